/*
 * Serializable name and value pair that forms one parameter of a remote call, built either empty
 * and then filled by setters, or in one step with the two-argument constructor.
 */
package com.zalmevel.esb.component.base.bean.remote;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @Description: 远程调用请求对象
 */
@ApiModel("动作流远程调用请求实体")
public class EsbRemoteRequest implements Serializable {

    /**
     * Serialized requests can be read back only while this value stays the same.
     */
    private static final long serialVersionUID = 4093754279636400001L;
    /*参数名称*/
    @ApiModelProperty("参数名称")
    private String paramName;
    /*参数值*/
    @ApiModelProperty("参数值")
    private Object value;

    public String getParamName() {
        return paramName;
    }

    public EsbRemoteRequest() {
    }

    public EsbRemoteRequest(String paramName, Object value) {
        this.paramName = paramName;
        this.value = value;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Serializing the request throws NotSerializableException unless this object is itself
     * serializable.
     */
    public void setValue(Object value) {
        this.value = value;
    }
}
