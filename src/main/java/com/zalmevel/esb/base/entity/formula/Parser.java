/*
 * Contract for parsers that turn a show name and prefix into typed or JSON data.
 */
package com.zalmevel.esb.base.entity.formula;

import com.alibaba.fastjson.JSON;

/**
 * 解析器接口
 */
public interface Parser<T> {

    T getValue(String showName, Long prefixValue, String multipleType);

    JSON getData(String showName, String fieldType,Long prefixValue, String showNameValue);
}
