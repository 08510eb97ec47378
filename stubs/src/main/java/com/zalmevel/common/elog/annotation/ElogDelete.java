package com.zalmevel.common.elog.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the host platform's operation log: marks a method whose call is logged as the delete of a record
 * of the module's function.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ElogDelete {

    String module() default "";

    String function() default "";

    /** method that loads the record for the log */
    String infoMethod() default "";

    /** method called before the logged one */
    String before() default "";
}
