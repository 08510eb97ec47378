/*
 * Checks the result envelope's factories and constructors, and the query sort key's defaults and
 * validation. The factories set code 200 for success and 500 for failure, with a custom failure
 * code possible. The constructors keep the code, message and payload they are given, and the sort
 * key defaults to descending.
 */
package com.zalmevel.esb.api.entity;

import com.zalmevel.esb.api.entity.query.EsbQueryOrder;
import com.zalmevel.esb.api.entity.query.enums.EsbDirection;
import com.zalmevel.esb.api.enums.OutputTypeEnum;
import com.zalmevel.esb.base.entity.component.output.ActionData;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The result envelope's factories and the sort key, as their callers use them.
 */
class EsbResponseEntityTest {

    @Test
    void envelopeFactoriesAndSortKey() {
        // success sets code 200, takes its message from EXECUTION_SUCCESS and sets nextAction to
        // 0.
        EsbResponseEntity<String> success = EsbResponseEntity.success("b1");
        assertEquals(200, success.getResultCode());
        assertEquals(OutputTypeEnum.EXECUTION_SUCCESS.getMsg(), success.getResultMsg());
        assertEquals("b1", success.getResultData());
        assertEquals(0, success.getNextAction());

        // The one-argument fail uses code 500 and leaves the data null.
        EsbResponseEntity<Object> failed = EsbResponseEntity.fail("参数缺失");
        assertEquals(500, failed.getResultCode());
        assertEquals("参数缺失", failed.getResultMsg());
        assertNull(failed.getResultData());

        // The asserted nextAction shows that fail with an explicit code, here a timeout, sets
        // nextAction to 1, unlike success.
        EsbResponseEntity<Object> timeout = EsbResponseEntity.fail(502, "获取执行结果超时！");
        assertEquals(502, timeout.getResultCode());
        assertEquals(1, timeout.getNextAction());

        // A sort key built from a property alone defaults to descending.
        EsbQueryOrder order = new EsbQueryOrder("createTime");
        assertEquals("DESC", order.getDirection());
        // with gives an order in the new direction that keeps the property.
        EsbQueryOrder ascending = order.with(EsbDirection.ASC);
        assertEquals("ASC", ascending.getDirection());
        assertEquals("createTime", ascending.getProperty());
    }

    @Test
    void constructorsKeepTheCodeAndMessagePassedIn() {
        ActionData actionData = new ActionData();
        // An ActionData argument goes into actionData rather than resultData.
        EsbResponseEntity<Object> noRight = new EsbResponseEntity<>(401, "no right", actionData, 1);
        assertEquals(401, noRight.getResultCode());
        assertEquals("no right", noRight.getResultMsg());
        assertSame(actionData, noRight.getActionData());
        assertEquals(1, noRight.getNextAction());

        // A String in the same position goes into resultData, and the code and message stay as
        // passed.
        EsbResponseEntity<String> timeout = new EsbResponseEntity<>(502, "timeout", "b1", 0);
        assertEquals(502, timeout.getResultCode());
        assertEquals("timeout", timeout.getResultMsg());
        assertEquals("b1", timeout.getResultData());

        EsbResponseEntity<String> withNext = EsbResponseEntity.success("d", 2);
        assertEquals(200, withNext.getResultCode());
        assertEquals(2, withNext.getNextAction());
        // The two-argument success also routes ActionData into actionData and still sets code 200.
        EsbResponseEntity<Object> withAction = EsbResponseEntity.success(actionData, 1);
        assertEquals(200, withAction.getResultCode());
        assertSame(actionData, withAction.getActionData());
    }

    @Test
    void sortKeyDirectionAndProperty() {
        assertTrue(new EsbQueryOrder(EsbDirection.ASC, "name").isAscending());
        assertFalse(new EsbQueryOrder(EsbDirection.DESC, "name").isAscending());
        // A null direction counts as not ascending.
        assertFalse(new EsbQueryOrder(null, "name").isAscending());
        // A blank property is rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new EsbQueryOrder(" "));
    }
}
