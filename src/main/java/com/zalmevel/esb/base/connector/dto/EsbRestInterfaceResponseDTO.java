/*
 * Splits a REST interface's response parameters into a body group and a header group, each a
 * ParamGroupSettingBean. Both are plain references that may be null.
 */
package com.zalmevel.esb.base.connector.dto;

import com.zalmevel.common.formula.core.bean.paramSetting.ParamGroupSettingBean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel("接口响应参数实体")
public class EsbRestInterfaceResponseDTO {

    @ApiModelProperty(value = "响应body")
    private ParamGroupSettingBean body;

    @ApiModelProperty(value = "响应header")
    private ParamGroupSettingBean header;

    public ParamGroupSettingBean getBody() {
        return body;
    }

    public void setBody(ParamGroupSettingBean body) {
        this.body = body;
    }

    public ParamGroupSettingBean getHeader() {
        return header;
    }

    public void setHeader(ParamGroupSettingBean header) {
        this.header = header;
    }

    @Override
    public String toString() {
        return "EsbRestInterfaceResponseDTO{" +
                "body=" + body +
                ", header=" + header +
                '}';
    }
}
