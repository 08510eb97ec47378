/*
 * Bean Validation uniqueness check, the inverse of the exists check: it runs the
 * DataBaseRepeatValid annotation's SQL with the value and an optional tenant key, and it passes
 * only when no row matches. initialize must run first to store the annotation; isValid then counts
 * rows through the injected named-parameter template.
 */
package com.zalmevel.esb.base.annotation.validate;

import com.zalmevel.teams.security.context.TenantContext;

import java.util.HashMap;
import java.util.Map;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;

public  class DataBaseRepeatValidator implements ConstraintValidator<DataBaseRepeatValid,Object> {
    private static Logger logger = LoggerFactory.getLogger(DataBaseRepeatValidator.class);
    private DataBaseRepeatValid annotation;
    @Autowired
    private NamedParameterJdbcTemplate jdbcTemplate;

    @Override
    public void initialize(DataBaseRepeatValid constraintAnnotation) {
        annotation = constraintAnnotation;
    }

    @Override
    public boolean isValid(Object value, ConstraintValidatorContext constraintValidatorContext) {
        // Defaults to false, so an exception, including one from a missing template, rejects the
        // value.
        boolean result = false;
        if(value==null){
            return true;
        }
        try {
            // Every "?" in the annotation SQL becomes the same named parameter, so each
            // placeholder receives the one value.
            String sql = annotation.sql().replace("?",":value");
            boolean useTenantKey = annotation.useTenantKey();
            // An empty annotation SQL means there is nothing to check, so the value passes.
            if("".equals(sql)){
                return true;
            }
            Map<String,Object> params = new HashMap<String,Object>();
            // Bound as a string whatever the value's type, for example 7 becomes "7".
            params.put("value",String.valueOf(value));
            String tenantKey = TenantContext.getCurrentTenantKey();
            if(useTenantKey){
                // The tenant filter is added after the whole query, so the annotation SQL must end
                // where an AND condition is valid.
                sql = sql+" AND tenant_Key=:tenantKey";
                params.put("tenantKey",tenantKey);
            }
            Integer count = jdbcTemplate.queryForObject("select count(*) from ("+sql+") t" ,params,Integer.class);
            // Any existing row means a duplicate: for example, count 1 gives false, and count 0
            // gives true.
            if(count>0){
                result =false;
            }else{
                result =true;
            }
        } catch (Exception e) {
            logger.error("Exception:{}",e);
        }
        return result;

    }

}
