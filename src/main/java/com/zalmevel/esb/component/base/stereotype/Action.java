/*
 * Marks a class as a Spring component in prototype scope, so each injection or getBean call
 * receives a new instance. value() gives the bean name through the Component alias.
 */
package com.zalmevel.esb.component.base.stereotype;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Scope;
import org.springframework.core.annotation.AliasFor;
import org.springframework.stereotype.Component;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Component
@Scope(scopeName = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
public @interface Action {
  /**
   * The empty default lets Spring derive the bean name from the class name.
   */
  @AliasFor(
    annotation = Component.class
  )
  String value() default "";
}
