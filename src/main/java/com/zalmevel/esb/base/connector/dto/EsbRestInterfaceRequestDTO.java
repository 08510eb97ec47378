/*
 * Groups the four places a REST request takes parameters: query params, body, URL and header. Each
 * is its own EsbTextParamMainDTO, and any of them may be null. It is stored in the save payload as
 * requestParams.
 */
package com.zalmevel.esb.base.connector.dto;

import com.zalmevel.esb.base.param.dto.EsbTextParamMainDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("接口请求参数实体")
public class EsbRestInterfaceRequestDTO implements Serializable {
    @ApiModelProperty(value = "请求params")
    private EsbTextParamMainDTO params;

    @ApiModelProperty(value = "请求body")
    private EsbTextParamMainDTO body;

    @ApiModelProperty(value = "请求url")
    private EsbTextParamMainDTO url;

    @ApiModelProperty(value = "请求header")
    private EsbTextParamMainDTO header;

    public EsbTextParamMainDTO getParams() {
        return params;
    }

    public void setParams(EsbTextParamMainDTO params) {
        this.params = params;
    }

    public EsbTextParamMainDTO getBody() {
        return body;
    }

    public void setBody(EsbTextParamMainDTO body) {
        this.body = body;
    }

    public EsbTextParamMainDTO getUrl() {
        return url;
    }

    public void setUrl(EsbTextParamMainDTO url) {
        this.url = url;
    }

    public EsbTextParamMainDTO getHeader() {
        return header;
    }

    public void setHeader(EsbTextParamMainDTO header) {
        this.header = header;
    }

    @Override
    public String toString() {
        return "EsbRestInterfaceRequestDTO{" +
                "params=" + params +
                ", body=" + body +
                ", url=" + url +
                ", header=" + header +
                '}';
    }
}
