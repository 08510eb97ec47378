/*
 * Describes one record of a form's field values: its id, the owning custom form id, a map from
 * field key to the FormulaBean holding that field's value, and a map from field key to a
 * primary-key id string.
 */
package com.zalmevel.esb.common.sdk.businessForm.dto.setting;

import com.zalmevel.common.formula.core.bean.FormulaBean;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

/**
 * <p>Title: 表单字段值列表 </p>
 */
public class OutFormDetailDto implements Serializable{

    @ApiModelProperty(value = "id")
    private Long id;//id
    @ApiModelProperty(value = "表单id")
    private Long customFormId;//表单id

    /**
     * Nothing ties the keys of fieldData to those of primaryMap, and both getters return the
     * stored map itself, so a caller's changes to it show up in this DTO.
     */
    @ApiModelProperty(value = "字段：值集合")
    private Map<String, FormulaBean> fieldData;

    @ApiModelProperty(value = "字段：主键Id")
    private Map<String, String> primaryMap;



    public Map<String, FormulaBean> getFieldData() {
        return fieldData;
    }

    public void setFieldData(Map<String, FormulaBean> fieldData) {
        this.fieldData = fieldData;
    }

    public Map<String, String> getPrimaryMap() {
        return primaryMap;
    }

    public void setPrimaryMap(Map<String, String> primaryMap) {
        this.primaryMap = primaryMap;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCustomFormId() {
        return customFormId;
    }

    public void setCustomFormId(Long customFormId) {
        this.customFormId = customFormId;
    }
}
