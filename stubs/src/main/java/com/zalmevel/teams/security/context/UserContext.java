package com.zalmevel.teams.security.context;

import com.zalmevel.teams.domain.user.SimpleEmployee;

/**
 * Stand-in for the host platform's user holder: the employee of the current request, per thread.
 */
public final class UserContext {

    private static final ThreadLocal<SimpleEmployee> CURRENT = new ThreadLocal<>();

    private UserContext() {
    }

    public static Long getCurrentEmployeeId() {
        SimpleEmployee employee = CURRENT.get();
        return employee == null ? null : employee.getEmployeeId();
    }

    public static void setCurrentUser(SimpleEmployee employee) {
        CURRENT.set(employee);
    }

    public static void clear() {
        CURRENT.remove();
    }
}
