package com.zalmevel.esb.base.annotation;

import com.zalmevel.esb.base.enums.OperationEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Only fields may carry it, and RUNTIME retention keeps it readable by reflection.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface AssignInterceptor {

    /**
     * 拦截的url，筛选.默认全部
     */
    String[] url() default "/*";

    /**
     * 拦截的操作，筛选,默认全部
     */
    @Deprecated
    OperationEnum operation() default  OperationEnum.DEFAULT;
}
