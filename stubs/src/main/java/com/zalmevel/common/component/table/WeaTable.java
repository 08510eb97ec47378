package com.zalmevel.common.component.table;

import java.io.Serializable;

/**
 * Stand-in for the host platform's page table; the parts only name it as the data type of page results.
 */
public class WeaTable<T> implements Serializable {

    private static final long serialVersionUID = 1L;
}
