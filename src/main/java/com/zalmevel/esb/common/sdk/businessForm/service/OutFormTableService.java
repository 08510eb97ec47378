/*
 * MyBatis-Plus service contract for table rows, used for count, list and batch upsert.
 */
package com.zalmevel.esb.common.sdk.businessForm.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zalmevel.esb.common.sdk.businessForm.entity.OutFormTableEntity;

public interface OutFormTableService extends IService<OutFormTableEntity> {


}
