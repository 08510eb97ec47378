/*
 * Maps rows of the esb_application_event table onto the inherited event fields; toString puts the
 * class name in front of the parent's output.
 */
package com.zalmevel.esb.framework.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.designer.EventEntity;

/**
 * ESB-创建应用并且自动创建的事件的关系表
 *
 */
@TableName("esb_application_event")
public class ApplicationEventEntity extends EventEntity {

    @Override
    public String toString() {
        return "ApplicationEventEntity{" + "} " + super.toString();
    }
}
