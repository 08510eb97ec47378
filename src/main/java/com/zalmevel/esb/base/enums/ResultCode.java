package com.zalmevel.esb.base.enums;

/**
 * 设计器保存结果
 */
public enum ResultCode {
    //成功
    SUCCESS,
    //保存失败
    ERROR,
    //请求数据为空
    BAD_REQUEST
}
