package com.zalmevel.common.hrm.util;

import com.zalmevel.teams.domain.user.SimpleEmployee;
import org.springframework.boot.context.properties.bind.Bindable;
import org.springframework.boot.context.properties.bind.Binder;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the host platform's HR helper: the employees are those of the {@code stubs.employees} setting.
 */
@Component
public class HrmCommonUtil {

    private final List<SimpleEmployee> employees;

    public HrmCommonUtil(Environment environment) {
        this.employees = Binder.get(environment)
                .bind("stubs.employees", Bindable.listOf(SimpleEmployee.class)).orElse(new ArrayList<>());
    }

    /**
     * @return the employee with that id, or null when there is none
     */
    public SimpleEmployee getSimpleEmployee(Long employeeId) {
        return employees.stream().filter(e -> e.getEmployeeId() != null && e.getEmployeeId().equals(employeeId))
                .findFirst().orElse(null);
    }
}
