/*
 * Describes one connector entry in the system pool: display data such as icon, name, vendor,
 * product and description, plus status, category, creation type, parent and type links, versions
 * and counts. It extends BaseVO and adds only private fields with plain getters and setters that
 * store and return values unchanged. It holds no logic, so callers must keep paired fields
 * consistent.
 */
package com.zalmevel.esb.base.connector.vo;

import com.zalmevel.esb.base.vo.BaseVO;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 系统池
 */
public class EsbSystemPoolVo extends BaseVO{

    @ApiModelProperty("图标")
    private String icon;
    @ApiModelProperty("系统名称")
    private String name;
    @ApiModelProperty("出品厂商")
    private String company;
    @ApiModelProperty("官方网址")
    private String website;
    @ApiModelProperty("所属产品")
    private String product;
    @ApiModelProperty("产品网站")
    private String productWebsite;
    @ApiModelProperty("版本")
    private String edition;
    @ApiModelProperty("说明")
    private String description;

    /**
     * The numeric status and its statusSpan text are set separately and nothing here derives one
     * from the other, so a caller that changes status must also update statusSpan.
     */
    @ApiModelProperty("状态")
    private Integer status;
    private String statusSpan;

    /**
     * Boolean wrappers here and in canAddSource are null when unset; unboxing such a value in a
     * condition throws NullPointerException.
     */
    private Boolean canEdit;

    /**
     * version and versionNum are separate Integer fields, and this class does not link one to the
     * other.
     */
    private Integer version;
    
    @ApiModelProperty("连接器类型")
    private String connectorType;
    
    /**
     * No method here changes uuid; only its setter replaces it.
     */
    @ApiModelProperty("UUID每次保存成功后重置")
    private String uuid;
    
    @ApiModelProperty("关联各类型连接器数据ID")
    private Long extendId;
    
    /**
     * 类别ID
     */
    @ApiModelProperty("类别ID")
    private Long category;
    /**
     * 类别名称
     */
    @ApiModelProperty("类别名称")
    private String categorySpan;

    /**
     * createTypeSpan and createType carry the same Swagger label; as with status, the code and its
     * text are set independently.
     */
    @ApiModelProperty("自建/内置")
    private String createTypeSpan;
    
    @ApiModelProperty("自建/内置")
    private String createType;
    
    /**
     * Held as a String, while extendId and category are Long ids, so comparing them needs a
     * conversion.
     */
    @ApiModelProperty("父级连接器ID")
    private String parentId;
    @ApiModelProperty("版本号")
    private Integer versionNum;

    /**
     * transient keeps both counts out of Java serialization, so a copy rebuilt that way reads 0;
     * as primitive ints they are 0, never null, when not set.
     */
    private transient int interfaceCount;

    private transient int resourceCount;

    @ApiModelProperty("帮助文档地址")
    private String helpDoc;

    /**
     * getConnectorTypeList returns this same list object and the setter keeps the caller's list,
     * so a change made through either reference shows up in this object.
     */
    private List<EsbUnderSystemPoolTypeVo> connectorTypeList;

    private Boolean canAddSource;

    public List<EsbUnderSystemPoolTypeVo> getConnectorTypeList() {
        return connectorTypeList;
    }

    public void setConnectorTypeList(List<EsbUnderSystemPoolTypeVo> connectorTypeList) {
        this.connectorTypeList = connectorTypeList;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getProductWebsite() {
        return productWebsite;
    }

    public void setProductWebsite(String productWebsite) {
        this.productWebsite = productWebsite;
    }

    public String getEdition() {
        return edition;
    }

    public void setEdition(String edition) {
        this.edition = edition;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getStatusSpan() {
        return statusSpan;
    }

    public void setStatusSpan(String statusSpan) {
        this.statusSpan = statusSpan;
    }

    public Boolean getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Boolean canEdit) {
        this.canEdit = canEdit;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

    public String getConnectorType() {
		return connectorType;
	}

	public void setConnectorType(String connectorType) {
		this.connectorType = connectorType;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public Long getExtendId() {
		return extendId;
	}

	public void setExtendId(Long extendId) {
		this.extendId = extendId;
	}

    public Long getCategory() {
        return category;
    }

    public void setCategory(Long category) {
        this.category = category;
    }

    public String getCategorySpan() {
        return categorySpan;
    }

    public void setCategorySpan(String categorySpan) {
        this.categorySpan = categorySpan;
    }

    public String getCreateTypeSpan() {
        return createTypeSpan;
    }

    public void setCreateTypeSpan(String createTypeSpan) {
        this.createTypeSpan = createTypeSpan;
    }

    public String getCreateType() {
        return createType;
    }

    public void setCreateType(String createType) {
        this.createType = createType;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getInterfaceCount() {
        return interfaceCount;
    }

    public void setInterfaceCount(int interfaceCount) {
        this.interfaceCount = interfaceCount;
    }

    public int getResourceCount() {
        return resourceCount;
    }

    public void setResourceCount(int resourceCount) {
        this.resourceCount = resourceCount;
    }

    public Integer getVersionNum() {
        return versionNum;
    }

    public void setVersionNum(Integer versionNum) {
        this.versionNum = versionNum;
    }

    public Boolean getCanAddSource() {
        return canAddSource;
    }

    public void setCanAddSource(Boolean canAddSource) {
        this.canAddSource = canAddSource;
    }

    public String getHelpDoc() {
        return helpDoc;
    }

    public void setHelpDoc(String helpDoc) {
        this.helpDoc = helpDoc;
    }
}
