package com.zalmevel.esb.framework.component.service;

import com.zalmevel.esb.base.entity.formula.Parser;

@Deprecated
public interface EventComponent<T> extends EsbComponent<T> {
    /**
     * 切换组件和组件配置到相应状态
     *
     * @param id
     * @param toggleState
     * @return 操作成功 ture;失败false
     */
    Boolean toggleState(Long id, boolean toggleState);

    /**
     * The default is null, so callers must allow for a component with no parser.
     */
    default Parser getParser() {
        return null;
    }
}
