/*
 * Mapper for EsbOpenApiFunctionEntity, registered both as a MyBatis mapper and as a Spring
 * repository. It adds one paged action query.
 */
package com.zalmevel.esb.framework.application.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zalmevel.esb.base.bean.design.ActionsBean;
import com.zalmevel.esb.base.entity.component.open.EsbOpenApiFunctionEntity;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

@Deprecated
@Mapper
@Repository
public interface EsbOpenApiFunctionDao extends BaseMapper<EsbOpenApiFunctionEntity> {
    /**
     * Unlike the dictionary mappers' methods of the same name, this one takes no payModules filter
     * and carries no tenant-ignore annotation.
     */
    IPage<ActionsBean> getInnerActionList(Page<ActionsBean> page, @Param("name") String name, @Param("group") String group);
}
