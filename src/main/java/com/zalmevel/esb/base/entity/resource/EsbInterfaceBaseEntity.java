/*
 * Describes one interface definition stored in table esb_interface_base: its name, type, owning
 * connection system, resource, group and status. It also keeps a WSDL address, selected method,
 * SOAP version, request address and target namespace, plus the id and name of an xml file. Bean
 * Validation annotations bound the lengths and ranges of several fields, but they only take effect
 * where a validator is run on the object. The last four fields are marked as not being table
 * columns, so they carry looked-up group and resource names and JSON objects next to the stored
 * row without MyBatis-Plus saving them.
 */
package com.zalmevel.esb.base.entity.resource;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 接口基本信息维护实体类
 */
@ApiModel("接口基本信息维护实体类")
@TableName("esb_interface_base")
public class EsbInterfaceBaseEntity extends BaseEntity implements Serializable {
    /**
     * Fixed serial version id, so Java serialization of this class keeps matching across builds as
     * long as this value is left unchanged.
     */
    private static final long serialVersionUID = 354605193407211607L;

    /**
     * Must be non-null and 1 to 200 characters long when validated, so an empty string is
     * rejected.
     */
    @ApiModelProperty("接口名称")
    @NotNull
    @Size(min=1,max=200)
    private String name;

    /**
     * Written to JSON as a string rather than a number, which keeps large 64-bit ids intact for
     * JavaScript clients whose numbers lose precision above 2^53.
     */
    @ApiModelProperty("所属连接系统id")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long systemPk;

    /**
     * Must be non-null and 1 to 100 characters long when validated.
     */
    @ApiModelProperty("接口类型")
    @NotNull
    @Size(min=1,max=100)
    private String interfaceType;

    @ApiModelProperty("资源id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long resourcePk;

    /**
     * Must be non-null and in the inclusive range 1 to 3 when validated; for example 0 or 4 fails
     * while 2 passes.
     */
    @ApiModelProperty("接口禁用状态")
    @NotNull
    @Min(1)
    @Max(3)
    private Integer status;

    @ApiModelProperty("接口说明")
    @Size(max = 1000)
    private String description;

    @ApiModelProperty("扩展字段")
    @Size(max=1000)
    private String ext;

    /**
     * Written to JSON as a string, like the other id fields.
     */
    @ApiModelProperty("接口分组id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long groupPk;

    /**
     * The WSDL and SOAP fields through fileName carry no validation annotations, so any value,
     * including null, is accepted.
     */
    @ApiModelProperty("wsdl地址")
    private String wsdl;

    @ApiModelProperty("选择方法")
    private String selectMethod;

    @ApiModelProperty("SOAP版本")
    private String soapVersion;

    @ApiModelProperty("请求地址")
    private String soapAddress;

    @ApiModelProperty("目标命名空间")
    private String targetNamespace;

    @ApiModelProperty(value = "xml文件ID")
    private String fileId;

    @ApiModelProperty(value = "xml文件名称")
    private String fileName;

    /**
     * Not a column of esb_interface_base, so it is only set through its setter and stays null
     * otherwise.
     */
    @ApiModelProperty("分组名称")
    @TableField(exist = false)
    private String groupName;

    @ApiModelProperty("资源名称")
    @TableField(exist = false)
    private String resourceName;

    /**
     * A fastjson object that is likewise kept out of the table mapping and holds resource data
     * next to the stored row.
     */
    @ApiModelProperty("资源实体类")
    @TableField(exist = false)
    private JSONObject resource;

    @ApiModelProperty("接口定义实体类")
    @TableField(exist = false)
    private JSONObject definition;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getSystemPk() {
        return systemPk;
    }

    public void setSystemPk(Long systemPk) {
        this.systemPk = systemPk;
    }

    public String getInterfaceType() {
        return interfaceType;
    }

    public void setInterfaceType(String interfaceType) {
        this.interfaceType = interfaceType;
    }

    public Long getResourcePk() {
        return resourcePk;
    }

    public void setResourcePk(Long resourcePk) {
        this.resourcePk = resourcePk;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public Long getGroupPk() {
        return groupPk;
    }

    public void setGroupPk(Long groupPk) {
        this.groupPk = groupPk;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public JSONObject getResource() {
        return resource;
    }

    public void setResource(JSONObject resource) {
        this.resource = resource;
    }

    public JSONObject getDefinition() {
        return definition;
    }

    public void setDefinition(JSONObject definition) {
        this.definition = definition;
    }

    public String getWsdl() {
        return wsdl;
    }

    public void setWsdl(String wsdl) {
        this.wsdl = wsdl;
    }

    public String getSelectMethod() {
        return selectMethod;
    }

    public void setSelectMethod(String selectMethod) {
        this.selectMethod = selectMethod;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSoapVersion() {
        return soapVersion;
    }

    public void setSoapVersion(String soapVersion) {
        this.soapVersion = soapVersion;
    }

    public String getSoapAddress() {
        return soapAddress;
    }

    public void setSoapAddress(String soapAddress) {
        this.soapAddress = soapAddress;
    }

    public String getTargetNamespace() {
        return targetNamespace;
    }

    public void setTargetNamespace(String targetNamespace) {
        this.targetNamespace = targetNamespace;
    }
}
