/*
 * Carries one record as a main-data map plus a list of EsbDetailData entries. Both start null and
 * the getters return the held objects, so callers should check for null before use.
 */
package com.zalmevel.esb.component.base.formDataUtil.dto.data;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * @Description: 表单数据wrapper类，一条记录的主表数据（字段id为key，可带"id"）及明细数据
 */
public class EsbFormData implements Serializable {
    @ApiModelProperty(value = "主表数据")
    private Map<String, Object> main;
    @ApiModelProperty(value = "明细数据")
    private List<EsbDetailData> detail;

    public Map<String, Object> getMain() {
        return main;
    }

    public void setMain(Map<String, Object> main) {
        this.main = main;
    }

    public List<EsbDetailData> getDetail() {
        return detail;
    }

    public void setDetail(List<EsbDetailData> detail) {
        this.detail = detail;
    }
}
