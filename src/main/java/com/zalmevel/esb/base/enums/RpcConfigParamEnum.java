package com.zalmevel.esb.base.enums;

/**
 * 通用事件远程调用的接口方法：动态参数、自定义固定参数、保存触发数据
 */
public enum RpcConfigParamEnum {
    //获取节点配置动态参数
    DYNAMIC,
    //获取自定义固定参数配置结果
    CUSTOM,
    //获取触发信息
    ESBEVENT
}
