/*
 * Describes one finding of an application configuration check: the business object and its ID, a
 * type with its description, a tip code and message, and the application, component and relation
 * IDs it belongs to. AppDesignBean keeps lists of these for added and deleted items. All state is
 * plain mutable fields with matching accessors and no validation.
 */
package com.zalmevel.esb.base.bean.design;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import java.io.Serializable;

public class AppConfigCheckResBean implements Serializable {


    /**
     * Pinned so Java serialization keeps accepting stored or transmitted instances after the class
     * is recompiled.
     */
    private static final long serialVersionUID = 3111598181473298511L;
    /**
     *  id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;
    /**
     *  业务对象
     */
    private String businessObj;
    /**
     *  业务对象id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long businessValue;
    /**
     * 类型
     */
    private String type;
    /**
     * 类型描述
     */
    private String typeDesc;
    /**
     *  提示码（如变量的变量名称）
     */
    private String tipCode;
    /**
     * 提示信息
     */
    private String tipMsg;
    /**
     * Like every Long ID here, Jackson writes it as a JSON string through ToStringSerializer, so a
     * client that reads JSON numbers as doubles cannot round IDs above 2^53; for example
     * 9007199254740993 would become 9007199254740992 as a number.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long applicationId;
    /**
     * 业务对象等级
     */
    private String level;
    /**
     * 组件id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long  componentId;
    /**
     * Stored and returned exactly as given; this class does not parse the string.
     */
    private String comMapObj;

    /**
     * 组件关联的id
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long relationId;

    public Long getRelationId() {
        return relationId;
    }
    public void setRelationId(Long relationId) {
        this.relationId = relationId;
    }

    public String getTipCode() {
        return tipCode;
    }
    public void setTipCode(String tipCode) {
        this.tipCode = tipCode;
    }

    public Long getComponentId() {
        return componentId;
    }

    public void setComponentId(Long componentId) {
        this.componentId = componentId;
    }

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
    public String getTypeDesc() {
        return typeDesc;
    }
    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }
    public String getTipMsg() {
        return tipMsg;
    }
    public void setTipMsg(String tipMsg) {
        this.tipMsg = tipMsg;
    }
    /**
     * Returns the raw Long; the string form exists only in Jackson output.
     */
    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getBusinessObj() {
        return businessObj;
    }
    public void setBusinessObj(String businessObj) {
        this.businessObj = businessObj;
    }
    public Long getBusinessValue() {
        return businessValue;
    }
    public void setBusinessValue(Long businessValue) {
        this.businessValue = businessValue;
    }
    public String getLevel() {
        return level;
    }
    public void setLevel(String level) {
        this.level = level;
    }
    public String getComMapObj() {
        return comMapObj;
    }
    public void setComMapObj(String comMapObj) {
        this.comMapObj = comMapObj;
    }


}
