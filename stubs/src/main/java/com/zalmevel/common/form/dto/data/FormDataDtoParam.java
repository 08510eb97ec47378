package com.zalmevel.common.form.dto.data;

import com.zalmevel.common.form.dto.enums.DataUpdatePolicy;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host platform's form data write request: records of a form and how they match stored data.
 */
public class FormDataDtoParam implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long formId;

    private String module;

    private String refType;

    private List<Long> fieldIds;

    private List<FormDataDto> formDataDtos;

    private Boolean optionNoFindIgnore;

    private DataUpdatePolicy matchMore;

    private DataUpdatePolicy noMatch;

    private Map<Long,SubFormMatchDto> subFormMatchFields;

    private boolean execMonitor;

    private boolean execIgnoreParam;

    private boolean execRelate;

    public Long getFormId() {
        return formId;
    }

    public void setFormId(Long formId) {
        this.formId = formId;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getRefType() {
        return refType;
    }

    public void setRefType(String refType) {
        this.refType = refType;
    }

    public List<Long> getFieldIds() {
        return fieldIds;
    }

    public void setFieldIds(List<Long> fieldIds) {
        this.fieldIds = fieldIds;
    }

    public List<FormDataDto> getFormDataDtos() {
        return formDataDtos;
    }

    public void setFormDataDtos(List<FormDataDto> formDataDtos) {
        this.formDataDtos = formDataDtos;
    }

    public Boolean getOptionNoFindIgnore() {
        return optionNoFindIgnore;
    }

    public void setOptionNoFindIgnore(Boolean optionNoFindIgnore) {
        this.optionNoFindIgnore = optionNoFindIgnore;
    }

    public DataUpdatePolicy getMatchMore() {
        return matchMore;
    }

    public void setMatchMore(DataUpdatePolicy matchMore) {
        this.matchMore = matchMore;
    }

    public DataUpdatePolicy getNoMatch() {
        return noMatch;
    }

    public void setNoMatch(DataUpdatePolicy noMatch) {
        this.noMatch = noMatch;
    }

    public Map<Long,SubFormMatchDto> getSubFormMatchFields() {
        return subFormMatchFields;
    }

    public void setSubFormMatchFields(Map<Long,SubFormMatchDto> subFormMatchFields) {
        this.subFormMatchFields = subFormMatchFields;
    }

    public boolean isExecMonitor() {
        return execMonitor;
    }

    public void setExecMonitor(boolean execMonitor) {
        this.execMonitor = execMonitor;
    }

    public boolean isExecIgnoreParam() {
        return execIgnoreParam;
    }

    public void setExecIgnoreParam(boolean execIgnoreParam) {
        this.execIgnoreParam = execIgnoreParam;
    }

    public boolean isExecRelate() {
        return execRelate;
    }

    public void setExecRelate(boolean execRelate) {
        this.execRelate = execRelate;
    }
}
