/*
 * Bundles the parts of an advanced search request into one serializable object: the condition
 * type, the filter map keyed by string, paging, ordering and the acting employee. It only stores
 * them; nothing here checks or combines them, so each part may be null.
 */
package com.zalmevel.esb.api.entity.query;

import com.zalmevel.esb.api.entity.query.enums.EsbConditionType;

import java.io.Serializable;
import java.util.Map;

public class EsbSearchAdvancedQueryDTO implements Serializable {

    /**
     * 过滤（条件）类型
     */
    private EsbConditionType type;
    /**
     * 查询条件
     */
    private Map<String, EsbFilterFormDataParam> filter;
    /**
     * 分页参数
     */
    private EsbQueryPage page;
    /**
     * 排序参数
     */
    private EsbQueryOrder order;
    /**
     * 当前操作人员
     */
    private Long employeeId;

    public EsbSearchAdvancedQueryDTO() {
    }

    public EsbConditionType getType() {
        return type;
    }

    public void setType(EsbConditionType type) {
        this.type = type;
    }

    public Map<String, EsbFilterFormDataParam> getFilter() {
        return filter;
    }

    public void setFilter(Map<String, EsbFilterFormDataParam> filter) {
        this.filter = filter;
    }

    public EsbQueryPage getPage() {
        return page;
    }

    public void setPage(EsbQueryPage page) {
        this.page = page;
    }

    public EsbQueryOrder getOrder() {
        return order;
    }

    public void setOrder(EsbQueryOrder order) {
        this.order = order;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }
}
