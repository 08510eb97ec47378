/*
 * Spring bean that implements OutFormDetailService through MyBatis-Plus ServiceImpl over
 * OutFormDetailDao, so count, list and saveOrUpdateBatch work on detail rows with no extra code.
 */
package com.zalmevel.esb.common.sdk.businessForm.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zalmevel.esb.common.sdk.businessForm.dao.OutFormDetailDao;
import com.zalmevel.esb.common.sdk.businessForm.entity.OutFormDetailEntity;
import com.zalmevel.esb.common.sdk.businessForm.service.OutFormDetailService;

import org.springframework.stereotype.Service;

@Service
public class OutFormDetailServiceImpl extends ServiceImpl<OutFormDetailDao, OutFormDetailEntity> implements OutFormDetailService {



}
