/*
 * Describes one parameter row in a tree of parameter settings, adding namespaces, formula and
 * mapping ids, display flags and child rows to ParamEntity. Namespaces are held twice: namespace
 * is the list form, and namespaceMap is a prefix lookup that only namespaceToMap fills from that
 * list. Callers therefore run namespaceToMap after setNamespace for the map to follow. A parameter
 * whose value comes from a formula carries that formula as a FormulaBean in formulaData.
 */
package com.zalmevel.common.formula.core.bean.paramSetting;

import cn.hutool.core.util.ObjectUtil;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.esb.base.bean.design.FormulaValue;
import com.zalmevel.esb.base.entity.formula.NameSpaceEntity;
import com.zalmevel.esb.base.entity.formula.ParamEntity;
import com.zalmevel.esb.base.entity.formula.TreeData;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements TreeData through setChildren; children holds nested ParamBean rows of the same shape.
 */
public class ParamBean extends ParamEntity implements TreeData<ParamBean>, Serializable {

    private static final long serialVersionUID = 996502981260714763L;

    /**
     * List form of the namespaces. namespaceMap is derived from it only by namespaceToMap;
     * setNamespace alone leaves the map as it was.
     */
    @ApiModelProperty(value = "命名空间")
    private List<NameSpaceEntity> namespace;
    /**
     * 命名空间
     */
    @ApiModelProperty(value = "命名空间")
    private Map<String, String> namespaceMap;

    /**
     * 参数ID
     */
    @ApiModelProperty(value = "参数ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long paramId;

    /**
     * 动态赋值ID
     */
    @ApiModelProperty(value = "动态赋值ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long formulaId;
    /**
     * 映射表的ID
     */
    @ApiModelProperty(value = "映射表的ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long mappingId;

    /**
     * 参赛选择的时候，是否展示参数名字段
     */
    @ApiModelProperty(value = "参数选择时是否展示参数名字段")
    private boolean hideParamNameInSelect;

    /**
     * 是否在此处显示方式
     */
    @ApiModelProperty(value = "是否显示字段")
    private boolean hideParam;
    private String componentKey;

    /**
     * Typed as Object, so its shape is set by whoever fills it rather than by this class.
     */
    private Object fieldConfig;

    @ApiModelProperty(value = "帮助提示")
    private String helpfulTip;
    @ApiModelProperty(value = "参数只读不可选")
    private boolean readonlyParam;
    @ApiModelProperty(value = "参数只读不可选时，点击有提示")
    private String readonlyParamTip;

    /**
     * 子集
     */
    private List<ParamBean> children;

    /**
     * 是否开启新的分组
     */
    private boolean newdata;
    /**
     * 参数需要使用api作为动态赋值，动态赋值直接存放在这里
     */
    private FormulaBean formulaData;

    private FormulaValue formulaValue;


    public boolean isHideParam() {
        return hideParam;
    }

    public void setHideParam(boolean hideParam) {
        this.hideParam = hideParam;
    }

    public boolean isHideParamNameInSelect() {
        return hideParamNameInSelect;
    }

    public void setHideParamNameInSelect(boolean hideParamNameInSelect) {
        this.hideParamNameInSelect = hideParamNameInSelect;
    }

    public Long getParamId() {
        return paramId;
    }

    public void setParamId(Long paramId) {
        this.paramId = paramId;
    }

    public Long getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(Long formulaId) {
        this.formulaId = formulaId;
    }

    public Long getMappingId() {
        return mappingId;
    }

    public void setMappingId(Long mappingId) {
        this.mappingId = mappingId;
    }

    public boolean isNewdata() {
        return newdata;
    }

    public void setNewdata(boolean newdata) {
        this.newdata = newdata;
    }

    public FormulaBean getFormulaData() {
        return formulaData;
    }

    public void setFormulaData(FormulaBean formulaData) {
        this.formulaData = formulaData;
    }

    public List<NameSpaceEntity> getNamespace() {
        return namespace;
    }

    public void setNamespace(List<NameSpaceEntity> namespace) {
        this.namespace = namespace;
    }

    public List<ParamBean> getChildren() {
        return children;
    }

    /**
     * Replaces the child list. Unlike FormulaBean, there is no append helper here, so callers
     * build the list themselves.
     */
    @Override
    public void setChildren(List<ParamBean> children) {
        this.children = children;
    }

    public Map<String, String> getNamespaceMap() {
        return namespaceMap;
    }

    public void setNamespaceMap(Map<String, String> namespaceMap) {
        this.namespaceMap = namespaceMap;
    }

    /**
     * Rebuilds namespaceMap from prefix to namespace, presized to the list length. A null or empty
     * list does nothing, so any earlier map stays. A repeated prefix keeps the last entry: [a→x,
     * a→y] gives {a: y}. A null prefix becomes the HashMap's null key.
     */
    public void namespaceToMap() {
        if (ObjectUtil.isNotEmpty(this.namespace)) {
            namespaceMap = new HashMap<>(namespace.size());
            for (NameSpaceEntity space : namespace) {
                namespaceMap.put(space.getPrefix(), space.getNamespace());
            }
        }
    }

    public FormulaValue getFormulaValue() {
        return formulaValue;
    }

    public void setFormulaValue(FormulaValue formulaValue) {
        this.formulaValue = formulaValue;
    }

    public String getComponentKey() {
        return componentKey;
    }

    public void setComponentKey(String componentKey) {
        this.componentKey = componentKey;
    }

    public Object getFieldConfig() {
        return fieldConfig;
    }

    public void setFieldConfig(Object fieldConfig) {
        this.fieldConfig = fieldConfig;
    }

    public String getHelpfulTip() {
        return helpfulTip;
    }

    public void setHelpfulTip(String helpfulTip) {
        this.helpfulTip = helpfulTip;
    }

    public boolean isReadonlyParam() {
        return readonlyParam;
    }

    public void setReadonlyParam(boolean readonlyParam) {
        this.readonlyParam = readonlyParam;
    }

    public String getReadonlyParamTip() {
        return readonlyParamTip;
    }

    public void setReadonlyParamTip(String readonlyParamTip) {
        this.readonlyParamTip = readonlyParamTip;
    }

    @Override
    public String toString() {
        return "ParamBean{" +
                "namespace=" + namespace +
                ", namespaceMap=" + namespaceMap +
                ", paramId=" + paramId +
                ", formulaId=" + formulaId +
                ", mappingId=" + mappingId +
                ", children=" + children +
                ", newdata=" + newdata +
                ", formulaData=" + formulaData +
                "} " + super.toString();
    }
}
