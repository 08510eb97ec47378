/*
 * Converts e-builder form field values, grouped by data id, into one JSON object per record, keyed
 * by field id. Main-table fields sit at the top level, and each sub-form becomes a list of row
 * objects under its sub-form id. dealJsonData drives the conversion: it groups values by sub-form,
 * then by data index for rows, then by field id. It resolves each Field through getField and hands
 * value extraction to getEmployeeScope or getValueList, which rely on getFieldValue and
 * isCascader. The tableType "physical" means that multi-select values arrive as one delimited
 * string in the first value; any other tableType means one FieldValue per choice. dealJsonData
 * also writes -1 into the caller's FieldValue objects that have no sub-form id.
 */
package com.zalmevel.esb.common.sdk.eb;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.ebuilder.form.client.entity.field.Field;
import com.zalmevel.ebuilder.form.client.entity.field.FieldValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.ObjectUtils;

public class EsbEbuilderUtil {

    private final static  Logger logger = LoggerFactory.getLogger(EsbEbuilderUtil.class);

    /**
     * Component keys for which isSelect reports true; matching is exact and case-sensitive, and
     * Arrays.asList gives a fixed-size list, so entries cannot be added at runtime.
     */
    public static final List<String> selectTypeList = Arrays.asList(
            ("Select,CheckBox,RadioBox,ImageCheckBox,ImageRadioBox,ComboSelect,MatrixComponent,Department,Employee,Mainline,Task,Document,Workflow,CustomerComponent,ContactComponent,ChanceComponent,ProductionComponent,"
                    + "ContractComponent,ActivityComponent,AgendaComponent,FormComponent,ClueComponent,OrderComponent,WorkreportComponent,CompetitorComponent,KpiFlowComponent,Ebuilder,QuoteComponent,"
                    + "AttendComponent,ODocReceiveComponent,HrmGrade,HrmPosition,CashBook,RelateBrowser,Cascader,Province,City,District,Country,DataSource,SelectMultiple,FileComponent,ImageComponent,RelateTag,Subcompany")
                    .split(",")
    );

    /**
     * 判断是否从后台可获得转过选项后的名称和编号
     *
     * @param componentKey
     * @return
     */
    public static Boolean isSelect(String componentKey, Long fieldId){

        // Field ids below 100 never get a name entry, whatever their component key; for example,
        // fieldId 42 with "Select" returns false. A null fieldId skips this check.
        if (!ObjectUtils.isEmpty(fieldId) && fieldId < 100){
            return false;
        }

        if (ObjectUtils.isEmpty(componentKey)){
            return false;
        }

        // Linear scan of the list; findAny returns an Optional, so the result depends only on
        // isPresent.
        Optional<String> optional = selectTypeList.stream().filter(item -> componentKey.equals(item)).findAny();

        return optional != null && optional.isPresent();
    }

    /**
     * 对Eb插入的表单数据保持原有结构转换
     *
     * @param fieldInfo      字段信息
     * @param fieldValuesByDataId   传入的数据
     * @param tableType      传入的数据类型
     * @return List<JSONObject>
     */
    public static List<JSONObject> dealJsonData(List<Field> fieldInfo, Map<String, List<FieldValue>> fieldValuesByDataId, String tableType) {
        // Passes null ids, so records come out in the key-set order of the map.
        return dealJsonData(null, fieldInfo, fieldValuesByDataId, tableType);
    }

    /**
     * 对Eb插入的表单数据保持原有结构转换
     *
     * @param fieldInfo      字段信息
     * @param fieldValuesByDataId   传入的数据
     * @param tableType      传入的数据类型
     * @param ids        数据索引
     * @return List<JSONObject>
     */
    public static List<JSONObject> dealJsonData(List<String> ids, List<Field> fieldInfo, Map<String, List<FieldValue>> fieldValuesByDataId, String tableType) {
        // Serializes the whole field metadata and all values only when INFO is enabled, which
        // avoids that cost otherwise.
        if (logger.isInfoEnabled()){
            logger.info("fieldInfo:{}", JSONObject.toJSONString(fieldInfo));
            logger.info("fieldValuesByDataId:{}", JSONObject.toJSONString(fieldValuesByDataId));
        }

        //存储转换后的数据
        List<JSONObject> formResult = new ArrayList<>();

        // A null or empty map gives null rather than an empty list, so callers must handle null.
        if (ObjectUtils.isEmpty(fieldValuesByDataId)) {
            return null;
        }

        //取出数据信息索引
        List<String> finalIds = new ArrayList<>(fieldValuesByDataId.keySet());
        // The caller's order is used only when the id count equals the key count; only the sizes
        // are compared. For example, 3 ids for 3 keys gives the caller's order, while 2 ids for 3
        // keys falls back to key-set order.
        if (ids != null && ids.size() == fieldValuesByDataId.keySet().size()) {
            finalIds = ids;
        }

        // Each data id yields exactly one JSONObject in formResult, in the order of finalIds.
        for (String t : finalIds) {

            //取出待处理的数据集
            List<FieldValue> dataList = fieldValuesByDataId.get(t);

            JSONObject fieldData = new JSONObject();

            //判断是否存在明细表
            for(FieldValue f : dataList){
                // Marks main-table values with -1 on the caller's objects, because
                // Collectors.groupingBy rejects null keys and the main table needs a single group.
                if(ObjectUtils.isEmpty(f.getSubFormId())){
                    f.setSubFormId(-1L);
                }
            }

            //按明细表组装数据集
            Map<Long, List<FieldValue>> mapHeader = dataList.stream().collect(Collectors.groupingBy(FieldValue::getSubFormId));

            //遍历存储类型
            for (Long x : mapHeader.keySet()) {
                //遍历字段类型（主表明细表）
                if (x.equals(-1L)) {
                    //打入主表数据
                    Map<Long, List<FieldValue>> map = mapHeader.get(x).stream().collect(Collectors.groupingBy(FieldValue::getFieldId));

                    // Fields whose id is absent from fieldInfo are skipped, so they produce no
                    // keys at all.
                    for (Long fieldId : map.keySet()) {
                        //获取数据集
                        List<FieldValue> mapDataList = map.get(fieldId);

                        //转化数据
                        Field field = getField(fieldInfo, fieldId);
                        if (field == null) {
                            continue;
                        }

                        // Employee-scope components store id/type/name objects instead of plain
                        // values.
                        if("EmployeeScope".equals(field.getComponentKey()) || "EmployeeOrganization".equals(field.getComponentKey())){
                            fieldData.put(fieldId.toString(), getEmployeeScope(mapDataList, field, tableType));
                        }else{
                            //获得字段值
                            fieldData.put(fieldId.toString(), getValueList(mapDataList, field, tableType, "id"));
                        }

                        //插入选择按钮名称数据
                        if (isSelect(field.getComponentKey(), fieldId)) {
                            // The name list sits beside the id value; for example, field 1234 gets
                            // both "1234" and "1234_name".
                            fieldData.put(fieldId.toString() + "_name", getValueList(mapDataList, field, tableType, "name"));
                        }

                        //插入位置经纬度数据
                        if ("PositionComponent".equals(field.getComponentKey()) && (!ObjectUtils.isEmpty(mapDataList) && mapDataList.size() > 0)) {
                            // Only the first value supplies the coordinates.
                            fieldData.put(fieldId.toString() + "_longitude", mapDataList.get(0).getFieldLongitude());
                            fieldData.put(fieldId.toString() + "_latitude", mapDataList.get(0).getFieldLatitude());
                        }

                        if ("Money".equals(field.getComponentKey()) && (!ObjectUtils.isEmpty(mapDataList) && mapDataList.size() > 0)) {
                            fieldData.put(fieldId + "_currency", mapDataList.get(0).getCurrency());
                            // The amount joins the first value and its currency with "#"; for
                            // example, value 100 with currency USD gives "100#USD".
                            fieldData.put(fieldId + "_amount",mapDataList.get(0).getFieldValue() + "#" + mapDataList.get(0).getCurrency());
                        }
                    }
                } else {
                    //打入明细数据
                    List<JSONObject> detail = new ArrayList<>();
                    // Detail values are split into rows by data index, so dataIndex must be
                    // non-null here, just as fieldId must be everywhere.
                    Map<Long, List<FieldValue>> map = mapHeader.get(x).stream().collect(Collectors.groupingBy(FieldValue::getDataIndex));

                    //遍历明细索引
                    for (Long f : map.keySet()) {
                        JSONObject detailData = new JSONObject();
                        Map<Long, List<FieldValue>> valuesByFieldId = map.get(f).stream().collect(Collectors.groupingBy(FieldValue::getFieldId));
                        if(!detailData.containsKey("dataIndex")){
                            // Each row object carries its own index under "dataIndex" alongside
                            // its field-id keys.
                            detailData.put("dataIndex",f);
                        }
                        //遍历明细行
                        for (Long fieldId : valuesByFieldId.keySet()) {
                            //获取数据集
                            List<FieldValue> mapDataList = valuesByFieldId.get(fieldId);

                            //转化数据
                            Field field = getField(fieldInfo, fieldId);
                            if (field == null) {
                                continue;
                            }

                            if("EmployeeScope".equals(field.getComponentKey()) || "EmployeeOrganization".equals(field.getComponentKey())){
                                detailData.put(fieldId.toString(), getEmployeeScope(mapDataList, field, tableType));
                            }else{
                                //获得字段值
                                detailData.put(fieldId.toString(), getValueList(mapDataList, field, tableType, "id"));
                            }

                            //插入选择按钮名称数据
                            if (isSelect(field.getComponentKey(), fieldId)) {
                                detailData.put(fieldId.toString() + "_name", getValueList(mapDataList, field, tableType, "name"));
                            }

                            //插入位置经纬度数据
                            if ("PositionComponent".equals(field.getComponentKey()) && (!ObjectUtils.isEmpty(mapDataList) && mapDataList.size() > 0)) {
                                detailData.put(fieldId.toString() + "_longitude", mapDataList.get(0).getFieldLongitude());
                                detailData.put(fieldId.toString() + "_latitude", mapDataList.get(0).getFieldLatitude());
                            }

                            if ("Money".equals(field.getComponentKey()) && (!ObjectUtils.isEmpty(mapDataList) && mapDataList.size() > 0)) {
                                detailData.put(fieldId + "_currency", mapDataList.get(0).getCurrency());
                                detailData.put(fieldId + "_amount",mapDataList.get(0).getFieldValue() + "#" + mapDataList.get(0).getCurrency());
                            }
                        }
                        // Rows are added in the key-set order of the data-index map.
                        detail.add(detailData);
                    }

                    //将明细数据添加入JsonObject
                    fieldData.put(x.toString(), detail);
                }
            }

            formResult.add(fieldData);
        }

        return formResult;
    }

    /**
     * 处理人员范围选择框格式(id  type  name)
     * @param mapDataList   数据源
     * @param field         控件信息
     * @param tableType     数据插入类型
     * @return
     */
    private static Object getEmployeeScope(List<FieldValue> mapDataList, Field field, String tableType) {
        //判断是否多选人员范围选择框
        Boolean multiSelect = field.getMultiSelect() == null ? false : field.getMultiSelect();

        // A null multiSelect counts as single-select.
        if (multiSelect) {
            //如果为多选并且为物理字段的情况,数据格式转换
            if ("physical".equals(tableType) && !ObjectUtils.isEmpty(mapDataList)) {
                //处理物理字段的数据
                //获得修改后的数据值
                FieldValue fieldValue = mapDataList.get(0);
                List<Object> dataList = new ArrayList<>();
                // In physical mode a single FieldValue holds comma-joined ids, types (from
                // attribute) and names, which are matched up by position.
                String[] ids = null2String(fieldValue.getFieldOptionId()).split(",");
                String[] scopes = null2String(fieldValue.getAttribute()).split(",");
                String[] names = null2String(fieldValue.getFieldOptionName()).split(",");

                // The row count is the larger of the id and type counts, so names never add rows:
                // surplus names are dropped and missing entries become "". For example, ids "1,2",
                // types "user,dept,role" and names "A" give {1,user,A}, {2,dept,""} and
                // {"",role,""}.
                int size = ids.length;
                if (size < scopes.length){
                    size = scopes.length;
                }

                for (int i = 0; i < size; i ++){
                    JSONObject scope = new JSONObject();
                    if (i < ids.length){
                        scope.put("id", ids[i]);
                    }else{
                        scope.put("id", "");
                    }
                    if (i < scopes.length){
                        scope.put("type", scopes[i]);
                    }else{
                        scope.put("type", "");
                    }
                    if (i < names.length){
                        scope.put("name", names[i]);
                    }else{
                        scope.put("name", "");
                    }
                    dataList.add(scope);
                }

                return dataList;
            } else {
                //数据库数据插入方式
                //存储数据
                List<JSONObject> scopeList = new ArrayList<>();

                // Non-physical mode, or physical mode with an empty list, builds one object per
                // FieldValue; an empty list gives an empty result.
                for (FieldValue fieldValue : mapDataList){
                    JSONObject scope = new JSONObject();
                    scope.put("id", fieldValue.getFieldOptionId());
                    scope.put("type", fieldValue.getAttribute());
                    scope.put("name", fieldValue.getFieldOptionName());
                    scopeList.add(scope);
                }

                return scopeList;
            }
        } else {
            //单选情况下不判断physical和db
            FieldValue fieldValue = mapDataList.get(0);
            JSONObject scope = new JSONObject();
            scope.put("id", fieldValue.getFieldOptionId());
            scope.put("type", fieldValue.getAttribute());
            scope.put("name", fieldValue.getFieldOptionName());

            return scope;
        }
    }

    /**
     * 处理数据
     * @param mapDataList   数据列表
     * @param field         字段信息
     * @param tableType     数据插入类型
     * @param valueType     需求数据（id/name）
     * @return
     */
    private static Object getValueList(List<FieldValue> mapDataList, Field field, String tableType, String valueType) {
        //数据列表
        List<Object> valueList = new ArrayList<>();

        //判断是否为空
        if (field == null) {
            // A missing field gives an empty string instead of a list or value.
            return "";
        }

        //判断是否为多选并且为物理字段的情况,数据格式转换
        Boolean multiSelect = field.getMultiSelect() == null ? false : field.getMultiSelect();

        //判断是否为级联控件
        Boolean isCascader = isCascader(field);

        if (multiSelect) {
            if ("physical".equals(tableType)) {
                //处理物理字段的数据
                //获得修改后的数据值
                Object value = getFieldValue(mapDataList.get(0), valueType, isCascader);
                if (!ObjectUtils.isEmpty(value)){
                    String[] physicalValue = null;
                    if (isCascader && "id".equals(valueType)) {
                        //级联控件id后期特殊处理
                        String finalValue = null2String(value);
                        // Cascader ids are split on ";" because getFieldValue has already turned
                        // commas into "/". For example, "1,2,3;4,5,6" becomes "1/2/3;4/5/6" and
                        // then ["1/2/3", "4/5/6"].
                        physicalValue = finalValue.split(";");
                    } else {
                        // Names, including cascader names, which getFieldValue does not convert,
                        // and ids of other components are split on commas: "a,b" gives ["a", "b"].
                        physicalValue = value.toString().split(",");
                    }

                    //通过数据正则截取表现为list集合情况
                    for (String str : physicalValue) {
                        valueList.add(str);
                    }
                }
            } else {
                //数据库数据插入方式
                for (FieldValue f : mapDataList) {
                    //获得修改后的数据值
                    Object value = getFieldValue(f, valueType, isCascader);
                    // Non-physical mode gathers one value per FieldValue and drops null and
                    // empty-string values.
                    if (value != null && !"".equals(value)) {
                        valueList.add(value);
                    }
                }
            }

            return valueList;
        } else {
            //单选情况下不判断physical和db
           return getFieldValue(mapDataList.get(0), valueType, isCascader);
        }
    }

    /**
     * 判断是否为级联控件
     * @param field  字段信息
     * @return
     */
    private static Boolean isCascader(Field field) {
        if (field == null) {
            return false;
        }

        // These four component keys hold path-like values whose commas getFieldValue turns into
        // "/".
        return "Province".equals(field.getComponentKey()) || "City".equals(field.getComponentKey())
                || "District".equals(field.getComponentKey()) || "Cascader".equals(field.getComponentKey());
    }

    public static Field getField(List<Field> fieldList, Long fieldId) {

        // Linear search by id; fieldList must not be null, and the first match met is returned.
        Optional<Field> optional = fieldList.stream().filter(
                item -> item.getId().equals(fieldId)
        ).findAny();

        if (optional != null && optional.isPresent()) {
            return optional.get();
        }

        return null;
    }

    /**
     * 处理数据
     * @param f  数据
     * @param valueType  需要的数据类型（id/name）
     * @param isCascader  是否为级联控件
     * @return
     */
    public static Object getFieldValue(FieldValue f, String valueType, Boolean isCascader){
        //存储数据
        Object result = null;

        // Names return early, so cascader names keep their commas.
        if("name".equals(valueType)){
            return f.getFieldOptionName();
        }

        // Select, Employee and Department prefer the option id and fall back to the raw value;
        // other types also try the text value before the raw value.
        if("Select".equals(f.getFieldType())){
            if (ObjectUtils.isEmpty(f.getFieldOptionId())) {
                result = f.getFieldValue();
            } else {
                result = f.getFieldOptionId();
            }
        }else if("Employee".equals(f.getFieldType()) || "Department".equals(f.getFieldType()) ){
            if (ObjectUtils.isEmpty(f.getFieldOptionId())) {
                result = f.getFieldValue();
            } else {
                result = f.getFieldOptionId();
            }
        }else{
            if (!ObjectUtils.isEmpty(f.getFieldOptionId())) {
                result = f.getFieldOptionId();
            } else if (!ObjectUtils.isEmpty(f.getFieldTextValue())) {
                result = f.getFieldTextValue();
            }else{
                result = f.getFieldValue();
            }
        }

        // For cascaders the result becomes a String with commas replaced by "/", for example
        // "11,1101,110101" gives "11/1101/110101"; a null result becomes "".
        if (isCascader) {
            //级联控件处理，逗号改成/分割
            String finalString = null2String(result);
            result = finalString.replace(",", "/");
        }

        return result;
    }

    /**
     * 转String
     * @param s  待转化数据
     * @return
     */
    public static String null2String(Object s) {
        // Null becomes "", and any other object its toString, so callers can split or compare
        // without null checks.
        return s == null ? "" : s.toString();
    }
}
