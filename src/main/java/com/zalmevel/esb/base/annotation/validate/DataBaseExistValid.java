/*
 * Bean Validation constraint enforced by DataBaseExistValidator. sql and useTenantKey pass the
 * query and the tenant choice to it. message, groups and payload are the attributes the validation
 * API requires of every constraint.
 */
package com.zalmevel.esb.base.annotation.validate;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * 数据库校验：sql中的?绑定为字段值，查询无数据时校验不通过
 */
@Documented
@Constraint(validatedBy = DataBaseExistValidator.class)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface DataBaseExistValid {

    String message() default "数据不存在";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    /**
     * 查询sql，值用?占位
     */
    String sql() default "";

    /**
     * 是否按当前租户过滤
     */
    boolean useTenantKey() default false;
}
