/*
 * Holds the descriptive part of a REST interface definition: the owning connector id, name,
 * description, HTTP method, address, a uuid, a token flag and group ids. Common fields are
 * inherited from BaseDTO. Every value is stored as given, with no validation or normalization of
 * the method, address or flag. The class is nested as baseInfo inside the interface save payload.
 */
package com.zalmevel.esb.base.connector.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.dto.BaseDTO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

@ApiModel("接口基本信息实体")
public class EsbRestInterfaceBaseInfoDTO extends BaseDTO implements Serializable {
    /**
     * Serialized as a JSON string so large ids reach JavaScript clients exactly. Deserialization
     * still accepts the usual Jackson inputs for a Long.
     */
    @ApiModelProperty(value = "连接器ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long connectorId;

    @ApiModelProperty(value = "接口名称")
    private String interfaceName;

    @ApiModelProperty(value = "接口描述")
    private String interfaceDescription;

    /**
     * A free-text string. Nothing here restricts it to known HTTP verbs or fixes its case.
     */
    @ApiModelProperty(value = "接口请求类型")
    private String interfaceRequestMethod;

    @ApiModelProperty(value = "请求接口地址")
    private String interfaceAddress;

    @ApiModelProperty(value = "UUID")
    private String uuid;

    /**
     * A string, not a boolean. The values that mean yes or no are decided elsewhere, and this
     * class accepts any text.
     */
    @ApiModelProperty(value = "是否为token接口")
    private String isToken;

    /**
     * Maps string keys to string group ids. It may be null, and it is stored by reference.
     */
    @ApiModelProperty(value = "分组ID")
    private Map<String, String> groupPk;

    public Long getConnectorId() {
        return connectorId;
    }

    public void setConnectorId(Long connectorId) {
        this.connectorId = connectorId;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public void setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
    }

    public String getInterfaceDescription() {
        return interfaceDescription;
    }

    public void setInterfaceDescription(String interfaceDescription) {
        this.interfaceDescription = interfaceDescription;
    }

    public String getInterfaceRequestMethod() {
        return interfaceRequestMethod;
    }

    public void setInterfaceRequestMethod(String interfaceRequestMethod) {
        this.interfaceRequestMethod = interfaceRequestMethod;
    }

    public String getInterfaceAddress() {
        return interfaceAddress;
    }

    public void setInterfaceAddress(String interfaceAddress) {
        this.interfaceAddress = interfaceAddress;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getIsToken() {
        return isToken;
    }

    public void setIsToken(String isToken) {
        this.isToken = isToken;
    }

    public Map<String, String> getGroupPk() {
        return groupPk;
    }

    public void setGroupPk(Map<String, String> groupPk) {
        this.groupPk = groupPk;
    }

    @Override
    public String toString() {
        return "EsbRestInterfaceBaseInfoDTO{" +
                "connectorId=" + connectorId +
                ", interfaceName='" + interfaceName + '\'' +
                ", interfaceDescription='" + interfaceDescription + '\'' +
                ", interfaceRequestMethod='" + interfaceRequestMethod + '\'' +
                ", interfaceAddress='" + interfaceAddress + '\'' +
                ", uuid='" + uuid + '\'' +
                ", isToken='" + isToken + '\'' +
                '}';
    }
}
