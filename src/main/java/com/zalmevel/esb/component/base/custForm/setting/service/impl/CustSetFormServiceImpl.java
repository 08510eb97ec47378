/*
 * Persists and reads a tenant-scoped custom form setup made of one main record, an ordered list of
 * tables, and per-table fields, where tables and fields may each point to a stored formula.
 * saveCustSetForm creates the main record when needed, checks every submitted table and field id
 * against the rows that setup already owns, applies the requested deletions, and then batch-saves
 * formulas, tables and fields in one transaction. getCustSetForm rebuilds the same DTO shape from
 * the stored rows and fetches each formula's detail. getFormData turns the stored rows into
 * calculation DTOs for CalculationUtil, and getParamSettingBean flattens a DTO into a parent/child
 * parameter list with dotted keys. Every query is filtered by the employee's tenant key.
 */
package com.zalmevel.esb.component.base.custForm.setting.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.formula.core.Eval;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamBean;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamSettingBean;
import com.zalmevel.common.formula.core.service.FormulaService;
import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.esb.base.enums.ContextKeyEnum;
import com.zalmevel.esb.base.enums.DataType;
import com.zalmevel.esb.base.enums.ParamType;
import com.zalmevel.esb.common.sdk.formCalculation.formData.CustFormData;
import com.zalmevel.esb.component.base.custForm.setting.dao.CustomSetDao;
import com.zalmevel.esb.component.base.custForm.setting.dto.CustConfigDto;
import com.zalmevel.esb.component.base.custForm.setting.dto.CustFormDetailDto;
import com.zalmevel.esb.component.base.custForm.setting.dto.CustFormTableDto;
import com.zalmevel.esb.component.base.custForm.setting.dto.CustSetFormDto;
import com.zalmevel.esb.component.base.custForm.setting.entity.CustomSetDetailEntity;
import com.zalmevel.esb.component.base.custForm.setting.entity.CustomSetEntity;
import com.zalmevel.esb.component.base.custForm.setting.entity.CustomSetTableEntity;
import com.zalmevel.esb.component.base.custForm.setting.service.CustSetDetailService;
import com.zalmevel.esb.component.base.custForm.setting.service.CustSetFormService;
import com.zalmevel.esb.component.base.custForm.setting.service.CustSetTableService;
import com.zalmevel.esb.component.base.formCalculation.CalculationUtil;
import com.zalmevel.esb.component.base.formCalculation.dto.CalcuFieldDto;
import com.zalmevel.esb.component.base.formCalculation.dto.CalcuTableDto;
import com.zalmevel.framework.spring.annotation.AopClass;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.ObjectUtils;

@Service
@AopClass
public class CustSetFormServiceImpl implements CustSetFormService {
    private final static Logger logger = LoggerFactory.getLogger(CustSetFormServiceImpl.class);
    @Autowired
    private CustomSetDao customSetDao;
    @Autowired
    private CustSetTableService custSetTableService;
    @Autowired
    private CustSetDetailService custSetDetailService;
    @Autowired
    private FormulaService formulaService;
    @Autowired
    private CalculationUtil calculationUtil;
    @Override
    public List<CustomSetTableEntity> getTablesById(Long id,SimpleEmployee employee) {
        QueryWrapper<CustomSetTableEntity> queryWrapperTable = new QueryWrapper<>();
        queryWrapperTable.eq("delete_type",0)
                .eq("tenant_key",employee.getTenantKey())
                .eq("custom_id",id)
                .orderByAsc("order_num");
        List<CustomSetTableEntity> tableList = custSetTableService.list(queryWrapperTable);
        return tableList;
    }

    @Override
    public List<CustomSetDetailEntity> getFieldsById(Long id,SimpleEmployee employee) {
        QueryWrapper<CustomSetDetailEntity> queryWrapperDetail = new QueryWrapper<>();
        queryWrapperDetail.eq("delete_type",0)
                .eq("tenant_key",employee.getTenantKey())
                .eq("custom_id",id)
                .orderByAsc("order_num");
        List<CustomSetDetailEntity> fieldList = custSetDetailService.list(queryWrapperDetail);
        return fieldList;
    }

    /**
     * When id is empty, inserts a new main record and returns the id that the insert filled in. A
     * given id is returned unchanged, and its form type, app id and business module are not
     * rewritten.
     */
    private Long saveMain(Long id, String formType, String applicationId, String businessModule, SimpleEmployee employee) {
        if (ObjectUtils.isEmpty(id)) {
            CustomSetEntity customSetEntity = new CustomSetEntity();
            customSetEntity.init(employee.getTenantKey(), employee.getEmployeeId());
            customSetEntity.setFormType(formType);
            customSetEntity.setBusinessModule(businessModule);
            customSetEntity.setApplicationId(applicationId);
            customSetDao.insert(customSetEntity);
            return customSetEntity.getId();
        }
        return id;
    }

    @Override
    @Transactional
    public Long saveCustSetForm(Long id, CustSetFormDto custSetFormDto, SimpleEmployee employee) {
        if (ObjectUtils.isEmpty(custSetFormDto)) {
            return null;
        }
        if (ObjectUtils.isEmpty(custSetFormDto.getTableList()) || custSetFormDto.getTableList().size() == 0) {
            return null;
        }
        // The existence check runs before any write, so children are never attached to a setup id
        // that this tenant does not have.
        if (!ObjectUtils.isEmpty(id) && ObjectUtils.isEmpty(getCustomSet(id, employee))) {
            return null;
        }
        Long customId = saveMain(id, custSetFormDto.getFormType(), custSetFormDto.getAppId(), custSetFormDto.getBusinessModule(), employee);
        List<CustFormTableDto> tableList = custSetFormDto.getTableList();
        List<CustomSetTableEntity> customSetTableEntityList = new ArrayList<>();
        List<CustomSetDetailEntity> customSetDetailEntityList = new ArrayList<>();
        List<FormulaBean> formulaList = new ArrayList<>();
        List<Long> deleteFields = new ArrayList<>();
        // Both owned-id sets are loaded before any change. For a brand-new setup they are empty,
        // so any table or field id sent with it is rejected.
        Set<Long> ownTableIds = getTablesById(customId, employee).stream().map(CustomSetTableEntity::getId).collect(Collectors.toSet());
        Set<Long> ownFieldIds = getFieldsById(customId, employee).stream().map(CustomSetDetailEntity::getId).collect(Collectors.toSet());
        for (int i = 0; i < tableList.size(); i++) {
            CustFormTableDto formTable = tableList.get(i);
            // Field deletions from all tables are collected here and issued later as one delete,
            // before the batch saves.
            if (!ObjectUtils.isEmpty(formTable.getDeleteFieldIds())) {
                deleteFields.addAll(formTable.getDeleteFieldIds());
            }
            // A table id that is not already part of this setup aborts the whole save.
            if (!ObjectUtils.isEmpty(formTable.getId()) && !ownTableIds.contains(formTable.getId())) {
                throw new IllegalArgumentException("save fail");
            }
            CustomSetTableEntity customSetTableEntity = new CustomSetTableEntity();
            // New tables get a generated id and tenant/creator init. Existing tables keep their id
            // and are not given initUpdate, unlike fields below.
            customSetTableEntity.setId(ObjectUtils.isEmpty(formTable.getId()) ? IdGenerator.generate() : formTable.getId());
            if (ObjectUtils.isEmpty(formTable.getId())) {
                customSetTableEntity.init(employee.getTenantKey(), employee.getEmployeeId());
            }
            customSetTableEntity.setCustomId(customId);
            customSetTableEntity.setFormId(formTable.getFormId());
            customSetTableEntity.setMain(formTable.getIsMain());
            customSetTableEntity.setShowName(formTable.getShowName());
            customSetTableEntity.setOrderNum(formTable.getOrderNum());
            if (!ObjectUtils.isEmpty(formTable.getBasisValue())) {
                FormulaBean basisValue = formTable.getBasisValue();
                // getFormulaId reuses the formula's id or generates one. The same id goes onto the
                // bean and onto the table row, so the batch formula save and the row refer to each
                // other.
                Long formulaId = getFormulaId(basisValue);
                basisValue.setId(formulaId);
                customSetTableEntity.setBasisValue(formulaId);
                formulaList.add(formTable.getBasisValue());
            }
            customSetTableEntityList.add(customSetTableEntity);
            // The id is read from the entity rather than the DTO so that fields of a new table
            // link to its generated id.
            Long setFormId = customSetTableEntity.getId();
            // A table with no fields is still saved; only the field loop is skipped.
            if (ObjectUtils.isEmpty(formTable.getFields()) || formTable.getFields().size() == 0) {
                continue;
            }
            for (int k = 0; k < formTable.getFields().size(); k++) {
                CustFormDetailDto custFormDetailDto =formTable.getFields().get(k);
                CustomSetDetailEntity customSetDetailEntity = new CustomSetDetailEntity();
                if (!ObjectUtils.isEmpty(custFormDetailDto.getFormulaValue())) {
                    FormulaBean fieldFormula = custFormDetailDto.getFormulaValue();
                    Long formulaId = getFormulaId(fieldFormula);
                    fieldFormula.setId(formulaId);
                    customSetDetailEntity.setFormulaValue(formulaId);
                    // The switch type is copied out of the formula's config so that it can be read
                    // later without loading the formula.
                    customSetDetailEntity.setSwitchType(getSwitchType(fieldFormula));
                    formulaList.add(fieldFormula);
                }
                if (!ObjectUtils.isEmpty(custFormDetailDto.getConfig())) {
                    // The config is stored as a JSON string; getCustSetForm parses it back into
                    // CustConfigDto.
                    customSetDetailEntity.setFieldValue(JSON.toJSONString(custFormDetailDto.getConfig()));
                }
                customSetDetailEntity.setCustomId(customId);
                customSetDetailEntity.setSetFormId(setFormId);
                customSetDetailEntity.setArray(custFormDetailDto.getIsArray());
                customSetDetailEntity.setParamName(custFormDetailDto.getParamName());
                customSetDetailEntity.setParamType(custFormDetailDto.getParamType());
                customSetDetailEntity.setShowName(custFormDetailDto.getShowName());
                customSetDetailEntity.setOperateType(custFormDetailDto.getOperateType());
                customSetDetailEntity.setFieldComments(custFormDetailDto.getFieldComments());
                // Field order is rebuilt from list position and ignores any order sent in the DTO,
                // so the third field in a table gets 3. Table order, by contrast, is taken from
                // the DTO.
                customSetDetailEntity.setOrderNum(k + 1);
                customSetDetailEntity.setRequired(custFormDetailDto.getIsRequired());
                if (ObjectUtils.isEmpty(custFormDetailDto.getId())) {
                    customSetDetailEntity.init(employee.getTenantKey(), employee.getEmployeeId());
                } else {
                    // An existing field id must belong to this setup, or the whole save fails and
                    // rolls back.
                    if (!ownFieldIds.contains(custFormDetailDto.getId())) {
                        throw new IllegalArgumentException("save fail");
                    }
                    customSetDetailEntity.setId(custFormDetailDto.getId());
                    customSetDetailEntity.initUpdate();
                }
                customSetDetailEntityList.add(customSetDetailEntity);
            }
        }
        // The setup id and tenant filters mean that ids belonging to another setup match nothing
        // and are skipped silently. Fields under a deleted table are not removed here.
        if (!ObjectUtils.isEmpty(custSetFormDto.getDeleteTableIds())) {
            QueryWrapper<CustomSetTableEntity> deleteTableWrapper = new QueryWrapper<>();
            deleteTableWrapper.in("id", custSetFormDto.getDeleteTableIds())
                    .eq("custom_id", customId)
                    .eq("tenant_key", employee.getTenantKey());
            custSetTableService.remove(deleteTableWrapper);
        }
        if (deleteFields.size() > 0) {
            QueryWrapper<CustomSetDetailEntity> deleteFieldWrapper = new QueryWrapper<>();
            deleteFieldWrapper.in("id", deleteFields)
                    .eq("custom_id", customId)
                    .eq("tenant_key", employee.getTenantKey());
            custSetDetailService.remove(deleteFieldWrapper);
        }
        // A flag stays true when there is nothing to save in its batch. If any batch reports
        // false, the exception rolls back the whole transaction.
        Boolean tableSave = true, detailSave = true, formulaSave = true;
        if (formulaList.size() > 0) {
            formulaSave = formulaService.saveFormulaBatch(formulaList, employee.getTenantKey(), employee.getEmployeeId());
        }
        if (customSetTableEntityList.size() > 0) {
            tableSave = custSetTableService.saveOrUpdateBatch(customSetTableEntityList);
        }
        if (customSetDetailEntityList.size() > 0) {
            detailSave = custSetDetailService.saveOrUpdateBatch(customSetDetailEntityList);
        }
        if (!tableSave || !detailSave || !formulaSave) {
            throw new IllegalArgumentException("save fail");
        }
        return customId;
    }

    /**
     * Reads switchType from the formula config string if one is present, otherwise from
     * configObject cast to JSONObject. A blank value gives null, and so does any exception, such
     * as both sources being empty (a null object), a failed cast or bad JSON.
     */
    private String getSwitchType(FormulaBean formulaBean){
        try {
            JSONObject s=null;
            if ( !ObjectUtils.isEmpty(formulaBean.getConfig())) {
                s= JSONObject.parseObject(formulaBean.getConfig());
            }else {
                s= (JSONObject) formulaBean.getConfigObject();
            }
            if (ObjectUtils.isEmpty(s.getString("switchType"))) {
                return null;
            }
            return s.getString("switchType");
        }catch (Exception e){
            return null;
        }
    }

    /**
     * Looks up the main record by id and tenant, returning null if none matches. It serves as the
     * existence and ownership check for save, read and delete.
     */
    private CustomSetEntity getCustomSet(Long id, SimpleEmployee employee) {
        QueryWrapper<CustomSetEntity> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("id", id)
                .eq("tenant_key", employee.getTenantKey());
        return customSetDao.selectOne(queryWrapper);
    }

    /**
     * A null or 0 id counts as a new formula: an id is generated and written back onto the bean.
     * Any other id is kept, so the later batch save updates that formula.
     */
    private Long getFormulaId(FormulaBean formulaBean){
        Long formulaId;
        if ( ObjectUtils.isEmpty(formulaBean.getId()) || formulaBean.getId().equals(0L)) {
            formulaId = IdGenerator.generate();
            formulaBean.setId(formulaId);
        }else {
            formulaId=formulaBean.getId();
        }
        return formulaId;
    }

    @Override
    public CustSetFormDto getCustSetForm(Long id, SimpleEmployee employee) {
        if (ObjectUtils.isEmpty(id)) {
            return null;
        }
        CustomSetEntity customSetEntity = getCustomSet(id, employee);
        if (ObjectUtils.isEmpty(customSetEntity)) {
            return null;
        }
        CustSetFormDto custSetFormDto = new CustSetFormDto();
        List<CustFormTableDto> tables = new ArrayList<>();
        List<CustomSetTableEntity> tableList = getTablesById(id,employee);
        List<CustomSetDetailEntity> fieldList = getFieldsById(id,employee);
        // An empty map is the default so that containsKey below works when the setup has no
        // fields.
        Map<Long, List<CustomSetDetailEntity>> fieldsMap = new HashMap<>();
        if (fieldList.size() > 0) {
            // groupingBy keeps encounter order, so each table's fields stay sorted by order_num. A
            // table with no fields keeps a null field list rather than an empty one.
            fieldsMap = fieldList.stream().collect(Collectors.groupingBy(CustomSetDetailEntity::getSetFormId));
        }
        for (CustomSetTableEntity table : tableList) {
            CustFormTableDto custFormTableDto = new CustFormTableDto();
            custFormTableDto.setId(table.getId());
            custFormTableDto.setFormId(table.getFormId());
            custFormTableDto.setShowName(table.getShowName());
            custFormTableDto.setIsMain(table.getMain());
            custFormTableDto.setOrderNum(table.getOrderNum());
            if (!ObjectUtils.isEmpty(table.getBasisValue())) {
                FormulaBean formulaValue = formulaService.getFormulaDetail(table.getBasisValue(), employee.getTenantKey());
                custFormTableDto.setBasisId(table.getBasisValue());
                custFormTableDto.setBasisValue(formulaValue);
            }
            if (fieldsMap.containsKey(table.getId())) {
                List<CustomSetDetailEntity> fields = fieldsMap.get(table.getId());
                List<CustFormDetailDto> fieldDtos = new ArrayList<>();
                for (CustomSetDetailEntity customSetDetailEntity : fields) {
                    CustFormDetailDto custFormDetailDto = new CustFormDetailDto();
                    custFormDetailDto.setId(customSetDetailEntity.getId());
                    custFormDetailDto.setOperateType(customSetDetailEntity.getOperateType());
                    custFormDetailDto.setOrderNum(customSetDetailEntity.getOrderNum());
                    custFormDetailDto.setParamType(customSetDetailEntity.getParamType());
                    custFormDetailDto.setParamName(customSetDetailEntity.getParamName());
                    custFormDetailDto.setSwitchType(customSetDetailEntity.getSwitchType());
                    custFormDetailDto.setShowName(customSetDetailEntity.getShowName());
                    custFormDetailDto.setIsArray(customSetDetailEntity.getArray());
                    custFormDetailDto.setIsRequired(customSetDetailEntity.getRequired());
                    custFormDetailDto.setFieldComments(customSetDetailEntity.getFieldComments());
                    //公式
                    if (!ObjectUtils.isEmpty(customSetDetailEntity.getFormulaValue())) {
                        FormulaBean formulaValue = formulaService.getFormulaDetail(customSetDetailEntity.getFormulaValue(), employee.getTenantKey());
                        custFormDetailDto.setFormulaId(customSetDetailEntity.getFormulaValue());
                        custFormDetailDto.setFormulaValue(formulaValue);
                    }
                    //表单列表配置
                    if (!ObjectUtils.isEmpty(customSetDetailEntity.getFieldValue())) {
                        CustConfigDto custConfigDto = JSON.parseObject(customSetDetailEntity.getFieldValue(), CustConfigDto.class);
                        custFormDetailDto.setConfig(custConfigDto);
                    }
                    fieldDtos.add(custFormDetailDto);
                }
                custFormTableDto.setFields(fieldDtos);
            }
            tables.add(custFormTableDto);
        }
        custSetFormDto.setFormType(customSetEntity.getFormType());
        custSetFormDto.setBusinessModule(customSetEntity.getBusinessModule());
        custSetFormDto.setAppId(customSetEntity.getApplicationId());
        // The custom id is taken from the argument, because the main entity's id is not copied.
        custSetFormDto.setCustomId(id);
        custSetFormDto.setTableList(tables);
        return custSetFormDto;
    }

    @Override
    public void deleteCustomForm(Long id, SimpleEmployee employee) {
        if (ObjectUtils.isEmpty(id) || ObjectUtils.isEmpty(getCustomSet(id, employee))) {
            return;
        }
        customSetDao.deleteById(id);
        custSetTableService.deleteByCustomId(id, new Date());
        custSetDetailService.deleteByCustomId(id, new Date());
    }

    @Override
    public CustFormData getFormData(Long id, SimpleEmployee employee, Eval eval) {
        CustFormData custFormData = new CustFormData();
        if (ObjectUtil.isNull(id)) {
            return custFormData;
        }
        List<CustomSetTableEntity> tableList = getTablesById(id, employee);
        List<CustomSetDetailEntity> fieldList = getFieldsById(id, employee);
        if (!ObjectUtil.isEmpty(tableList) && !ObjectUtil.isEmpty(fieldList)) {
            custFormData = calculationUtil.getFormData(getCalcuTables(tableList), getCalcuFields(fieldList), employee, eval);
            return custFormData;
        }
        return custFormData;
    }

    private List<CalcuTableDto> getCalcuTables(List<CustomSetTableEntity> tableList) {
        List<CalcuTableDto> list = new ArrayList<>();
        for (CustomSetTableEntity table : tableList) {
            CalcuTableDto calcuTableDto = new CalcuTableDto();
            calcuTableDto.setId(table.getId());
            calcuTableDto.setBasisValue(table.getBasisValue());
            calcuTableDto.setMain(table.getMain());
            // formId is set from the table row's own id as a string, not from its stored formId.
            calcuTableDto.setFormId(table.getId().toString());
            calcuTableDto.setOrderNum(table.getOrderNum());
            list.add(calcuTableDto);
        }
        return list;
    }

    /**
     * Copies only the field attributes used in calculation; setFormId carries the link back to
     * each field's table.
     */
    private List<CalcuFieldDto> getCalcuFields(List<CustomSetDetailEntity> fieldList) {
        List<CalcuFieldDto> list = new ArrayList<>();
        for (CustomSetDetailEntity field : fieldList) {
            CalcuFieldDto calcuFieldDto = new CalcuFieldDto();
            calcuFieldDto.setId(field.getId());
            calcuFieldDto.setParamName(field.getParamName());
            calcuFieldDto.setFormulaValue(field.getFormulaValue());
            calcuFieldDto.setSwitchType(field.getSwitchType());
            calcuFieldDto.setSetFormId(field.getSetFormId());
            calcuFieldDto.setArray(field.getArray());
            list.add(calcuFieldDto);
        }
        return list;
    }
    @Override
    public CustFormData getFormData(Long id, SimpleEmployee employee, Object valueMap) {
        CustFormData custFormData = new CustFormData();
        String tenantKey = employee.getTenantKey();
        if (ObjectUtil.isNull(id)) {
          return custFormData;
        }
        List<CustomSetTableEntity> tableList = getTablesById(id,employee);
        List<CustomSetDetailEntity> fieldList = getFieldsById(id,employee);
        if (ObjectUtil.isEmpty(tableList) || ObjectUtil.isEmpty(fieldList)) {
            return custFormData;
        }
        return custFormData;
    }

    @Override
    public ParamSettingBean getParamSettingBean(CustSetFormDto custSetFormDto, Boolean isList, String paramSettingName, String contextKey) {
        if (ObjectUtils.isEmpty(custSetFormDto)) {
            return null;
        }
        ParamSettingBean paramSettingBean = new ParamSettingBean();
        Long customId = custSetFormDto.getCustomId();
        paramSettingBean.setId(customId);
        paramSettingBean.setTableId(customId);
        if (ObjectUtil.isNull(custSetFormDto)) {
            return paramSettingBean;
        }
        if (ObjectUtils.isEmpty(paramSettingName)) {
            paramSettingName = SystemEnv.getHtmlLabelName(65572L, "表单数据");
        }
        if (ObjectUtil.isEmpty(contextKey)) {
            contextKey = ContextKeyEnum.FormData.getValue();
        }
        paramSettingBean.setName(paramSettingName);
        paramSettingBean.setPrimaryKey(contextKey);
        List<ParamBean> tableData = getParamTable(custSetFormDto, false);
        paramSettingBean.setTableData(tableData);
        return paramSettingBean;
    }

    /**
     * Produces a flat list in which each table's JSON parent param comes first, followed by its
     * fields. The main table's key is "mainTable". Detail tables take their key from orderNum and
     * their parent from the last main table seen. For example, main id 10 and a detail with
     * orderNum 2 give key "mainTable.detail2[]" and parent 10. A field amount in it gives
     * "mainTable.detail2[].amount", with another "[]" if it is an array.
     */
    private List<ParamBean> getParamTable(CustSetFormDto custSetFormDto, Boolean isList) {
        List<ParamBean> tableData = new ArrayList<>();
        List<CustFormTableDto> tableList = custSetFormDto.getTableList();
        Long mainParentId = null;
        String mainParamKey = "";
        if (ObjectUtils.isEmpty(tableList) || tableList.size() <= 0) {
            return tableData;
        }
        for (CustFormTableDto custFormTableDto : tableList) {
            String tableCode = "mainTable", detail = "detail";
            Long parentId = null;
            String tableParamKey = tableCode;
            // A detail table listed before any main table gets a null parentId and a key that
            // starts with "." (".detail2[]"), because mainParamKey is still empty.
            if (custFormTableDto.getIsMain()) {
                mainParentId = custFormTableDto.getId();
                mainParamKey = "mainTable";
            } else {
                parentId = mainParentId;
                detail += custFormTableDto.getOrderNum();
                tableParamKey = mainParamKey + "." + detail + "[]";
                tableCode = detail;
            }
            ParamBean parentParam = paramBeanBuild(custFormTableDto.getId(), !custFormTableDto.getIsMain(), tableCode, tableParamKey, tableCode, custFormTableDto.getShowName(), parentId, ParamType.JSON);
            tableData.add(parentParam);
            if (ObjectUtils.isEmpty(custFormTableDto.getFields())) {
                continue;
            }
            for (CustFormDetailDto field : custFormTableDto.getFields()) {
                String paramKey = parentParam.getParamKey() + "." + field.getParamName();
                String paramName = field.getParamName();
                ParamType paramType = ParamType.getParamType(field.getParamType());
                Boolean isArray = false;
                if (!ObjectUtils.isEmpty(field.getIsArray()) && field.getIsArray()) {
                    isArray = true;
                    paramKey += "[]";
                }
                ParamBean paramBean = paramBeanBuild(field.getId(), isArray, paramName, paramKey, paramName, field.getShowName(), custFormTableDto.getId(), paramType);
                tableData.add(paramBean);
            }
        }
        return tableData;
    }

    /**
     * Builds one parameter entry with attribute data type, delete type 0, and the param name
     * hidden in selection. The caller supplies the id, key, names, parent and type.
     */
    public static ParamBean paramBeanBuild(Long id, boolean arrs, String description, String paramKey, String paramName,
                                           String showName, Long parentId, ParamType paramType) {
        ParamBean paramBean = new ParamBean();
        paramBean.setId(id);
        paramBean.setArrs(arrs);
        paramBean.setDataType(DataType.ATTRIBUTE);
        paramBean.setDeleteType(0);
        paramBean.setDescription(description);
        paramBean.setParamKey(paramKey);
        paramBean.setParamName(paramName);
        paramBean.setShowName(showName);
        paramBean.setParentId(parentId);
        paramBean.setParamType(paramType);
        paramBean.setHideParamNameInSelect(true);
        return paramBean;
    }
}
