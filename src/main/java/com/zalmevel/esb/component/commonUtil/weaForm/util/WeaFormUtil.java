/*
 * Turns a form definition, made of layout rows plus an item map, into the parameter tree used by
 * formula settings: one ParamSettingBean holding a JSON root ParamBean with id 0, followed by one
 * child per form field. The one-argument getWeaFromContext walks the layout and types fields from
 * two fixed lookup tables. The three-argument form walks the items, keeps only those labelled in
 * the layout and types them from the item kind; the two-argument form delegates to it.
 * getWeaFromFieldMap separately maps item ids to their layout labels.
 */
package com.zalmevel.esb.component.commonUtil.weaForm.util;

import cn.hutool.core.util.EnumUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.zalmevel.common.component.form.WeaForm;
import com.zalmevel.common.component.form.item.WeaFormItem;
import com.zalmevel.common.component.form.item.WeaFormItemType;
import com.zalmevel.common.component.form.layout.WeaFormLayout;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamBean;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamSettingBean;
import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.esb.base.enums.ContextKeyEnum;
import com.zalmevel.esb.base.enums.DataType;
import com.zalmevel.esb.base.enums.ParamType;
import com.zalmevel.esb.component.commonUtil.weaForm.entity.WeaFormContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WeaFormUtil {

    private static final Logger logger = LoggerFactory.getLogger(WeaFormUtil.class);

    /**
     * Fixed types for known layout ids in the layout-based builder; any id not listed becomes
     * STRING, so date maps to DATE while an id such as title falls back to STRING.
     */
    private static final Map<String, ParamType> PARAM_TYPE_MAP = new HashMap<String, ParamType>(){
        {
            put("resource", ParamType.JSON);
            put("date", ParamType.DATE);
            put("enddate", ParamType.DATE);
            put("description", ParamType.STRING);
            put("notice", ParamType.JSON);
            put("noticeResource", ParamType.JSON);
            put("changeStatus", ParamType.STRING);
            put("contract", ParamType.JSON);
            put("newDepartment", ParamType.STRING);
            put("newGrade", ParamType.STRING);
            put("newPosition", ParamType.STRING);
            put("newSuperior", ParamType.STRING);
            put("detailReason", ParamType.JSON);
            put("specificReasonDismiss", ParamType.JSON);
            put("reason", ParamType.STRING);
        }
    };

    /**
     * Layout ids treated as arrays in the layout-based builder; only these get a [] suffix and
     * arrs set to true, every other id is a single value.
     */
    private static final Map<String, Boolean> ARRAY_MAP = new HashMap<String, Boolean>(){
        {
            put("resource", true);
            put("notice", true);
            put("noticeResource", true);
            put("contract", true);
            put("detailReason", true);
            put("specificReasonDismiss", true);
        }
    };

    /**
     * WeaFromContext生成入参构造器
     *
     * @param weaFormContext
     * @return
     */
    public static List<ParamSettingBean> getWeaFromContext(WeaFormContext weaFormContext) {
        if (ObjectUtil.isEmpty(weaFormContext) || ObjectUtil.isEmpty(weaFormContext.getWeaFormData())) {
            return null;
        }
        WeaForm weaFormData = weaFormContext.getWeaFormData();
        String tableName = weaFormContext.getTableName();
        String tableCode = weaFormContext.getTableCode();
        List<List<WeaFormLayout>> layout = weaFormData.getLayout();
        weaFormData.getItems();
        List<ParamSettingBean> responseTables = new ArrayList<>();
        if (ObjectUtil.isNotEmpty(layout)) {
            String tableKey = ContextKeyEnum.FormData.getValue();
            // The root has id 0 and every child points to it through parentId, giving a two-level
            // tree.
            Long rootId = 0L;
            String rootKey = "";
            ParamSettingBean responseTable = new ParamSettingBean();
            responseTable.setTableId(1L);
            // 设置主键
            responseTable.setPrimaryKey(tableKey);
            // 注意：设置名称
            responseTable.setName(SystemEnv.getHtmlLabelName(65572L, "表单数据"));
            List<ParamBean> responseTableData = new ArrayList<>();
            ParamBean responseTableRoot = new ParamBean();
            responseTableRoot.setId(rootId);
            // 注意：设置paramKey，与属性的key对应
            if (ObjectUtil.isEmpty(tableCode)) {
                // Without a table code the children are keyed under formData, for example
                // formData.date.
                rootKey = "formData";
            } else {
                rootKey = tableCode;
            }
            responseTableRoot.setParamKey(rootKey);
            // 注意：设置paramName
            if (ObjectUtil.isEmpty(tableName)) {
                responseTableRoot.setParamName(SystemEnv.getHtmlLabelName(65572L, "表单数据"));
            } else {
                responseTableRoot.setParamName(tableName);
            }
            responseTableRoot.setArrs(false);
            responseTableRoot.setParamType(ParamType.JSON);
            responseTableRoot.setDataType(DataType.ATTRIBUTE);
            responseTableData.add(responseTableRoot);
            // The counter is incremented before use, so the first field gets id 3.
            Long paramId = 2L;
            for (List<WeaFormLayout> weaFormLayoutList : layout) {
                for (WeaFormLayout formLayout : weaFormLayoutList) {
                    String paramKey = formLayout.getId();
                    String name = formLayout.getLabel();
                    //特殊字段处理
                    ParamType paramType = PARAM_TYPE_MAP.get(paramKey);
                    Boolean isArray = ARRAY_MAP.get(paramKey);
                    if (ObjectUtil.isEmpty(paramType)) {
                        paramType = ParamType.STRING;
                    }
                    if (ObjectUtil.isEmpty(isArray)) {
                        isArray = false;
                    }
                    ParamBean param = new ParamBean();
                    paramId = paramId + 1;
                    // Worked example: with rootKey formData, the array id resource gives
                    // formData.resource[] and the id date gives formData.date; here the full key
                    // is also used as paramName.
                    paramKey = rootKey + "." + paramKey + (isArray ? "[]" : "");
                    param.setId(paramId);
                    param.setParamId(paramId);
                    param.setParamKey(paramKey);
                    param.setParentId(rootId);
                    param.setParamName(paramKey);
                    // 注意：设置showName
                    param.setShowName(name);
                    param.setParamType(paramType);
                    // Array fields are ATTRIBUTE nodes with arrs true; scalar fields become NODE
                    // and leave arrs unset.
                    if (isArray) {
                        // 注意：设置为true
                        param.setArrs(true);
                        param.setDataType(DataType.ATTRIBUTE);
                    } else {
                        param.setDataType(DataType.NODE);
                    }
                    responseTableData.add(param);
                }
            }
            responseTable.setTableData(responseTableData);
            responseTables.add(responseTable);
        }
        return responseTables;
    }

    /**
     * WeaFromContext生成入参构造器
     *
     * @param weaFormContext
     * @param useItems true :根据items生成参数构造器,false : 根据layout参数生成参数构造器
     *
     * @return
     */
    public static List<ParamSettingBean> getWeaFromContext(WeaFormContext weaFormContext, boolean useItems) {
        return getWeaFromContext(weaFormContext, useItems, false);
    }

    /**
     * WeaFromContext生成入参构造器
     *
     * @param weaFormContext
     * @param isFormArray false : 表单字段作为一个JSON对象; true : 表单字段作为一个JSON数组类型
     *
     * @return
     */
    public static List<ParamSettingBean> getWeaFromContext(WeaFormContext weaFormContext, boolean useItems, boolean isFormArray) {
        if (ObjectUtil.isEmpty(weaFormContext) || ObjectUtil.isEmpty(weaFormContext.getWeaFormData())) {
            return null;
        }
        List<ParamSettingBean> responseTables = new ArrayList<>();
        if(!useItems){
            return getWeaFromContext(weaFormContext);
        }
        WeaForm weaFormData = weaFormContext.getWeaFormData();
        String tableName = weaFormContext.getTableName();
        String tableCode = weaFormContext.getTableCode();
        Map<String, WeaFormItem> items = weaFormData.getItems();
        List<List<WeaFormLayout>> layout = weaFormData.getLayout();
        // A later layout entry with the same id overwrites the earlier label.
        Map<String, String> fieldLable = new HashMap<>();
        if (ObjectUtil.isNotEmpty(layout)) {
            for (List<WeaFormLayout> weaFormLayoutList : layout) {
                for (WeaFormLayout formLayout : weaFormLayoutList) {
                    String id = formLayout.getId();
                    String name = formLayout.getLabel();
                    fieldLable.put(id, name);
                }
            }
        }
        // With no items the result is an empty list, even if the layout has fields.
        if (ObjectUtil.isNotEmpty(items)) {
            String tableKey = ContextKeyEnum.FormData.getValue();
            // Unlike the layout-based builder, a primary key set on the context replaces the
            // default table key.
            if (ObjectUtil.isNotEmpty(weaFormContext.getPrimaryKey())) {
                tableKey = weaFormContext.getPrimaryKey();
            }
            Long rootId = 0L;
            String rootKey = "";
            ParamSettingBean responseTable = new ParamSettingBean();
            responseTable.setTableId(1L);
            // 设置主键
            responseTable.setPrimaryKey(tableKey);
            // 注意：设置名称
            responseTable.setName(SystemEnv.getHtmlLabelName(65572L, "表单数据"));
            List<ParamBean> responseTableData = new ArrayList<>();
            ParamBean responseTableRoot = new ParamBean();
            responseTableRoot.setId(rootId);
            // 注意：设置paramKey，与属性的key对应
            if (ObjectUtil.isEmpty(tableCode)) {
                rootKey = "formData";
            } else {
                rootKey = tableCode;
            }
            if (ObjectUtil.isEmpty(tableName)) {
                responseTableRoot.setParamName(SystemEnv.getHtmlLabelName(65572L, "表单数据"));
            } else {
                responseTableRoot.setParamName(tableName);
            }
            responseTableRoot.setArrs(isFormArray);
            if (isFormArray) {
                // The root key gets [] before children are built, so a child reads for example
                // formData[].name.
                rootKey = rootKey + "[]";
                responseTableRoot.setParamKey(rootKey);
            } else {
                responseTableRoot.setParamKey(rootKey);
            }
            responseTableRoot.setParamType(ParamType.JSON);
            responseTableRoot.setDataType(DataType.ATTRIBUTE);
            responseTableData.add(responseTableRoot);
            // Children follow the item map's iteration order; a skipped item consumes no id
            // because the counter is incremented only after the label check.
            Long paramId = 2L;
            Iterator<Map.Entry<String, WeaFormItem>> iterator = items.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, WeaFormItem> entry = iterator.next();
                String paramKey = entry.getKey();
                String paramName = entry.getKey();
                WeaFormItem weaFormItem = entry.getValue();
                String name = fieldLable.get(paramKey);
                if (ObjectUtil.isEmpty(name)) {
                    logger.info("{}字段布局不存在", paramKey);
                    continue;
                }
                // The item's multiple flag decides both the [] suffix and whether arrs is set.
                Boolean isArray = weaFormItem.isMultiple();
                ParamBean param = new ParamBean();
                paramId = paramId + 1;
                paramKey = rootKey + "." + paramKey + (isArray ? "[]" : "");
                param.setId(paramId);
                param.setParamId(paramId);
                param.setParamKey(paramKey);
                param.setParentId(rootId);
                // paramName keeps the bare item id, while paramKey carries the full dotted path.
                param.setParamName(paramName);
                // 注意：设置showName
                param.setShowName(name);
                // Item types are compared by enum name: date-time pickers become DATETIME, date
                // pickers DATE, and every other kind STRING.
                if (EnumUtil.equals(WeaFormItemType.DATETIMEPICKER, weaFormItem.getItemType().name())) {
                    param.setParamType(ParamType.DATETIME);
                } else if (EnumUtil.equals(WeaFormItemType.DATEPICKER, weaFormItem.getItemType().name())) {
                    param.setParamType(ParamType.DATE);
                } else {
                    param.setParamType(ParamType.STRING);
                }
                if (isArray) {
                    // 注意：设置为true
                    param.setArrs(true);
                    param.setDataType(DataType.ATTRIBUTE);
                } else {
                    param.setDataType(DataType.NODE);
                }
                responseTableData.add(param);
            }
            responseTable.setTableData(responseTableData);
            responseTables.add(responseTable);
        }
        return responseTables;
    }

    /**
     * 获取表单的字段布局(key:字段id; value:字段名称)
     *
     * @param data
     * @return
     */
    public static Map<String, String> getWeaFromFieldMap(WeaForm data) {
        Map<String, String> weaFieldMap = new HashMap<>();
        if (ObjectUtil.isEmpty(data)) {
            return null;
        }
        Map<String, WeaFormItem> items = data.getItems();
        if (ObjectUtil.isEmpty(items)) {
            return null;
        }
        List<List<WeaFormLayout>> layout = data.getLayout();
        if (ObjectUtil.isEmpty(layout)) {
            return null;
        }
        Set<String> keys = items.keySet();
        for (String k : keys) {
            for (List<WeaFormLayout> layouts : layout) {
                // Every entry of each layout row is compared against the item id.
                for (WeaFormLayout weaFormLayout : layouts) {
                String id = weaFormLayout.getId();
                if (StrUtil.equals(k, id)) {
                    weaFieldMap.put(k, weaFormLayout.getLabel());
                    // This break leaves only the current row; later rows are still scanned, so
                    // when several rows hold the same id the label from the last such row wins.
                    break;
                }
                }
            }
        }
        // The map may be empty when no item id occurs in the layout.
        return weaFieldMap;
    }
}
