/*
 * Flat summary of a REST interface: its connector id, name, description, request method and
 * address, added to the fields inherited from BaseVO. Its five own fields match the first five of
 * EsbRestInterfaceBaseInfoVO by name and type. This class has no uuid, token flag, group or
 * status, and nothing here converts between the two classes.
 */
package com.zalmevel.esb.base.connector.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.vo.BaseVO;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class EsbRestInterfaceVO extends BaseVO  implements Serializable {


    /**
     * 连接器ID
     */
    @ApiModelProperty("连接器ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long connectorId;

    /**
     * 接口名称
     */
    @ApiModelProperty("接口名称")
    private String interfaceName;

    /**
     * 接口描述
     */
    @ApiModelProperty("接口描述")
    private String interfaceDescription;

    /**
     * 接口请求类型
     */
    @ApiModelProperty("接口请求类型")
    private String interfaceRequestMethod;

    /**
     * 请求接口地址
     */
    @ApiModelProperty("请求接口地址")
    private String interfaceAddress;

    /**
     * ToStringSerializer on the field makes Jackson write the connector id as a JSON string, e.g.
     * 123 as "123", so large ids survive JavaScript number handling.
     */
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

    /**
     * The request method is free text; no check here limits it to a fixed set of verbs.
     */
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


    /**
     * Prints the five own fields; inherited BaseVO fields are not included.
     */
    @Override
    public String toString() {
        return "EsbRestInterfaceVO{" +
                "connectorId=" + connectorId +
                ", interfaceName='" + interfaceName + '\'' +
                ", interfaceDescription='" + interfaceDescription + '\'' +
                ", interfaceRequestMethod='" + interfaceRequestMethod + '\'' +
                ", interfaceAddress='" + interfaceAddress + '\'' +
                '}';
    }
}
