/*
 * Runs the real settings and application services in a started Spring Boot context against the
 * tenant settings table. Only the module-purchase check is mocked. Each test writes rows through
 * save or the DAO, sets the paid flag on tenants from the remote tenant service and sets the
 * current tenant in TenantContext. The tests rely on loadTenant giving back the same tenant object
 * each time, so a flag set on one loaded copy is seen by the services. Refusals are compared by
 * their exact message text through msg.
 */
package com.zalmevel.esb.framework.tenant;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.baseserver.info.BaseEnvInfoService;
import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.framework.application.service.EsbApplicationServiceImpl;
import com.zalmevel.esb.framework.dao.EsbTenantSettingDao;
import com.zalmevel.esb.framework.entity.EsbTenantSetting;
import com.zalmevel.esb.framework.service.EsbTenantSettingService;
import com.zalmevel.teams.api.remote.RemoteTenantService;
import com.zalmevel.teams.api.tenant.Tenant;
import com.zalmevel.teams.security.context.TenantContext;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.MockBean;

import java.util.Arrays;
import java.util.Date;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.Mockito.when;

/**
 * Tenant ESB settings and access. Tenants tenanta and tenantb and their grants come from
 * the stubs.* settings; only this test sets a tenant paid, and only here is the ESB module purchased.
 */
@SpringBootTest(classes = EsbApplication.class)
class EsbTenantSettingServiceTest {

    private static final String A = "tenanta";
    private static final String B = "tenantb";
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000. Subtracting it from now gives
     * yesterday's end date, which the tests expect to count as expired; today's end date does not.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Autowired
    private EsbTenantSettingService settingService;
    @Autowired
    private EsbApplicationServiceImpl applicationService;
    /**
     * Used directly to count rows and to insert duplicate rows that the service's save would not
     * create.
     */
    @Autowired
    private EsbTenantSettingDao settingDao;
    @Autowired
    private RemoteTenantService remoteTenantService;
    /**
     * Replaces the purchase check in the whole context. Unstubbed, Mockito answers false for the
     * Boolean, so the module counts as not purchased until the one when(...) call. Spring resets
     * the mock after each test by default, so that stubbing does not carry over.
     */
    @MockBean
    private BaseEnvInfoService baseEnvInfoService;

    /**
     * Undoes rows, paid flags and the current tenant, because the context, the database and the
     * loaded tenant objects are shared by every test here. A row or flag left behind would change
     * the messages the next test expects.
     */
    @AfterEach
    void tearDown() {
        settingDao.delete(new QueryWrapper<EsbTenantSetting>().in("tenant_key", A, B));
        remoteTenantService.loadTenant(A).setIsPay(false);
        remoteTenantService.loadTenant(B).setIsPay(false);
        TenantContext.clear();
    }

    /**
     * Stores through the service rather than the DAO, so the service's one-row-per-tenant rule
     * applies. open and endTime may be null. Tests that pass -1 never read the limit back.
     */
    private EsbTenantSetting save(String tenantKey, Boolean open, Date endTime, int max) {
        EsbTenantSetting setting = new EsbTenantSetting();
        setting.setTenantKey(tenantKey);
        setting.setOpen(open);
        setting.setEndTime(endTime);
        setting.setMaxFlowActionNum(max);
        return settingService.saveTenantSetting(setting);
    }

    /**
     * Turns a result into "ok" on success or its message on failure, so one assertEquals covers
     * both outcomes.
     */
    private static String msg(WeaResult<?> result) {
        return result.isStatus() ? "ok" : result.getMsg();
    }

    @Test
    void openPaidAndGrantedTenantIsLetInWhileTheOtherIsRefused() {
        save(A, true, null, 5);
        remoteTenantService.loadTenant(A).setIsPay(true);
        TenantContext.setCurrentTenant(remoteTenantService.loadTenant(A));

        // Tenant A has an open row with no end date, is paid and is current, so operator 61 passes
        // with data TRUE.
        WeaResult<Boolean> auth = settingService.getAuth(A, 61L);
        assertTrue(auth.isStatus());
        assertEquals(Boolean.TRUE, auth.getData());
        assertEquals(5, settingService.getSettingByTenantKey(A).getMaxFlowActionNum());
        assertNull(settingService.getSettingByTenantKey(B));
        // B has no row, so it is refused as not open even though operator 63 is checked.
        assertEquals("当前租户未开通ESB中心", msg(settingService.getAuth(B, 63L)));
    }

    @Test
    void saveKeepsOneRowPerTenantAndAnUpdateClearsTheEndDate() {
        // The second save for A updates the same row. The count stays 1, and its null end date
        // replaces the first one, so null fields are written rather than skipped.
        save(A, true, new Date(), 5);
        save(A, false, null, 3);
        assertEquals(1, settingDao.selectCount(new QueryWrapper<EsbTenantSetting>().eq("tenant_key", A)));
        EsbTenantSetting stored = settingService.getSettingByTenantKey(A);
        assertEquals(Boolean.FALSE, stored.getOpen());
        assertNull(stored.getEndTime());
        assertEquals(3, stored.getMaxFlowActionNum());

        // two rows of one tenant are replaced by the saved one
        for (int i = 0; i < 2; i++) {
            // Two rows for B are made through the DAO. save must then leave only its own row,
            // under the id it returned.
            EsbTenantSetting duplicate = new EsbTenantSetting();
            duplicate.setTenantKey(B);
            duplicate.setOpen(false);
            settingDao.insert(duplicate);
        }
        EsbTenantSetting saved = save(B, true, null, 7);
        assertEquals(1, settingDao.selectCount(new QueryWrapper<EsbTenantSetting>().eq("tenant_key", B)));
        assertEquals(saved.getId(), settingService.getSettingByTenantKey(B).getId());
        assertEquals(7, settingService.getSettingByTenantKey(B).getMaxFlowActionNum());
        // Saving null returns null instead of throwing.
        assertNull(settingService.saveTenantSetting(null));
    }

    @Test
    void menuIsShownOnlyForAnOpenRowUpToItsEndDateInBothCopies() {
        // no row, closed, open with no end, end today, end yesterday, open left empty
        Boolean[] expected = {false, false, true, true, false, false};
        // Each row is {open, endTime}, or null for no row at all. An end date of now still shows
        // the menu, one of now minus DAY does not, and a null open flag counts as closed.
        Object[][] rows = {null, {false, null}, {true, null}, {true, new Date()},
                {true, new Date(System.currentTimeMillis() - DAY)}, {null, null}};
        for (int i = 0; i < rows.length; i++) {
            // Clears A first, so each case starts with at most the one row it saves.
            settingDao.delete(new QueryWrapper<EsbTenantSetting>().eq("tenant_key", A));
            if (rows[i] != null) {
                save(A, (Boolean) rows[i][0], (Date) rows[i][1], -1);
            }
            // Both services implement getMenuAuth, and each case asserts that they agree.
            assertEquals(expected[i], settingService.getMenuAuth(A), "service copy, case " + i);
            assertEquals(expected[i], applicationService.getMenuAuth(A), "application copy, case " + i);
        }
        assertFalse(settingService.getMenuAuth(B));
    }

    /**
     * Each refusal names the first check that fails, in this order: unknown tenant, no open row,
     * unpaid, missing permission.
     */
    @Test
    void getAuthAndGetPayAuthReportNotOpenThenUnpaidThenNoPermission() {
        // "nobody" is no known tenant, so both methods report the failed lookup with the key
        // appended.
        assertEquals("根据租户key获取租户失败,租户key:nobody", msg(settingService.getAuth("nobody", 61L)));
        assertEquals("根据租户key获取租户失败,租户key:nobody", msg(settingService.getPayAuth("nobody", 61L)));
        TenantContext.setCurrentTenant(remoteTenantService.loadTenant(A));
        assertEquals("当前租户未开通ESB中心", msg(settingService.getAuth(A, 61L)));

        save(A, true, null, -1);
        assertEquals("当前租户为未付费状态，请付费后继续使用", msg(settingService.getAuth(A, 61L)));
        assertEquals("当前租户为未付费状态，请付费后继续使用", msg(settingService.getPayAuth(A, 61L)));

        remoteTenantService.loadTenant(A).setIsPay(true);
        // Operator 62 lacks what getAuth requires, yet getPayAuth passes for it, so getPayAuth
        // does not require the same thing here.
        assertEquals("暂无权限", msg(settingService.getAuth(A, 62L)));
        assertEquals("ok", msg(settingService.getPayAuth(A, 62L)));
    }

    @Test
    void applicationAuthAlsoNeedsThePurchasedModuleAndUserAuthOnlyThePermission() {
        TenantContext.setCurrentTenant(remoteTenantService.loadTenant(A));
        // module not purchased: getPayAuth says so first, getAuth only after open and pay
        assertEquals("当前租户未购买ESB中心非标功能", msg(applicationService.getPayAuth(A, 61L)));
        // This not-open text differs from the settings service's text by one character, and each
        // is pinned exactly.
        assertEquals("当前租户为未开通ESB中心", msg(applicationService.getAuth(A, 61L)));
        save(A, true, null, -1);
        assertEquals("当前租户为未付费状态，请付费后继续使用", msg(applicationService.getAuth(A, 61L)));
        remoteTenantService.loadTenant(A).setIsPay(true);
        assertEquals("当前租户未购买ESB中心非标功能", msg(applicationService.getAuth(A, 61L)));

        // Matches only the arguments "esb" and A; any other module or tenant still gets false.
        when(baseEnvInfoService.checkDisplayModule("esb", A)).thenReturn(true);
        assertEquals("暂无权限", msg(applicationService.getAuth(A, 62L)));
        assertEquals("ok", msg(applicationService.getAuth(A, 61L)));
        assertEquals("ok", msg(applicationService.getPayAuth(A, 62L)));

        // tenant b: neither open, paid nor purchased, yet the user check looks at the grant alone
        TenantContext.setCurrentTenant(remoteTenantService.loadTenant(B));
        // B is neither open, paid nor purchased, yet the refusal is about permission, because
        // getUserAuth checks only the grant.
        assertEquals("暂无权限", msg(applicationService.getUserAuth(B, 63L)));
        TenantContext.setCurrentTenant(remoteTenantService.loadTenant(A));
        assertEquals("ok", msg(applicationService.getUserAuth(A, 61L)));
        // getUserAuth still looks the tenant up, so an unknown key fails before the grant is
        // checked.
        assertEquals("根据租户key获取租户失败,租户key:nobody", msg(applicationService.getUserAuth("nobody", 61L)));
    }

    /**
     * Three outcomes appear in the lists: 2, 1 and 0. An empty or unknown type still gets a level.
     * A tenant without the grant, a blank tenant key or a null operator gives 0.
     */
    @Test
    void menuAuthLevelFollowsTheSetsOfEachMenuType() {
        String[] types = {"", "setting", "connector", "application", "monitor", "other"};
        assertEquals(Arrays.asList(2, 2, 0, 2, 2, 2), levels(A, 61L, types));
        // flow create is checked before connector manage on the settings menu
        assertEquals(Arrays.asList(1, 1, 2, 1, 1, 0), levels(A, 62L, types));
        assertEquals(Arrays.asList(1, 1, 1, 0, 0, 0), levels(B, 63L, types));
        // Operator 61 holds grants only in A, so it gets 0 in B.
        assertEquals(0, settingService.getMenuAuthLevel(B, 61L, "application"));
        assertEquals(0, settingService.getMenuAuthLevel("", 61L, "application"));
        assertEquals(0, settingService.getMenuAuthLevel(A, null, "application"));
    }

    /**
     * Asks for one level per type, in the order of types, so the list lines up with the expected
     * one.
     */
    private java.util.List<Integer> levels(String tenantKey, Long operator, String[] types) {
        java.util.List<Integer> levels = new java.util.ArrayList<>();
        for (String type : types) {
            levels.add(settingService.getMenuAuthLevel(tenantKey, operator, type));
        }
        return levels;
    }

    @Test
    void tenantLevelAndRightNeedAnOpenRowAndPayment() {
        save(A, true, null, -1);
        // An open row alone gives 0 and no right until the tenant is paid.
        assertEquals(0, settingService.getTenantMenuAuthLevel(A, 61L, "application"));
        assertFalse(settingService.hasEsbRightByTenantKey(A));
        remoteTenantService.loadTenant(A).setIsPay(true);
        remoteTenantService.loadTenant(B).setIsPay(true);
        assertEquals(2, settingService.getTenantMenuAuthLevel(A, 61L, "application"));
        assertEquals(1, settingService.getTenantMenuAuthLevel(A, 62L, "monitor"));
        // B is paid but has no row, so it still gets 0.
        assertEquals(0, settingService.getTenantMenuAuthLevel(B, 63L, "connector"));
        assertEquals(0, settingService.getTenantMenuAuthLevel("nobody", 61L, "application"));
        assertTrue(settingService.hasEsbRightByTenantKey(A));
        assertFalse(settingService.hasEsbRightByTenantKey(B));

        TenantContext.setCurrentTenant(remoteTenantService.loadTenant(A));
        assertTrue(settingService.hasEsbRight());
        TenantContext.setCurrentTenant(remoteTenantService.loadTenant(B));
        assertFalse(settingService.hasEsbRight());
        // A new Tenant built with key A and false is refused although the loaded tenant A is paid,
        // so hasEsbRight goes by the current tenant object itself rather than by looking up its
        // key.
        TenantContext.setCurrentTenant(new Tenant(A, false));
        assertFalse(settingService.hasEsbRight());
    }

    @Test
    void openAndExpiryOfAGivenSetting() {
        EsbTenantSetting setting = new EsbTenantSetting();
        assertFalse(settingService.hasEsbOpen(null));
        assertFalse(settingService.hasEsbOpen(setting));
        setting.setOpen(true);
        assertTrue(settingService.hasEsbOpen(setting));

        assertTrue(settingService.hasEsbExpire(null));
        assertFalse(settingService.hasEsbExpire(setting));
        setting.setEndTime(new Date());
        assertFalse(settingService.hasEsbExpire(setting));
        setting.setEndTime(new Date(System.currentTimeMillis() - DAY));
        assertTrue(settingService.hasEsbExpire(setting));
    }
}
