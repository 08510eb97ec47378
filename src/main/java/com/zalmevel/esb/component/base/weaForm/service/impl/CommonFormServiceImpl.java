/*
 * Stores the values of weaForm components as formula records tied to one shared mapping id, and
 * reads them back. saveCommonForm marks the tenant's active mapping rows for the id as deleted,
 * saves one formula and one mapping row per component with a non-empty value, then inserts or
 * updates a main row whose id is the mapping id, all in one transaction. getCommonForm loads the
 * active mapping rows for that id and fetches each formula detail, and evalWeaFormValue turns such
 * a map into computed values with a supplied Eval. The component-type dictionary is read
 * separately, from rows of tenant all_teams.
 */
package com.zalmevel.esb.component.base.weaForm.service.impl;

import cn.hutool.core.date.StopWatch;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.conditions.query.LambdaQueryChainWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.formula.core.Eval;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.common.formula.core.service.FormulaService;
import com.zalmevel.esb.base.entity.core.BaseEntity;
import com.zalmevel.esb.component.base.weaForm.dao.CommonFormDictDao;
import com.zalmevel.esb.component.base.weaForm.dao.CommonFormMainDao;
import com.zalmevel.esb.component.base.weaForm.dao.CommonFormMappingDao;
import com.zalmevel.esb.component.base.weaForm.entity.CommonFormDict;
import com.zalmevel.esb.component.base.weaForm.entity.CommonFormMain;
import com.zalmevel.esb.component.base.weaForm.entity.CommonFormMapping;
import com.zalmevel.esb.component.base.weaForm.service.CommonFormService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 服务实现类
 * </p>
 *
 */
@Service
public class CommonFormServiceImpl extends ServiceImpl<CommonFormMappingDao, CommonFormMapping> implements CommonFormService {

    private final Logger logger = LoggerFactory.getLogger(this.getClass());

    /**
     * Assigned by both setCommonFormDictDao and setCommonFormDao, which each take a
     * CommonFormDictDao.
     */
    private CommonFormDictDao commonFormDictDao;

    /**
     * Used for the logical delete and for the read in getCommonForm, while saveBatch goes through
     * the methods inherited from ServiceImpl.
     */
    private CommonFormMappingDao commonFormMappingDao;

    /**
     * Saves formula beans in bulk and loads one formula detail by id and tenant.
     */
    private FormulaService formulaService;

    /**
     * Holds one main row per mapping id, keyed by that id.
     */
    private CommonFormMainDao commonFormMainDao;

    @Autowired
    public void setCommonFormMainDao(CommonFormMainDao commonFormMainDao) {
        this.commonFormMainDao = commonFormMainDao;
    }

    @Autowired
    public void setCommonFormDictDao(CommonFormDictDao commonFormDictDao) {
        this.commonFormDictDao = commonFormDictDao;
    }

    @Autowired
    public void setFormulaService(FormulaService formulaService) {
        this.formulaService = formulaService;
    }

    @Autowired
    public void setCommonFormMappingDao(CommonFormMappingDao commonFormMappingDao) {
        this.commonFormMappingDao = commonFormMappingDao;
    }

    @Autowired
    public void setCommonFormDao(CommonFormDictDao commonFormDictDao) {
        this.commonFormDictDao = commonFormDictDao;
    }

    /**
     * 获取所有的weaForm字典类型
     * @return
     */
    @Override
    public List<CommonFormDict> getCommonFormDict(){
        // The tenant is fixed to all_teams rather than taken from the caller, so every tenant sees
        // the same active dictionary rows.
        List<CommonFormDict> commonFormDict = new LambdaQueryChainWrapper<>(commonFormDictDao)
                .eq(BaseEntity::getDeleteType, 0)
                .eq(BaseEntity::getTenantKey, "all_teams")
                .list();
        return commonFormDict;
    }


    /**
     * weaForm组件数据保存
     *  transId为空值时候需要生成一个id赋值返回
     * @param mappingId  传输id
     * @param params 参数
     * @param tenantKey 租户
     * @param employeeId 员工id
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveCommonForm(Long mappingId,Map<String, FormulaBean> params,String tenantKey,Long employeeId){
        logger.info("weaForm组件保存开始……");
        //创建计时器
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        //检查参数
        if(ObjectUtil.isEmpty(params)){
            // A null or empty map returns null before anything is deleted or generated, so the
            // existing rows for the id stay as they are.
            return null;
        }
        //创建更新constructor
        UpdateWrapper<CommonFormMapping> updateWrapper = new UpdateWrapper<CommonFormMapping>()
                .eq("mapping_id",mappingId)
                .eq("delete_type",0)
                .eq("tenant_key",tenantKey)
                .set("delete_type",1);
        //所屏蔽的公式逻辑删除
        commonFormMappingDao.update(null,updateWrapper);

        //CommonFormMapping集合迭代
        List<CommonFormMapping> commonFormMappingList = new ArrayList<>(params.size());
        //mappingId校验，如果没有需要赋值返回
        if(mappingId==null){
            //赋值给新建好的bean
            mappingId = IdGenerator.generate();
        }

        //计算公式集合
        List<FormulaBean> formulaBeans = new ArrayList<>();

        //遍历保存
        for (Map.Entry<String, FormulaBean> entry : params.entrySet()) {

            //创建mapping对象
            CommonFormMapping formMapping = new CommonFormMapping();
            formMapping.init();

            //获取key
            String componentKey = entry.getKey();
            //获取value
            FormulaBean formulaBean = entry.getValue();
            //无值/公式value非空检查
            if(formulaBean!=null&&!StringUtils.isEmpty(formulaBean.getValue())){
                //id赋值
                formMapping.setId(IdGenerator.generate());

                //weaForm组件key赋值
                formMapping.setComponentKey(componentKey);

                //公式参数id生成
                Long formulaId = IdGenerator.generate();
                // The generated id is written back into the caller's FormulaBean and into
                // formulaId, which is how getCommonForm finds the formula again. Entries with a
                // null bean or an empty value get no row, so a save of {a: "x", b: ""} stores one
                // formula and one mapping row, and b no longer appears after the old rows were
                // marked deleted.
                formulaBean.setId(formulaId);
                formulaBeans.add(formulaBean);

                //映射关系赋值
                formMapping.setFormulaId(formulaId);

                //传输id赋值
                formMapping.setMappingId(mappingId);

                //集合迭代
                commonFormMappingList.add(formMapping);
            }

        }

        //集合非空时才保存
        if(formulaBeans.size()>0){
            // The Boolean result is only logged; the transaction rolls back only when an exception
            // is thrown.
            Boolean saveFormulaBatch = formulaService.saveFormulaBatch(formulaBeans,tenantKey,employeeId);
            logger.info("批量保存动态赋值结果：{}",saveFormulaBatch);
        }

        //批量保存mapping字段
        boolean saveBatch = this.saveBatch(commonFormMappingList);
        // Like the formula save, this result is only logged and not checked.
        logger.info("批量保存mapping字段结果：{}",saveBatch);


        //主节点设置
        CommonFormMain commonFormMain = new CommonFormMain();
        commonFormMain.init();
        // The main row reuses the mapping id as its own id, which ties it to every mapping row
        // written above.
        commonFormMain.setId(mappingId);
        commonFormMain.setTenantKey(tenantKey);
        commonFormMain.setCreator(employeeId);
        // The existence check is limited to the tenant and to rows not marked deleted, so a
        // deleted or other-tenant row with the same id leads to an insert.
        Integer count = new LambdaQueryChainWrapper<>(commonFormMainDao)
                .eq(BaseEntity::getId, mappingId)
                .eq(BaseEntity::getTenantKey, tenantKey)
                .eq(BaseEntity::getDeleteType, 0)
                .count();
        //无数据就新增，有的话就更新
        if(count>0){
            commonFormMainDao.updateById(commonFormMain);
        }else{
            commonFormMainDao.insert(commonFormMain);
        }

        //结束计时
        stopWatch.stop();
        long time = stopWatch.getTotalTimeMillis();
        logger.info("weaForm组件保存结束，耗时：{}",time);

        //返回传输id
        return mappingId;
    }






    /**
     * weaForm组件数据回显
     * @param mappingId
     * @param tenantKey 租户
     * @param employeeId 员工id
     * @return
     */
    @Override
    public Map<String, FormulaBean> getCommonForm(Long mappingId,String tenantKey,Long employeeId){

        // A missing id gives null, while an id with no active rows gives an empty map.
        if(ObjectUtil.isEmpty(mappingId)){
            return null;
        }


        //回显数据组装
        Map<String, FormulaBean> commonFormData = new HashMap<>();

        //查询映射列表
        List<CommonFormMapping> formMappingList = new LambdaQueryChainWrapper<>(commonFormMappingDao)
                .eq(CommonFormMapping::getMappingId, mappingId)
                .eq(BaseEntity::getDeleteType, 0)
                .eq(BaseEntity::getTenantKey, tenantKey)
                .list();

        // Only rows with delete_type 0 are read, so rows replaced by a later save do not come
        // back; if two rows share a component key, the later one in the list wins.
        if(ObjectUtil.isNotEmpty(formMappingList)){
            //遍历查询
            for (CommonFormMapping commonFormMapping : formMappingList) {
                //key:componentKey,value--》formulaId:查询详情
                commonFormData.put(commonFormMapping.getComponentKey(),
                        formulaService.getFormulaDetail(commonFormMapping.getFormulaId(),tenantKey));
            }
        }
        return commonFormData;
    }

    /**
     * weaForm组件取值
     * @param weaFormData 公式详情集合
     * @param eval 计算器
     * @return
     */
    @Override
    public Map<String, Object> evalWeaFormValue(Map<String, FormulaBean> weaFormData, Eval eval){

        //参数校验
        if(ObjectUtil.isEmpty(weaFormData)||ObjectUtil.isEmpty(eval)){
            // An empty map or a missing Eval gives null instead of an empty result.
            return null;
        }


        //结果组装
        Map<String, Object> evalResult = new HashMap<>();

        //遍历计算公式
        for (Map.Entry<String, FormulaBean> entry : weaFormData.entrySet()) {
            //key：componentKey,value：公式详情
            String key = entry.getKey();
            // Every key of the input appears in the result: an empty bean or one whose config has
            // switchType original maps to null, and any other bean maps to eval.getObject. For
            // example {a: switchType "Original", b: a formula} gives {a: null, b: its computed
            // value}.
            FormulaBean formulaBean = entry.getValue();

            //不为空，且不是静态。就去做公式解析
            if(ObjectUtil.isNotEmpty(formulaBean)
                    && !this.isOriginal(formulaBean)){
                //公式解析
                evalResult.put(key,eval.getObject(formulaBean));
            }else{
                //默认设置为空
                evalResult.put(key,null);
            }
        }

        return evalResult;
    }

    /**
     * originnal 静态
     * @param formulaBean
     * @return
     */
    private boolean isOriginal(FormulaBean formulaBean){

        // A null bean counts as not original here; evalWeaFormValue already sends empty beans to
        // the null branch.
        if(formulaBean==null){
            return false;
        }

        String configStr = formulaBean.getConfig();
        if(ObjectUtil.isNotEmpty(configStr)){
            // A config that is not valid JSON makes parseObject throw, and the exception leaves
            // evalWeaFormValue.
            JSONObject configObject = JSONObject.parseObject(configStr);
            String switchType  = configObject.getString("switchType");
            // The match ignores case, and a config without switchType yields null here, which does
            // not match.
            if("original".equalsIgnoreCase(switchType)){
                return true;
            }
        }

        return false;
    }

}
