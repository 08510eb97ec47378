/*
 * Carries one HTTP connector's settings as a plain data object: each field is set and read through
 * its own getter and setter, with no logic between them. Swagger annotations describe each field
 * for API docs, Jackson annotations shape the JSON, and Serializable lets an instance be
 * serialized as a whole along with the fields it inherits from BaseVO.
 */
package com.zalmevel.esb.base.connector.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.connector.dto.EsbConnectorCustomParamDTO;
import com.zalmevel.esb.base.vo.BaseVO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the HTTP connector settings. The custom parameter list here uses
 * EsbConnectorCustomParamDTO, while EsbConnectorVO holds EsbConnectorCustomParamVO.
 */
public class EsbHttpConnectorVO extends BaseVO implements Serializable {

    /**
     * A Boolean wrapper, so null is possible and differs from false. Callers that unbox getFixHost
     * must handle null.
     */
    @ApiModelProperty("固定域名")
    private Boolean fixHost;

    @ApiModelProperty("域名/IP")
    private String connectorHost;
    @ApiModelProperty("协议")
    private String restType;
    /**
     * Both timeouts are written to JSON as strings by ToStringSerializer, for example 30000
     * becomes "30000". Clients must parse them back to numbers.
     */
    @ApiModelProperty("请求超时时间")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long requestTimeout;
    @ApiModelProperty("响应超时时间")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long responseTimeout;
    @ApiModelProperty("编码类型")
    private String encodingType;
    @ApiModelProperty("认证方式")
    private String authType;
    @ApiModelProperty("认证方式参数")
    private String authParams;
    @ApiModelProperty("SSL/TLS协议参数")
    private String protocolParams;
    /**
     * Null until set. The list is not created or copied here, so it holds whatever reference
     * setConnectorCustomParams last received.
     */
    @ApiModelProperty("自定义参数")
    private List<EsbConnectorCustomParamDTO> connectorCustomParams;

    public Boolean getFixHost() {
        return fixHost;
    }

    /**
     * Like every setter in this class, it stores its argument unchanged, with no check for null,
     * blank text or numeric range, so any validation must happen before these calls.
     */
    public void setFixHost(Boolean fixHost) {
        this.fixHost = fixHost;
    }

    public String getConnectorHost() {
        return connectorHost;
    }

    public void setConnectorHost(String connectorHost) {
        this.connectorHost = connectorHost;
    }

    public String getRestType() {
        return restType;
    }

    public void setRestType(String restType) {
        this.restType = restType;
    }

    public Long getRequestTimeout() {
        return requestTimeout;
    }

    /**
     * Any Long is accepted, including null, zero or a negative value, and the unit is not fixed by
     * this class.
     */
    public void setRequestTimeout(Long requestTimeout) {
        this.requestTimeout = requestTimeout;
    }

    public Long getResponseTimeout() {
        return responseTimeout;
    }

    public void setResponseTimeout(Long responseTimeout) {
        this.responseTimeout = responseTimeout;
    }

    public String getEncodingType() {
        return encodingType;
    }

    public void setEncodingType(String encodingType) {
        this.encodingType = encodingType;
    }

    public String getAuthType() {
        return authType;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public String getAuthParams() {
        return authParams;
    }

    public void setAuthParams(String authParams) {
        this.authParams = authParams;
    }

    public String getProtocolParams() {
        return protocolParams;
    }

    public void setProtocolParams(String protocolParams) {
        this.protocolParams = protocolParams;
    }

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * this object's parameters too.
     */
    public List<EsbConnectorCustomParamDTO> getConnectorCustomParams() {
        return connectorCustomParams;
    }

    /**
     * The caller's list is kept by reference, so later changes the caller makes to it also show up
     * here.
     */
    public void setConnectorCustomParams(List<EsbConnectorCustomParamDTO> connectorCustomParams) {
        this.connectorCustomParams = connectorCustomParams;
    }



    /**
     * Every String field and fixHost is printed inside single quotes, while the two timeouts and
     * the list are not: fixHost=true gives fixHost='true' and requestTimeout=30000 gives
     * requestTimeout=30000. A null field prints as null, for example connectorHost='null', and the
     * list is printed through its own toString.
     */
    @Override
    public String toString() {
        // The output is labelled EsbHttpConnectorDTO, not with this class name, so search logs
        // under that label.
        return "EsbHttpConnectorDTO{" +
                "fixHost='" + fixHost + '\'' +
                ", connectorHost='" + connectorHost + '\'' +
                ", restType='" + restType + '\'' +
                ", requestTimeout=" + requestTimeout +
                ", responseTimeout=" + responseTimeout +
                ", encodingType='" + encodingType + '\'' +
                ", authType='" + authType + '\'' +
                ", authParams='" + authParams + '\'' +
                ", protocolParams='" + protocolParams + '\'' +
                ", connectorCustomParams=" + connectorCustomParams +
                '}';
    }
}
