/*
 * Runtime marker placed on method parameters that hold the request body, with a required flag that
 * defaults to true.
 */
package com.zalmevel.esb.base.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记在请求体参数上
 */
@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EsbRequestBody {

    boolean required() default true;
}
