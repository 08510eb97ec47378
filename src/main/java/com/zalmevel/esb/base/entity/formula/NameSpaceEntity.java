/*
 * Serializable pair of a prefix and a namespace string with plain accessors and no @TableName.
 * Neither value is checked, so either can be null or empty.
 */
package com.zalmevel.esb.base.entity.formula;

import java.io.Serializable;

/**
 * 命名空间：前缀与命名空间的对应
 */
public class NameSpaceEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 前缀
     */
    private String prefix;

    /**
     * 命名空间
     */
    private String namespace;

    public String getPrefix() {
        return prefix;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String getNamespace() {
        return namespace;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }
}
