package com.zalmevel.esb.component.base.weaForm.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

/**
 * <p>
 * 主数据
 * </p>
 *
 */
@TableName("esb_common_form_main")
public class CommonFormMain extends BaseEntity {

}
