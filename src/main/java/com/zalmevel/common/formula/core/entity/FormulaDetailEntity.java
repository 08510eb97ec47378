/*
 * One entry of a formula: its assign type plus data source, value and name, a parent link, a sort
 * weight and the config fields. toFormulaVO turns the entry into a FormulaBean by copying six
 * fields under new names. Jackson writes formulaId and parentId as strings and skips config
 * entirely.
 */
package com.zalmevel.common.formula.core.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.common.formula.core.enums.AssignType;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import java.io.Serializable;

public class FormulaDetailEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 8536502982607074128L;

    /**
     * Written to JSON as a string by ToStringSerializer, and null until set.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long formulaId;
    private AssignType assignType;
    private String dataSource;
    private String dataValue;
    private String dataName;
    /**
     * Serialized as a string when present. toFormulaVO passes it through unchanged, null included.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long parentId;
    private String formulaType;
    private String position;
    private String frontId;
    /**
     * Boxed Double, so an unset weight is null rather than 0.0, and callers comparing weights must
     * handle that.
     */
    private Double sortWeight;
    @JsonIgnore
    private String config;
    private String configType;
    private String businessId;

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public Long getParentId() {
        return parentId;
    }

    public Long getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(Long formulaId) {
        this.formulaId = formulaId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public AssignType getAssignType() {
        return assignType;
    }

    public void setAssignType(AssignType assignType) {
        this.assignType = assignType;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public Double getSortWeight() {
        return sortWeight;
    }

    public void setSortWeight(Double sortWeight) {
        this.sortWeight = sortWeight;
    }

    /**
     * Built from getId() and seven of this class's fields. formulaType, position, frontId, config,
     * configType and businessId are left out.
     */
    @Override
    public String toString() {
        return "FormulaDetailEntity{" +
                "id=" + getId() +
                ", formulaId=" + formulaId +
                ", assignType=" + assignType +
                ", dataSource='" + dataSource + '\'' +
                ", dataName='" + dataName + '\'' +
                ", dataValue='" + dataValue + '\'' +
                ", parentId=" + parentId +
                ", sortWeight=" + sortWeight +
                '}';
    }

    /**
     * Makes a new FormulaBean each call and renames as it copies: dataName becomes name,
     * dataSource becomes source, assignType becomes type and dataValue becomes value. formulaId,
     * formulaType, position, frontId, sortWeight, config, configType and businessId are not
     * carried over.
     */
    public FormulaBean toFormulaVO() {
        FormulaBean vo = new FormulaBean();
        vo.setId(this.getId());
        vo.setParentId(this.getParentId());
        vo.setName(this.getDataName());
        vo.setSource(this.getDataSource());
        vo.setType(this.getAssignType());
        vo.setValue(this.getDataValue());
        return vo;
    }

    public String getFormulaType() {
        return formulaType;
    }

    public void setFormulaType(String formulaType) {
        this.formulaType = formulaType;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getFrontId() {
        return frontId;
    }

    public void setFrontId(String frontId) {
        this.frontId = frontId;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    public String getConfigType() {
        return configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }
}
