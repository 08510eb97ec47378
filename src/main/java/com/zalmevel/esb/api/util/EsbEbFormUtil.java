/*
 * Turns e-builder form metadata and stored field values into the JSON data and parameter
 * definitions the ESB side works with. getEbDataToEsb groups FieldValue records into one JSON
 * object per data id: main-table values sit under the field id, and each sub-form becomes an array
 * of row objects. getEbFieldRequest turns the Field list into a flat ParamBean list whose paramKey
 * paths, such as "form.101" or "form.200[].201", describe that same JSON shape. Both methods use
 * isSelect and the same component-key checks to decide when a field gets extra "_name",
 * "_longitude"/"_latitude" or id/type/name entries. Both write -1 into any null subFormId on the
 * objects passed in, and callers keep that change.
 */
package com.zalmevel.esb.api.util;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamBean;
import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.ebuilder.form.client.entity.field.Field;
import com.zalmevel.ebuilder.form.client.entity.field.FieldValue;
import com.zalmevel.esb.base.enums.DataType;
import com.zalmevel.esb.base.enums.ParamType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.ObjectUtils;

public class EsbEbFormUtil {
    private static final Logger logger = LoggerFactory.getLogger(EsbEbFormUtil.class);
    /**
     * Component keys whose values also carry a display name. The match is exact and
     * case-sensitive. Arrays.asList gives a fixed-size list, so add or remove throws
     * UnsupportedOperationException.
     */
    public static final List<String> selectTypeList = Arrays.asList("Select,CheckBox,RadioBox,ImageCheckBox,ImageRadioBox,ComboSelect,MatrixComponent,Department,Employee,Mainline,Task,Document,Workflow,CustomerComponent,ContactComponent,ChanceComponent,ProductionComponent,ContractComponent,ActivityComponent,AgendaComponent,FormComponent,ClueComponent,OrderComponent,WorkreportComponent,CompetitorComponent,KpiFlowComponent,Ebuilder,QuoteComponent,AttendComponent,ODocReceiveComponent,HrmGrade,HrmPosition,CashBook,RelateBrowser,Cascader,Province,City,District,Country,DataSource,SelectMultiple,FileComponent,ImageComponent".split(","));
    /**
     * 判断是否是选择类的组件（字段id小于100的不算）
     */
    public static Boolean isSelect(String componentKey, Long fieldId) {
        // A null fieldId skips this test, so only the component key decides. Any id from 0 to 99
        // returns false, so field 5 with key "Select" gets no "_name" entry.
        if (!ObjectUtils.isEmpty(fieldId) && (fieldId < 100)) {
            return false;
        }
        if (ObjectUtils.isEmpty(componentKey)) {
            return false;
        }
        // This is a linear, exact-match scan, so "select" in lower case is not found.
        Optional<String> optional = selectTypeList.stream().filter(item -> componentKey.equals(item)).findAny();

        if (optional == null || !optional.isPresent()) {
            return false;
        }
        return true;
    }

    /**
     * Produces one JSON object per entry of fieldValuesByDataId. Main-table fields sit under their field
     * id, with "_name", "_longitude" and "_latitude" siblings where they apply. Each sub-form sits
     * under its id as a list of row objects that carry "dataIndex". Returns null, not an empty
     * list, when the map is empty.
     */
    public static List<JSONObject> getEbDataToEsb(List<Field> fieldInfo,Map<String, List<FieldValue>> fieldValuesByDataId,String tableType) {

        List<JSONObject> formResult = new ArrayList<>();
        // A null map also returns null, since ObjectUtils.isEmpty treats null as empty. Callers
        // must check for null before iterating the result.
        if (ObjectUtils.isEmpty(fieldValuesByDataId)) {
            return null;
        }

        // Each data id yields one JSON object, in the key set's iteration order. The id itself is
        // not written into the object.
        for (String t: fieldValuesByDataId.keySet()) {

            List<FieldValue> dataList = fieldValuesByDataId.get(t);

            JSONObject fieldData = new JSONObject();
            // groupingBy throws NullPointerException on a null key, so a null subFormId is first
            // set to -1. The change is made on the caller's FieldValue objects and stays after the
            // call.
            for (FieldValue f: dataList) {
                if (ObjectUtils.isEmpty(f.getSubFormId())) {
                    f.setSubFormId(-1L);
                }
            }
            // Key -1 holds the main-table values, and every other key is one sub-form. fieldId and
            // dataIndex must also be non-null, or the groupingBy calls below throw.
            Map<Long, List<FieldValue>> valuesBySubForm = dataList.stream().collect(Collectors.groupingBy(FieldValue::getSubFormId));
            for (Long subFormId: valuesBySubForm.keySet()) {
                if (subFormId.equals(-1L)) {
                    // Several FieldValue rows for the same field are kept together, so
                    // getValueList can turn them into one list for a multi-select field.
                    Map<Long, List<FieldValue>> valuesByField = valuesBySubForm.get(subFormId).stream().collect(Collectors.groupingBy(FieldValue::getFieldId));
                    for (Long fieldId: valuesByField.keySet()) {
                        List<FieldValue> mapDataList = valuesByField.get(fieldId);

                        // Values whose field is missing from fieldInfo are dropped without notice.
                        // getField scans the whole list each time, so the cost grows with values
                        // times fields.
                        Field field = getField(fieldInfo,fieldId);
                        if (field == null) {
                           continue;
                        }
                        // These two components produce id/type/name objects instead of plain
                        // values, which matches the children that buildEmployeeScopeParam
                        // declares.
                        if ("EmployeeScope".equals(field.getComponentKey()) || "EmployeeOrganization".equals(field.getComponentKey())) {
                            fieldData.put(fieldId.toString(),getEmployeeScope(mapDataList,field,tableType));
                        } else {
                            fieldData.put(fieldId.toString(), getValueList(mapDataList,field,tableType,"id"));
                        }
                        // The "_name" entry comes from getFieldValue's name branch and matches the
                        // key that buildSelectNameParam declares.
                        if (isSelect(field.getComponentKey(),fieldId)) {
                            fieldData.put(fieldId.toString()+"_name", getValueList(mapDataList,field,tableType,"name"));
                        }
                        // Only the first value's coordinates are taken, even when the field has
                        // several values.
                        if ("PositionComponent".equals(field.getComponentKey())) {
                            if (!ObjectUtils.isEmpty(mapDataList) && mapDataList.size() > 0) {
                                fieldData.put(fieldId.toString()+ "_longitude", mapDataList.get(0).getFieldLongitude());
                                fieldData.put(fieldId.toString()+ "_latitude", mapDataList.get(0).getFieldLatitude());
                            }
                        }
                    }
                } else {
                    List<JSONObject> detail = new ArrayList<>();
                    // One row object is built per dataIndex. The list follows the grouping map's
                    // key order, not necessarily row order, so consumers should read the
                    // "dataIndex" entry.
                    Map<Long, List<FieldValue>> valuesByRow = valuesBySubForm.get(subFormId).stream().collect(Collectors.groupingBy(FieldValue::getDataIndex));
                    for (Long dataIndex: valuesByRow.keySet()) {
                        JSONObject detailData = new JSONObject();
                        Map<Long, List<FieldValue>> rowValuesByField = valuesByRow.get(dataIndex).stream().collect(Collectors.groupingBy(FieldValue::getFieldId));
                        if (!detailData.containsKey("dataIndex")) {
                            detailData.put("dataIndex", dataIndex);
                        }
                        // Each row field is handled by the same rules as the main-table fields
                        // above.
                        for (Long fieldId: rowValuesByField.keySet()) {

                            List<FieldValue> mapDataList = rowValuesByField.get(fieldId);
                            Field field = getField(fieldInfo,fieldId);
                            if (field == null) {
                                continue;
                            }
                            if ("EmployeeScope".equals(field.getComponentKey()) || "EmployeeOrganization".equals(field.getComponentKey())) {
                                detailData.put(fieldId.toString(),getEmployeeScope(mapDataList,field,tableType));
                            } else {
                                detailData.put(fieldId.toString(), getValueList(mapDataList,field,tableType,"id"));
                            }
                            if (isSelect(field.getComponentKey(),fieldId)) {
                                detailData.put(fieldId.toString()+"_name", getValueList(mapDataList,field,tableType,"name"));
                            }
                            if ("PositionComponent".equals(field.getComponentKey())) {
                                if (!ObjectUtils.isEmpty(mapDataList) && mapDataList.size() > 0) {
                                    detailData.put(fieldId.toString() + "_longitude", mapDataList.get(0).getFieldLongitude());
                                    detailData.put(fieldId.toString() + "_latitude", mapDataList.get(0).getFieldLatitude());
                                }
                            }
                        }
                        detail.add(detailData);
                    }
                    // The rows array goes into the same object as the main-table fields, under the
                    // sub-form id as a string.
                    fieldData.put(subFormId.toString(),detail);
                }
            }
            formResult.add(fieldData);
        }
        return formResult;
    }
    /**
     * Builds id/type/name objects for scope-like fields. Single-select returns one object from the
     * first value. Multi-select on a "physical" table splits comma-joined strings held in one row.
     * Any other multi-select returns one object per row, and an empty list gives an empty list.
     */
    private static Object getEmployeeScope(List<FieldValue> mapDataList,Field field,String tableType) {
        Boolean multiSelect = field.getMultiSelect() == null ? false : (Boolean)field.getMultiSelect();
        if (multiSelect) {
            if ("physical".equals(tableType) && !ObjectUtils.isEmpty(mapDataList)) {
                FieldValue fieldValue = mapDataList.get(0);
                List<Object> dataList = new ArrayList<>();
                // null2String followed by split yields [""] for a null or empty value. A missing
                // option id therefore still produces one entry, with an empty id.
                String[] ids = null2String(fieldValue.getFieldOptionId()).split(",");
                String[] scopes = null2String(fieldValue.getAttribute()).split(",");
                String[] names = null2String(fieldValue.getFieldOptionName()).split(",");
                // The count is the larger of ids and scopes; names never add entries. Example: ids
                // "1,2", attributes "user,dept,all" and names "A" give three objects: {1,user,A},
                // {2,dept,""} and {"",all,""}.
                int size = ids.length;
                if (size < scopes.length) {
                    size = scopes.length;
                }
                for (int i = 0; i < size; i++) {
                    JSONObject scope = new JSONObject();
                    if (i < ids.length) {
                        scope.put("id", ids[i]);
                    } else {
                        scope.put("id", "");
                    }
                    if (i < scopes.length) {
                        scope.put("type", scopes[i]);
                    } else {
                        scope.put("type", "");
                    }
                    if (i < names.length) {
                        scope.put("name", names[i]);
                    } else {
                        scope.put("name", "");
                    }
                    dataList.add(scope);
                }
                return dataList;
            } else {
                List<JSONObject> scopeList = new ArrayList<>();
                for (FieldValue fieldValue : mapDataList) {
                    JSONObject scope = new JSONObject();
                    scope.put("id", fieldValue.getFieldOptionId());
                    scope.put("type", fieldValue.getAttribute());
                    scope.put("name", fieldValue.getFieldOptionName());
                    scopeList.add(scope);
                }
                return scopeList;
            }
        }
        // Single-select uses only the first value. The list is never empty when called from
        // getEbDataToEsb, because groupingBy never creates empty groups.
        FieldValue fieldValue = mapDataList.get(0);
        JSONObject scope = new JSONObject();
        scope.put("id", fieldValue.getFieldOptionId());
        scope.put("type", fieldValue.getAttribute());
        scope.put("name", fieldValue.getFieldOptionName());
        return scope;
    }
    /**
     * Returns a List for multi-select fields and a single value otherwise. valueType "id" reads
     * ids through getFieldValue's type rules, and "name" reads option names. A null field returns
     * "".
     */
    private static Object getValueList(List<FieldValue> mapDataList, Field field,String tableType,String valueType) {
        List<Object> valueList = new ArrayList<>();
        if (field == null) {
            return "";
        }
        
        Boolean multiSelect = field.getMultiSelect() == null ? false : (Boolean) field.getMultiSelect();
        Boolean isCascader = isCascader(field);
        if (multiSelect) {
            if ("physical".equals(tableType)) {
                // A physical table holds every selection in one row as a joined string, so only
                // the first row is read. Cascader ids split on ";" because getFieldValue has
                // already turned each "," into "/". Example: "1,2,3;4,5" becomes "1/2/3;4/5" and
                // then ["1/2/3","4/5"].
                Object value = getFieldValue(mapDataList.get(0), valueType, isCascader);
                // An empty value gives an empty list, not [""]. Cascader names skip the "/" step
                // in getFieldValue, so they take the comma branch.
                if (!ObjectUtils.isEmpty(value)) {
                    String[] physicalValue = null;
                    if (isCascader && "id".equals(valueType)) {
                        String finalValue = null2String(value);
                        physicalValue = finalValue.split(";");
                    } else {
                        physicalValue = value.toString().split(",");
                    }
                    for (String str : physicalValue) {
                        valueList.add(str);
                    }
                }
            } else {
                for (FieldValue f1 : mapDataList) {
                    Object value = getFieldValue(f1, valueType, isCascader);
                    // Values that are null or "" are dropped, and the others keep row order.
                    if (value != null && !"".equals(value)) {
                        valueList.add(value);
                    }
                }
            }
            return valueList;
        } else {
            return getFieldValue(mapDataList.get(0), valueType, isCascader);
        }

    }

    /**
     * These four component keys hold values as comma-separated paths, which getFieldValue rewrites
     * with "/".
     */
    private static Boolean isCascader(Field field) {
        if (field == null) {
            return false;
        }
        return "Province".equals(field.getComponentKey())|| "City".equals(field.getComponentKey()) ||"District".equals(field.getComponentKey()) ||"Cascader".equals(field.getComponentKey());
    }

    private static Field getField(List<Field> fieldList,Long fieldId) {
        // Every Field must have a non-null id. If ids repeat, findAny does not fix which match is
        // returned.
        Optional<Field> optional = fieldList.stream().filter(item -> item.getId().equals(fieldId)).findAny();
        if (optional != null && optional.isPresent()) {
            return optional.get();
        }

        return null;
    }
    /**
     * Picks one stored value. "name" returns the option name as is, with no cascader rewrite.
     * Select, Employee and Department prefer the option id and fall back to the raw value, never
     * to the text value. All other types try option id, then text value, then raw value.
     */
    private static Object getFieldValue(FieldValue f,String valueType,Boolean isCascader) {
        Object result = null;
        if ("name".equals(valueType)) {
            return f.getFieldOptionName();
        }
        if ("Select".equals(f.getFieldType())) {
            if (ObjectUtils.isEmpty(f.getFieldOptionId())) {
                result = f.getFieldValue();
            } else {
                result = f.getFieldOptionId();
            }
        } else if ("Employee".equals(f.getFieldType()) || "Department".equals(f.getFieldType())) {
            if (ObjectUtils.isEmpty(f.getFieldOptionId())) {
                result = f.getFieldValue();
            } else {
                result = f.getFieldOptionId();
            }
        } else {
            if (!ObjectUtils.isEmpty(f.getFieldOptionId())) {
                result = f.getFieldOptionId();
            } else if (!ObjectUtils.isEmpty(f.getFieldTextValue())) {
                result = f.getFieldTextValue();
            } else {
                result = f.getFieldValue();
            }
        }
        // For cascaders, null becomes "" and every "," becomes "/", so the result is always a
        // String. For example, "1,2,3" becomes "1/2/3".
        if (isCascader) {
            String finalString = null2String(result);
            result = finalString.replace(",", "/");
        }

        return result;
    }
    /**
     * Turns null into "" so that callers can split or compare without a null check.
     */
    private static String null2String(Object s) {
        return s == null ? "" : s.toString();
    }

    /**
     * Builds the parameter tree: a root "form" bean, then one bean per main-table field, then each
     * sub-form's parent bean followed by its fields. Each detailName key must parse as a Long
     * sub-form id, or parseLong throws NumberFormatException. Its value is the sub-form's show
     * name.
     */
    public static List<ParamBean> getEbFieldRequest(Long objId, String tableName, List<Field> fieldInfo, Map<String, String> detailName) {

        List<ParamBean> tableData = new ArrayList<>();
        ParamBean parentParam = new ParamBean();
        Boolean isArray = false;
        Boolean needId=false;
        Boolean needSelectName=true;
        Boolean classFlag=false;
        Boolean idArray=false;
        String tableId = "form";
        // objId becomes the root's id and table id. Every main-table bean and sub-form bean points
        // to it through parentId.
        parentParam.setTableId(objId);
        parentParam.setId(objId);
        parentParam.setParamName(tableId.toString());
        parentParam.setParamType(ParamType.JSON);
        if (isArray) {
            parentParam.setParamKey(tableId.toString()+"[]");
            parentParam.setArrs(true);
        } else {
            parentParam.setParamKey(tableId.toString());
            parentParam.setArrs(false);
        }
        parentParam.setDataType(DataType.ATTRIBUTE);
        parentParam.setDescription(tableId.toString());

        parentParam.setShowName(tableName);
        parentParam.setHideParamNameInSelect(true);
        tableData.add(parentParam);
        if (classFlag){
            String classificationKey = parentParam.getParamKey() + ".classification";
            String classificationExpireKey = parentParam.getParamKey() + ".classificationExpire";
            ParamBean  classificationBean=paramBeanBuild(IdGenerator.generate(), false, DataType.ATTRIBUTE,0L, "classification", classificationKey, "classification", SystemEnv.getHtmlLabelName(208435L,"密级"), parentParam.getId(),false,ParamType.STRING);
            ParamBean  classificationExpireBean=paramBeanBuild(IdGenerator.generate(), false, DataType.ATTRIBUTE,0L, "classificationExpire", classificationExpireKey, "classificationExpire", SystemEnv.getHtmlLabelName(219259L,"保密期限"), parentParam.getId(),false,ParamType.STRING);
            tableData.add(classificationBean);
            tableData.add(classificationExpireBean);
        }

        if (needId) {
            Boolean isIdArray = false;
            String idParamKey = parentParam.getParamKey() + ".id";
            if(idArray){
                isIdArray=true;
                idParamKey = parentParam.getParamKey() + ".id[]";
            }
            ParamBean idParamBean = paramBeanBuild(IdGenerator.generate(), isIdArray, DataType.ATTRIBUTE, 0L, "id", idParamKey, "id", SystemEnv.getHtmlLabelName(125710L,"数据Id"), parentParam.getId(), false,ParamType.STRING);
            tableData.add(idParamBean);
        }
        // As in getEbDataToEsb, a null subFormId is set to -1 on the caller's Field objects,
        // because groupingBy rejects null keys.
        for (Field f : fieldInfo) {
            if (ObjectUtils.isEmpty(f.getSubFormId())) {
                f.setSubFormId(-1L);
            }
        }
        Map<Long, List<Field>> map = fieldInfo.stream().collect(Collectors.groupingBy(Field::getSubFormId));

        // The main table always comes first, then the sub-forms in detailName key order. A
        // sub-form present in fieldInfo but missing from detailName gets no parameters.
        List<Long> orderIds = new ArrayList<>();
        orderIds.add(-1L);
        if (detailName != null) {
            for (String t: detailName.keySet()) {
                orderIds.add(Long.parseLong(t));
            }
        }

        for (Long t: orderIds) {
            if (t.equals(-1L)) {
                for (Field f: map.get(t)) {
                    // ImageRadioBox is forced to single-select on the caller's Field object. It
                    // therefore gets a scalar key, and any later use of the same Field sees
                    // multiSelect false.
                    if ("ImageRadioBox".equals(f.getComponentKey())) {
                        f.setMultiSelect(false);
                    }
                    ParamType fieldParamType;
                    Boolean isFieldArray;
                    String paramKey;
                    // A null or false multiSelect gives a scalar key such as "form.101", and true
                    // gives "form.101[]".
                    if (ObjectUtils.isEmpty(f.getMultiSelect()) ||f.getMultiSelect().equals(false)) {
                        // Field id 5 is always typed STRING, whatever its declared type, but only
                        // when it is single-select.
                        if(f.getId()==5) {
                            fieldParamType = ParamType.STRING;
                        }else {
                            // The declared type is lower-cased before ParamType.converType maps
                            // it, so getType must not be null.
                            fieldParamType = ParamType.converType(f.getType().toLowerCase());
                        }
                        isFieldArray = false;
                        paramKey = parentParam.getParamKey() + "." + f.getId().toString();
                    } else {
                        fieldParamType = ParamType.converType(f.getType().toLowerCase());
                        isFieldArray = true;
                        paramKey = parentParam.getParamKey() + "." + f.getId().toString() + "[]";
                    }
                    // The description is "dataKey(id)" when a data key exists, otherwise just the
                    // id. For example, dataKey "amount" and id 101 give "amount(101)".
                    String fieldDesc = f.getId().toString();
                    if (f.getDataKey() != null) {
                        fieldDesc = f.getDataKey()+"("+f.getId()+")";
                    }

                    // The bean id is the field id itself, not a generated one. paramName is the id
                    // string, which is the key getEbDataToEsb writes for that field.
                    ParamBean param = paramBeanBuild(f.getId(), isFieldArray, DataType.ATTRIBUTE, 0L, fieldDesc,
                            paramKey, f.getId().toString(), f.getShowName(), parentParam.getId(), false,fieldParamType);

                    // TimeComponent overrides the converted type after the bean is built.
                    if ("TimeComponent".equals(f.getComponentKey())) {
                        param.setParamType(ParamType.TIME);
                    }
                    tableData.add(param);
                    // At most one extra group is added, placed right after the field's own bean,
                    // and the select check is tried first. Ids below 100 never get a "_name" bean,
                    // which matches getEbDataToEsb.
                    if (isSelect(f.getComponentKey(), f.getId()) && needSelectName) {
                        tableData.add(buildSelectNameParam(param,parentParam.getParamKey(),isFieldArray));
                    } else if ("PositionComponent".equals(f.getComponentKey())) {
                        tableData.addAll(buildPositionComponentParam(param));
                    } else if ("EmployeeScope".equals(f.getComponentKey()) || "EmployeeOrganization".equals(f.getComponentKey())) {
                        // These values are id/type/name objects, so the field becomes JSON with
                        // three STRING children. A multi-select gives keys like "form.101[].id".
                        param.setParamType(ParamType.JSON);
                        tableData.addAll(buildEmployeeScopeParam(param));
                    }
                }
            } else {
               // The sub-form id serves as both id and tableId, and the key "form.<subFormId>[]"
               // marks an array of row objects.
               ParamBean detailParentparam = new ParamBean();
                detailParentparam.setParentId(parentParam.getId());
                detailParentparam.setTableId(t);
                detailParentparam.setId(t);
                detailParentparam.setParamName(t.toString());
                detailParentparam.setParamKey(parentParam.getParamKey() + "." + detailParentparam.getParamName() + "[]");
                detailParentparam.setParamType(ParamType.JSON);
                detailParentparam.setArrs(true);
                detailParentparam.setDataType(DataType.ATTRIBUTE);
                detailParentparam.setDescription(t.toString());
                // The show name is looked up with the same string key that was parsed above.
                detailParentparam.setShowName(detailName.get(t.toString()));
                detailParentparam.setHideParamNameInSelect(true);
                tableData.add(detailParentparam);

                for (Field f: map.get(t)) {
                    if ("ImageRadioBox".equals(f.getComponentKey())) {
                        f.setMultiSelect(false);
                    }
                    ParamType fieldParamType;
                    Boolean isFieldArray;
                    String paramKey;
                    if (ObjectUtils.isEmpty(f.getMultiSelect()) ||f.getMultiSelect().equals(false)) {
                        if(f.getId()==5) {
                            fieldParamType = ParamType.STRING;
                        }else {
                            fieldParamType = ParamType.converType(f.getType().toLowerCase());
                        }                        isFieldArray = false;
                        // Row field keys hang under the sub-form key, for example
                        // "form.200[].201".
                        paramKey = detailParentparam.getParamKey() + "." + f.getId().toString();
                    } else {
                        fieldParamType = ParamType.converType(f.getType().toLowerCase());
                        isFieldArray = true;
                        paramKey = detailParentparam.getParamKey() + "." + f.getId().toString() + "[]";
                    }
                    String fieldDesc = f.getId().toString();
                    if (f.getDataKey() != null) {
                        fieldDesc = f.getDataKey()+"("+f.getId()+")";
                    }

                    // The sub-form bean is the parent here, so row fields nest under it and not
                    // under the root.
                    ParamBean param = paramBeanBuild(f.getId(), isFieldArray, DataType.ATTRIBUTE, 0L, fieldDesc,
                            paramKey, f.getId().toString(), f.getShowName(), detailParentparam.getId(), false,fieldParamType);

                    if ("TimeComponent".equals(f.getComponentKey())) {
                        param.setParamType(ParamType.TIME);
                    }
                    tableData.add(param);
                    if (isSelect(f.getComponentKey(), f.getId()) && needSelectName) {
                        // The sub-form key is passed so that a multi-select "_name" key is rebuilt
                        // under the sub-form instead of after "[]".
                        tableData.add(buildSelectNameParam(param,detailParentparam.getParamKey(),isFieldArray));
                    } else if ("PositionComponent".equals(f.getComponentKey())) {
                        tableData.addAll(buildPositionComponentParam(param));
                    } else if ("EmployeeScope".equals(f.getComponentKey()) || "EmployeeOrganization".equals(f.getComponentKey())) {
                        param.setParamType(ParamType.JSON);
                        tableData.addAll(buildEmployeeScopeParam(param));
                    }
                }
            }
        }

        return tableData;
    }

    /**
     * Fills a bean with deleteType fixed at 0. tableId is left unset, unlike on the root and
     * sub-form beans.
     */
    private static ParamBean paramBeanBuild(Long id, boolean arrs, DataType dataType, Long formulaId, String description,String paramKey, String paramName,String showName,Long parentId,boolean newdata,ParamType paramType) {
        ParamBean paramBean = new ParamBean();
        paramBean.setId(id);
        paramBean.setArrs(arrs);
        paramBean.setDataType(dataType);
        paramBean.setDeleteType(0);
        paramBean.setFormulaId(formulaId);
        paramBean.setDescription(description);
        paramBean.setParamKey(paramKey);
        paramBean.setParamName(paramName);
        paramBean.setShowName(showName);
        paramBean.setParentId(parentId);
        paramBean.setNewdata(newdata);
        paramBean.setParamType(paramType);
        return paramBean;
    }

    /**
     * Clones the field bean with a fresh generated id, so parentId, type and arrs carry over. A
     * scalar key gets "_name" appended, as in "form.101_name". An array key would become
     * "form.101[]_name", so it is rebuilt as "form.101_name[]".
     */
    private static ParamBean buildSelectNameParam(ParamBean param,String parentKey,Boolean isArray) {
        ParamBean paramSelectName = new ParamBean();
        // Spring's copyProperties copies matching bean properties by reference, so nested objects
        // are shared, not cloned.
        BeanUtils.copyProperties(param,paramSelectName);
        paramSelectName.setId(IdGenerator.generate());
        paramSelectName.setShowName(param.getShowName()+"("+SystemEnv.getHtmlLabelName(40470L,"名称")+")");
        paramSelectName.setParamName(param.getParamName()+"_name");
        paramSelectName.setParamKey(param.getParamKey()+"_name");
        if (isArray) {
            paramSelectName.setParamKey(parentKey + "." + paramSelectName.getParamName()+"[]");
        }
        paramSelectName.setDescription(param.getParamName()+"_name");
        return paramSelectName;
    }

    /**
     * Adds two sibling beans copied from the field bean, each with a fresh id. Their keys add
     * "_longitude" and "_latitude", as in "form.101_longitude", matching the entries
     * getEbDataToEsb writes from the first value.
     */
    private static List<ParamBean> buildPositionComponentParam(ParamBean param) {
        List<ParamBean> beans = new ArrayList<>();

        ParamBean paramLongitude = new ParamBean();
        BeanUtils.copyProperties(param,paramLongitude);
        paramLongitude.setId(IdGenerator.generate());
        paramLongitude.setShowName(param.getShowName()+"("+SystemEnv.getHtmlLabelName(272597L,"经度")+")");
        paramLongitude.setParamName(param.getParamName()+"_longitude");
        paramLongitude.setParamKey(param.getParamKey()+"_longitude");
        paramLongitude.setDescription(param.getParamName()+"_longitude");
        beans.add(paramLongitude);

        ParamBean paramLatitude = new ParamBean();
        BeanUtils.copyProperties(param,paramLatitude);
        paramLatitude.setId(IdGenerator.generate());
        paramLatitude.setShowName(param.getShowName()+"("+SystemEnv.getHtmlLabelName(272598L,"纬度")+")");
        paramLatitude.setParamName(param.getParamName()+"_latitude");
        paramLatitude.setParamKey(param.getParamKey()+"_latitude");
        paramLatitude.setDescription(param.getParamName()+"_latitude");
        beans.add(paramLatitude);

        return beans;
    }

    /**
     * Adds three STRING child beans whose parentId is the field bean's id, so they nest under it
     * as object properties. arrs is cleared on each child because the array marker already sits in
     * the parent key.
     */
    private static List<ParamBean> buildEmployeeScopeParam(ParamBean param) {
        List<ParamBean> beans = new ArrayList<>();

        ParamBean paramIdBean = new ParamBean();
        BeanUtils.copyProperties(param,paramIdBean);
        paramIdBean.setId(IdGenerator.generate());
        paramIdBean.setArrs(false);
        paramIdBean.setShowName("id");
        paramIdBean.setParamName("id");
        paramIdBean.setParamKey(param.getParamKey()+".id");
        paramIdBean.setDescription("id");
        paramIdBean.setParentId(param.getId());
        paramIdBean.setParamType(ParamType.STRING);
        beans.add(paramIdBean);

        ParamBean paramTypeBean = new ParamBean();
        BeanUtils.copyProperties(param,paramTypeBean);
        paramTypeBean.setId(IdGenerator.generate());
        paramTypeBean.setArrs(false);
        paramTypeBean.setShowName("type");
        paramTypeBean.setParamName("type");
        paramTypeBean.setParamKey(param.getParamKey()+".type");
        paramTypeBean.setDescription("type");
        paramTypeBean.setParentId(param.getId());
        paramTypeBean.setParamType(ParamType.STRING);
        beans.add(paramTypeBean);

        ParamBean paramNameBean = new ParamBean();
        BeanUtils.copyProperties(param,paramNameBean);
        paramNameBean.setId(IdGenerator.generate());
        paramNameBean.setArrs(false);
        paramNameBean.setShowName("name");
        paramNameBean.setParamName("name");
        paramNameBean.setParamKey(param.getParamKey()+".name");
        paramNameBean.setDescription("name");
        paramNameBean.setParentId(param.getId());
        paramNameBean.setParamType(ParamType.STRING);
        beans.add(paramNameBean);

        return beans;
    }




}
