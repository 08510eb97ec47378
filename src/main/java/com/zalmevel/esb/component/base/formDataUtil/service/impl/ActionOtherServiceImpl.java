package com.zalmevel.esb.component.base.formDataUtil.service.impl;

import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zalmevel.esb.component.base.formDataUtil.dao.EbuilderActionOtherDao;
import com.zalmevel.esb.component.base.formDataUtil.entity.EbuilderActionOtherEntity;
import com.zalmevel.esb.component.base.formDataUtil.service.ActionOtherService;

import org.springframework.stereotype.Service;

/**
 * <p>
 *  服务实现类
 * </p>
 *
 */
@Service
public class ActionOtherServiceImpl extends ServiceImpl<EbuilderActionOtherDao, EbuilderActionOtherEntity> implements ActionOtherService {

}
