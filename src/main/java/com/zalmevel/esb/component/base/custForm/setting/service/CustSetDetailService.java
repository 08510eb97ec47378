/*
 * Declares the service for custom form detail entities, adding a logical delete by parent custom
 * form id and update time to MyBatis-Plus generic CRUD.
 */
package com.zalmevel.esb.component.base.custForm.setting.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zalmevel.esb.component.base.custForm.setting.entity.CustomSetDetailEntity;

import java.util.Date;

public interface CustSetDetailService extends IService<CustomSetDetailEntity> {
    /**
     * 逻辑删除detail
     *
     * @param customId
     * @param updateTime
     */
    void deleteByCustomId(Long customId, Date updateTime);
}
