/*
 * Mapper for EsbDictEventEntity with two paged event-list queries. Both skip the tenant line
 * interceptor and filter by name, group and the payModules list.
 */
package com.zalmevel.esb.framework.application.dao;

import com.baomidou.mybatisplus.annotation.InterceptorIgnore;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zalmevel.esb.base.bean.design.ActionsBean;
import com.zalmevel.esb.base.entity.application.EsbDictEventEntity;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Deprecated
@Mapper
public interface EsbDictEventDao extends BaseMapper<EsbDictEventEntity> {

    @InterceptorIgnore(tenantLine = "1")
    IPage<ActionsBean> getEventList(Page<ActionsBean> page, @Param("name")String name, @Param("group") String group,@Param("payModules") List<String> payModules);

    /**
     * Pages through the inner event list using the same three filters as getEventList.
     */
    @InterceptorIgnore(tenantLine = "1")
    IPage<ActionsBean> getInnerEventList(Page<ActionsBean> page, @Param("name") String name, @Param("group") String group,@Param("payModules") List<String> payModules);
}
