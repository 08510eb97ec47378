package com.zalmevel.esb.framework.service;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;

/**
 * mybatis-plus 服务实现基类：baseMapper、log 与 IService 的增删改查都来自 ServiceImpl
 */
public class BaseServiceImpl<M extends BaseMapper<T>, T> extends ServiceImpl<M, T> {

}
