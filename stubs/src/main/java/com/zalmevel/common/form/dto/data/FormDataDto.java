package com.zalmevel.common.form.dto.data;

import com.zalmevel.common.form.data.log.OperationType;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the host platform's form data write request: one record.
 */
public class FormDataDto implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long formId;

    private Long dataId;

    private Long objectId;

    private String module;

    private OperationType type;

    private List<FormDataDetailDto> dataDetails;

    private Map<Long,Boolean> coverMap;

    private List<ReplaceDataDto> replaceDataDto;

    private Boolean optionNoFindIgnore;

    private boolean execMonitor;

    private boolean execIgnoreParam;

    private boolean execRelate;

    public Long getFormId() {
        return formId;
    }

    public void setFormId(Long formId) {
        this.formId = formId;
    }

    public Long getDataId() {
        return dataId;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public Long getObjectId() {
        return objectId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public OperationType getType() {
        return type;
    }

    public void setType(OperationType type) {
        this.type = type;
    }

    public List<FormDataDetailDto> getDataDetails() {
        return dataDetails;
    }

    public void setDataDetails(List<FormDataDetailDto> dataDetails) {
        this.dataDetails = dataDetails;
    }

    public Map<Long,Boolean> getCoverMap() {
        return coverMap;
    }

    public void setCoverMap(Map<Long,Boolean> coverMap) {
        this.coverMap = coverMap;
    }

    public List<ReplaceDataDto> getReplaceDataDto() {
        return replaceDataDto;
    }

    public void setReplaceDataDto(List<ReplaceDataDto> replaceDataDto) {
        this.replaceDataDto = replaceDataDto;
    }

    public Boolean getOptionNoFindIgnore() {
        return optionNoFindIgnore;
    }

    public void setOptionNoFindIgnore(Boolean optionNoFindIgnore) {
        this.optionNoFindIgnore = optionNoFindIgnore;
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
