/*
 * Extends the ESB component contract with a way to switch a component on or off and an optional
 * parser, which is null by default.
 */
package com.zalmevel.esb.component.base.bean;

import com.zalmevel.esb.base.entity.formula.Parser;

/**
 * 监听事件执行组件，有事件触发，并且需要做出一些监听操作，可以实现该接口
 *
 * @param <T>
 */
public interface EventComponent<T> extends EsbComponent<T> {

    /**
     * 切换组件的启用状态
     */
    Boolean toggleState(Long componentId, boolean state);

    /**
     * 获取执行解析器
     *
     * @return {@link Parser}
     */
    default Parser getParser() {
        return null;
    }
}
