/*
 * Mutable value object carrying a scene data id, a name and a status. Status is a plain String, so
 * setStatus accepts any text, including null, and nothing here limits it to particular values.
 */
package com.zalmevel.esb.base.bean.design;

/**
 * 动作流对应的 ebuilder 场景：场景数据ID、动作流名称与状态
 */
public class EbSenceVO {

    //ebuilder 场景ID
    private Long dataId;

    //动作流名称
    private String name;

    //动作流状态（start_using / forbidden）
    private String status;

    public Long getDataId() {
        return dataId;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
