/*
 * Serializable holder for the data part of a component's output, with one slot per way of building
 * the content: fixed JSON, form data, custom JSON and status-code JSON. Its customData field is
 * fastjson JSON, not the CustomData class that ActionData nests under the same name. formData is
 * an untyped Object.
 */
package com.zalmevel.esb.base.entity.component.output;

import com.alibaba.fastjson.JSON;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class ResponseData implements Serializable {

    /**
     * Fixed version id for Java serialization; none of the fields is transient, so the whole
     * object serializes only if the values held in them are serializable too.
     */
    private static final long serialVersionUID = 8536213912360714733L;

    /**
     * 内容赋值-固定JSON数据返回
     */
    @ApiModelProperty(value = "内容赋值-固定JSON数据返回")
    private JSON fixedData;
    /**
     * 内容赋值-表单格式数据返回
     */
    @ApiModelProperty(value = "内容赋值-表单格式数据返回")
    private Object formData;

    /**
     * 自定义输出内容-自定义JSON数据返回
     */
    @ApiModelProperty(value = "自定义输出内容-自定义JSON数据返回")
    private JSON customData;

    /**
     * 状态码输出内容-JSON格式返回
     */
    @ApiModelProperty(value = "状态码输出内容-JSON格式返回")
    private JSON statusCodeData;

    public JSON getFixedData() {
        return fixedData;
    }

    public JSON getStatusCodeData() {
        return statusCodeData;
    }

    public void setStatusCodeData(JSON statusCodeData) {
        this.statusCodeData = statusCodeData;
    }

    public void setFixedData(JSON fixedData) {
        this.fixedData = fixedData;
    }

    public JSON getCustomData() {
        return customData;
    }

    public void setCustomData(JSON customData) {
        this.customData = customData;
    }

    public Object getFormData() {
        return formData;
    }

    public void setFormData(Object formData) {
        this.formData = formData;
    }

}
