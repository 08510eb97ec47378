package com.zalmevel.esb.framework.service;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

// 对mybatis-plus服务实现的统一包装
public class BaseService<M extends BaseMapper<T>, T> extends BaseServiceImpl<M, T> {

}
