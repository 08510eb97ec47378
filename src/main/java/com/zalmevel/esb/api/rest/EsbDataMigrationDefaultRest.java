/*
 * Gives a default EsbDataMigrationRest in which every migration step ignores its
 * EsbDataMigrationDTO and returns null. These steps cover REST, AMQP, JMS and WS services,
 * constants, categories, service rule data, WSDL files and several kinds of flows. No migration
 * runs, no state is shared, and the order in which steps are called makes no difference. Callers
 * must treat a null return as "no result" instead of reading a status from it.
 */
package com.zalmevel.esb.api.rest;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.esb.api.dto.EsbDataMigrationDTO;

/**
 * Keeps no fields, so one instance can serve every migration call.
 */
public class EsbDataMigrationDefaultRest implements EsbDataMigrationRest {
    @Override
    public WeaResult executeMigrateRestService(EsbDataMigrationDTO esbDataMigrationDTO) {
        // The DTO may be null or filled in; the result is null either way.
        return null;
    }

    @Override
    public WeaResult executeMigrateConstant(EsbDataMigrationDTO esbDataMigrationDTO) {
        return null;
    }

    @Override
    public WeaResult executeMigrateAmqpService(EsbDataMigrationDTO esbDataMigrationDTO) {
        return null;
    }

    @Override
    public WeaResult executeMigrateJmsService(EsbDataMigrationDTO esbDataMigrationDTO) {
        return null;
    }

    @Override
    public WeaResult executeMigrateEventAmqpToService(EsbDataMigrationDTO esbDataMigrationDTO) {
        // The event-to-service conversions for AMQP here and for JMS below move no data.
        return null;
    }

    @Override
    public WeaResult executeMigrateEventJmsToService(EsbDataMigrationDTO esbDataMigrationDTO) {
        return null;
    }

    @Override
    public WeaResult executeMigrateWsService(EsbDataMigrationDTO esbDataMigrationDTO) {
        return null;
    }

    @Override
    public WeaResult executeMigrateCategory(EsbDataMigrationDTO esbDataMigrationDTO) {
        return null;
    }

    @Override
    public WeaResult executeMigrateServiceRuleData(EsbDataMigrationDTO esbDataMigrationDTO) {
        return null;
    }

    @Override
    public WeaResult executeMigrateBusinessEsbFlow(EsbDataMigrationDTO esbDataMigrationDTO) {
        return null;
    }

    @Override
    public WeaResult executeMigrateAmqpEsbFlow(EsbDataMigrationDTO esbDataMigrationDTO) {
        return null;
    }

    @Override
    public WeaResult executeMigrateJmsEsbFlow(EsbDataMigrationDTO esbDataMigrationDTO) {
        return null;
    }

    @Override
    public WeaResult executeMigrateScheduleEsbFlow(EsbDataMigrationDTO esbDataMigrationDTO) {
        return null;
    }

    @Override
    public WeaResult executeMigrateWsdlFiles(EsbDataMigrationDTO esbDataMigrationDTO) {
        // No WSDL files are read or copied.
        return null;
    }

    @Override
    public WeaResult executeMigrateIntegrationWsService(EsbDataMigrationDTO esbDataMigrationDTO) {
        // The last step, like every other step here, returns null.
        return null;
    }

}
