/*
 * Carries the filters and paging values for a connector search: a name, lists of protocol types,
 * status codes and containers, a category, a creation kind and a free-form search object. Callers
 * fill it through plain setters and read it through getters. The page size, page number and
 * built-in display getters put in a default when the field was never set, so those three reads
 * never return null. All other getters return the stored reference or null unchanged.
 */
package com.zalmevel.esb.base.connector.bean;

import cn.hutool.core.util.ObjectUtil;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @description 查询连接器参数实体类
 */
public class SearchConnectorDO  {

    /**
     * 连接器名称
     */
    @ApiModelProperty(value = "连接器名称")
    private String name;
    /**
     * 连接器协议类型
     */
    @ApiModelProperty(value = "连接器协议类型")
    private List<String> protocolType;
    /**
     * 连接器状态
     */
    @ApiModelProperty(value = "连接器状态")
    private List<Integer> status;
    /**
     * 连接器内容
     */
    @ApiModelProperty(value = "连接器内容")
    private List<String> container;

    /**
     * 连接器分类
     */
    @ApiModelProperty(value = "连接器分类")
    private String type;
    /**
     * 自建/内置
     */
    @ApiModelProperty(value = "自建/内置")
    private String createType;
    /**
     * 分页大小  默认10
     */
    @ApiModelProperty(value = "分页大小 默认10")
    private Long pageSize;
    /**
     * 当前页码 默认1
     */
    @ApiModelProperty(value = "当前页码 默认1")
    private Long current;
    /**
     * 是否显示内置连接器  默认true
     */
    @ApiModelProperty(value = "是否显示内置连接器 默认true")
    private Boolean showDefalt;
    /**
     * 查询条件
     */
    @ApiModelProperty(value = "查询条件")
    private Object searchParams;

    @ApiModelProperty(value = "查询条件")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getProtocolType() {
        return protocolType;
    }

    public void setProtocolType(List<String> protocolType) {
        this.protocolType = protocolType;
    }

    public List<Integer> getStatus() {
        return status;
    }

    public void setStatus(List<Integer> status) {
        this.status = status;
    }

    public List<String> getContainer() {
        return container;
    }

    public void setContainer(List<String> container) {
        this.container = container;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Hutool's isEmpty is true for a null Long, so an unset page size reads as 10. Any stored
     * value, including 0 or a negative number, comes back unchanged, so range checks belong to the
     * caller.
     */
    public Long getPageSize() {
        return ObjectUtil.isEmpty(this.pageSize) ? 10L : this.pageSize;
    }

    public void setPageSize(Long pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Same rule as the page size. A null page number reads as 1, and a stored 0 stays 0. Numbering
     * therefore starts at 1 unless a caller sets otherwise.
     */
    public Long getCurrent() {
        return ObjectUtil.isEmpty(this.current) ? 1L : this.current;
    }

    public void setCurrent(Long current) {
        this.current = current;
    }

    /**
     * Null and TRUE both give true, and only an explicit FALSE gives false. For example, a request
     * that omits the field still shows built-in connectors. The result is a fresh boxed value and
     * is never null.
     */
    public Boolean getShowDefalt() {
        return ObjectUtil.isEmpty(this.showDefalt) || (Boolean.TRUE.equals(this.showDefalt));
    }

    public void setShowDefalt(Boolean showDefalt) {
        this.showDefalt = showDefalt;
    }


    /**
     * Returns the object exactly as set, with no conversion. Its shape depends on what the caller
     * or deserializer put in it.
     */
    public Object getSearchParams() {
        return searchParams;
    }

    public String getCreateType() {
        return createType;
    }

    public void setCreateType(String createType) {
        this.createType = createType;
    }

    public void setSearchParams(Object searchParams) {
        this.searchParams = searchParams;
    }
}
