package com.zalmevel.esb.component.base.formDataUtil.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zalmevel.esb.component.base.formDataUtil.entity.EbuilderActionOtherEntity;

/**
 * <p>
 *  服务类
 * </p>
 *
 */
public interface ActionOtherService extends IService<EbuilderActionOtherEntity> {

}
