/*
 * Generic base mapper that several design mappers extend; it adds nothing to BaseMapper.
 */
package com.zalmevel.esb.framework.dao;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

public interface BaseDao<T> extends BaseMapper<T> {

}
