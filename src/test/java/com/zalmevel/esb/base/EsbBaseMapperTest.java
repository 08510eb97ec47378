/*
 * Registers a mapper interface on the MyBatis configuration and checks the tenant filter of
 * EsbBaseMapper's by-id methods against rows of two tenants. Rows are inserted before the test
 * sets mapper_tenant_a. From then on, select, update and delete by id must see only that tenant's
 * row. The two-argument selectById instead names the tenant explicitly.
 */
package com.zalmevel.esb.base;

import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.base.entity.designer.FlowActionLinkEntity;
import com.zalmevel.esb.base.mapper.EsbBaseMapper;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.security.context.TenantContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * A DAO built on EsbBaseMapper reads, updates and soft-deletes by id within the current tenant only.
 */
@SpringBootTest(classes = EsbApplication.class)
class EsbBaseMapperTest {

    /**
     * The empty interface takes every method from EsbBaseMapper, typed to FlowActionLinkEntity.
     */
    interface LinkMapper extends EsbBaseMapper<FlowActionLinkEntity> {
    }

    @Autowired
    private SqlSessionTemplate sqlSession;

    @AfterEach
    void clearTenant() {
        TenantContext.clear();
    }

    private LinkMapper mapper() {
        // MyBatis addMapper throws if the type is already known, and this configuration outlives a
        // single call, so registration is checked first.
        if (!sqlSession.getConfiguration().hasMapper(LinkMapper.class)) {
            sqlSession.getConfiguration().addMapper(LinkMapper.class);
        }
        return sqlSession.getMapper(LinkMapper.class);
    }

    private FlowActionLinkEntity insert(String tenantKey, String status) {
        FlowActionLinkEntity link = new FlowActionLinkEntity();
        link.setTenantKey(tenantKey);
        link.setSourceStatus(status);
        // The insert is expected to fill the id onto the entity, which own.getId() and
        // other.getId() rely on.
        mapper().insert(link);
        return link;
    }

    @Test
    void selectUpdateAndDeleteStayWithinTheTenant() {
        LinkMapper mapper = mapper();
        FlowActionLinkEntity own = insert("mapper_tenant_a", "ok");
        FlowActionLinkEntity other = insert("mapper_tenant_b", "ok");
        TenantContext.setCurrentTenant(new Tenant("mapper_tenant_a", false));

        assertNotNull(mapper.selectById(own.getId()));
        assertNull(mapper.selectById(other.getId()));

        FlowActionLinkEntity change = new FlowActionLinkEntity();
        change.setSourceStatus("fail");
        // Without an id the update matches nothing and returns 0.
        assertEquals(0, mapper.updateById(change));
        // The two-argument form targets the given id and also writes that id onto change, as the
        // next line checks.
        assertEquals(1, mapper.updateById(change, own.getId()));
        assertEquals(own.getId(), change.getId());
        assertEquals("fail", mapper.selectById(own.getId()).getSourceStatus());
        // Another tenant's id is not updated even when passed explicitly.
        assertEquals(0, mapper.updateById(change, other.getId()));

        assertEquals(0, mapper.deleteById(other.getId()));
        assertEquals(1, mapper.deleteById(own.getId()));
        // Deleting again returns 0, so an already deleted row is not counted.
        assertEquals(0, mapper.deleteById(own.getId()));
        assertNull(mapper.selectById(own.getId()));
        // The explicit tenant reaches tenant_b's row, still "ok" because no call above changed it.
        assertEquals("ok", mapper.selectById(other.getId(), "mapper_tenant_b").getSourceStatus());
    }
}
