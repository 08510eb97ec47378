/*
 * Deprecated mapper giving the BaseDao CRUD operations for multi-language setting entities, with
 * no queries of its own.
 */
package com.zalmevel.esb.framework.design.dao;

import com.zalmevel.esb.framework.dao.BaseDao;
import com.zalmevel.esb.framework.design.entity.EsbMultiLangSetEntity;

import org.apache.ibatis.annotations.Mapper;

@Mapper
@Deprecated
public interface EsbMultiLangSetDao extends BaseDao<EsbMultiLangSetEntity> {

}
