/*
 * Holds one node of a formula tree (assign type, source text, resolved value, name, config) and
 * converts it to a FormulaDetailEntity for storage. Nodes link by id and parentId through
 * TreeData, and nested nodes are kept in children, which fastjson, Jackson and Gson all read and
 * write under the name childs. Config is held in two forms that share state: a raw string and a
 * parsed JSON value. getConfigObject fills the parsed form from the string on demand.
 * toFormulaDetailEntity picks one form and stamps formulaVersion V1 into it before storing.
 */
package com.zalmevel.common.formula.core.bean;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.google.gson.annotations.SerializedName;
import com.zalmevel.common.formula.core.entity.FormulaDetailEntity;
import com.zalmevel.common.formula.core.entity.FunctionDetailEntity;
import com.zalmevel.common.formula.core.enums.AssignType;
import com.zalmevel.common.formula.core.excel.ExcelFunc;
import com.zalmevel.common.formula.core.hander.AssignTypeCodec;
import com.zalmevel.esb.base.entity.formula.TreeData;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 公式主表
 *
 */
public class FormulaBean implements TreeData<FormulaBean>, Serializable {

    private static final long serialVersionUID = 8536502982607085628L;
    /**
     * Used only to log a failure while stamping the version into configObject in
     * toFormulaDetailEntity.
     */
    private static final Logger logger = LoggerFactory.getLogger(FormulaBean.class);

    /**
     * Jackson writes this id as a JSON string, as it does parentId, applicationId and paramSize.
     * JavaScript clients keep exact numbers only up to 2^53, so a string preserves the full 64-bit
     * value.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;
    /**
     * 赋值方式
     */
    @JSONField(deserializeUsing = AssignTypeCodec.class, serializeUsing = AssignTypeCodec.class)
    private AssignType type;
    /**
     * 公式或固定值
     */
    private String source;
    /**
     * 项目解析公式等值
     */
    private String value;
    /**
     * 公式名称
     */
    private String name;

    /**
     * position, frontId, businessId and formulaType have no logic here; toFormulaDetailEntity
     * copies them unchanged into the detail entity.
     */
    private String position;

    private String frontId;

    private String businessId;

    /**
     * Unlike the string fields around it, this one is not copied by toFormulaDetailEntity.
     */
    private String exceptionAssignType;

    private String formulaType;

    @JsonSerialize(using = ToStringSerializer.class)
    private Long parentId;
    /**
     * 函数配置情况
     */
    @JSONField(name = "childs")
    @JsonProperty(value = "childs")
    @SerializedName(value = "childs")
    private List<FormulaBean> children;

    /**
     * 参数列表，
     */
    private List<FunctionDetailEntity> detail;
    private ExcelFunc excelFunc;
    private String configType;
    @JsonSerialize(using = ToStringSerializer.class)
    private Long applicationId;

    /**
     * Excluded from Jackson output; as a primitive it reads 0.0 until set.
     */
    @JsonIgnore
    private double sortWeight;

    /**
     * Raw config text, marked ignored for Jackson while configObject is annotated to take the name
     * config. getConfigObject parses this text lazily, and toFormulaDetailEntity rewrites it in
     * place when it is non-empty.
     */
    @JsonIgnore
    private String config;

    /**
     * Parsed config. When both forms are set, toFormulaDetailEntity stores the string form, not
     * this one.
     */
    @JsonProperty(value = "config")
    private JSON configObject;

    @ApiModelProperty(value = "参数个数,-1为不限制")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long paramSize;

    /**
     * getId, getParentId and setChildren are the TreeData overrides in this class.
     */
    @Override
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public AssignType getType() {
        return type;
    }

    public void setType(AssignType type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    @JSONField(name = "childs")
    @JsonProperty(value = "childs")
    public List<FormulaBean> getChildren() {
        return children;
    }

    /**
     * Replaces the list outright, whereas addChildren appends and creates the list when it is
     * absent.
     */
    @Override
    @JSONField(name = "childs")
    @JsonProperty(value = "childs")
    public void setChildren(List<FormulaBean> children) {
        this.children = children;
    }

    @Override
    public String toString() {
        return "FormulaVO{" +
                ", type=" + type +
                ", source='" + source + '\'' +
                ", value='" + value + '\'' +
                ", name='" + name + '\'' +
                ", parentId=" + parentId +
                '}';
    }

    /**
     * Copies identity, name, source, assign type, value and the plain string fields, then sets
     * exactly one config form on the entity. When both config and configObject are empty, the
     * empty config is passed through unchanged.
     */
    public FormulaDetailEntity toFormulaDetailEntity() {
        FormulaDetailEntity detailEntity = new FormulaDetailEntity();
        detailEntity.setId(this.getId());
        detailEntity.setParentId(this.getParentId());
        detailEntity.setDataName(this.getName());
        detailEntity.setDataSource(this.getSource());
        detailEntity.setAssignType(this.getType());
        detailEntity.setDataValue(this.getValue());
        detailEntity.setFormulaType(this.formulaType);
        detailEntity.setPosition(this.position);
        detailEntity.setFrontId(this.frontId);
        detailEntity.setBusinessId(this.businessId);
        // ObjectUtil.isEmpty treats null and "" alike, so this branch runs only when the string
        // has no text. A non-empty string always wins, even if configObject was also set.
        if (ObjectUtil.isEmpty(this.config) && ObjectUtil.isNotEmpty(configObject)) {
            try {
                // Only a JSONObject can take the key; a JSON array is serialized without the
                // version stamp and keeps its in-place contents.
                if (configObject instanceof JSONObject) {
                    JSONObject jsonObject = (JSONObject) configObject;
                    jsonObject.put("formulaVersion", "V1");
                }
            } catch (Exception e) {
                // The error is logged and swallowed, so configObject is still serialized on the
                // next step, just without the version key.
                logger.error("toFormulaDetailEntity异常", e);
            }
            detailEntity.setConfig(JSON.toJSONString(configObject));
        } else {
            if (StringUtils.isNotEmpty(this.config)) {
                // Parsed afresh on each call and written back to this.config, so the bean keeps
                // the stamped text after conversion. For example, {"a":1} becomes a string holding
                // both a=1 and formulaVersion=V1. A second call rewrites the same version value.
                JSONObject jsonObject = JSONObject.parseObject(this.config);
                jsonObject.put("formulaVersion", "V1");
                this.config = JSON.toJSONString(jsonObject);
            }
            detailEntity.setConfig(this.config);
        }
        return detailEntity;
    }

    /**
     * The list is created on first use even when child is null, so addChildren(null) leaves an
     * empty list rather than null; a null child is never added.
     */
    public void addChildren(FormulaBean child) {
        if (this.children == null) {
            this.children = new ArrayList<>();
        }
        if (child != null) {
            this.children.add(child);
        }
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

    public List<FunctionDetailEntity> getDetail() {
        return detail;
    }

    public void setDetail(List<FunctionDetailEntity> detail) {
        this.detail = detail;
    }

    public String getConfigType() {
        return configType;
    }

    public void setConfigType(String configType) {
        this.configType = configType;
    }

    /**
     * Has a side effect. When configObject is empty and config has text, the string is parsed and
     * cached here. Later setConfig calls are not reflected while the cached value is non-empty.
     */
    public JSON getConfigObject() {
        if (ObjectUtil.isEmpty(configObject) && ObjectUtil.isNotEmpty(this.config)) {
            configObject = JSON.parseObject(this.config, JSON.class);
        }
        return configObject;
    }

    public void setConfigObject(JSON configObject) {
        this.configObject = configObject;
    }

    public ExcelFunc getExcelFunc() {
        return excelFunc;
    }

    public void setExcelFunc(ExcelFunc excelFunc) {
        this.excelFunc = excelFunc;
    }

    public double getSortWeight() {
        return sortWeight;
    }

    public void setSortWeight(double sortWeight) {
        this.sortWeight = sortWeight;
    }

    public Long getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(Long applicationId) {
        this.applicationId = applicationId;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getExceptionAssignType() {
        return exceptionAssignType;
    }

    public void setExceptionAssignType(String exceptionAssignType) {
        this.exceptionAssignType = exceptionAssignType;
    }

    public Long getParamSize() {
        return paramSize;
    }

    public void setParamSize(Long paramSize) {
        this.paramSize = paramSize;
    }
}
