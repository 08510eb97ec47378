package com.zalmevel.esb.api.rest;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.esb.api.dto.EsbDataMigrationDTO;

/**
 * Every migration takes the same EsbDataMigrationDTO and returns a raw WeaResult, so this
 * interface fixes no payload type and callers read the data without a compile-time type. The event
 * variants turn ActiveMQ or JMSQueue events into services. They are separate from
 * executeMigrateAmqpService and executeMigrateJmsService, which move the services themselves. The
 * EsbFlow variants handle business, AMQP, JMS and scheduled flows.
 */
public interface EsbDataMigrationRest {

    /**
     * 迁移webservice restful服务
     * 
     * @param esbDataMigrationDTO
     * @return
     */
    WeaResult executeMigrateRestService(EsbDataMigrationDTO esbDataMigrationDTO);

    /**
     * 迁移webservice 常量配置信息
     * 
     * @param esbDataMigrationDTO
     * @return
     */
    WeaResult executeMigrateConstant(EsbDataMigrationDTO esbDataMigrationDTO);


    /**
     * 迁移ActiveMQ服务
     * 
     * @param esbDataMigrationDTO
     * @return
     */
    WeaResult executeMigrateAmqpService(EsbDataMigrationDTO esbDataMigrationDTO);

    /**
     * 迁移JMSQueue服务
     * 
     * @param esbDataMigrationDTO
     * @return
     */
    WeaResult executeMigrateJmsService(EsbDataMigrationDTO esbDataMigrationDTO);

    /**
     * 迁移引擎内置SOAPService
     * 
     * @param esbDataMigrationDTO
     * @return
     */
    WeaResult executeMigrateWsService(EsbDataMigrationDTO esbDataMigrationDTO);

    /**
     * 迁移目录树
     * 
     * @param esbDataMigrationDTO
     * @return
     */
    WeaResult executeMigrateCategory(EsbDataMigrationDTO esbDataMigrationDTO);

    /**
     * 迁移ActiveMQ事件成服务
     * 
     * @param esbDataMigrationDTO
     * @return
     */
    WeaResult executeMigrateEventAmqpToService(EsbDataMigrationDTO esbDataMigrationDTO);

    /**
     * 迁移JMSQueue事件成服务
     * 
     * @param esbDataMigrationDTO
     * @return
     */
    WeaResult executeMigrateEventJmsToService(EsbDataMigrationDTO esbDataMigrationDTO);

    /**
     * 服务全局规则迁移
     * 
     * @param esbDataMigrationDTO
     * @return
     */
    WeaResult executeMigrateServiceRuleData(EsbDataMigrationDTO esbDataMigrationDTO);

    /**
     * 迁移业务流
     * 
     * @param esbDataMigrationDTO
     * @return
     */
    WeaResult executeMigrateBusinessEsbFlow(EsbDataMigrationDTO esbDataMigrationDTO);

    /**
     * 迁移AMQP服务
     * 
     * @param esbDataMigrationDTO
     * @return
     */
    WeaResult executeMigrateAmqpEsbFlow(EsbDataMigrationDTO esbDataMigrationDTO);

    /**
     * 迁移JMS服务
     * 
     * @param esbDataMigrationDTO
     * @return
     */
    WeaResult executeMigrateJmsEsbFlow(EsbDataMigrationDTO esbDataMigrationDTO);

    /**
     * 迁移定时任务服务
     * 
     * @param esbDataMigrationDTO
     * @return
     */
    WeaResult executeMigrateScheduleEsbFlow(EsbDataMigrationDTO esbDataMigrationDTO);

    /**
     * 迁移WSDL定义服务
     * 
     * @param esbDataMigrationDTO
     * @return
     */
    WeaResult executeMigrateWsdlFiles(EsbDataMigrationDTO esbDataMigrationDTO);

    /**
     * 迁移集成工作台自定义WS接口
     * 
     * @param esbDataMigrationDTO
     * @return
     */
    WeaResult executeMigrateIntegrationWsService(EsbDataMigrationDTO esbDataMigrationDTO);
    
}
