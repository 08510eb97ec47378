/*
 * Carries a computed custom form as one serializable value: the main form id, the main field map
 * and a list of detail tables, each a DetailFormData. All three fields stay null until set.
 */
package com.zalmevel.esb.common.sdk.formCalculation.formData;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 自定义表单数据：主表数据和各明细表数据
 */
public class CustFormData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主表数据，字段标识 -> 值
     */
    private Map<String, Object> mainData;

    /**
     * 主表表单id
     */
    private String mainFormId;

    /**
     * 明细表数据
     */
    private List<DetailFormData> detailForms;

    /**
     * Returns the stored map itself, not a copy, so changes made through it are seen by every
     * holder of this object.
     */
    public Map<String, Object> getMainData() {
        return mainData;
    }

    public void setMainData(Map<String, Object> mainData) {
        this.mainData = mainData;
    }

    public String getMainFormId() {
        return mainFormId;
    }

    public void setMainFormId(String mainFormId) {
        this.mainFormId = mainFormId;
    }

    public List<DetailFormData> getDetailForms() {
        return detailForms;
    }

    public void setDetailForms(List<DetailFormData> detailForms) {
        this.detailForms = detailForms;
    }
}
