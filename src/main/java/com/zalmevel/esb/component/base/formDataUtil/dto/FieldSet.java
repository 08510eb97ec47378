package com.zalmevel.esb.component.base.formDataUtil.dto;

import com.zalmevel.common.formula.core.bean.FormulaBean;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the settings for assigning values to one field: a formula with its id, a second
 * formula-and-id pair for location fields, and a flag for skipping empty values on update. It also
 * holds a match mode, person scope settings, attachments to add and ids to delete, and a switch
 * type. It is a plain serializable bean with no logic, and each field is null until set.
 */
public class FieldSet implements Serializable {

    @ApiModelProperty("赋值数据id")
    private String assignContentId;
    @ApiModelProperty("赋值数据")
    private FormulaBean assignContent;

    @ApiModelProperty("地理位置字段-动态赋值")
    private FormulaBean localAssignset;

    @ApiModelProperty("地理位置字段-动态赋值id")
    private String localAssignsetId;


    @ApiModelProperty("数据更新时忽略空值")
    private Boolean ignoreNull;

    @ApiModelProperty("赋值类型:按名称,按value")
    private String matchMode;

    @ApiModelProperty("人员选择范围处理")
    private List<String> entityTypeset;

    @ApiModelProperty("人员选择范围处理")
    private String scopeTypeset;

    @ApiModelProperty("附件字段的集合")
    private List<FileDataDto> fileData;

    @ApiModelProperty("删除附件字段的集合")
    private List<Long> fileDeleteIds;

    @ApiModelProperty("切换类型")
    private String addSwitch;

    public String getAssignContentId() {
        return assignContentId;
    }

    public void setAssignContentId(String assignContentId) {
        this.assignContentId = assignContentId;
    }

    public FormulaBean getAssignContent() {
        return assignContent;
    }

    public void setAssignContent(FormulaBean assignContent) {
        this.assignContent = assignContent;
    }
    public Boolean getIgnoreNull() {
        return ignoreNull;
    }

    public void setIgnoreNull(Boolean ignoreNull) {
        this.ignoreNull = ignoreNull;
    }

    public String getMatchMode() {
        return matchMode;
    }

    public void setMatchMode(String matchMode) {
        this.matchMode = matchMode;
    }

    public List<String> getEntityTypeset() {
        return entityTypeset;
    }

    public void setEntityTypeset(List<String> entityTypeset) {
        this.entityTypeset = entityTypeset;
    }

    public String getScopeTypeset() {
        return scopeTypeset;
    }

    public void setScopeTypeset(String scopeTypeset) {
        this.scopeTypeset = scopeTypeset;
    }


    public FormulaBean getLocalAssignset() {
        return localAssignset;
    }

    public void setLocalAssignset(FormulaBean localAssignset) {
        this.localAssignset = localAssignset;
    }

    public String getLocalAssignsetId() {
        return localAssignsetId;
    }

    public void setLocalAssignsetId(String localAssignsetId) {
        this.localAssignsetId = localAssignsetId;
    }

    public List<FileDataDto> getFileData() {
        return fileData;
    }

    public void setFileData(List<FileDataDto> fileData) {
        this.fileData = fileData;
    }

    public List<Long> getFileDeleteIds() {
        return fileDeleteIds;
    }

    public void setFileDeleteIds(List<Long> fileDeleteIds) {
        this.fileDeleteIds = fileDeleteIds;
    }

    public String getAddSwitch() {
        return addSwitch;
    }

    public void setAddSwitch(String addSwitch) {
        this.addSwitch = addSwitch;
    }
}
