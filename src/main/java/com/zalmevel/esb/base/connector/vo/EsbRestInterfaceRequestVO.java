/*
 * Groups the four parts of a REST interface request, params, body, url and header, each held as
 * its own EsbTextParamMainVO. Unlike its sibling value objects it does not extend BaseVO, so these
 * four fields are all it carries. EsbRestInterfaceViewVO holds it as requestParams.
 */
package com.zalmevel.esb.base.connector.vo;

import com.zalmevel.esb.base.param.vo.EsbTextParamMainVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("接口请求参数实体")
public class EsbRestInterfaceRequestVO implements Serializable {

    /**
     * 请求参数需要的数据
     */
    @ApiModelProperty("请求params")
    private EsbTextParamMainVO params;

    /**
     * 请求body
     */
    @ApiModelProperty("请求body")
    private EsbTextParamMainVO body;

    /**
     * 请求url
     */
    @ApiModelProperty("请求url")
    private EsbTextParamMainVO url;

    /**
     * 请求header
     */
    @ApiModelProperty("请求header")
    private EsbTextParamMainVO header;

    /**
     * Each getter returns the stored object itself, so edits to a returned part change this
     * request.
     */
    public EsbTextParamMainVO getParams() {
        return params;
    }

    public void setParams(EsbTextParamMainVO params) {
        this.params = params;
    }

    public EsbTextParamMainVO getBody() {
        return body;
    }

    public void setBody(EsbTextParamMainVO body) {
        this.body = body;
    }

    public EsbTextParamMainVO getUrl() {
        return url;
    }

    public void setUrl(EsbTextParamMainVO url) {
        this.url = url;
    }

    public EsbTextParamMainVO getHeader() {
        return header;
    }

    public void setHeader(EsbTextParamMainVO header) {
        this.header = header;
    }

    /**
     * The text form prints under the label EsbRestInterfaceRequestDTO, with each part rendered by
     * its own toString, so unset parts show as null.
     */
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
