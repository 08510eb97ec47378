/*
 * Turns the form held in a WeaFormContext into a flat parameter tree. The tree is one
 * ParamSettingBean whose table data starts with a JSON root node, followed by one child ParamBean
 * per form field. The one-argument method builds the children from the layout grid and takes their
 * types from two fixed key maps. The two-argument method, when asked, builds them from the items
 * map instead and uses the layout only to look up display labels. Both return null when the
 * context or its form data is empty, and an empty list when their chosen source has no entries.
 */
package com.zalmevel.esb.component.base.weaForm.util;

import cn.hutool.core.util.EnumUtil;
import cn.hutool.core.util.ObjectUtil;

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
import com.zalmevel.esb.component.base.weaForm.entity.WeaFormContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WeaFormUtil {

    //字段类型映射表
    private static final Map<String, ParamType> PARAM_TYPE_MAP = new HashMap<String, ParamType>() {
        {
            // Keyed by layout field id and read only by the layout-based method; any id not listed
            // here falls back to STRING there.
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

    //数组类型映射表
    private static final Map<String, Boolean> ARRAY_MAP = new HashMap<String, Boolean>() {
        {
            // Ids listed here become array params whose key gets a "[]" suffix; an id absent from
            // this map counts as not an array.
            put("resource", true);
            put("notice", true);
            put("noticeResource", true);
            put("contract", true);
            put("detailReason", true);
            put("specificReasonDismiss", true);
        }
    };

    /**
     * 处理树形表单
     */
    public static List<ParamSettingBean> getWeaFromContext(WeaFormContext weaFormContext){
        // Empty input yields null rather than an empty list, so callers have to handle both
        // outcomes.
        if (ObjectUtil.isEmpty(weaFormContext) || ObjectUtil.isEmpty(weaFormContext.getWeaFormData())){
            return null;
        }
        WeaForm weaFormData = weaFormContext.getWeaFormData();
        String tableName = weaFormContext.getTableName();
        String tableCode = weaFormContext.getTableCode();
        List<List<WeaFormLayout>> layout = weaFormData.getLayout();
        Map<String, WeaFormItem> items = weaFormData.getItems();
        List<ParamSettingBean> responseTables = new ArrayList<>();
        // With an empty layout no root node is built and the returned list is empty.
        if (ObjectUtil.isNotEmpty(layout)){
            String tableKey = ContextKeyEnum.FormData.getValue();
            // Id 0 is the root's id and every field's parentId, so the tree is exactly two levels
            // deep.
            Long rootId = 0L;
            String rootKey = "";
            ParamSettingBean responseTable = new ParamSettingBean();
            responseTable.setTableId(1L);
            responseTable.setPrimaryKey(tableKey);
            responseTable.setName(SystemEnv.getHtmlLabelName(65572L,"表单数据"));
            List<ParamBean> responseTableData = new ArrayList<>();
            ParamBean responseTableRoot = new ParamBean();
            responseTableRoot.setId(rootId);
            // The root key is also the prefix of every child key, so a table code changes all
            // field keys, not just the root's.
            if (ObjectUtil.isEmpty(tableCode)){
                rootKey = "formData";
            }else {
                rootKey = tableCode;
            }
            responseTableRoot.setParamKey(rootKey);
            if (ObjectUtil.isEmpty(tableName)){
                responseTableRoot.setParamName(SystemEnv.getHtmlLabelName(65572L,"表单数据"));
            }else{
                responseTableRoot.setParamName(tableName);
            }
            responseTableRoot.setArrs(false);
            responseTableRoot.setParamType(ParamType.JSON);
            responseTableRoot.setDataType(DataType.ATTRIBUTE);
            responseTableData.add(responseTableRoot);
            // The counter is incremented before each use, so the first field gets id 3, the next
            // 4, and so on; ids 1 and 2 go to no param.
            Long paramId = 2L;
            for (List<WeaFormLayout> weaFormLayoutList : layout) {
                for (WeaFormLayout formLayout : weaFormLayoutList) {
                    String paramKey = formLayout.getId();
                    String name = formLayout.getLabel();
                    // Both lookups can return null for unknown ids; the checks below replace null
                    // with STRING and false.
                    ParamType paramType = PARAM_TYPE_MAP.get(paramKey);
                    Boolean isArray = ARRAY_MAP.get(paramKey);
                    if (ObjectUtil.isEmpty(paramType)){
                        paramType = ParamType.STRING;
                    }
                    if (ObjectUtil.isEmpty(isArray)){
                        isArray = false;
                    }
                    ParamBean param = new ParamBean();
                    paramId += 1L;
                    // With no table code and field id "notice", this gives "formData.notice[]";
                    // field id "reason" gives "formData.reason".
                    paramKey = (rootKey + "." + paramKey) + (isArray ? "[]" : "");
                    param.setId(paramId);
                    param.setParamId(paramId);
                    param.setParamKey(paramKey);
                    param.setParentId(rootId);
                    // The param name is the full dotted key, not the label; the label goes only
                    // into showName.
                    param.setParamName(paramKey);
                    param.setShowName(name);
                    param.setParamType(paramType);
                    // Array fields are marked as attributes with arrs set, while scalar fields are
                    // marked as nodes.
                    if (isArray){
                        param.setArrs(true);
                        param.setDataType(DataType.ATTRIBUTE);
                    }else {
                        param.setDataType(DataType.NODE);
                    }
                    // Nothing is deduplicated, so an id that appears in two layout cells produces
                    // two params with different ids.
                    responseTableData.add(param);
                }
            }
            responseTable.setTableData(responseTableData);
            responseTables.add(responseTable);
        }
        return responseTables;
    }

    /**
     * 处理树形表单
     */
    public static List<ParamSettingBean> getWeaFromContext(WeaFormContext weaFormContext,boolean useItems){
        // This check runs before useItems is read, so empty input returns null on both paths.
        if (ObjectUtil.isEmpty(weaFormContext) || ObjectUtil.isEmpty(weaFormContext.getWeaFormData())){
            return null;
        }
        List<ParamSettingBean> responseTables = new ArrayList<>();
        // When items are not wanted, the layout-based method builds the whole result, including
        // its own type maps.
        if (!useItems){
            return getWeaFromContext(weaFormContext);
        }
        WeaForm weaFormData = weaFormContext.getWeaFormData();
        String tableName = weaFormContext.getTableName();
        String tableCode = weaFormContext.getTableCode();
        Map<String, WeaFormItem> items = weaFormData.getItems();
        List<List<WeaFormLayout>> layout = weaFormData.getLayout();
        // Maps each layout field id to its label; if an id appears in several cells, the last
        // cell's label wins.
        Map<String,String> fieldLable = new HashMap<>();
        if (ObjectUtil.isNotEmpty(layout)){
            for (List<WeaFormLayout> weaFormLayoutList : layout) {
                for (WeaFormLayout formLayout : weaFormLayoutList) {
                    String id = formLayout.getId();
                    String name = formLayout.getLabel();
                    fieldLable.put(id,name);
                }
            }
        }

        // The field list now depends on items; with no items the result is an empty list even if
        // the layout has cells.
        if (ObjectUtil.isNotEmpty(items)){
            String tableKey = ContextKeyEnum.FormData.getValue();
            Long rootId = 0L;
            String rootKey = "";
            ParamSettingBean responseTable = new ParamSettingBean();
            responseTable.setTableId(1L);
            responseTable.setPrimaryKey(tableKey);
            responseTable.setName(SystemEnv.getHtmlLabelName(65572L,"表单数据"));
            List<ParamBean> responseTableData = new ArrayList<>();
            ParamBean responseTableRoot = new ParamBean();
            responseTableRoot.setId(rootId);
            if (ObjectUtil.isEmpty(tableCode)){
                rootKey = "formData";
            }else {
                rootKey = tableCode;
            }
            responseTableRoot.setParamKey(rootKey);
            if (ObjectUtil.isEmpty(tableName)){
                responseTableRoot.setParamName(SystemEnv.getHtmlLabelName(65572L,"表单数据"));
            }else{
                responseTableRoot.setParamName(tableName);
            }
            responseTableRoot.setArrs(false);
            responseTableRoot.setParamType(ParamType.JSON);
            responseTableRoot.setDataType(DataType.ATTRIBUTE);
            responseTableData.add(responseTableRoot);
            Long paramId = 2L;
            // Params follow the items map's iteration order, so the ids given to each field depend
            // on that order.
            Iterator<Map.Entry<String, WeaFormItem>> iterator = items.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, WeaFormItem> entry = iterator.next();
                String paramKey = entry.getKey();
                WeaFormItem weaFormItem = entry.getValue();
                // An item whose key has no layout cell gets a null show name.
                String name = fieldLable.get(paramKey);
                Boolean isArray = weaFormItem.isMultiple();

                ParamBean param = new ParamBean();
                paramId += 1L;
                // For item key "start" with a multiple-select item and no table code, the key
                // becomes "formData.start[]".
                paramKey = (rootKey + "." + paramKey) + (isArray ? "[]" : "");
                param.setId(paramId);
                param.setParamId(paramId);
                param.setParamKey(paramKey);
                param.setParentId(rootId);
                param.setParamName(paramKey);
                param.setShowName(name);
                // Only a date-time picker item maps to DATETIME and every other item type maps to
                // STRING; the fixed key maps are not used on this path.
                if (EnumUtil.equals(WeaFormItemType.DATETIMEPICKER,weaFormItem.getItemType().name())){
                    param.setParamType(ParamType.DATETIME);
                }else {
                    param.setParamType(ParamType.STRING);
                }

                // Array-ness here comes only from the item's multiple flag and gives the same
                // attribute or node split as the layout method.
                if (isArray){
                    param.setArrs(true);
                    param.setDataType(DataType.ATTRIBUTE);
                }else {
                    param.setDataType(DataType.NODE);
                }
                responseTableData.add(param);
            }
            responseTable.setTableData(responseTableData);
            responseTables.add(responseTable);
        }
        // Only the items-based path returns from here; the layout-only path has already returned
        // through the delegation above.
        return responseTables;
    }

}
