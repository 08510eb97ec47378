/*
 * Holds one detail table of a custom form: its setting id, its form id, its order number and its
 * rows, where each row maps a field key to a value. Instances sit in the detail list of
 * CustFormData.
 */
package com.zalmevel.esb.common.sdk.formCalculation.formData;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 自定义表单的一个明细表数据
 */
public class DetailFormData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 明细表设置id
     */
    private String id;

    /**
     * 明细表表单id
     */
    private String formId;

    /**
     * 明细表序号，数据以 "detail" + 序号 放入主表数据
     */
    private int orderNum;

    /**
     * 明细行数据，每行 字段标识 -> 值
     */
    private List<Map<String, Object>> datas;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    /**
     * orderNum is a primitive int, so an instance whose order was never set returns 0 rather than
     * null.
     */
    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public List<Map<String, Object>> getDatas() {
        return datas;
    }

    public void setDatas(List<Map<String, Object>> datas) {
        this.datas = datas;
    }
}
