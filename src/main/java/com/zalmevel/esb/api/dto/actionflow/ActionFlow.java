/*
 * Serializable bean carrying only an action flow's Long id, with a getter and setter.
 */
package com.zalmevel.esb.api.dto.actionflow;

import java.io.Serializable;

/**
 * 应用编辑消息中的动作流
 */
public class ActionFlow implements Serializable {

    /**
     * 动作流id
     */
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
