/*
 * Starts one Spring context that scans every com.zalmevel package. It also registers as MyBatis
 * mappers the interfaces under com.zalmevel.esb that extend BaseMapper or carry @Mapper. Beans and
 * mappers are named by fully qualified class name, so same-named classes in different packages
 * don't collide. main runs the context without a web server and then blocks until the context
 * closes. The two beans add MyBatis-Plus pagination and the filling of audit columns.
 */
package com.zalmevel.esb;

import com.baomidou.mybatisplus.core.handlers.MetaObjectHandler;
import com.baomidou.mybatisplus.extension.plugins.MybatisPlusInterceptor;
import com.baomidou.mybatisplus.extension.plugins.inner.PaginationInnerInterceptor;
import com.zalmevel.framework.rpc.context.impl.TenantRpcContext;
import com.zalmevel.teams.security.context.TenantContext;
import com.zalmevel.teams.security.context.UserContext;
import org.apache.ibatis.reflection.MetaObject;
import org.mybatis.spring.annotation.MapperScan;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.WebApplicationType;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;

import java.sql.Timestamp;
import java.util.concurrent.CountDownLatch;

/**
 * The ESB service as one program: the parts' beans and DAOs in one context, without a web server,
 * set up as the host platform sets up its services.
 */
@SpringBootApplication
@ComponentScan(basePackages = "com.zalmevel", nameGenerator = FullyQualifiedAnnotationBeanNameGenerator.class)
@MapperScan(basePackages = "com.zalmevel.esb", markerInterface = com.baomidou.mybatisplus.core.mapper.BaseMapper.class,
        annotationClass = org.apache.ibatis.annotations.Mapper.class,
        nameGenerator = FullyQualifiedAnnotationBeanNameGenerator.class)
public class EsbApplication {

    private static final Logger log = LoggerFactory.getLogger(EsbApplication.class);

    public static void main(String[] args) throws InterruptedException {
        // With no embedded server, nothing else keeps main occupied after startup, hence the latch
        // below.
        ConfigurableApplicationContext context = new SpringApplicationBuilder(EsbApplication.class)
                .web(WebApplicationType.NONE).run(args);
        log.info("ESB started with {} beans; stop with Ctrl+C", context.getBeanDefinitionCount());
        // Counted down once when a ContextClosedEvent arrives; await then returns and main ends.
        CountDownLatch stopped = new CountDownLatch(1);
        // The listener is added after run returns, so it only sees close events raised later, such
        // as the context closing on Ctrl+C.
        context.addApplicationListener(event -> {
            if (event instanceof org.springframework.context.event.ContextClosedEvent) {
                stopped.countDown();
            }
        });
        stopped.await();
    }

    @Bean
    public MybatisPlusInterceptor mybatisPlusInterceptor() {
        MybatisPlusInterceptor interceptor = new MybatisPlusInterceptor();
        // Lets mapper methods that take a MyBatis-Plus page argument run as a paged query with a
        // total count.
        interceptor.addInnerInterceptor(new PaginationInnerInterceptor());
        return interceptor;
    }

    /**
     * Fills BaseEntity's FieldFill columns from the tenant and user contexts where the caller left them empty.
     */
    @Bean
    public MetaObjectHandler baseEntityFill() {
        return new MetaObjectHandler() {
            @Override
            public void insertFill(MetaObject metaObject) {
                // One timestamp serves both createTime and updateTime, so a new row starts with
                // the two equal.
                Timestamp now = new Timestamp(System.currentTimeMillis());
                // Falls back to the RPC context's tenant key when TenantContext has none. Both may
                // be null.
                String tenantKey = TenantContext.getCurrentTenantKey() != null
                        ? TenantContext.getCurrentTenantKey() : TenantRpcContext.getTenantKey();
                // The creator is resolved the same way: the UserContext employee first, then the
                // RPC context's employee id.
                Long creator = UserContext.getCurrentEmployeeId() != null
                        ? UserContext.getCurrentEmployeeId() : TenantRpcContext.getEmployeeIdLong();
                // strictInsertFill only writes a field the entity marks for insert fill that is
                // still null. A null fill value, such as a missing tenant, leaves the column
                // untouched.
                this.strictInsertFill(metaObject, "createTime", Timestamp.class, now);
                this.strictInsertFill(metaObject, "updateTime", Timestamp.class, now);
                this.strictInsertFill(metaObject, "tenantKey", String.class, tenantKey);
                this.strictInsertFill(metaObject, "creator", Long.class, creator);
                // deleteType starts at 0 on every insert that didn't set it.
                this.strictInsertFill(metaObject, "deleteType", Integer.class, 0);
            }

            @Override
            public void updateFill(MetaObject metaObject) {
                // On updates this handler touches only updateTime, and only when the entity's
                // updateTime is null.
                this.strictUpdateFill(metaObject, "updateTime", Timestamp.class, new Timestamp(System.currentTimeMillis()));
            }
        };
    }
}
