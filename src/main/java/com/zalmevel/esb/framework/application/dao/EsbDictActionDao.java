/*
 * Mapper for EsbDictActionEntity that adds paged action-list queries. Every query is marked so the
 * tenant line interceptor leaves it without a tenant filter. Each one narrows the list by name and
 * group, and payModules is bound as a list for the SQL to filter on.
 */
package com.zalmevel.esb.framework.application.dao;

import com.baomidou.mybatisplus.annotation.InterceptorIgnore;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zalmevel.esb.base.bean.design.ActionsBean;
import com.zalmevel.esb.base.entity.application.EsbDictActionEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Deprecated
@Mapper
public interface EsbDictActionDao extends BaseMapper<EsbDictActionEntity> {

    @InterceptorIgnore(tenantLine = "1")
    IPage<ActionsBean> getActionList(Page<ActionsBean> page, @Param("name")String name, @Param("group") String group,@Param("payModules") List<String> payModules);

    /**
     * Matches the first overload but also takes showDml, a boxed Boolean that callers may pass as
     * null.
     */
    @InterceptorIgnore(tenantLine = "1")
    IPage<ActionsBean> getActionList(Page<ActionsBean> page, @Param("name")String name, @Param("group") String group, @Param("showDml") Boolean showDml,@Param("payModules") List<String> payModules);


    /**
     * Pages through the inner action list using the same name, group and payModules filters.
     */
    @InterceptorIgnore(tenantLine = "1")
    IPage<ActionsBean> getInnerActionList(Page<ActionsBean> page, @Param("name") String name, @Param("group") String group,@Param("payModules") List<String> payModules);
}
