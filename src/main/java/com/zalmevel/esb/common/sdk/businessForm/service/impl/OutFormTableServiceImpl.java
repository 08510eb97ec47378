/*
 * Spring service for OutFormTableEntity records that relies entirely on MyBatis-Plus ServiceImpl
 * for its generic CRUD operations, which run through OutFormTableDao, and adds no logic of its
 * own.
 */
package com.zalmevel.esb.common.sdk.businessForm.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zalmevel.esb.common.sdk.businessForm.dao.OutFormTableDao;
import com.zalmevel.esb.common.sdk.businessForm.entity.OutFormTableEntity;
import com.zalmevel.esb.common.sdk.businessForm.service.OutFormTableService;

import org.springframework.stereotype.Service;

@Service
public class OutFormTableServiceImpl extends ServiceImpl<OutFormTableDao, OutFormTableEntity> implements OutFormTableService {
}
