/*
 * Calls getCommonParamResponse with a parent id and indexes the returned param beans by key to
 * check their shape, as a plain static call without a Spring context.
 */
package com.zalmevel.esb.component.common;

import com.zalmevel.common.formula.core.bean.paramSetting.ParamBean;
import com.zalmevel.esb.base.enums.ParamType;
import com.zalmevel.esb.component.commonUtil.EsbCommonUtil;
import org.junit.jupiter.api.Test;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The common response params (status, message) every component answers with.
 */
class EsbCommonUtilTest {

    @Test
    void commonResponseParamsHangUnderTheEntry() {
        // Collectors.toMap throws on a repeated key, so the collection step also proves the two
        // keys are distinct.
        Map<String, ParamBean> params = EsbCommonUtil.getCommonParamResponse(42L).stream()
                .collect(Collectors.toMap(ParamBean::getParamKey, Function.identity()));

        assertEquals(2, params.size());
        ParamBean status = params.get("entry.status");
        ParamBean message = params.get("entry.message");
        assertEquals("状态", status.getShowName());
        assertEquals("消息", message.getShowName());
        // The id passed in, 42, becomes the parent id of the params.
        assertEquals(42L, status.getParentId());
        assertEquals(ParamType.STRING, message.getParamType());
        // The status description must equal this fixed text exactly, while message carries none.
        assertEquals("（success : 成功，fail : 失败，exception : 异常，timeout : 超时，undefined : 组件未设置执行状态，error : 执行错误，"
                + "logic_error : 错误，large_message : 报文超出限制，esb_limit : 触发限流，execute_stop : 执行终止）", status.getDescription());
        assertNull(message.getDescription());
    }
}
