/*
 * Boots the application with the RpcClients configuration imported and checks that each of the six
 * rest contracts it holds resolves to its Default implementation. One test reads the injected
 * fields, asserts each field's concrete class and calls one or more methods on it. The log-expiry
 * lookup is the only call that returns a value: a successful result whose data is 7. Every other
 * call made here returns null.
 */
package com.zalmevel.esb.api.rest;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.api.RpcClients;
import com.zalmevel.esb.api.dto.EsbDataMigrationDTO;
import com.zalmevel.esb.api.dto.sap.EsbSapConnectFilterDTO;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Import;

import java.util.Collections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Without a provider, the six rest contracts answer through their Default fallbacks.
 */
@SpringBootTest(classes = EsbApplication.class)
@Import(RpcClients.class)
class EsbRestFallbackTest {

    /**
     * The test reads this bean's fields directly from another package, so those fields must stay
     * public for the test to compile.
     */
    @Autowired
    private RpcClients clients;

    @Test
    void restContractsAnswerThroughTheirDefaults() {
        // Checking the class first shows that the Default bean was wired in. Only then do the null
        // answers below show that the fallback answered, rather than a provider.
        assertInstanceOf(EsbActionFlowDefaultRest.class, clients.esbActionFlowRest);
        WeaResult<Integer> expireDays = clients.esbActionFlowRest.getLogExpireDays();
        assertTrue(expireDays.isStatus());
        // The only non-null fallback answer in this test is the expiry-day count, a success
        // wrapper carrying 7.
        assertEquals(7, expireDays.getData());
        // The arguments are arbitrary. The fallback answers null whatever trigger code, flow id or
        // tenant it is given.
        assertNull(clients.esbActionFlowRest.getEsbStatusByTriggerCode("EventButton", "devtenant"));
        assertNull(clients.esbActionFlowRest.getEsbFieldLoadingData("1", "devtenant"));

        // Each remaining contract gets one pair of assertions: its Default class, then a null
        // answer from one representative method.
        assertInstanceOf(EsbConnectorDefaultRest.class, clients.esbConnectorRest);
        assertNull(clients.esbConnectorRest.getRfcResourceInfo("devtenant", 1L));
        assertInstanceOf(EsbCustomFlowDefaultRest.class, clients.esbCustomFlowRest);
        assertNull(clients.esbCustomFlowRest.applicationsIsEmpty(Collections.singletonList(1L), "devtenant"));
        assertInstanceOf(EsbDataMigrationDefaultRest.class, clients.esbDataMigrationRest);
        assertNull(clients.esbDataMigrationRest.executeMigrateConstant(new EsbDataMigrationDTO()));
        assertInstanceOf(EsbDefaultSapConnectRemoteService.class, clients.esbSapConnectRemoteService);
        assertNull(clients.esbSapConnectRemoteService.getSapConnectPage(new EsbSapConnectFilterDTO()));
        assertInstanceOf(EsbDefaultTenantService.class, clients.esbTenantSettingRest);
        assertNull(clients.esbTenantSettingRest.getTenantSettingByTenantKey("devtenant"));
    }

}
