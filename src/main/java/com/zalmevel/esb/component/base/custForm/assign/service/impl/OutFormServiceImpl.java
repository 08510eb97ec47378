/*
 * Saves and loads a form assignment setting, made of a main record, ordered tables and per-table
 * field assignments whose formulas are kept by the formula service, and turns a saved setting into
 * computed form data. saveOutForm writes the main row, tables, fields and formulas in one
 * transaction and reuses field ids through each table's primaryMap. getOutForm rebuilds the same
 * DTO shape, including primaryMap, so a load followed by a save updates rows in place and deletes
 * dropped fields. getFormData reads the same tables and fields and passes them, as calculation
 * DTOs, to CalculationUtil with the caller's Eval.
 */
package com.zalmevel.esb.component.base.custForm.assign.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.formula.core.Eval;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.common.formula.core.service.FormulaService;
import com.zalmevel.esb.common.sdk.businessForm.dao.OutFormDao;
import com.zalmevel.esb.common.sdk.businessForm.dto.setting.AssginValueDto;
import com.zalmevel.esb.common.sdk.businessForm.dto.setting.OutFormDto;
import com.zalmevel.esb.common.sdk.businessForm.dto.setting.OutFormTableDto;
import com.zalmevel.esb.common.sdk.businessForm.entity.OutFormDetailEntity;
import com.zalmevel.esb.common.sdk.businessForm.entity.OutFormEntity;
import com.zalmevel.esb.common.sdk.businessForm.entity.OutFormTableEntity;
import com.zalmevel.esb.common.sdk.businessForm.service.OutFormDetailService;
import com.zalmevel.esb.common.sdk.businessForm.service.OutFormTableService;
import com.zalmevel.esb.common.sdk.formCalculation.formData.CustFormData;
import com.zalmevel.esb.component.base.custForm.assign.service.OutFormService;
import com.zalmevel.esb.component.base.formCalculation.CalculationUtil;
import com.zalmevel.esb.component.base.formCalculation.dto.CalcuFieldDto;
import com.zalmevel.esb.component.base.formCalculation.dto.CalcuTableDto;
import com.zalmevel.framework.spring.annotation.AopClass;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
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
public class OutFormServiceImpl implements OutFormService {

    private static final Logger logger = LoggerFactory.getLogger(OutFormServiceImpl.class);

    @Autowired
    private OutFormDao outFormDao;

    @Autowired
    private FormulaService formulaService;

    @Autowired
    private OutFormDetailService outFormDetailService;

    @Autowired
    private OutFormTableService outFormTableService;

    @Autowired
    private CalculationUtil calculationUtil;

    /**
     * Returns a given id untouched, so the form type, custom id and module of an existing main
     * record are not updated here. Otherwise it inserts a new main row stamped with the employee's
     * tenant key and id, and returns the id set on the entity by the insert.
     */
    private Long saveMain(Long id, String formType, Long customId, String businessModule, SimpleEmployee employee) {
        if (ObjectUtils.isEmpty(id)) {
            OutFormEntity outFormEntity = new OutFormEntity();
            outFormEntity.init(employee.getTenantKey(), employee.getEmployeeId());
            outFormEntity.setFormType(formType);
            outFormEntity.setBusinessModule(businessModule);
            outFormEntity.setCustomId(customId);
            outFormDao.insert(outFormEntity);
            return outFormEntity.getId();
        } else {
            return id;
        }
    }

    /**
     * Runs in one Spring transaction, so the IllegalArgumentException thrown when any batch save
     * reports false rolls back the main insert, the deletions and the other batches together.
     */
    @Transactional
    @Override
    public Long saveOutForm(Long id, OutFormDto outFormDto, SimpleEmployee employee) {
        // Both guards return null before saveMain runs, so an empty table list creates no main row
        // and leaves existing rows untouched.
        if (ObjectUtils.isEmpty(outFormDto)) {
            return null;
        }
        if (ObjectUtils.isEmpty(outFormDto.getTableList()) || outFormDto.getTableList().size() == 0) {
            return null;
        }

        Long outFormId = saveMain(id, outFormDto.getFormType(), outFormDto.getCustomId(), outFormDto.getBusinessModule(), employee);
        List<OutFormTableDto> tableList = outFormDto.getTableList();
        List<OutFormTableEntity> outFormTableList = new ArrayList<>();
        List<OutFormDetailEntity> outFormDetailList = new ArrayList<>();
        List<FormulaBean> formulaList = new ArrayList<>();
        Set<Long> deleteDetailIds = new HashSet<>();
        // Each table gets its stored id, or a new generated one, before its fields are built,
        // because every field records that id as outFormSetId.
        for (int i = 0; i < tableList.size(); i++) {
            OutFormTableDto outFormTableDto = tableList.get(i);
            OutFormTableEntity outFormTableEntity = new OutFormTableEntity();
            outFormTableEntity.setId(ObjectUtils.isEmpty(outFormTableDto.getId()) ? IdGenerator.generate() : outFormTableDto.getId());
            outFormTableEntity.setOutFormId(outFormId);
            outFormTableEntity.setSetFormId(outFormTableDto.getSetFormId());
            outFormTableEntity.setMain(outFormTableDto.getIsMain());
            outFormTableEntity.setOrderNum(outFormTableDto.getOrderNum());

            // A basis formula without an id gets a new one from getFormulaId. The table stores
            // only that id, and the bean is queued for saveFormulaBatch.
            if (!ObjectUtils.isEmpty(outFormTableDto.getBasisValue())) {
                FormulaBean basisValue = outFormTableDto.getBasisValue();
                Long formulaId = getFormulaId(basisValue);
                basisValue.setId(formulaId);
                outFormTableEntity.setBasisValue(formulaId);
                formulaList.add(basisValue);
            }
            outFormTableList.add(outFormTableEntity);

            Long outFormSetId = outFormTableEntity.getId();

            // primaryMap maps a field name to its stored detail id as a string, as filled by
            // getOutForm. The loop below removes each name it reuses, which alters the DTO's own
            // map when one was supplied.
            Map<String, String> primaryMap = new HashMap<>();
            if (!ObjectUtils.isEmpty(outFormTableDto.getPrimaryMap())) {
                primaryMap = outFormTableDto.getPrimaryMap();
            }

            if (!ObjectUtils.isEmpty(outFormTableDto.getFieldAssaign())) {
                Map<String, AssginValueDto> fieldData = outFormTableDto.getFieldAssaign();
                // orderNum follows the key iteration order of the supplied map, starting at 1, so
                // it is only as stable as that map's ordering.
                int j = 1;
                for (String paramName : fieldData.keySet()) {
                    OutFormDetailEntity outFormDetailEntity = new OutFormDetailEntity();
                    // Reusing the stored id makes saveOrUpdateBatch update the existing row, while
                    // a name with no stored id leaves id null and yields a new row. Example:
                    // primaryMap {a:"11", b:"12"} and fields {a, c} give a the id 11 and c a new
                    // row, and leave b:"12" for deletion.
                    if (primaryMap.containsKey(paramName)) {
                        outFormDetailEntity.setId(Long.valueOf(primaryMap.get(paramName)));
                        primaryMap.remove(paramName);
                    }
                    outFormDetailEntity.setOutFormId(outFormId);
                    outFormDetailEntity.setOutFormSetId(outFormSetId);
                    outFormDetailEntity.setParamName(paramName);
                    outFormDetailEntity.setOrderNum(j);
                    j++;

                    // A field whose assignment is null is still saved, with only its names, ids
                    // and order set.
                    if (!ObjectUtils.isEmpty(fieldData.get(paramName))) {
                        AssginValueDto fieldAssgin = fieldData.get(paramName);

                        // A null multiSelect is stored as false, so isArray is never left null for
                        // an assigned field.
                        if (!ObjectUtils.isEmpty(fieldAssgin.getMultiSelect())) {
                            outFormDetailEntity.setIsArray(fieldAssgin.getMultiSelect());
                        } else {
                            outFormDetailEntity.setIsArray(false);
                        }
                        outFormDetailEntity.setEmptySkip(fieldAssgin.getEmptyValueSkip());
                        outFormDetailEntity.setDftValue(fieldAssgin.getDftValue());

                        // A formula is linked only when it has a type. Its id is ensured by
                        // getFormulaId, and its switch type comes from the config when present,
                        // otherwise from formulaType.
                        if (!ObjectUtils.isEmpty(fieldAssgin.getAssign()) && !ObjectUtils.isEmpty(fieldAssgin.getAssign().getType())) {
                            String switchType = getFormulaSwitchType(fieldAssgin.getAssign());
                            Long formulaId = getFormulaId(fieldAssgin.getAssign());
                            outFormDetailEntity.setFormulaValue(formulaId);
                            outFormDetailEntity.setSwitchType(switchType);
                            formulaList.add(fieldAssgin.getAssign());
                        } else {
                            outFormDetailEntity.setFieldValue(null);
                        }
                    }
                    outFormDetailList.add(outFormDetailEntity);
                }
            }

            // ids left in primaryMap belong to fields that are no longer assigned
            if (!ObjectUtils.isEmpty(primaryMap)) {
                // Blank ids are skipped. A non-numeric id string makes Long.parseLong throw
                // NumberFormatException, which aborts the transaction.
                for (String paramName : primaryMap.keySet()) {
                    if (ObjectUtils.isEmpty(primaryMap.get(paramName))) {
                        continue;
                    }
                    deleteDetailIds.add(Long.parseLong(primaryMap.get(paramName)));
                }
            }
        }

        // Each flag stays true when its list is empty, so only the batches that actually run can
        // fail the save.
        Boolean tableSave = true;
        Boolean detailSave = true;
        Boolean formulaSave = true;
        // Deletions run before the upserts, and no batch writes until the whole loop has finished.
        // An exception while building entities therefore leaves only the main insert, which the
        // transaction rolls back.
        if (deleteDetailIds.size() > 0) {
            logger.info("需要删除的字段id:{}", JSONObject.toJSONString(deleteDetailIds));
            outFormDetailService.removeByIds(new ArrayList<>(deleteDetailIds));
        }
        if (outFormTableList.size() > 0) {
            tableSave = outFormTableService.saveOrUpdateBatch(outFormTableList);
        }
        if (outFormDetailList.size() > 0) {
            detailSave = outFormDetailService.saveOrUpdateBatch(outFormDetailList);
        }
        if (formulaList.size() > 0) {
            formulaSave = formulaService.saveFormulaBatch(formulaList, employee.getTenantKey(), employee.getEmployeeId());
        }
        if (tableSave && detailSave && formulaSave) {
            return outFormId;
        } else {
            throw new IllegalArgumentException("save fail");
        }
    }

    /**
     * Treats a null or 0 id as unset: it generates a new id and writes it onto the bean, so the
     * bean saved later carries the same id as the entity that references it. Any other id is kept.
     */
    private Long getFormulaId(FormulaBean formulaBean) {
        Long formulaId;
        if (ObjectUtils.isEmpty(formulaBean.getId()) || formulaBean.getId().equals(0L)) {
            formulaId = IdGenerator.generate();
            formulaBean.setId(formulaId);
        } else {
            formulaId = formulaBean.getId();
        }
        return formulaId;
    }

    /**
     * Starts from formulaType and replaces it with a non-empty switchType string from the bean's
     * JSON config; a null parse result keeps formulaType. Example: formulaType "x" with config
     * {"switchType":"y"} yields "y".
     */
    private String getFormulaSwitchType(FormulaBean formulaBean) {
        String switchType = formulaBean.getFormulaType();
        JSONObject s = JSONObject.parseObject(formulaBean.getConfig());

        if (s != null && !ObjectUtils.isEmpty(s.getString("switchType"))) {
            switchType = s.getString("switchType");
        }
        return switchType;
    }

    /**
     * Returns null for a null id or a missing main row. Otherwise it rebuilds the DTO that
     * saveOutForm accepts, with tables in order_num order and each table's fields keyed by
     * parameter name.
     */
    @Override
    public OutFormDto getOutForm(Long id, SimpleEmployee employee) {
        if (ObjectUtils.isEmpty(id)) {
            return null;
        }
        OutFormEntity outFormEntity = outFormDao.selectById(id);
        if (ObjectUtils.isEmpty(outFormEntity)) {
            return null;
        }
        String tenantKey = employee.getTenantKey();
        OutFormDto outFormDto = new OutFormDto();

        List<OutFormTableEntity> tableList = getTablesById(id, employee);
        List<OutFormDetailEntity> fieldList = getFieldsById(id, employee);

        // Fields are grouped by outFormSetId, the id of the table they belong to. A table with no
        // fields gets neither fieldAssaign nor primaryMap, so both stay null.
        Map<Long, List<OutFormDetailEntity>> fieldsMap = new HashMap<>();
        if (fieldList.size() > 0) {
            fieldsMap = fieldList.stream().collect(Collectors.groupingBy(OutFormDetailEntity::getOutFormSetId));
        }
        List<OutFormTableDto> tableDtoList = new ArrayList<>();
        for (OutFormTableEntity table : tableList) {
            OutFormTableDto outFormTableDto = new OutFormTableDto();
            // Each formula, whether basis or field, is fetched from the formula service by id for
            // the employee's tenant, with one call per formula.
            if (!ObjectUtils.isEmpty(table.getBasisValue())) {
                FormulaBean basisValue = formulaService.getFormulaDetail(table.getBasisValue(), tenantKey);
                outFormTableDto.setBasisValue(basisValue);
            }
            outFormTableDto.setIsMain(table.getMain());
            outFormTableDto.setId(table.getId());
            outFormTableDto.setSetFormId(table.getSetFormId());
            outFormTableDto.setOrderNum(table.getOrderNum());

            if (fieldsMap.containsKey(table.getId())) {
                List<OutFormDetailEntity> fields = fieldsMap.get(table.getId());
                Map<String, AssginValueDto> fieldAssaign = new HashMap<>();
                Map<String, String> primaryMap = new HashMap<>();
                // primaryMap records each field's row id, so the next saveOutForm can update these
                // rows and delete the ones the caller drops. A name repeated within one table
                // keeps only its last row in both maps.
                for (OutFormDetailEntity field : fields) {
                    primaryMap.put(field.getParamName(), String.valueOf(field.getId()));
                    AssginValueDto assginValueDto = new AssginValueDto();
                    assginValueDto.setDftValue(field.getDftValue());
                    assginValueDto.setEmptyValueSkip(field.getEmptySkip());
                    if (!ObjectUtils.isEmpty(field.getIsArray())) {
                        assginValueDto.setMultiSelect(field.getIsArray());
                    } else {
                        assginValueDto.setMultiSelect(false);
                    }
                    if (!ObjectUtils.isEmpty(field.getFormulaValue())) {
                        FormulaBean formulaBean = formulaService.getFormulaDetail(field.getFormulaValue(), tenantKey);
                        assginValueDto.setAssign(formulaBean);
                    }
                    fieldAssaign.put(field.getParamName(), assginValueDto);
                }
                outFormTableDto.setFieldAssaign(fieldAssaign);
                outFormTableDto.setPrimaryMap(primaryMap);
            }
            tableDtoList.add(outFormTableDto);
        }
        outFormDto.setCustomId(outFormEntity.getCustomId());
        outFormDto.setOutFormId(outFormEntity.getId());
        outFormDto.setBusinessModule(outFormEntity.getBusinessModule());
        outFormDto.setFormType(outFormEntity.getFormType());
        outFormDto.setTableList(tableDtoList);
        return outFormDto;
    }

    /**
     * Reads only rows with delete_type 0 for the employee's tenant, ordered by order_num
     * ascending. getFieldsById applies the same filters without ordering.
     */
    private List<OutFormTableEntity> getTablesById(Long id, SimpleEmployee employee) {
        QueryWrapper<OutFormTableEntity> queryWrapperTable = new QueryWrapper<>();
        queryWrapperTable.eq("delete_type", 0).eq("tenant_key", employee.getTenantKey()).eq("out_form_id", id).orderByAsc("order_num");
        List<OutFormTableEntity> tableList = outFormTableService.list(queryWrapperTable);
        return tableList;
    }

    private List<OutFormDetailEntity> getFieldsById(Long id, SimpleEmployee employee) {
        QueryWrapper<OutFormDetailEntity> queryWrapperTable = new QueryWrapper<>();
        queryWrapperTable.eq("delete_type", 0).eq("tenant_key", employee.getTenantKey()).eq("out_form_id", id);
        List<OutFormDetailEntity> fieldList = outFormDetailService.list(queryWrapperTable);
        return fieldList;
    }

    /**
     * Returns an empty CustFormData, never null, when the id is null or the setting has no tables
     * or no fields. Otherwise CalculationUtil computes the data from the converted tables and
     * fields and the caller's Eval.
     */
    @Override
    public CustFormData getFormData(Long id, SimpleEmployee employee, Eval eval) {
        CustFormData custFormData = new CustFormData();
        if (ObjectUtil.isNull(id)) {
            return custFormData;
        }
        List<OutFormTableEntity> tableList = getTablesById(id, employee);
        List<OutFormDetailEntity> fieldList = getFieldsById(id, employee);

        if (ObjectUtil.isEmpty(tableList) || ObjectUtil.isEmpty(fieldList)) {
            return custFormData;
        }

        custFormData = calculationUtil.getFormData(getCalcuTables(tableList), getCalcuFields(fieldList), employee, eval);

        return custFormData;
    }

    /**
     * Copies the table attributes needed for calculation. setFormId is turned into its string
     * form, because CalcuTableDto holds formId as a String.
     */
    private List<CalcuTableDto> getCalcuTables(List<OutFormTableEntity> tableList) {
        List<CalcuTableDto> list = new ArrayList<>();
        for (OutFormTableEntity table : tableList) {
            CalcuTableDto calcuTableDto = new CalcuTableDto();
            calcuTableDto.setId(table.getId());
            calcuTableDto.setBasisValue(table.getBasisValue());
            calcuTableDto.setMain(table.getMain());
            calcuTableDto.setFormId(table.getSetFormId().toString());
            calcuTableDto.setOrderNum(table.getOrderNum());
            list.add(calcuTableDto);
        }
        return list;
    }

    /**
     * setFormId is filled from outFormSetId, the owning table's id, which ties each field to a
     * CalcuTableDto by id. The default value and the empty-skip flag are not copied.
     */
    private List<CalcuFieldDto> getCalcuFields(List<OutFormDetailEntity> fieldList) {
        List<CalcuFieldDto> list = new ArrayList<>();
        for (OutFormDetailEntity field : fieldList) {
            CalcuFieldDto calcuFieldDto = new CalcuFieldDto();
            calcuFieldDto.setId(field.getId());
            calcuFieldDto.setParamName(field.getParamName());
            calcuFieldDto.setFormulaValue(field.getFormulaValue());
            calcuFieldDto.setSwitchType(field.getSwitchType());
            calcuFieldDto.setSetFormId(field.getOutFormSetId());
            calcuFieldDto.setArray(field.getIsArray());
            list.add(calcuFieldDto);
        }
        return list;
    }
}
