/*
 * MyBatis mapper for EsbApplicationEntity rows. It inherits BaseMapper's single-table CRUD and
 * declares further queries, whose SQL is matched to these method names by statement id. Each
 * argument is reachable in that SQL under its @Param name. Paged queries take a MyBatis-Plus Page,
 * which carries the page number and size, and return the result as an IPage. Methods marked
 * @InterceptorIgnore(tenantLine) tell MyBatis-Plus's tenant line interceptor to skip them, so they
 * run without a tenant condition.
 */
package com.zalmevel.esb.framework.application.dao;

import com.baomidou.mybatisplus.annotation.InterceptorIgnore;
import com.baomidou.mybatisplus.core.mapper.BaseMapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.zalmevel.common.component.browser.entity.BrowserEntity;
import com.zalmevel.esb.base.bean.application.EsbBusinessObjectDto;
import com.zalmevel.esb.base.bean.design.ActionsBean;
import com.zalmevel.esb.base.bean.design.EbSenceVO;
import com.zalmevel.esb.base.entity.application.EsbApplicationEntity;
import com.zalmevel.esb.base.entity.application.EsbApplicationSceneEntity;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Deprecated
@Mapper
public interface EsbApplicationDao extends BaseMapper<EsbApplicationEntity> {

    //查询动作流
    IPage<EsbApplicationEntity> getListWithEvent(Page<EsbApplicationEntity> page, @Param("name")String name, @Param("status")String status, @Param("type")List<String> type, @Param("creator")List<String> creator,
                                                 @Param("createDateStart") String createDateStart, @Param("createDateEnd") String createDateEnd , @Param("updateDateStart") String updateDateStart , @Param("updateDateEnd") String updateDateEnd,
                                                 @Param("tenantKey") String tenantKey,
                                                 @Param("module")String module,@Param("businessObject")String businessObject,@Param("businessValue")List<String> businessValue,
                                                 @Param("isAction") String isAction, @Param("componentType")List<String> componentType);

    /**
     * Takes the same filters as the overload above, plus triggerType. Callers choose between the
     * two by argument count.
     */
    IPage<EsbApplicationEntity> getListWithEvent(Page<EsbApplicationEntity> page, @Param("name")String name, @Param("status")String status, @Param("type")List<String> type, @Param("creator")List<String> creator,
                                                 @Param("createDateStart") String createDateStart, @Param("createDateEnd") String createDateEnd , @Param("updateDateStart") String updateDateStart , @Param("updateDateEnd") String updateDateEnd,
                                                 @Param("tenantKey") String tenantKey,
                                                 @Param("module")String module,@Param("businessObject")String businessObject,@Param("businessValue")List<String> businessValue,
                                                 @Param("isAction") String isAction, @Param("componentType")List<String> componentType,@Param("triggerType")  String triggerType);

    /**
     * The triggerType argument is bound under the name type, so the SQL refers to it as type and
     * not as triggerType.
     */
    List<EsbBusinessObjectDto> getBusinessObject(@Param("moduleKey") String moduleKey, @Param("tenantKey") String tenantKey, @Param("type")String triggerType);

    /**
     * Returns a boxed Integer, so callers should expect null if the mapped query yields no row.
     */
    Integer getApplicationMaxNum(@Param("tenantKey") String tenantKey);

    /**
     * Narrows the tenant's count by status. The Integer return may be null, as with the maximum
     * above.
     */
    Integer getApplicationUseNum(@Param("tenantKey") String tenantKey, @Param("status") String status);

    /**
     * The whole businessObjectList is bound as one collection parameter for the SQL to iterate.
     */
    IPage<EsbApplicationEntity> getListWithOther(Page<EsbApplicationEntity> page, @Param("businessObjectList") List<EsbBusinessObjectDto> businessObjectList, @Param("tenantKey") String tenantKey);

    /**
     * Looks up one record by id within the tenant.
     */
    EbSenceVO getEbSenceName(@Param("id") Long id, @Param("tenantKey") String tenantKey);

    List<ActionsBean> getActionMsg();

    IPage<EsbApplicationEntity> getPage4ApproveTrigger(Page<EsbApplicationEntity> page, @Param("tenantKey") String tenantKey, @Param("name") String name, @Param("workflowId") Long workflowId);

    int getCount4ApproveTrigger(@Param("tenantKey") String tenantKey, @Param("name") String name, @Param("workflowId") Long workflowId);

    /**
     * Rows come back as raw maps keyed by the columns the mapped SQL selects, with no tenant
     * filter applied.
     */
    @InterceptorIgnore(tenantLine = "1")
    List<Map> getEventApproveTrigger();

    @InterceptorIgnore(tenantLine = "1")
    List<Map> getEventApproveTriggerEb();

    @InterceptorIgnore(tenantLine = "1")
    List<Map> getEventApproveTriggerFna();

    /**
     * Writes the given maps as a batch across tenants, since the tenant condition is skipped here
     * too.
     */
    @InterceptorIgnore(tenantLine = "1")
    void saveEventApproveTriggerBatch(@Param("tempInsert")List<Map> tempInsert);

    List<BrowserEntity> getApplicationNameByIds(@Param("ids") List<String> ids);

    IPage<ActionsBean> getCustomTriggerActionFlowList(Page<ActionsBean> page, @Param("tenantKey")String tenantKey, @Param("name")String name);


    IPage<EsbApplicationEntity> getListWithModuleOther(Page<EsbApplicationEntity> page, @Param("tenantKey") String tenantKey);

    EsbApplicationEntity selectActionFlowById(@Param("id") Long id, @Param("tenantKey") String tenantKey);

    List<EsbApplicationEntity> selectActionFlowListNoTenantKey();

    List<EsbApplicationSceneEntity> selectSceneByActionFlowNoTenantKey(@Param("id") Long id);

    /**
     * The status argument is a primitive int, so it can never be null. Only ids are returned, not
     * whole entities.
     */
    List<Long> getApplicationListByModules(@Param("module") String module, @Param("tenantKey")  String tenantKey, @Param("apptype") String apptype, @Param("status") int status);

    /**
     * Pages over the rows whose ids appear in changeList. No tenant argument is passed.
     */
    IPage<EsbApplicationEntity> getApplicationByIds(Page<EsbApplicationEntity> page, @Param("changeList") List<Long> changeList);
}
