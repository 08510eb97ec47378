/*
 * Deprecated MyBatis mapper for the design page's paged action catalogue and its list of component
 * types. Both getActions overloads carry @InterceptorIgnore(tenantLine = "1"), which stops
 * MyBatis-Plus's tenant line interceptor from adding its tenant condition, so the tenant key
 * travels as an explicit parameter instead.
 */
package com.zalmevel.esb.framework.design.dao;

import com.baomidou.mybatisplus.annotation.InterceptorIgnore;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zalmevel.esb.base.bean.design.ActionsBean;
import com.zalmevel.esb.base.bean.design.ComponentTypeList;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
@Deprecated
public interface DesignDao {

    /**
     * Older overload without the showDml flag, itself deprecated; results are paged through the
     * Page passed in.
     */
    @InterceptorIgnore(tenantLine = "1")
    @Deprecated
    IPage<ActionsBean> getActions(Page<ActionsBean> page, @Param("name") String name, @Param("tenantKey") String tenantKey, @Param("payModules") List<String> payModules);

    /**
     * Current overload; it differs from the one above only in the extra showDml argument.
     */
    @InterceptorIgnore(tenantLine = "1")
    IPage<ActionsBean> getActions(Page<ActionsBean> page, @Param("name") String name, @Param("showDml") Boolean showDml, @Param("tenantKey") String tenantKey, @Param("payModules") List<String> payModules);

    /**
     * Takes no tenant key and carries no interceptor-ignore annotation, unlike getActions.
     */
    List<ComponentTypeList> getComponentTypeList();

}
