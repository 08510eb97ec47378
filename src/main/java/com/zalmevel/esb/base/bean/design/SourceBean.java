/*
 * Mutable bean describing one incoming link: the source component's wId, the link id, which goes
 * to JSON as a string, and the list of source execution statuses that lead to this component. The
 * accessors do no checks, so any field may be null.
 */
package com.zalmevel.esb.base.bean.design;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.enums.ExecuteStatus;

import java.util.List;

/**
 * 组件的来源：来源组件的 wId、流向ID，以及来源组件哪些执行状态才走到本组件
 */
public class SourceBean {

    //来源组件 wId
    private String wId;

    //流向ID
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    //来源组件执行状态
    private List<ExecuteStatus> status;

    public String getwId() {
        return wId;
    }

    public void setWid(String wId) {
        this.wId = wId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, or null when no status was set.
     */
    public List<ExecuteStatus> getStatus() {
        return status;
    }

    public void setStatus(List<ExecuteStatus> status) {
        this.status = status;
    }
}
