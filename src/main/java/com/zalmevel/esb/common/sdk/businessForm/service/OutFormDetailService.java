/*
 * MyBatis-Plus service contract for field rows; OutFormServiceImpl uses its count, list and
 * saveOrUpdateBatch.
 */
package com.zalmevel.esb.common.sdk.businessForm.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zalmevel.esb.common.sdk.businessForm.entity.OutFormDetailEntity;

public interface OutFormDetailService extends IService<OutFormDetailEntity> {


}
