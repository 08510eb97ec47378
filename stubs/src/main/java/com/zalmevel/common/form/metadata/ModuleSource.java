package com.zalmevel.common.form.metadata;

/**
 * Stand-in for the host platform's source module of an option (the kind of an organisation scope entry).
 */
public enum ModuleSource {
    EMPLOYEE, DEPARTMENT, SUBCOMPANY, GROUP, ROLE, POSITION, ALL
}
