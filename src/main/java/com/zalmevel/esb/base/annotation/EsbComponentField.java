/*
 * Runtime annotation describing a component field by display name, field type, required flag and
 * description; targeting ANNOTATION_TYPE also lets it annotate other annotations.
 */
package com.zalmevel.esb.base.annotation;

import com.zalmevel.esb.base.enums.EsbComponentFieldType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 组件字段上的注解
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.ANNOTATION_TYPE})
public @interface EsbComponentField {
    String name() default "";//字段的中文名称
    // Falls back to OTHER when no type is given.
    EsbComponentFieldType type() default EsbComponentFieldType.OTHER;
    boolean required() default true;//默认这个字段必填


    // Empty by default, like name.
    String description()default "";

}
