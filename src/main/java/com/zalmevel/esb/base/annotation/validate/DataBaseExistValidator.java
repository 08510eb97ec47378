/*
 * Bean Validation check that uses the SQL held by its DataBaseExistValid annotation. initialize
 * stores the annotation, and each later isValid call rewrites that SQL, binds the value and an
 * optional tenant key, and counts the matching rows through the injected named-parameter template.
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

/**
 * Passes when the annotation's query finds at least one row for the value; a null value or an
 * empty query always passes.
 */
public class DataBaseExistValidator implements ConstraintValidator<DataBaseExistValid,Object> {
    private static Logger logger = LoggerFactory.getLogger(DataBaseExistValidator.class);
    private DataBaseExistValid annotation;

    /**
     * Set by field injection; if it is left null, the query throws, the catch logs the error, and
     * the check fails.
     */
    @Autowired
    private NamedParameterJdbcTemplate jdbcTemplate;

    @Override
    public void initialize(DataBaseExistValid constraintAnnotation) {
        annotation = constraintAnnotation;
    }

    @Override
    public boolean isValid(Object value, ConstraintValidatorContext constraintValidatorContext) {
        if(value == null){
            return true;
        }
        // Starts false, so any exception raised below ends in a failed check.
        boolean result = false;
        try {
            boolean useTenantKey = annotation.useTenantKey();
            Map<String,Object> params = new HashMap<String,Object>();
            // 值以命名参数绑定，不拼接进SQL
            String sql =  annotation.sql().replace("?",":value");
            // The value is always bound in its string form, so 42 is sent as "42".
            params.put("value",String.valueOf(value));
            // Tested after the replace: an empty annotation SQL stays empty, and the check then
            // passes without a query.
            if("".equals(sql)){
                return true;
            }
            String tenantKey = TenantContext.getCurrentTenantKey();
            if(useTenantKey){
                // Appended to the end of the annotation SQL, so that SQL must end in a condition
                // that this AND can extend.
                sql = sql+" AND tenant_Key=:tenantKey";
                params.put("tenantKey",tenantKey);
            }
            // Wrapping the SQL as a subquery counts whatever rows it returns; for example, 2 rows
            // give count 2 and the value passes, while 0 rows fail it.
            Integer count = jdbcTemplate.queryForObject("select count(*) from ("+sql+") t" ,params,Integer.class);
            if(count>0){
                result =true;
            }else{
                result =false;
            }
        } catch (Exception e) {
            logger.error("Exception:{}",e);
        }
        return result;
    }

}
