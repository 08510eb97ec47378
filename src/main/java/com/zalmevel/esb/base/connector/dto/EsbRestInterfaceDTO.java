/*
 * Top-level payload for saving a REST interface. It nests base info, two success and failure
 * sections of different types, the request parameter groups, a ParamGroupSettingBean for the
 * response and a connector id. Each part is an independent reference with plain accessors, so any
 * part may be null. Cross-checks, such as whether this connector id matches the one in baseInfo,
 * happen outside this class.
 */
package com.zalmevel.esb.base.connector.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamGroupSettingBean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("接口保存数据实体")
public class EsbRestInterfaceDTO implements Serializable {

    @ApiModelProperty(value = "基本信息")
    private EsbRestInterfaceBaseInfoDTO baseInfo;

    @ApiModelProperty(value = "成功失败")
    private EsbRestInterfaceSuccessAndFailDTO successAndFail;

    /**
     * A different type from successAndFail, stored alongside it. The two are never merged or
     * synced here.
     */
    @ApiModelProperty(value = "成功失败")
    private EsbRestSuccessAndFailDTO successAndFail1;

    @ApiModelProperty(value = "请求参数")
    private EsbRestInterfaceRequestDTO requestParams;

    /**
     * Uses ParamGroupSettingBean directly rather than EsbRestInterfaceResponseDTO, so one settings
     * group holds the response parameters.
     */
    @ApiModelProperty(value = "响应参数")
    private ParamGroupSettingBean responseParams;

    /**
     * hidden only removes it from the generated API docs. Jackson still reads it and writes it as
     * a string.
     */
    @ApiModelProperty(value = "连接器ID", hidden = true)
    @JsonSerialize(using = ToStringSerializer.class)
    private Long connectorId;

    public EsbRestInterfaceBaseInfoDTO getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(EsbRestInterfaceBaseInfoDTO baseInfo) {
        this.baseInfo = baseInfo;
    }

    public EsbRestInterfaceSuccessAndFailDTO getSuccessAndFail() {
        return successAndFail;
    }

    public void setSuccessAndFail(EsbRestInterfaceSuccessAndFailDTO successAndFail) {
        this.successAndFail = successAndFail;
    }

    public EsbRestInterfaceRequestDTO getRequestParams() {
        return requestParams;
    }

    public void setRequestParams(EsbRestInterfaceRequestDTO requestParams) {
        this.requestParams = requestParams;
    }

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

    public EsbRestSuccessAndFailDTO getSuccessAndFail1() {
        return successAndFail1;
    }

    public void setSuccessAndFail1(EsbRestSuccessAndFailDTO successAndFail1) {
        this.successAndFail1 = successAndFail1;
    }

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
