/*
 * Carries the basic settings of one REST interface: the owning connector, name, description,
 * request method, address, a uuid, the token flag, group keys and status. Swagger documents it as
 * a model, and Jackson maps JSON to and from it through the accessors. EsbRestInterfaceViewVO
 * holds it as the baseInfo part of an interface.
 */
package com.zalmevel.esb.base.connector.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.vo.BaseVO;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

@ApiModel("接口基本信息实体")
public class EsbRestInterfaceBaseInfoVO extends BaseVO implements Serializable {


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
     * UUID
     */
    @ApiModelProperty("UUID")
    private String uuid;

    /**
     * 是否为token接口
     */
    @ApiModelProperty("是否为token接口")
    private String isToken;

    /**
     * 分组ID
     */
    @ApiModelProperty("分组ID")
    private Map<String, String> groupPk;

    /**
     * 接口状态
     */
    @ApiModelProperty("接口状态")
    private Integer interfaceStatus ;

    /**
     * Because of ToStringSerializer on the field, Jackson writes the connector id as a JSON
     * string, e.g. 123 as "123", so ids beyond 2^53 stay exact in JavaScript clients.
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

    /**
     * The token flag is kept as a String, not a Boolean, so its accepted values are whatever
     * callers agree on; this class does no checking.
     */
    public String getIsToken() {
        return isToken;
    }

    public void setIsToken(String isToken) {
        this.isToken = isToken;
    }

    /**
     * Group keys are a String-to-String map; the getter returns the stored map itself, so edits
     * through it change this object.
     */
    public Map<String, String> getGroupPk() {
        return groupPk;
    }

    public void setGroupPk(Map<String, String> groupPk) {
        this.groupPk = groupPk;
    }

    /**
     * Status is an Integer, so null stands for unset, distinct from any number.
     */
    public Integer getInterfaceStatus() {
        return interfaceStatus;
    }

    public void setInterfaceStatus(Integer interfaceStatus) {
        this.interfaceStatus = interfaceStatus;
    }

    /**
     * Log text carries the label EsbRestInterfaceBaseInfoDTO and the fields up to isToken; groupPk
     * and interfaceStatus are left out.
     */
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
