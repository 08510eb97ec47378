/*
 * Holds what parsing a form returns: the field list, a map from detail-table id to display name, a
 * free-form field configuration map and a module marker. Every setter stores the given reference
 * without copying or null checks, so whoever sets a collection shares it with every later reader
 * of this object.
 */
package com.zalmevel.esb.component.base.formDataUtil.msg;

import com.zalmevel.ebuilder.form.client.entity.field.Field;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

/**
 * 存储解析返回结果
 *
 */
public class EbFormMsgDto {

    private List<Field> fieldInfo;

    @ApiModelProperty("明细表信息:key-明细表id，value-显示名称")
    private Map<String, String> tableNameMap;

    @ApiModelProperty("字段配置信息")
    private Map<String, Object> fieldConfigMap;

    @ApiModelProperty("模块标志")
    private String module;

    public List<Field> getFieldInfo() {
        return fieldInfo;
    }

    public void setFieldInfo(List<Field> fieldInfo) {
        this.fieldInfo = fieldInfo;
    }

    public Map<String, String> getTableNameMap() {
        return tableNameMap;
    }

    public void setTableNameMap(Map<String, String> tableNameMap) {
        this.tableNameMap = tableNameMap;
    }

    public Map<String, Object> getFieldConfigMap() {
        return fieldConfigMap;
    }

    public void setFieldConfigMap(Map<String, Object> fieldConfigMap) {
        this.fieldConfigMap = fieldConfigMap;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

}
