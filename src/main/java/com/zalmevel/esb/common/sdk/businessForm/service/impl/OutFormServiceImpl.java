/*
 * Saves and loads an out form as three levels of rows: one form row, its table rows, and each
 * table's field rows, all keyed to the form id and filtered by the employee's tenant key.
 * saveOutForm secures the form id first and builds table and field entities from the DTO. It
 * rejects ids owned by another tenant or form, and only then upserts both lists inside one
 * transaction. getOutForm reverses the process and turns stored JSON text back into objects; its
 * primaryMap of paramName to field id lets a loaded form be saved again as updates.
 */
package com.zalmevel.esb.common.sdk.businessForm.service.impl;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.esb.common.sdk.businessForm.dao.OutFormDao;
import com.zalmevel.esb.common.sdk.businessForm.dto.setting.OutFieldValue;
import com.zalmevel.esb.common.sdk.businessForm.dto.setting.OutFormDto;
import com.zalmevel.esb.common.sdk.businessForm.dto.setting.OutFormTableDto;
import com.zalmevel.esb.common.sdk.businessForm.entity.OutFormDetailEntity;
import com.zalmevel.esb.common.sdk.businessForm.entity.OutFormEntity;
import com.zalmevel.esb.common.sdk.businessForm.entity.OutFormTableEntity;
import com.zalmevel.esb.common.sdk.businessForm.service.OutFormDetailService;
import com.zalmevel.esb.common.sdk.businessForm.service.OutFormService;
import com.zalmevel.esb.common.sdk.businessForm.service.OutFormTableService;
import com.zalmevel.framework.spring.annotation.AopClass;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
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
    private OutFormDetailService outFormDetailService;

    @Autowired
    private OutFormTableService outFormTableService;

    /**
     * A non-empty id is returned unchanged and the database is not touched. Only an empty id
     * inserts a new row, initialised with the employee's tenant key and employee id, and returns
     * the id that row carries after the insert.
     */
    private Long saveMain(Long id, String formType , Long customId, String businessModule, SimpleEmployee employee) {
        if(ObjectUtils.isEmpty(id)) {
            OutFormEntity outFormEntity = new OutFormEntity();
            outFormEntity.init(employee.getTenantKey(),employee.getEmployeeId());
            outFormEntity.setFormType(formType);
            outFormEntity.setBusinessModule(businessModule);
            outFormEntity.setCustomId(customId);
            outFormDao.insert(outFormEntity);
            return outFormEntity.getId();
        }
        return id;
    }
    /**
     * Returns the form id, or null when the DTO or its table list is empty. It throws
     * IllegalArgumentException on an ownership mismatch or a failed batch; because that exception
     * is unchecked, Spring rolls back the whole transaction, including any form row saveMain
     * inserted.
     */
    @Override
    @Transactional
    public Long saveOutForm(Long id, OutFormDto outFormDto, SimpleEmployee employee) {
        if(ObjectUtils.isEmpty(outFormDto)) {
            return null;
        }
        if(ObjectUtils.isEmpty(outFormDto.getTableList()) || outFormDto.getTableList().size() == 0) {
            return null;
        }

        // A given id must not belong to another tenant, and the check runs before saveMain so such
        // an id is never used as outFormId.
        if(!ObjectUtils.isEmpty(id)) {
            QueryWrapper<OutFormEntity> mainWrapper = new QueryWrapper<>();
            mainWrapper.eq("id", id).ne("tenant_key", employee.getTenantKey());
            if(outFormDao.selectCount(mainWrapper) > 0) {
                throw new IllegalArgumentException("save fail");
            }
        }
        Long outFormId = saveMain(id, outFormDto.getFormType() ,outFormDto.getCustomId(),outFormDto.getBusinessModule(), employee);
        List<OutFormTableDto> tableList = outFormDto.getTableList();
        List<OutFormTableEntity> outFormTableList = new ArrayList<>();
        List<OutFormDetailEntity> outFormDetailList = new ArrayList<>();
        for (int i = 0; i < tableList.size(); i++) {
            OutFormTableDto outFormTableDto = tableList.get(i);
            OutFormTableEntity outFormTableEntity= new OutFormTableEntity();
            // Ids are assigned here so the field rows built below can reference this table through
            // outFormSetId before anything is saved.
            outFormTableEntity.setId(ObjectUtils.isEmpty(outFormTableDto.getId()) ? IdGenerator.generate() : outFormTableDto.getId());
            outFormTableEntity.setOutFormId(outFormId);
            outFormTableEntity.setSetFormId(outFormTableDto.getSetFormId());
            outFormTableEntity.setMain(outFormTableDto.getIsMain());
            outFormTableEntity.setOrderNum(outFormTableDto.getOrderNum());
            // The value is stored as JSON text, so a map {a=1} becomes {"a":1}; an empty value
            // becomes null, which the IGNORED strategy writes on update.
            if(!ObjectUtils.isEmpty(outFormTableDto.getExtBasisValue())) {
                String value = JSONObject.toJSONString(outFormTableDto.getExtBasisValue());
                outFormTableEntity.setExtBasisValue(value);
            } else {
                outFormTableEntity.setExtBasisValue(null);
            }
            outFormTableList.add(outFormTableEntity);
            Long outFormSetId = outFormTableEntity.getId();

            // primaryMap maps each paramName to an existing field row id, as getOutForm returns
            // it; without it, every field has no id and is inserted as a new row.
            Map<String, String> primaryMap = new HashMap<>();
            if(!ObjectUtils.isEmpty(outFormTableDto.getPrimaryMap())) {
                primaryMap = outFormTableDto.getPrimaryMap();
            }
            if(ObjectUtils.isEmpty(outFormTableDto.getExtFieldDatas())) {
                continue;
            }
            Map<String, OutFieldValue> fieldData = outFormTableDto.getExtFieldDatas();
            // Numbers fields from 1 in key iteration order, so keys amount, date and note get 1, 2
            // and 3 when iterated in that order.
            int j = 1;
            for(String paramName : fieldData.keySet()) {
                OutFormDetailEntity outFormDetailEntity = new OutFormDetailEntity();
                // A known paramName turns the row into an update: {"amount":"1024"} gives id 1024.
                // Long.valueOf throws NumberFormatException on non-numeric text.
                if(primaryMap.containsKey(paramName)) {
                    outFormDetailEntity.setId(Long.valueOf(primaryMap.get(paramName)));
                }
                outFormDetailEntity.setOutFormId(outFormId);
                outFormDetailEntity.setOutFormSetId(outFormSetId);
                outFormDetailEntity.setParamName(paramName);
                outFormDetailEntity.setOrderNum(j);
                j++;
                // A null entry leaves the row with only its keys, name and order.
                if(!ObjectUtils.isEmpty(fieldData.get(paramName))) {
                    OutFieldValue outFieldValue = fieldData.get(paramName);
                    // switchType, emptySkip and dftValue are copied only when a value is present;
                    // an object value is stored through String.valueOf, so its text depends on
                    // that type's toString.
                    if(!ObjectUtils.isEmpty(outFieldValue) && !ObjectUtils.isEmpty(outFieldValue.getValue())) {
                        String value = String.valueOf(outFieldValue.getValue());
                        if(!ObjectUtils.isEmpty(outFieldValue.getOriginValue())) {
                            if(outFieldValue.getOriginValue() instanceof String) {
                                outFormDetailEntity.setOriginValue(String.valueOf(outFieldValue.getOriginValue()));
                            } else {
                                outFormDetailEntity.setOriginValue(JSONObject.toJSONString(outFieldValue.getOriginValue()));
                            }

                        }
                        String switchType = outFieldValue.getSwitchType();
                        outFormDetailEntity.setFieldValue(value);
                        outFormDetailEntity.setSwitchType(switchType);
                        outFormDetailEntity.setEmptySkip(outFieldValue.getEmptyValueSkip());
                        outFormDetailEntity.setDftValue(outFieldValue.getDftValue());
                    } else {
                        // Both columns use the IGNORED strategy, so these nulls are written on
                        // update and clear earlier values.
                        outFormDetailEntity.setFieldValue(null);
                        outFormDetailEntity.setOriginValue(null);
                    }
                }
                outFormDetailList.add(outFormDetailEntity);
            }
        }
        List<Long> tableIds = outFormTableList.stream().map(OutFormTableEntity::getId)
                .filter(Objects::nonNull).collect(Collectors.toList());
        if(tableIds.size() > 0) {
            QueryWrapper<OutFormTableEntity> tableWrapper = new QueryWrapper<>();
            // Matches ids from this save that sit under another tenant or another form (the
            // condition is id in list AND (tenant differs OR form differs)); finding any such row
            // fails the save.
            tableWrapper.in("id", tableIds)
                    .and(w -> w.ne("tenant_key", employee.getTenantKey()).or().ne("out_form_id", outFormId));
            if(outFormTableService.count(tableWrapper) > 0) {
                throw new IllegalArgumentException("save fail");
            }
        }
        // Field ids come only from primaryMap, so this check applies only when the request names
        // existing field rows.
        List<Long> detailIds = outFormDetailList.stream().map(OutFormDetailEntity::getId)
                .filter(Objects::nonNull).collect(Collectors.toList());
        if(detailIds.size() > 0) {
            QueryWrapper<OutFormDetailEntity> detailWrapper = new QueryWrapper<>();
            detailWrapper.in("id", detailIds)
                    .and(w -> w.ne("tenant_key", employee.getTenantKey()).or().ne("out_form_id", outFormId));
            if(outFormDetailService.count(detailWrapper) > 0) {
                throw new IllegalArgumentException("save fail");
            }
        }
        // Both flags start true so an empty list counts as saved; saveOrUpdateBatch inserts rows
        // without an id and saves rows that have one by id.
        Boolean tableSave = true;
        Boolean detailSave = true;
        if(outFormTableList.size()> 0) {
            tableSave = outFormTableService.saveOrUpdateBatch(outFormTableList);
        }
        if(outFormDetailList.size() > 0) {
            detailSave = outFormDetailService.saveOrUpdateBatch(outFormDetailList);
        }

        // A false result from either batch throws, which rolls back the transaction instead of
        // leaving a partly written form.
        if(tableSave && detailSave) {
            return outFormId;
        } else {
            throw  new IllegalArgumentException("save fail");
        }
    }

    /**
     * Returns null for an empty id, or when the caller's tenant has no form row with that id.
     * Otherwise it rebuilds the DTO with tables in order_num order, each holding its field values
     * and a primaryMap for the next save.
     */
    @Override
    public OutFormDto getOutForm(Long id, SimpleEmployee employee) {
        if(ObjectUtils.isEmpty(id)) {
            return null;
        }
        QueryWrapper<OutFormEntity> mainWrapper = new QueryWrapper<>();
        mainWrapper.eq("id", id).eq("tenant_key", employee.getTenantKey());
        OutFormEntity outFormEntity = outFormDao.selectOne(mainWrapper);
        if(ObjectUtils.isEmpty(outFormEntity)) {
            return null;
        }
        employee.getTenantKey();
        OutFormDto outFormDto = new OutFormDto();
        // Tables and fields are read separately, each limited to delete_type 0, the tenant key and
        // this form id.
        List<OutFormTableEntity> tableList = getTablesById(id, employee);
        List<OutFormDetailEntity> fieldList = getFieldsById(id, employee);

        // Groups fields by outFormSetId, which equals the id of their table; groupingBy throws
        // NullPointerException if any row lacks it.
        Map<Long, List<OutFormDetailEntity>> fieldsMap = new HashMap<>();
        if(fieldList.size() > 0) {
            fieldsMap = fieldList.stream()
                    .collect(Collectors.groupingBy(OutFormDetailEntity::getOutFormSetId));
        }

        List<OutFormTableDto> tableDtoList = new ArrayList<>();
        // A table that has no fields gets neither extFieldDatas nor primaryMap.
        for (OutFormTableEntity table: tableList) {
            OutFormTableDto outFormTableDto = new OutFormTableDto();
            // Basis text that parses as a JSON object comes back as a JSONObject; any other text
            // comes back as a plain string.
            if(!ObjectUtils.isEmpty(table.getExtBasisValue())) {
                Object value;
                if(this.isJsonObject(table.getExtBasisValue())) {
                    value = JSONObject.parseObject(table.getExtBasisValue());
                } else {
                    value = String.valueOf(table.getExtBasisValue());
                }
                outFormTableDto.setExtBasisValue(value);
            }
            outFormTableDto.setIsMain(table.getMain());
            outFormTableDto.setId(table.getId());
            outFormTableDto.setSetFormId(table.getSetFormId());
            outFormTableDto.setOrderNum(table.getOrderNum());
            if(fieldsMap.containsKey(table.getId())) {
                List<OutFormDetailEntity> fields = fieldsMap.get(table.getId());
                Map<String, OutFieldValue> extFieldDatas = new HashMap<>();
                Map<String, String> primaryMap = new HashMap<>();
                for(OutFormDetailEntity field : fields) {
                    // Every field row goes into primaryMap, including rows without a value, so
                    // saving the DTO back updates these rows by id.
                    primaryMap.put(field.getParamName(), String.valueOf(field.getId()));
                    // Only fields with a stored value appear in extFieldDatas, together with their
                    // switchType, emptySkip and dftValue.
                    if(!ObjectUtils.isEmpty(field.getFieldValue())) {
                        OutFieldValue outFieldValue = new OutFieldValue();
                        outFieldValue.setSwitchType(field.getSwitchType());
                        Object value;
                        if(this.isJsonObject(String.valueOf(field.getFieldValue()))) {
                            value = JSONObject.parseObject(field.getFieldValue());
                        } else {
                            value = String.valueOf(field.getFieldValue());
                        }
                        // Tried as an object, then as an array, otherwise returned unchanged; so
                        // [1,2] comes back as a JSONArray.
                        if(!ObjectUtils.isEmpty(field.getOriginValue())) {
                            if(this.isJsonObject(field.getOriginValue())) {
                                JSONObject originValue = JSON.parseObject(field.getOriginValue());
                                outFieldValue.setOriginValue(originValue);
                            } else if(this.isJsonArray(field.getOriginValue())) {
                                JSONArray originValue = JSONArray.parseArray(field.getOriginValue());
                                outFieldValue.setOriginValue(originValue);
                            } else {
                                outFieldValue.setOriginValue(field.getOriginValue());
                            }
                        }
                        outFieldValue.setValue(value);
                        outFieldValue.setEmptyValueSkip(field.getEmptySkip());
                        outFieldValue.setDftValue(field.getDftValue());
                        extFieldDatas.put(field.getParamName(), outFieldValue);
                    }
                }
                outFormTableDto.setExtFieldDatas(extFieldDatas);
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
     * Lists the form's non-deleted tables for the caller's tenant, sorted by order_num ascending.
     */
    private List<OutFormTableEntity> getTablesById(Long id, SimpleEmployee employee) {
        QueryWrapper<OutFormTableEntity> queryWrapperTable = new QueryWrapper<>();
        queryWrapperTable.eq("delete_type", 0).eq("tenant_key", employee.getTenantKey())
                .eq("out_form_id", id)
                .orderByAsc("order_num");
        List<OutFormTableEntity> tableList = outFormTableService.list(queryWrapperTable);
        return tableList;
    }

    /**
     * Lists the form's non-deleted fields for the tenant across all its tables, with no ordering;
     * getOutForm splits them by table.
     */
    private List<OutFormDetailEntity> getFieldsById(Long id, SimpleEmployee employee) {
        QueryWrapper<OutFormDetailEntity> queryWrapperTable = new QueryWrapper<>();
        queryWrapperTable.eq("delete_type", 0).eq("tenant_key", employee.getTenantKey())
                .eq("out_form_id", id);

        List<OutFormDetailEntity> fieldList = outFormDetailService.list(queryWrapperTable);
        return fieldList;
    }

    /**
     * True only for non-empty text that fastjson parses as a JSON object without throwing; the
     * parsed result is thrown away.
     */
    private boolean isJsonObject(String content) {
        if(StrUtil.isEmpty(content) ){
            return false;
        }
        boolean isJsonObject = true;
        try {
            JSONObject.parseObject(content);
        } catch (Exception e) {
            isJsonObject = false;
        }
        return isJsonObject;
    }

    /**
     * True only for non-empty text that parseArray turns into a non-null array without throwing.
     */
    private boolean isJsonArray(String content) {
        if(content == null || "".equals(content)){
            return false;
        }
        try {
            JSONArray jsonStr= JSONArray.parseArray(content);
            if(jsonStr != null){
                return true;
            }else{
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

}
