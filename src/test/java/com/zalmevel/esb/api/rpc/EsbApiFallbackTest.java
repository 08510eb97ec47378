/*
 * Boots the application with RpcClients imported and checks that the client-side rpc contracts
 * resolve to their fallback implementations. For each field the test asserts the concrete class
 * and then calls representative methods. The event-data check answers false, and every other call
 * answers null. The two rpc remote interfaces are exercised with the same one-entry map, and each
 * answers null.
 */
package com.zalmevel.esb.api.rpc;

import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.api.RpcClients;
import com.zalmevel.esb.api.entity.EsbUser;
import com.zalmevel.esb.api.entity.EventParams;
import com.zalmevel.esb.api.entity.general.GeneralEventEntity;
import com.zalmevel.esb.api.service.EsbDefaultServiceService;
import com.zalmevel.esb.api.service.EsbDefaultYxkService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;

import java.util.Collections;
import java.util.HashMap;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * Without a provider, the client api's rpc contracts answer through their fallbacks.
 */
@SpringBootTest(classes = EsbApplication.class)
@Import(RpcClients.class)
class EsbApiFallbackTest {

    /**
     * The test reaches into this bean's fields from another package, so they must be public.
     */
    @Autowired
    private RpcClients clients;

    @Test
    void clientContractsAnswerThroughTheirFallbacks() {
        // Every call that follows depends on this class check. A null answer only shows that the
        // fallback answered if the bean really is the default implementation.
        assertInstanceOf(EsbDefaultApiService.class, clients.esbApi);
        assertNull(clients.esbApi.executeByEsbFlowId("EventButton", 1L, "{}", 1L, "b1"));
        assertNull(clients.esbApi.getFlowResultByBatchKey("b1", "devtenant"));
        assertNull(clients.esbApi.triggerEsbFlowAction(new EventParams()));

        assertInstanceOf(EsbActionFlowTrigger.class, clients.esbActionFlowInterface);
        // getEsbEventData returns a boolean, so its fallback is checked as false rather than null.
        assertFalse(clients.esbActionFlowInterface.getEsbEventData(new GeneralEventEntity(), new EsbUser()));
        assertNull(clients.esbActionFlowInterface.getDynamicParams(new HashMap<>(), new EsbUser()));

        // The plain and the serverless remote interfaces have separate fallback classes. Each is
        // checked with the same one-entry map.
        assertInstanceOf(EsbDefaultRpcRemoteImpl.class, clients.esbRpcRemoteInterface);
        assertNull(clients.esbRpcRemoteInterface.execute(Collections.singletonMap("a", "1")));
        assertInstanceOf(EsbServerlessDefaultRpcRemoteImpl.class, clients.esbServerlessRpcRemoteInterface);
        assertNull(clients.esbServerlessRpcRemoteInterface.execute(Collections.singletonMap("a", "1")));
        assertInstanceOf(EsbDefaultServiceService.class, clients.remoteEsbServerService);
        assertNull(clients.remoteEsbServerService.accessToken("code", 1L));
        assertInstanceOf(EsbDefaultYxkService.class, clients.remoteYxkService);
        assertNull(clients.remoteYxkService.yxkmappingSearch("devtenant", "esb", 1L, "c"));
    }
}
