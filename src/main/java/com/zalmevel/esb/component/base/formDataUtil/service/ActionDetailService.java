package com.zalmevel.esb.component.base.formDataUtil.service;

import com.baomidou.mybatisplus.extension.service.IService;
import com.zalmevel.esb.component.base.formDataUtil.entity.EbuilderActionDetailEntity;

/**
 * <p>
 * 服务类
 * </p>
 */
public interface ActionDetailService extends IService<EbuilderActionDetailEntity> {

}
