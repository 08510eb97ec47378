/*
 * Bundles the parts of one REST interface view: base info, two success-and-fail objects of
 * different types, request parameters, response parameter settings and a connector id. Jackson
 * reads and writes the nested objects through the accessors, and each part keeps its own settings.
 */
package com.zalmevel.esb.base.connector.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamGroupSettingBean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("接口保存数据实体")
public class EsbRestInterfaceViewVO implements Serializable {

    /**
     * 基本信息
     */
    @ApiModelProperty("基本信息")
    private EsbRestInterfaceBaseInfoVO baseInfo;

    /**
     * 成功失败
     */
    @ApiModelProperty("成功失败")
    private EsbRestInterfaceSuccessAndFailVO successAndFail;

    /**
     * successAndFail1 uses EsbRestSuccessAndFailVO, a different type from successAndFail. Both are
     * kept side by side with no link between them, and Swagger shows both under the same label.
     */
    @ApiModelProperty("成功失败")
    private EsbRestSuccessAndFailVO successAndFail1;

    /**
     * 请求参数
     */
    @ApiModelProperty("请求参数")
    private EsbRestInterfaceRequestVO requestParams;

    /**
     * 响应参数
     */
    @ApiModelProperty("响应参数")
    private ParamGroupSettingBean responseParams;

    /**
     * hidden = true keeps connectorId out of the generated Swagger docs, but Jackson still reads
     * and writes it, as a JSON string because of ToStringSerializer.
     */
    @ApiModelProperty(value = "连接器ID", hidden = true)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long connectorId;


    public EsbRestInterfaceBaseInfoVO getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(EsbRestInterfaceBaseInfoVO baseInfo) {
        this.baseInfo = baseInfo;
    }

    public EsbRestInterfaceSuccessAndFailVO getSuccessAndFail() {
        return successAndFail;
    }

    public void setSuccessAndFail(EsbRestInterfaceSuccessAndFailVO successAndFail) {
        this.successAndFail = successAndFail;
    }

    public EsbRestInterfaceRequestVO getRequestParams() {
        return requestParams;
    }

    public void setRequestParams(EsbRestInterfaceRequestVO requestParams) {
        this.requestParams = requestParams;
    }

    /**
     * Response settings use ParamGroupSettingBean directly rather than a value object of this
     * package.
     */
    public ParamGroupSettingBean getResponseParams() {
        return responseParams;
    }

    public void setResponseParams(ParamGroupSettingBean responseParams) {
        this.responseParams = responseParams;
    }

    public Long getConnectorId() {
        return connectorId;
    }

    public void setConnectorId(Long connectorId) {
        this.connectorId = connectorId;
    }

    public EsbRestSuccessAndFailVO getSuccessAndFail1() {
        return successAndFail1;
    }

    public void setSuccessAndFail1(EsbRestSuccessAndFailVO successAndFail1) {
        this.successAndFail1 = successAndFail1;
    }

    /**
     * Log text uses the label EsbRestInterfaceDTO and leaves out successAndFail1 and connectorId.
     */
    @Override
    public String toString() {
        return "EsbRestInterfaceDTO{" +
                "baseInfo=" + baseInfo +
                ", successAndFail=" + successAndFail +
                ", requestParams=" + requestParams +
                ", responseParams=" + responseParams +
                '}';
    }
}
