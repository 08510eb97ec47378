package com.zalmevel.common.form.dto.data;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host platform's form data write request: the value of one field.
 */
public class FormDataDetailDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long fieldId;

    private Long rowId;

    private Long dataIndex;

    private String content;

    private Object contentObj;

    private List<FormDataOptionDto> dataOptions;

    private Map<String,String> extendParams;

    private boolean needCopy;

    private boolean matchByName;

    private String operate;

    public Long getFieldId() {
        return fieldId;
    }

    public void setFieldId(Long fieldId) {
        this.fieldId = fieldId;
    }

    public Long getRowId() {
        return rowId;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public Long getDataIndex() {
        return dataIndex;
    }

    public void setDataIndex(Long dataIndex) {
        this.dataIndex = dataIndex;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getContentObj() {
        return contentObj;
    }

    public void setContentObj(Object contentObj) {
        this.contentObj = contentObj;
    }

    public List<FormDataOptionDto> getDataOptions() {
        return dataOptions;
    }

    public void setDataOptions(List<FormDataOptionDto> dataOptions) {
        this.dataOptions = dataOptions;
    }

    public Map<String,String> getExtendParams() {
        return extendParams;
    }

    public void setExtendParams(Map<String,String> extendParams) {
        this.extendParams = extendParams;
    }

    public boolean isNeedCopy() {
        return needCopy;
    }

    public void setNeedCopy(boolean needCopy) {
        this.needCopy = needCopy;
    }

    public boolean isMatchByName() {
        return matchByName;
    }

    public void setMatchByName(boolean matchByName) {
        this.matchByName = matchByName;
    }

    public String getOperate() {
        return operate;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }
}
