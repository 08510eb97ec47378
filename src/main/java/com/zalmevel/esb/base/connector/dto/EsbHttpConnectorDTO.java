/*
 * Holds the settings for one HTTP connector as a mutable bean: host values, a protocol string, two
 * timeouts, encoding, authentication, TLS parameters and a list of custom parameters. Each field
 * has a plain getter and setter with no checks, alongside whatever BaseDTO adds. Jackson writes
 * the two Long timeouts as strings, and Swagger labels every field for the API docs. toString
 * renders only the fields declared here, not those inherited from BaseDTO.
 */
package com.zalmevel.esb.base.connector.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.dto.BaseDTO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * HTTP connector settings. No field has a default here, so null means unset and readers must
 * handle it.
 */
public class EsbHttpConnectorDTO extends BaseDTO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable across compatible class
     * changes. Changing it makes previously serialized forms fail with InvalidClassException.
     */
    private static final long serialVersionUID = 880002871552819219L;

    /**
     * fixHost and connectorHost are separate strings. Nothing in this class derives one from the
     * other.
     */
    @ApiModelProperty(value = "固定域名")
    private String fixHost;
    @ApiModelProperty(value = "域名/IP")
    private String connectorHost;
    /**
     * Kept as free text. This class checks no protocol value.
     */
    @ApiModelProperty(value = "协议")
    private String restType;
    /**
     * Serialized as a JSON string, not a number. A client reading it must parse the string. For
     * example, 30000 arrives as "30000".
     */
    @ApiModelProperty(value = "请求超时时间")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long requestTimeout;
    /**
     * Same string form as requestTimeout. The two timeouts are set independently and neither
     * limits the other here.
     */
    @ApiModelProperty(value = "响应超时时间")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long responseTimeout;
    @ApiModelProperty(value = "编码类型")
    private String encodingType;
    @ApiModelProperty(value = "认证方式")
    private String authType;
    /**
     * authParams and protocolParams are single strings that this class treats as opaque text,
     * applying no format or parsing.
     */
    @ApiModelProperty(value = "认证方式参数")
    private String authParams;
    @ApiModelProperty(value = "SSL/TLS协议参数")
    private String protocolParams;
    /**
     * May be null or empty, and the class never replaces null with an empty list.
     */
    @ApiModelProperty(value = "自定义参数")
    private List<EsbConnectorCustomParamDTO> connectorCustomParams;

    public String getFixHost() {
        return fixHost;
    }

    public void setFixHost(String fixHost) {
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

    /**
     * Returns the boxed value, so unboxing it into a long while unset throws NullPointerException.
     */
    public Long getRequestTimeout() {
        return requestTimeout;
    }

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
     * Returns the stored list itself, not a copy, so changes made through it reach this object.
     */
    public List<EsbConnectorCustomParamDTO> getConnectorCustomParams() {
        return connectorCustomParams;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setConnectorCustomParams(List<EsbConnectorCustomParamDTO> connectorCustomParams) {
        this.connectorCustomParams = connectorCustomParams;
    }

    @Override
    public String toString() {
        // Null string fields print inside quotes as fixHost='null', while timeouts print unquoted,
        // e.g. requestTimeout=30000. The custom parameter list is rendered by its own toString,
        // which calls each element's toString.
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
