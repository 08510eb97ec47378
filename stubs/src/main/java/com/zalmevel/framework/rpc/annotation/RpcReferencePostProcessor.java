package com.zalmevel.framework.rpc.annotation;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.PropertyValues;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.InstantiationAwareBeanPostProcessor;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;
import org.springframework.util.ReflectionUtils;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host platform's RPC client: fills each {@link RpcReference} field with the context's bean of
 * the field's type; without one, with the product's own fallback implementation of the interface (its
 * {@code *Default*} class, or its only implementation), as the host does when no provider answers.
 */
@Component
public class RpcReferencePostProcessor implements InstantiationAwareBeanPostProcessor, BeanFactoryAware {

    private static final Logger logger = LoggerFactory.getLogger(RpcReferencePostProcessor.class);

    /** where the product's classes lie */
    private static final String PRODUCT_PACKAGE = "com.zalmevel.esb";

    private AutowireCapableBeanFactory beanFactory;

    /** interface to its fallback instance, one a type */
    private final Map<Class<?>, Optional<Object>> fallbacks = new ConcurrentHashMap<>();

    @Override
    public void setBeanFactory(BeanFactory beanFactory) throws BeansException {
        this.beanFactory = (AutowireCapableBeanFactory) beanFactory;
    }

    @Override
    public PropertyValues postProcessProperties(PropertyValues pvs, Object bean, String beanName) {
        ReflectionUtils.doWithFields(bean.getClass(), field -> {
            ReflectionUtils.makeAccessible(field);
            if (field.get(bean) == null) {
                Object provider = beanFactory.getBeanProvider(field.getType()).getIfUnique();
                if (provider == null) {
                    provider = fallbacks.computeIfAbsent(field.getType(), this::findFallback).orElse(null);
                }
                ReflectionUtils.setField(field, bean, provider);
            }
        }, field -> field.isAnnotationPresent(RpcReference.class));
        return pvs;
    }

    private Optional<Object> findFallback(Class<?> type) {
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false) {
            @Override
            protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
                return beanDefinition.getMetadata().isConcrete();
            }
        };
        scanner.addIncludeFilter(new AssignableTypeFilter(type));
        Set<BeanDefinition> candidates = scanner.findCandidateComponents(PRODUCT_PACKAGE);
        for (BeanDefinition candidate : candidates) {
            // a "Default" class is the fallback; an interface with one implementation only falls back to that one
            if (candidates.size() == 1 || ClassUtils.getShortName(candidate.getBeanClassName()).contains("Default")) {
                Class<?> fallbackClass = ClassUtils.resolveClassName(candidate.getBeanClassName(), getClass().getClassLoader());
                return Optional.of(beanFactory.createBean(fallbackClass));
            }
        }
        logger.warn("no provider and no fallback for rpc reference {}", type.getName());
        return Optional.empty();
    }
}
