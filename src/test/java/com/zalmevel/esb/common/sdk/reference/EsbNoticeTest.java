/*
 * Sends two kinds of ESB notice through the started application and then polls the async client's
 * record of sent messages until the expected one turns up. The reference test builds an
 * EsbReferenceBean and expects sendEsbReferenceMsg to report true. It then finds the message on
 * the reference queue by application id and checks the fields it carries. The edit test sends an
 * ActionFlow for a tenant and finds it on the edit topic by id. Both go through await, since the
 * pool sends after the call returns and the message may not be visible at once.
 */
package com.zalmevel.esb.common.sdk.reference;

import com.zalmevel.common.async.bean.AsyncBean;
import com.zalmevel.common.async.producer.client.AsyncClient;
import com.zalmevel.common.hrm.util.HrmCommonUtil;
import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.api.dto.actionflow.ActionFlow;
import com.zalmevel.esb.api.utils.EsbAppActionFlowUtil;
import com.zalmevel.esb.common.sdk.reference.entity.EsbReferenceBean;
import com.zalmevel.esb.common.sdk.reference.enums.OperateEnum;
import com.zalmevel.esb.common.sdk.reference.enums.RefModuleEnum;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

/**
 * The notices business modules send to the ESB, a flow reference on its queue and an edited flow broadcast
 * on its topic, both handed to the ESB pool and sent from there.
 */
@SpringBootTest(classes = EsbApplication.class)
class EsbNoticeTest {

    @Autowired
    private AsyncClient asyncClient;

    @Autowired
    private EsbReferenceUtil esbReferenceUtil;

    @Autowired
    private EsbAppActionFlowUtil esbAppActionFlowUtil;

    @Autowired
    private HrmCommonUtil hrmCommonUtil;

    @Test
    void referenceNoticeLandsOnTheReferenceQueue() {
        // The last assertion expects employee 1 to belong to "devtenant", so the tenant key
        // travels inside the bean.
        EsbReferenceBean reference = new EsbReferenceBean(1204L, "c1", Arrays.asList(11L, 12L), RefModuleEnum.FORM,
                OperateEnum.CREATE, hrmCommonUtil.getSimpleEmployee(1L));
        assertTrue(esbReferenceUtil.sendEsbReferenceMsg(reference));
        // The predicate matches on application id 1204, so other messages left on the queue are
        // skipped. The cast to EsbReferenceBean holds because the predicate has already checked
        // the type.
        EsbReferenceBean message = (EsbReferenceBean) await(() -> asyncClient.getQueueMessages("weaver_esb_reference_queue"),
                m -> m instanceof EsbReferenceBean && ((EsbReferenceBean) m).getApplicationId() == 1204L).getMessage();
        // The index joins the application id and the "c1" argument with a dot, so 1204 and "c1"
        // give "1204.c1".
        assertEquals("1204.c1", message.getReferenceIndex());
        assertEquals(Arrays.asList(11L, 12L), message.getEsbFlowIds());
        assertEquals(OperateEnum.CREATE, message.getOperateType());
        assertEquals("devtenant", message.getSimpleEmployee().getTenantKey());
    }

    @Test
    void appEditNoticeIsBroadcastOnTheEditTopic() {
        ActionFlow actionFlow = new ActionFlow();
        actionFlow.setId(1205L);
        esbAppActionFlowUtil.sendAppEditMsg(actionFlow, "devtenant");
        AsyncBean<?> broadcast = await(() -> asyncClient.getTopicMessages("weaver_esb_app_edit_topic"),
                m -> m instanceof ActionFlow && ((ActionFlow) m).getId() == 1205L);
        // A topic broadcast is expected to carry no queue name.
        assertNull(broadcast.getQueue());
    }

    /** waits for the pool to send the message */
    private static AsyncBean<?> await(Supplier<List<AsyncBean<?>>> sent, Predicate<Object> which) {
        // Up to 500 rounds with a 10 ms pause each, which gives the pool roughly five seconds
        // before the test fails.
        for (int i = 0; i < 500; i++) {
            // Each round reads the sent list again from the supplier, so a message that arrives
            // between rounds is seen on the next pass, and the first match is returned.
            for (AsyncBean<?> bean : sent.get()) {
                if (which.test(bean.getMessage())) {
                    return bean;
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Sets the interrupt flag again rather than dropping it. Later sleeps then throw
                // at once, so the remaining rounds run without pausing.
                Thread.currentThread().interrupt();
            }
        }
        // fail always throws; the return statement only gives the method a value of its generic
        // return type.
        return fail("not sent");
    }
}
