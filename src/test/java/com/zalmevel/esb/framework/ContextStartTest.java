/*
 * Checks that the started context registers exactly one bean for every class in the framework
 * package that is annotated, directly or through a meta-annotation, with @Component or @Mapper. A
 * classpath scan lists the declared types, and any type with zero beans or with more than one bean
 * is collected and reported.
 */
package com.zalmevel.esb.framework;

import com.zalmevel.esb.EsbApplication;
import org.apache.ibatis.annotations.Mapper;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.stereotype.Component;
import org.springframework.util.ClassUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The started context holds every service, component and DAO of the framework part.
 */
@SpringBootTest(classes = EsbApplication.class)
class ContextStartTest {

    @Autowired
    private ApplicationContext context;

    @Test
    void everyServiceAndDaoOfTheFrameworkIsABean() {
        // The default filters are off (false), and the override accepts every match, so @Mapper
        // interfaces, which the default candidate check drops as non-concrete, are kept.
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false) {
            @Override
            protected boolean isCandidateComponent(AnnotatedBeanDefinition beanDefinition) {
                return true;
            }
        };
        // AnnotationTypeFilter also matches meta-annotations, so @Service and @Repository classes
        // count as @Component.
        scanner.addIncludeFilter(new AnnotationTypeFilter(Component.class));
        scanner.addIncludeFilter(new AnnotationTypeFilter(Mapper.class));
        Set<BeanDefinition> declared = scanner.findCandidateComponents("com.zalmevel.esb.framework");
        List<String> missing = new ArrayList<>();
        for (BeanDefinition definition : declared) {
            Class<?> type = ClassUtils.resolveClassName(definition.getBeanClassName(), getClass().getClassLoader());
            // Exactly one bean is required: a missing bean and an ambiguous pair are both
            // reported.
            if (context.getBeanNamesForType(type).length != 1) {
                missing.add(type.getName());
            }
        }
        // The lower bound stops an empty scan from passing, because an empty missing list would
        // otherwise prove nothing.
        assertTrue(declared.size() > 40, "scan found " + declared.size());
        assertEquals(List.of(), missing);
    }
}
