/*
 * Lets a node expose its id and parent id and receive its children.
 */
package com.zalmevel.esb.base.entity.formula;

import java.util.List;

/**
 * 树形结构对象
 */
public interface TreeData<T> {
    Long getParentId();
    Long getId();
    void setChildren(List<T> children);
}
