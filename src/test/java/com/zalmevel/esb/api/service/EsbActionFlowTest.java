/*
 * Exercises the ESB trigger service end to end against a real queue client and cache, with only
 * the server rest contract mocked. Tests call the trigger methods, then find the resulting message
 * on the expected queue by filtering on its batch key or event id. For synchronous triggers, the
 * test acts as the executor before making the call: a background task waits for the message and
 * for the running status, then writes a result and the status "finish". Polling and check tests
 * write the cache entries directly, using keys built from the batch key and the lower-cased
 * tenant. All tests draw keys from one shared counter.
 */
package com.zalmevel.esb.api.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.async.bean.AsyncBean;
import com.zalmevel.common.async.producer.client.AsyncClient;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.cache.base.BaseCache;
import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.api.dto.FieldLoadingDTO;
import com.zalmevel.esb.api.entity.EsbResponseEntity;
import com.zalmevel.esb.api.entity.EventParams;
import com.zalmevel.esb.api.entity.manual.PerformManualRequest;
import com.zalmevel.esb.api.enums.EsbRequestMqEnum;
import com.zalmevel.esb.api.enums.OutputTypeEnum;
import com.zalmevel.esb.api.rest.EsbActionFlowRest;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.fail;
import static org.mockito.Mockito.when;

/**
 * Business modules trigger flows through {@link EsbActionFlow}; the message goes to the queue of its type and
 * the result is read from the cache. The test plays the ESB executor: it takes the message off the queue and writes
 * the status and the result under the batch key. Field linkage goes over MQ for the flows listed in the settings.
 */
@SpringBootTest(classes = EsbApplication.class,
        properties = {"weaver.esb.invoke.method=MQ", "weaver.esb.mq.invoke.esb.ids=1201,1202"})
class EsbActionFlowTest {

    // Kept lower-case because the service builds result and field-loading cache keys from the
    // lower-cased tenant. Mixed-case lookups elsewhere rely on that.
    private static final String TENANT = "devtenant";

    // A single counter shared by every test, starting at 12000, so the first id handed out is
    // 12001. Queues and cache entries outlive a test, so unique batch keys and event ids stop a
    // predicate from matching an earlier test's message.
    private static final AtomicLong IDS = new AtomicLong(12000);

    @Autowired
    private EsbActionFlow esbActionFlow;

    @Autowired
    private AsyncClient asyncClient;

    @Autowired
    private BaseCache baseCache;

    /** the ESB server's status and field-loading lookups (answers null unless a test says otherwise) */
    @MockBean
    private EsbActionFlowRest esbActionFlowRest;

    // No tenant is set on the params, yet the message carries TENANT, so the tenant is resolved
    // from employee 1. The result data returned is the batch key itself, and the cache already
    // holds the running status under that key.
    @Test
    void triggerSendsToTheQueueOfItsTypeAndReturnsTheRunningBatch() {
        EventParams params = params();
        params.setTriggerCode("flow_trigger");
        params.setEmployeeId("1");
        params.setEventParams("{\"a\":1}");
        EsbResponseEntity sent = esbActionFlow.triggerEsbFlow(params);
        assertEquals(200, sent.getResultCode());
        assertEquals(sent.getBatchKey(), sent.getResultData());
        assertEquals(OutputTypeEnum.ESB_ACTION_RUNNING.getCode(), baseCache.get("ESB", sent.getBatchKey()));
        // The queue can hold messages from other tests, so the predicate picks this trigger's
        // message by its batch key.
        EventParams message = awaitMessage(EsbRequestMqEnum.OTHER.getQueue(), (EventParams m) -> sent.getBatchKey().equals(m.getBatchKey()));
        assertEquals(TENANT, message.getTenantKey());
        assertEquals("MQ", message.getMethod());
        assertEquals("{\"a\":1}", message.getEventParams());
        assertNotNull(message.getTraceId());

        // A custom trigger needs a flow id and is routed to the CUSTOM queue, whereas the plain
        // trigger went to OTHER.
        EventParams custom = params();
        custom.setEsbFlowId(IDS.incrementAndGet());
        String customKey = esbActionFlow.customTriggerEsbFlowAsync(custom, TENANT).getBatchKey();
        assertEquals(custom.getEsbFlowId(), awaitMessage(EsbRequestMqEnum.CUSTOM.getQueue(), (EventParams m) -> customKey.equals(m.getBatchKey())).getEsbFlowId());

        // Main triggers choose the queue by event type: ApproveTrigger goes to WORKFLOW, and
        // EventButton goes to EBUILDER_BUTTON.
        EventParams approve = mainParams("ApproveTrigger");
        String approveKey = esbActionFlow.mainTriggerEsbFlowAsync(approve, TENANT).getBatchKey();
        assertEquals(approve.getEventId(), awaitMessage(EsbRequestMqEnum.WORKFLOW.getQueue(), (EventParams m) -> approveKey.equals(m.getBatchKey())).getEventId());
        EventParams button = mainParams("EventButton");
        String buttonKey = esbActionFlow.mainTriggerEsbFlowAsync(button, TENANT).getBatchKey();
        assertEquals(button.getEventId(), awaitMessage(EsbRequestMqEnum.EBUILDER_BUTTON.getQueue(), (EventParams m) -> buttonKey.equals(m.getBatchKey())).getEventId());
    }

    @Test
    void triggersAreRefusedWithoutParamsTenantStatusOrOnRepeat() {
        EventParams noCode = params();
        // params() sets only a batch key. A missing trigger code, or a missing flow id for the
        // custom form, gives PARAM_LOSS.
        assertEquals(OutputTypeEnum.PARAM_LOSS.getMsg(), esbActionFlow.triggerEsbFlow(noCode).getResultMsg());
        assertEquals(OutputTypeEnum.PARAM_LOSS.getMsg(), esbActionFlow.customTriggerEsbFlowAsync(params(), TENANT).getResultMsg());

        // an unknown employee leaves the tenant on params, here none
        EventParams noTenant = params();
        noTenant.setTriggerCode("flow_trigger");
        noTenant.setEmployeeId("999");
        EsbResponseEntity refused = esbActionFlow.triggerEsbFlow(noTenant);
        assertEquals(OutputTypeEnum.EXECUTION_FAILED.getCode(), refused.getResultCode());
        assertEquals(OutputTypeEnum.DISMISS_TENANT_KEY.getMsg(), refused.getResultMsg());
        // A refused trigger never writes the running status, so nothing is cached under its batch
        // key.
        assertNull(baseCache.get("ESB", noTenant.getBatchKey()));

        // only an explicit false disables the flow; a lookup without data leaves it enabled
        when(esbActionFlowRest.getEsbStatusByTriggerCode("flow_off", TENANT)).thenReturn(WeaResult.success(false));
        when(esbActionFlowRest.getEsbStatusByTriggerCode("flow_unknown", TENANT)).thenReturn(WeaResult.fail("no status"));
        EventParams disabled = params();
        disabled.setTriggerCode("flow_off");
        disabled.setTenantKey(TENANT);
        assertEquals(OutputTypeEnum.ACTION_FLOW_DISABLED.getMsg(), esbActionFlow.triggerEsbFlow(disabled).getResultMsg());
        assertNull(baseCache.get("ESB", disabled.getBatchKey()));
        disabled.setBatchKey(String.valueOf(IDS.incrementAndGet()));
        // The ignore-status variant skips the disabled check, so the flow_off trigger that was
        // refused above is accepted.
        assertEquals(200, esbActionFlow.triggerEsbFlowIgnoreStatus(disabled).getResultCode());
        EventParams unknown = params();
        unknown.setTriggerCode("flow_unknown");
        unknown.setTenantKey(TENANT);
        // A failed lookup carries no data, so the flow counts as enabled.
        assertEquals(200, esbActionFlow.triggerEsbFlow(unknown).getResultCode());

        // idempotency is on: the same request again within the lock's second is refused
        EsbResponseEntity first = esbActionFlow.triggerEsbFlow(repeatable());
        EsbResponseEntity second = esbActionFlow.triggerEsbFlow(repeatable());
        assertEquals(200, first.getResultCode());
        assertEquals(OutputTypeEnum.IDEMPOTENT_LIMIT.getMsg(), second.getResultMsg());
    }

    @Test
    void synchronousTriggersReturnWhatTheExecutorWrites() {
        EventParams custom = params();
        custom.setUniqueIndent("flow_route");
        // unlike the asynchronous form, the waiting one goes to the general queue
        CompletableFuture<List<EventParams>> run = execute(EsbRequestMqEnum.OTHER.getQueue(), m -> "flow_route".equals(m.getUniqueIndent()), 1);
        // execute was started before this call because the call blocks for up to 10 seconds
        // waiting for the result. If the executor started afterwards, the call would time out.
        Object customResult = esbActionFlow.customTriggerEsbFlow(custom, TENANT, 10).getResultData();
        assertEquals(done(run, 0), customResult);

        EventParams hook = params();
        hook.setEventId(IDS.incrementAndGet());
        run = execute(EsbRequestMqEnum.OTHER.getQueue(), m -> hook.getEventId().equals(m.getEventId()), 1);
        EsbResponseEntity hookResult = esbActionFlow.webHookTriggerEsbFlow(hook, TENANT, 10);
        assertEquals(200, hookResult.getResultCode());
        assertEquals(done(run, 0), hookResult.getResultData());

        // a button run "in sequence" sends one message a data id, waiting for each; the last result comes back
        EventParams button = mainParams("");
        // Clearing the key leaves each per-id message to carry a key assigned by the trigger.
        // done(run, 1) reads that key from the second message.
        button.setBatchKey(null);
        button.setTriggerCode("EventButton");
        button.setEventParams("{\"triggerType\":\"sequence\",\"dataBy\":\"id\",\"ids\":[\"d1\",\"d2\"]}");
        run = execute(EsbRequestMqEnum.EBUILDER_BUTTON.getQueue(), m -> button.getEventId().equals(m.getEventId()), 2);
        Object buttonResult = esbActionFlow.mainTriggerEsbFlow(button, TENANT, 10).getResultData();
        assertEquals(done(run, 1), buttonResult);
        // Each message's ids are narrowed to a one-element JSON array, in the order given: d1
        // first, then d2.
        assertEquals("[\"d1\"]", JSON.parseObject(run.join().get(0).getEventParams()).getString("ids"));
        assertEquals("[\"d2\"]", JSON.parseObject(run.join().get(1).getEventParams()).getString("ids"));

        // field linkage: listed flows go over MQ, the others over RPC (no provider: the EsbApi fallback answers null)
        EventParams linkage = mainParams("EventFormData");
        // 1202 is in the configured MQ id list, so this linkage goes to the FORM queue. 1203 is
        // not in the list, so it goes over RPC, and the whole response is null.
        linkage.setEsbFlowId(1202L);
        linkage.setEmployeeId("1");
        run = execute(EsbRequestMqEnum.FORM.getQueue(), m -> linkage.getEventId().equals(m.getEventId()), 1);
        Object linkageResult = esbActionFlow.fieldLinkageTrigger(linkage, TENANT).getResultData();
        assertEquals(done(run, 0), linkageResult);
        EventParams rpc = mainParams("EventFormData");
        rpc.setEsbFlowId(1203L);
        rpc.setEmployeeId("1");
        assertNull(esbActionFlow.fieldLinkageTrigger(rpc, TENANT));
    }

    @Test
    void pollingReadsStatusFinishedResultMissingKeyAndTimeout() {
        // The executor status "402" is reported as ACTION_FLOW_DISABLED with nextAction 1.
        String refused = batch("402");
        EsbResponseEntity disabled = esbActionFlow.getEsbFlowResult(refused, TENANT, 5);
        assertEquals(OutputTypeEnum.ACTION_FLOW_DISABLED.getCode(), disabled.getResultCode());
        assertEquals(1, disabled.getNextAction());

        // the result lies under the lower-cased tenant
        String done = batch("finish");
        baseCache.set("ESB", done + "_" + TENANT + "_result", EsbResponseEntity.success("written", 0), 60);
        // The entry was written under devtenant, so asking with DevTenant finding it shows that
        // the tenant is lower-cased in the key.
        assertEquals("written", esbActionFlow.getEsbFlowResult(done, "DevTenant", 5).getResultData());
        assertEquals("written", esbActionFlow.getEsbFlowResultAsync(done, "DevTenant").getResultData());
        // A batch that has the "finish" status but no result entry gives GET_RESULT_FIELD, not a
        // wait.
        assertEquals(OutputTypeEnum.GET_RESULT_FIELD.getCode(), esbActionFlow.getEsbFlowResultAsync(batch("finish"), TENANT).getResultCode());

        // A key with no status in the cache at all is rejected as NOT_VALID_BATCH_KEY by both the
        // waiting and the async reads.
        assertEquals(OutputTypeEnum.NOT_VALID_BATCH_KEY.getCode(), esbActionFlow.getEsbFlowResult("flow_none", TENANT, 5).getResultCode());
        assertEquals(OutputTypeEnum.NOT_VALID_BATCH_KEY.getCode(), esbActionFlow.getEsbFlowResultAsync("flow_none", TENANT).getResultCode());

        String running = batch(OutputTypeEnum.ESB_ACTION_RUNNING.getCode());
        assertEquals(OutputTypeEnum.ESB_ACTION_RUNNING.getCode(), esbActionFlow.getEsbFlowResultAsync(running, TENANT).getResultCode());
        // A running status that lasts the whole one-second wait gives GET_RESULT_TIMEOUT, and the
        // batch key is echoed so the caller can poll again.
        EsbResponseEntity timedOut = esbActionFlow.getEsbFlowResult(running, TENANT, 1);
        assertEquals(OutputTypeEnum.GET_RESULT_TIMEOUT.getCode(), timedOut.getResultCode());
        assertEquals(running, timedOut.getBatchKey());
    }

    @Test
    void checkResultPassesWhenEveryCheckPassesAndReturnsTheFirstFailure() {
        String passed = batch(OutputTypeEnum.ESB_ACTION_RUNNING.getCode());
        // The data entry holds the check count followed by the check keys, separated by #. Each
        // check's result lies under batch_check_tenant_result.
        baseCache.set("ESB", passed + "_" + TENANT + "_data", "2#c1#c2", 60);
        baseCache.set("ESB", passed + "_c1_" + TENANT + "_result", EsbResponseEntity.success("ok", 0), 60);
        // a timeout of 0 takes the default instead of ending the wait before the late check is written
        CompletableFuture.runAsync(() -> {
            sleep(1500);
            // The late check answers with the disabled code, and the whole check still comes back
            // as 200 with nextAction 0. So that code counts as a pass here.
            baseCache.set("ESB", passed + "_c2_" + TENANT + "_result",
                    new EsbResponseEntity<>(OutputTypeEnum.ACTION_FLOW_DISABLED.getCode(), "off", 0), 60);
        });
        EsbResponseEntity ok = esbActionFlow.checkEsbFlowResult(passed, TENANT, 0);
        assertEquals(200, ok.getResultCode());
        assertEquals(0, ok.getNextAction());

        String failed = batch(OutputTypeEnum.ESB_ACTION_RUNNING.getCode());
        baseCache.set("ESB", failed + "_" + TENANT + "_data", "2#c1#c2", 60);
        baseCache.set("ESB", failed + "_c2_" + TENANT + "_result", EsbResponseEntity.fail(500, "check refused"), 60);
        // c1 is never written, yet the call returns c2's message within its wait. A failed check
        // ends the wait without the remaining checks.
        assertEquals("check refused", esbActionFlow.checkEsbFlowResult(failed, TENANT, 5).getResultMsg());

        String waiting = batch(OutputTypeEnum.ESB_ACTION_RUNNING.getCode());
        baseCache.set("ESB", waiting + "_" + TENANT + "_data", "1#c1", 60);
        // An unwritten check leads to EXECUTION_TIMEOUT, a different code from the
        // GET_RESULT_TIMEOUT of plain polling.
        assertEquals(OutputTypeEnum.EXECUTION_TIMEOUT.getCode(), esbActionFlow.checkEsbFlowResult(waiting, TENANT, 1).getResultCode());
    }

    @Test
    void fieldLoadingIsReadFromTheCacheElseFromTheServer() {
        FieldLoadingDTO cached = new FieldLoadingDTO();
        cached.setRequestFields(Collections.singletonList("f1"));
        // Field-loading data is cached as JSON under flowId_tenant. Asking with DEVTENANT still
        // hits it because the tenant is lower-cased.
        baseCache.set("ESB", "1201_" + TENANT, JSON.toJSONString(cached), 60);
        assertEquals(Collections.singletonList("f1"), esbActionFlow.getFieldLoadingDTO("1201", "DEVTENANT").getRequestFields());

        FieldLoadingDTO served = new FieldLoadingDTO();
        served.setOutputFields(Collections.singletonList("o1"));
        // Nothing is cached for 1202, so the answer comes from the mocked server contract.
        when(esbActionFlowRest.getEsbFieldLoadingData("1202", TENANT)).thenReturn(served);
        assertEquals(Collections.singletonList("o1"), esbActionFlow.getFieldLoadingDTO("1202", TENANT).getOutputFields());
    }

    @Test
    void manualRunLandsOnTheManualQueueUnderTheGivenTenant() {
        PerformManualRequest request = new PerformManualRequest();
        request.setManualBatchKey("flow_manual_" + IDS.incrementAndGet());
        request.setEventId("e1");
        request.setEventParams(JSONObject.parseObject("{\"k\":\"v\"}"));
        request.setTenantKey("other");
        // The request names tenant "other", but the message carries the tenant passed as an
        // argument.
        esbActionFlow.manualExecuteEsbFlow(request, TENANT);
        PerformManualRequest message = awaitMessage("weaver_esb_manual_request",
                (PerformManualRequest m) -> request.getManualBatchKey().equals(m.getManualBatchKey()));
        assertEquals(TENANT, message.getTenantKey());
        assertEquals("v", message.getEventParams().getString("k"));
    }

    // Each call gets a fresh batch key, so messages and cache entries never collide across calls.
    private static EventParams params() {
        EventParams params = new EventParams();
        params.setBatchKey(String.valueOf(IDS.incrementAndGet()));
        return params;
    }

    // Builds main-trigger params with a unique event id, which main-trigger tests use to match
    // messages, and employee 2.
    private static EventParams mainParams(String eventType) {
        EventParams params = params();
        params.setEventId(IDS.incrementAndGet());
        params.setTriggerCode("flow_main");
        params.setEventType(eventType);
        params.setEventParams("{}");
        params.setEmployeeId("2");
        return params;
    }

    /** the same request each time: no batch key of its own */
    private static EventParams repeatable() {
        EventParams params = new EventParams();
        params.setTriggerCode("flow_repeat");
        params.setTenantKey(TENANT);
        params.setEventParams("{\"same\":true}");
        return params;
    }

    /** a batch whose status the executor has written */
    private String batch(Object status) {
        String batchKey = "flow_" + IDS.incrementAndGet();
        baseCache.set("ESB", batchKey, status, 60);
        return batchKey;
    }

    /**
     * Plays the ESB executor: takes the matching messages off the queue one after another and, once the trigger has
     * marked the batch running, writes the result "done:" + batch key and the status "finish".
     */
    private CompletableFuture<List<EventParams>> execute(String queue, Predicate<EventParams> which, int count) {
        return CompletableFuture.supplyAsync(() -> {
            List<EventParams> done = new ArrayList<>();
            while (done.size() < count) {
                // Excluding messages already handled keeps a message that is still listed on the
                // queue from being executed twice when count is greater than 1.
                EventParams message = awaitMessage(queue, (EventParams m) -> which.test(m) && !done.contains(m));
                String batchKey = message.getBatchKey();
                // Waits for the trigger to write the running status. Writing "finish" first would
                // let the trigger overwrite it and wait forever.
                while (baseCache.get("ESB", batchKey) == null) {
                    sleep(10);
                }
                // The result is written before the status, so a poller that sees "finish" always
                // finds the result. The tenant is lower-cased to match the service's key.
                baseCache.set("ESB", batchKey + "_" + message.getTenantKey().toLowerCase() + "_result", EsbResponseEntity.success("done:" + batchKey), 60);
                baseCache.set("ESB", batchKey, "finish", 60);
                done.add(message);
            }
            return done;
        });
    }

    // Blocks until the executor task has handled all its messages, then returns the result it
    // wrote for the message at index.
    private static String done(CompletableFuture<List<EventParams>> run, int index) {
        return "done:" + run.join().get(index).getBatchKey();
    }

    @SuppressWarnings("unchecked")
    private <T> T awaitMessage(String queue, Predicate<T> which) {
        // Polls up to 1000 times, 10 ms apart, so about ten seconds before failing. The predicate
        // may see messages of other types, because the cast is unchecked.
        for (int i = 0; i < 1000; i++) {
            for (AsyncBean<?> bean : asyncClient.getQueueMessages(queue)) {
                if (which.test((T) bean.getMessage())) {
                    return (T) bean.getMessage();
                }
            }
            sleep(10);
        }
        // fail always throws. Its generic return type only lets the method compile.
        return fail("no message on " + queue);
    }

    // Restores the interrupt flag before rethrowing unchecked, so lambdas and loops can call this
    // helper without a checked exception.
    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
