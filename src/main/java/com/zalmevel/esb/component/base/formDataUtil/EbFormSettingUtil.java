/*
 * Turns a form's field list into an EsbFieldSettingDTO holding one main-table field list and one
 * field list per detail table. getEbFormSetting groups the fields by sub-form id. It walks the
 * main table first, then the detail ids taken from the table-name map in ascending numeric order.
 * Each Field is converted into an EsbField with the same per-field rules in both branches. The
 * Field objects passed in are changed in place: any with an empty sub-form id is given -1.
 */
package com.zalmevel.esb.component.base.formDataUtil;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.ebuilder.form.client.entity.field.Field;
import com.zalmevel.esb.api.entity.EsbField;
import com.zalmevel.esb.component.base.dto.formData.EsbDetailFieldDTO;
import com.zalmevel.esb.component.base.dto.formData.EsbFieldSettingDTO;
import com.zalmevel.esb.component.base.formDataUtil.msg.EbFormMsgDto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.BeanUtils;
import org.springframework.util.ObjectUtils;

public class EbFormSettingUtil {

    public EsbFieldSettingDTO getEbFormSetting(EbFormMsgDto formMsg) {
        EsbFieldSettingDTO fieldSettingDTO = new EsbFieldSettingDTO();
        List<Field> fieldInfo = formMsg.getFieldInfo();
        //明细表ID-明细表表名
        Map<String, String> tableNameMap = formMsg.getTableNameMap();
        Map<String, Object> fieldConfigMap = formMsg.getFieldConfigMap();
        String module = formMsg.getModule();
        // Collectors.groupingBy throws on a null key, so every field without a sub-form id is
        // tagged -1 and grouped as a main-table field.
        for (Field f : fieldInfo) {
            if (ObjectUtils.isEmpty(f.getSubFormId())) {
                f.setSubFormId(-1L);
            }
        }
        // The LinkedHashMap keeps groups in first-seen order, but the output order comes from
        // orderIds below, not from this map.
        Map<Long, List<Field>> map = fieldInfo.stream().collect(Collectors.groupingBy(Field::getSubFormId, LinkedHashMap::new, Collectors.toList()));
        List<Long> orderIds = new ArrayList<>();
        // -1 is added first so the main table is always visited. After sorting it stays first as
        // long as detail ids are not below -1.
        orderIds.add(-1L);
        if (tableNameMap != null) {
            for (String t : tableNameMap.keySet()) {
                // Map keys must be numeric text; a non-numeric key makes Long.parseLong throw.
                // When the map is null, only the main table is processed.
                orderIds.add(Long.parseLong(t));
            }
            orderIds.sort(null);
        }
        List<EsbDetailFieldDTO> detailTables = new ArrayList<>();
        for (Long t : orderIds) {
            EsbDetailFieldDTO detail = new EsbDetailFieldDTO();
            if (t.equals(-1L)) {
                List<EsbField> mainList = new ArrayList<>();
                // With no main fields, main is never set and stays at the DTO's default.
                if (!ObjectUtils.isEmpty(map.get(t))) {
                    for (Field d : map.get(t)) {
                        EsbField f = new EsbField();
                        // copyProperties fills properties with matching names, and the Long id is
                        // set separately as text. A SerialNumber field is converted before it is
                        // skipped, so it never reaches the list.
                        BeanUtils.copyProperties(d, f);
                        if (d.getId() != null) {
                            f.setId(d.getId().toString());
                        }

                        if ("SerialNumber".equals(f.getComponentKey())) {
                            continue;
                        }
                        if ("ImageRadioBox".equals(d.getComponentKey())) {
                            f.setMultiSelect(false);
                        }
                        // fieldConfigMap is read for every field with an id, so the message must
                        // carry a non-null map. Empty configs are ignored.
                        if (d.getId() != null && !ObjectUtils.isEmpty(fieldConfigMap.get(d.getId().toString()))) {
                            f.setFieldConfig(fieldConfigMap.get(d.getId().toString()));
                        }
                        if (f.getFieldConfig() == null) {
                            // File, image and signature fields with no config still get one
                            // holding only the form's module.
                            if ("FileComponent".equals(f.getComponentKey()) || "ImageComponent".equals(f.getComponentKey()) || "SignatureComponent".equals(f.getComponentKey())) {
                                JSONObject configBean = new JSONObject();
                                if (!configBean.containsKey("module")) {
                                    configBean.put("module", module);
                                }
                                f.setFieldConfig(configBean);
                            }
                        }
                        // Main-table fields are marked with group code "-1", the same value used
                        // as the main sub-form id.
                        f.setGroupCode("-1");

                        mainList.add(f);
                    }
                    fieldSettingDTO.setMain(mainList);
                }
            } else if (map.containsKey(t)) {
                List<EsbField> detailList = new ArrayList<>();
                for (Field d : map.get(t)) {
                    EsbField esbEbField = new EsbField();
                    BeanUtils.copyProperties(d, esbEbField);
                    if (d.getId() != null) {
                        esbEbField.setId(d.getId().toString());
                    }

                    if ("SerialNumber".equals(esbEbField.getComponentKey())) {
                        continue;
                    }
                    if ("ImageRadioBox".equals(d.getComponentKey())) {
                        esbEbField.setMultiSelect(false);
                    }
                    if (d.getId() != null && !ObjectUtils.isEmpty(fieldConfigMap.get(d.getId().toString()))) {
                        esbEbField.setFieldConfig(fieldConfigMap.get(d.getId().toString()));
                    }
                    if (esbEbField.getFieldConfig() == null) {
                        if ("FileComponent".equals(d.getComponentKey()) || "ImageComponent".equals(d.getComponentKey()) || "SignatureComponent".equals(d.getComponentKey())) {
                            JSONObject configBean = new JSONObject();

                            if (!configBean.containsKey("module")) {
                                configBean.put("module", module);
                            }
                            esbEbField.setFieldConfig(configBean);
                        }
                    }

                    detailList.add(esbEbField);
                }
                detail.setFields(detailList);
                // The name is looked up by the parsed id's text, so a key such as "007" becomes 7
                // and then "7", and finds no name.
                detail.setTableName(tableNameMap.get(t.toString()));
                detail.setDetailTableId(t.toString());
                detailTables.add(detail);
            } else {
                continue;
            }
            // This also runs after the main branch, so detail is at least an empty list even when
            // there are no detail tables.
            fieldSettingDTO.setDetail(detailTables);
        }
        return fieldSettingDTO;
    }
}
