/*
 * Runs the context's Bean Validation Validator over a small holder whose two fields carry the
 * database constraints, and checks the violations against one seeded esb_dict_event row.
 * @DataBaseExistValid fails when its query finds no row for the value. @DataBaseRepeatValid with
 * useTenantKey fails when a row for the value exists in the current tenant. Each test relies on
 * rows() having reseeded the row and set tenant_a in TenantContext. clear() then removes the
 * tenant so it does not carry into later tests on the thread.
 */
package com.zalmevel.esb.base;

import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.base.annotation.validate.DataBaseExistValid;
import com.zalmevel.esb.base.annotation.validate.DataBaseRepeatValid;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.security.context.TenantContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The database constraints, run by the context's validator against the H2 tables.
 */
@SpringBootTest(classes = EsbApplication.class)
class DataBaseValidatorTest {

    static class EventForm {
        @DataBaseExistValid(sql = "select id from esb_dict_event where ident = ?")
        String existing;

        @DataBaseRepeatValid(sql = "select id from esb_dict_event where ident = ?", useTenantKey = true)
        String unique;

        EventForm(String existing, String unique) {
            this.existing = existing;
            this.unique = unique;
        }
    }

    @Autowired
    private Validator validator;

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @BeforeEach
    void rows() {
        // Earlier seeds are removed by their dbcheck_ prefix first, so the fixed id 4001 and its
        // ident are not inserted twice.
        jdbcTemplate.update("delete from esb_dict_event where ident like 'dbcheck_%'");
        jdbcTemplate.update("insert into esb_dict_event (id, ident, tenant_key, delete_type) values (?, ?, ?, 0)", 4001L, "dbcheck_taken", "tenant_a");
        // The repeat check reads the tenant from here. This must be tenant_a, the seed row's
        // tenant, for "dbcheck_taken" to count as taken.
        TenantContext.setCurrentTenant(new Tenant("tenant_a", false));
    }

    @AfterEach
    void clear() {
        TenantContext.clear();
    }

    private Set<String> failedFields(EventForm form) {
        Set<ConstraintViolation<EventForm>> violations = validator.validate(form);
        // A plain field's property path is its name, e.g. "existing", so the set names the fields
        // that failed.
        return violations.stream().map(v -> v.getPropertyPath().toString()).collect(Collectors.toSet());
    }

    @Test
    void existingValueAndFreeValuePass() {
        // "dbcheck_taken" has a row, so the exist check passes; "dbcheck_free" has none, so the
        // repeat check passes.
        assertTrue(failedFields(new EventForm("dbcheck_taken", "dbcheck_free")).isEmpty());
        // an empty field is not looked up
        assertTrue(failedFields(new EventForm(null, "dbcheck_free")).isEmpty());
    }

    @Test
    void missingValueAndTakenValueFail() {
        // One violation per field, told apart by message: the missing value fails the exist check
        // and the taken value fails the repeat check.
        Set<ConstraintViolation<EventForm>> violations = validator.validate(new EventForm("dbcheck_missing", "dbcheck_taken"));
        assertEquals(Set.of("数据不存在", "数据已存在"),
                violations.stream().map(ConstraintViolation::getMessage).collect(Collectors.toSet()));
    }

    @Test
    void repeatCheckCountsOnlyTheCurrentTenantsRows() {
        // The seed row belongs to tenant_a, so under tenant_b "dbcheck_taken" is no repeat. The
        // exist check still finds it, as its annotation sets no tenant option.
        TenantContext.setCurrentTenant(new Tenant("tenant_b", false));
        assertTrue(failedFields(new EventForm("dbcheck_taken", "dbcheck_taken")).isEmpty());
        assertTrue(failedFields(new EventForm("dbcheck_taken", null)).isEmpty());
    }
}
