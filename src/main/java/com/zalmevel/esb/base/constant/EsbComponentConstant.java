/*
 * Collects the getValue results of eight ComponentType constants into one shared static list.
 */
package com.zalmevel.esb.base.constant;

import com.zalmevel.esb.base.enums.ComponentType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The list is raw and mutable and holds whatever getValue returns, so contains finds a match only
 * when given a value of that same type.
 */
public class EsbComponentConstant {

    /**
     * 常量：不显示表格数据的组件
     */
    public static final List NO_TABLE_DATA_COMPONENT = new ArrayList<>(Arrays.asList(
            ComponentType.HTTP.getValue(),
            ComponentType.CustomTriggerAction.getValue(),
            ComponentType.RabbitMqProducer.getValue(),
            ComponentType.RocketmqProducer.getValue(),
            ComponentType.KafkaProducer.getValue(),
            ComponentType.RFC.getValue(),
            ComponentType.Webservice.getValue(),
            ComponentType.ActivemqProducer.getValue()));
}
