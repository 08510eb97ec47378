/*
 * Converts form field metadata into the parameter tables and field-setting DTOs used by the
 * integration layer, and reshapes submitted form values into JSON keyed by field id and subform
 * id. FormField lists pass through transferEsbField or transferEsbFieldDTO into an EsbFieldDTO.
 * getFieldSetting splits that DTO into main and detail groups, while getParamTable or getComponent
 * turn it into parent-linked ParamBean rows with keys such as "order.101" and "order.77[].205".
 * Static maps built once at class load decide type, single-value and read-only status from the
 * component key. Several methods write the marker "-1" into the subFormId of main-table objects
 * they receive, so callers see that change.
 */
package com.zalmevel.esb.component.base.formDataUtil;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.form.dto.field.FormFieldDto;
import com.zalmevel.common.form.metadata.field.FormField;
import com.zalmevel.common.form.metadata.subform.SubForm;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamBean;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamGroupSettingBean;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamSettingBean;
import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.esb.api.entity.EsbField;
import com.zalmevel.esb.api.entity.EsbFieldDTO;
import com.zalmevel.esb.api.entity.EsbFieldValue;
import com.zalmevel.esb.api.entity.SelectData;
import com.zalmevel.esb.base.enums.ContextKeyEnum;
import com.zalmevel.esb.base.enums.DataType;
import com.zalmevel.esb.base.enums.ParamType;
import com.zalmevel.esb.component.base.dto.formData.EsbDetailFieldDTO;
import com.zalmevel.esb.component.base.dto.formData.EsbFieldSettingDTO;
import com.zalmevel.esb.component.base.dto.formData.SettingGroupDTO;
import com.zalmevel.workflow.common.dto.esb.EsbFormFieldEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.util.ObjectUtils;

/*
* 流程表单字段工具类
* */
public class FormSettingUtil {
    private static final Logger logger = LoggerFactory.getLogger(FormSettingUtil.class);

    /**
     * Component keys whose fields carry extra configuration; isNeedConfigs matches them exactly
     * and case-sensitively, so "select" would not match "Select".
     */
    private static final List<String> configsList = Arrays.asList("ImageRadioBox,ImageCheckBox,FileComponent,ImageComponent,FormComponent,Ebuilder,DataSource,RadioBox,CheckBox,Select,ComboSelect,TreeSelect,Monitor,RelateBrowser,DateComponent,DateInterval,SignatureComponent,SelectMultiple".split(","));

    /**
     * Component keys treated as single-valued. The static block copies them into radioTypeMap, so
     * isMultiSelect can answer false for them before looking at any field list.
     */
    private static final List<String>  radioTypeList = Arrays.asList(("Text,TextArea,NumberComponent,Money,Email,Phone,Mobile,IDCard,Monitor,SerialNumber,Raty,ProgressBar," +
                    "PositionComponent,DateComponent,RadioBox,Select,ImageRadioBox,SignatureComponent,DateInterval,TimeComponent,Switch")
            .split(","));

    /**
     * Component keys that cannot be configured. getFieldSettingDTO and getFieldSettingDTO1 drop
     * fields with these keys, child fields included, before conversion.
     */
    private static final List<String> readOnlyTypeList = Arrays.asList(("DivideLine,Paragraph,Button,Carousel,SerialNumber,AudioRecord,VideoRecord,Reserve," +
            "MobileInteraction,EmployeeShare,MultiTypeField,DividingLine,tabpanel,SliderComponent,SubTableControl,Editor,Editors").split(","));

    /**
     * Maps a component key to a type name (STRING, DOUBLE, LIST, DATETIME or TIME) that
     * ParamType.converType later turns into a parameter type. It is filled once in the static
     * block and afterwards only read, through formatCompomentKey.
     */
    private static Map<String,String> compomentKeyMap = new HashMap<>();
    /**
     * Lookup form of radioTypeList. Every key present maps to true, so containsKey alone decides
     * single-value status.
     */
    private static Map<String,Boolean> radioTypeMap = new HashMap<>();



    static {
        // Each array below is split on commas, and each entry is put into compomentKeyMap with the
        // array's type name. Keys are case-sensitive.
        String text [] = ("Text,Email,Phone,IDCard,TextArea,Employee,Department,Document,Mainline,Task,Workflow,AgendaComponent,FormComponent,Ebuilder,CustomerComponent,ClueComponent," +
                "OrderComponent,ContactComponent,ChanceComponent,ProductionComponent,ContractComponent,CompetitorComponent,KpiFlowComponent" +
                "QuoteComponent,AttendComponent,DataSource,ActivityComponent,WorkreportComponent,RadioBox,CheckBox").split(",");
        String number [] = "NumberComponent,Money,Raty".split(",");
        String option [] = "TreeSelect".split(",");
        String date [] = "DateComponent,DateInterval".split(",");
        String time [] = "TimeComponent".split(",");


        // 不存在的key默认为文本
        for(String t:text)compomentKeyMap.put(t,"STRING");
        for(String t:number)compomentKeyMap.put(t,"DOUBLE");
        for(String t:option)compomentKeyMap.put(t,"LIST");
        for(String t:date)compomentKeyMap.put(t,"DATETIME");
        for(String t:time)compomentKeyMap.put(t,"TIME");
        // A key listed in both text and radioTypeList, such as RadioBox, is typed STRING and is
        // single-valued at the same time.
        for(String t:radioTypeList)radioTypeMap.put(t,true);
    }

    /**状态代码*/
    public static ParamSettingBean getStatusParamSettingBean(){
        /**执行状态*/
        ParamSettingBean paramSettingBeanStatus = new ParamSettingBean();
        // Builds the fixed execution-status table: a JSON parent "formStatus" with two STRING
        // children, "formStatus.status" and "formStatus.description", linked by parentId. Every
        // call generates new ids, so tables from two calls share no row ids. Each label comes from
        // SystemEnv, which is given a label id and a default text.
        paramSettingBeanStatus.setId(IdGenerator.generate());
        paramSettingBeanStatus.setName(SystemEnv.getHtmlLabelName(96350L, "执行状态"));
        paramSettingBeanStatus.setPrimaryKey(ContextKeyEnum.ExecuteStatus.getValue());

        List<ParamBean> statusTableData = new ArrayList<>();
        ParamBean parentStatusParam = new ParamBean();
        ParamBean statusParam = new ParamBean();
        ParamBean commentParam = new ParamBean();

        parentStatusParam.setId(IdGenerator.generate());
        parentStatusParam.setParamName("formStatus");
        parentStatusParam.setParamKey("formStatus");
        parentStatusParam.setParamType(ParamType.JSON);
        parentStatusParam.setDataType(DataType.ATTRIBUTE);
        parentStatusParam.setDescription("formStatus");
        parentStatusParam.setShowName(SystemEnv.getHtmlLabelName(96350L, "执行状态"));
        parentStatusParam.setFormulaId(0L);
        parentStatusParam.setMappingId(0L);
        parentStatusParam.setHideParamNameInSelect(true);

        // Children point at the parent's generated id, so the parent's setId must run before this
        // line.
        statusParam.setParentId(parentStatusParam.getId());
        statusParam.setId(IdGenerator.generate());
        statusParam.setParamName("formStatus.status");
        statusParam.setParamKey(parentStatusParam.getParamKey() + ".status");
        statusParam.setParamType(ParamType.STRING);
        statusParam.setDataType(DataType.ATTRIBUTE);
        statusParam.setDescription(SystemEnv.getHtmlLabelName(121982L, "success:成功，fail:失败，timeout:超时，exception:异常"));
        statusParam.setShowName(SystemEnv.getHtmlLabelName(41709L, "状态"));
        statusParam.setFormulaId(0L);
        statusParam.setMappingId(0L);
        statusParam.setHideParamNameInSelect(true);

        commentParam.setParentId(parentStatusParam.getId());
        commentParam.setId(IdGenerator.generate());
        commentParam.setParamName("description");
        // The key is built from the parent key and this row's name, giving
        // "formStatus.description", so setParamName must run first.
        commentParam.setParamKey(parentStatusParam.getParamKey() + "." + commentParam.getParamName());
        commentParam.setParamType(ParamType.STRING);
        commentParam.setDataType(DataType.ATTRIBUTE);
        commentParam.setDescription("description");
        commentParam.setShowName(SystemEnv.getHtmlLabelName(17600L, "说明"));
        commentParam.setFormulaId(0L);
        commentParam.setMappingId(0L);
        commentParam.setHideParamNameInSelect(true);

        // The parent is added before its two children, so the list always starts with the root
        // row.
        statusTableData.add(parentStatusParam);
        statusTableData.add(statusParam);
        statusTableData.add(commentParam);
        paramSettingBeanStatus.setTableData(statusTableData);
        return paramSettingBeanStatus;
    }

    // 是否包含配置
    public static Boolean isNeedConfigs(String componentKey){
        // An empty or null key counts as needing configuration, so a field without a component key
        // is never treated as plain.
        if(ObjectUtils.isEmpty(componentKey)){
            return true;
        }
        // findAny never returns null, so the result is simply whether the key appears in
        // configsList.
        Optional<String> optional = configsList.stream().filter(item-> componentKey.equals(item)).findAny();
        return optional != null && optional.isPresent();
    }

    // 是否为无法设置的节点
    public static Boolean isReadOnly(String componentKey) {
        // Empty or null keys count as read-only, so getFieldSettingDTO skips fields that have no
        // component key.
        if(ObjectUtils.isEmpty(componentKey)){
            return true;
        }
        Optional<String> optional = readOnlyTypeList.stream().filter(item-> componentKey.equals(item)).findAny();
        return optional != null && optional.isPresent();
    }

    // 判断是否是多值字段
    public static Boolean isMultiSelect(FormField formField, List<FormFieldDto> fieldDtos) {
        // Single-value keys answer false at once, before the null checks below, so formField must
        // be non-null when this line runs.
        if (radioTypeMap.containsKey(formField.getComponentKey()) && radioTypeMap.get(formField.getComponentKey())) {
            return false;
        }
        // With no field or no field list to compare against, the field is treated as multi-valued.
        if(ObjectUtils.isEmpty(formField) || ObjectUtils.isEmpty(fieldDtos)){
            return true;
        }
        // A field that belongs to a complex field is looked up by the complex field's id instead
        // of its own.
        Long formFieldId = formField.getId();
        if(!ObjectUtils.isEmpty(formField.getComplexField())){
            formFieldId = formField.getComplexField().getId();
        }
        Long finalFormFieldId = formFieldId;
        // A field counts as multi-valued only when no entry of fieldDtos carries its resolved id.
        // For example, a CheckBox with id 42 gives true against ids 40 and 41, and false once 42
        // is in the list.
        Optional<FormFieldDto> optional = fieldDtos.stream().filter(item->item.getFieldId().equals(finalFormFieldId)).findAny();
        return optional == null || !optional.isPresent();
    }
    // 合并主表和明细表数据
    public static List<Map> getContextData(List<Map<String,Object>> reqList, Long mainId, boolean isNeedMainGroup) {
        // Turns each request entry {main, detail} into one JSON object. Main values are copied to
        // the top level, and each detail item's "datas" array is stored under its "subFormId".
        // Example: main {a:1}, detail [{subFormId:"9", datas:[{b:2}]}], mainId 5 and
        // isNeedMainGroup true give {a:1, "5":{a:1}, "9":[{b:2}]}. Empty input gives an empty
        // list.
        List res = new ArrayList();
        if (ObjectUtils.isEmpty(reqList)) return res;
        for(Map<String,Object> data:reqList){
            JSONObject json = new JSONObject();
            Object main = data.get("main");
            Object detail = data.get("detail");
            // json is a separate copy of the main values, so nesting it under mainId does not make
            // mainJson contain itself.
            JSONObject mainJson = ObjectUtils.isEmpty(main) ? new JSONObject() : (JSONObject) JSONObject.toJSON(main);
            if(!ObjectUtils.isEmpty(main)){
                for(String key:mainJson.keySet()){
                    json.put(key,mainJson.get(key));
                }
                // The grouped copy is added only when main has data. With an empty main, no mainId
                // entry appears even when isNeedMainGroup is true.
                if (isNeedMainGroup){
                    mainJson.put(String.valueOf(mainId), json);
                }
            }
            if(!ObjectUtils.isEmpty(detail)){
                // The detail value is serialized and parsed again, so any list or bean type
                // becomes a JSONArray of objects.
                JSONArray detailList = JSONArray.parseArray(JSON.toJSONString(detail));
                for(Object detailBean:detailList){
                    JSONObject detailData = (JSONObject) JSONObject.toJSON(detailBean);
                    JSONArray datas = new JSONArray(detailData.getJSONArray("datas"));
                    // A later detail item with the same subFormId overwrites the earlier one's
                    // rows. A subFormId equal to a main key also replaces that value.
                    mainJson.put(detailData.getString("subFormId"),datas);
                }
            }
            res.add(mainJson);
        }
        return res;
    }
    /**
     * Reads choice options straight from the field's otherProperties JSON. Returns null when
     * otherProperties is blank or parses to null. Returns an empty list for component keys other
     * than RadioBox, CheckBox, Select and ComboSelect. Each option keeps only selectionId, as its
     * id, and name.
     */
    @Deprecated
    public static List<SelectData> getSelectDataByFormField(FormField formField) {
        String otherProperties = formField.getOtherProperties();
        if (StrUtil.isBlank(otherProperties)) {
            return null;
        }
        JSONObject otherPropertiesJson = JSONObject.parseObject(otherProperties);
        if (ObjectUtil.isNull(otherPropertiesJson)) {
            return null;
        }
        List<SelectData> selectData = new ArrayList<>();

        if ("RadioBox".equals(formField.getComponentKey()) || "CheckBox".equals(formField.getComponentKey()) || "Select".equals(formField.getComponentKey()) || "ComboSelect".equals(formField.getComponentKey())) {
            JSONArray options = otherPropertiesJson.getJSONArray("options");
            for (Object f : options) {
                JSONObject bean = (JSONObject) JSONObject.toJSON(f);
                SelectData option = new SelectData();
                option.setId(bean.getString("selectionId"));
                option.setName(bean.getString("name"));
                selectData.add(option);
            }
        }
        return selectData;
    }
    /**
     * Builds a flat ParamBean list in which each field becomes a STRING row and each group gets
     * one JSON header row. Fields without a subFormId fall into the main group, keyed by mainId or
     * by -1 when mainId is null. The other fields are grouped by subform id. Returns null for an
     * empty list. groupingBy does not promise to keep input order, so the order of groups in the
     * output may differ from the input.
     */
    @Deprecated
    public static List<ParamBean> paramBeanBuild(List<EsbField> formFieldList, String rootParamKey, Long parentId, Long mainId, String mainName, boolean isNeedMainGroup) {
        if (CollUtil.isEmpty(formFieldList)) {
            return null;
        }
        if (ObjectUtil.isNull(mainId)) {
            mainId = -1L;
        }
        if (StrUtil.isBlank(mainName)) {
            mainName = SystemEnv.getHtmlLabelName(126186L, "主表");
        }
        Long finalMainId = mainId;
        Map<String, List<EsbField>> groupList = formFieldList.stream().collect(Collectors.groupingBy(item -> {
            if (StrUtil.isBlank(item.getSubFormId())) {
                return String.valueOf(finalMainId);
            }
            return item.getSubFormId();
        }));

        List<ParamBean> paramBeanList = new ArrayList<>();

        Iterator<Map.Entry<String, List<EsbField>>> entryIterator = groupList.entrySet().iterator();
        while (entryIterator.hasNext()) {

            Map.Entry<String, List<EsbField>> entry = entryIterator.next();

            String key = entry.getKey();
            List<EsbField> valueList = entry.getValue();

            // These counters make sure each group's header row is added once, before its first
            // field. They reset for every group.
            int detailFlag = 0;
            int mainFlag = 0;

            for (EsbField field : valueList) {
                // mainId may have been replaced by -1 above, which matches the key used during
                // grouping.
                if (key.equals(String.valueOf(mainId))) {
                    if (isNeedMainGroup) {
                        if (mainFlag == 0) {
                            // With main grouping, the first main field also emits the group row,
                            // which has id mainId and key root.mainId. Example: rootParamKey
                            // "form", mainId 5 and field "101" give rows "form.5" and
                            // "form.5.101", the second with parentId 5.
                            paramBeanList.add(paramBeanBuild(mainId, Boolean.FALSE, DataType.ATTRIBUTE, 0L, null, rootParamKey + "." + mainId, String.valueOf(mainId), mainName, parentId, Boolean.FALSE, ParamType.JSON));
                            paramBeanList.add(paramBeanBuild(Long.valueOf(field.getId()), Boolean.FALSE, DataType.ATTRIBUTE, 0L, null, rootParamKey + "." + mainId + "." + field.getId(), field.getId(), field.getShowName(), mainId, Boolean.FALSE, ParamType.STRING));
                            mainFlag++;
                        } else {
                            paramBeanList.add(paramBeanBuild(Long.valueOf(field.getId()), Boolean.FALSE, DataType.ATTRIBUTE, 0L, null, rootParamKey + "." + mainId + "." + field.getId(), field.getId(), field.getShowName(), mainId, Boolean.FALSE, ParamType.STRING));
                        }
                    } else {
                        // Without main grouping, main fields hang directly below parentId, e.g.
                        // "form.101". Field ids must be numeric strings, because Long.valueOf
                        // parses them into the row id.
                        paramBeanList.add(paramBeanBuild(Long.valueOf(field.getId()), Boolean.FALSE, DataType.ATTRIBUTE, 0L, null, rootParamKey + "." + field.getId(), field.getId(), field.getShowName(), parentId, Boolean.FALSE, ParamType.STRING));
                    }
                } else {
                    if (detailFlag == 0) {
                        String detailName = field.getSubName();
                        detailFlag++;
                        // A detail group gets one array JSON row keyed root.subId[]. Its id is the
                        // parsed subform id and its name is the first field's subName, e.g.
                        // subform "77" gives "form.77[]".
                        paramBeanList.add(paramBeanBuild(Long.valueOf(key), Boolean.TRUE, DataType.ATTRIBUTE, 0L, null, rootParamKey + "." + key + "[]", key, detailName, parentId, Boolean.FALSE, ParamType.JSON));
                    }
                    // Detail fields take the subform id as parent, e.g. "form.77[].205".
                    paramBeanList.add(paramBeanBuild(Long.valueOf(field.getId()), Boolean.FALSE, DataType.ATTRIBUTE, 0L, null, rootParamKey + "." + key + "[]." + field.getId(), field.getId(), field.getShowName(), Long.valueOf(key), Boolean.FALSE, ParamType.STRING));
                }
            }
        }

        return paramBeanList;
    }
    /*获取返回实体*/
    public static ParamBean paramBeanBuild(Long id, boolean arrs, DataType dataType, Long formulaId, String description, String paramKey, String paramName, String showName, Long parentId, boolean newdata, ParamType paramType) {
        // Assembles one ParamBean from the given values. deleteType is always 0, and mappingId is
        // left unset, unlike rows built elsewhere in this class that set it to 0.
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
    /*获取节点格式原始字段*/
    public static ParamGroupSettingBean getComponent(EsbFieldDTO esbFieldDTO,Boolean isList,Boolean isCompomentKey) {
        // Builds two parameter tables for one form table. The first is a data table (primary key
        // FormData) holding main fields and each subform's fields. The second is a metadata table
        // (primary key FormField) in which every field has Flag, Name and Type children. isList
        // only marks the root row as an array and does not change keys. isCompomentKey chooses
        // whether types come from formatCompomentKey or from the field's type text.
        ParamGroupSettingBean resultList = new ParamGroupSettingBean();
        List<ParamSettingBean> tables = new ArrayList<>();
        ParamSettingBean paramSettingBean = new ParamSettingBean();
        ParamSettingBean paramSettingBeanField = new ParamSettingBean();
        // 参数表唯一id主要用户多表数据区分 以及数字公式的标识和映射标识
        Long tableId = esbFieldDTO.getTableId();
        String tableName = esbFieldDTO.getTableName();
        // Both settings beans use tableId as id and as tableId, so this value is what
        // distinguishes one form table's settings from another's.
        paramSettingBean.setId(tableId);
        paramSettingBean.setTableId(tableId);
        paramSettingBean.setPrimaryKey(ContextKeyEnum.FormData.getValue());
        paramSettingBean.setName(SystemEnv.getHtmlLabelName(65572L, "表单数据"));

        paramSettingBeanField.setId(tableId);
        paramSettingBeanField.setTableId(tableId);
        paramSettingBeanField.setPrimaryKey(ContextKeyEnum.FormField.getValue());
        paramSettingBeanField.setName(SystemEnv.getHtmlLabelName(95780L, "表单字段"));

        List<ParamBean> tableData = new ArrayList<>();
        // The field list is read without a null check, and its elements are modified below.
        List<EsbField> fieldInfo = esbFieldDTO.getFieidList();
        Map<String, String> detailName = esbFieldDTO.getDetailName();

        // 主表
        ParamBean parentParam = new ParamBean();
        parentParam.setId(tableId);
        parentParam.setParamId(tableId);
        parentParam.setParamName(esbFieldDTO.getTableCode());
        parentParam.setParamKey(esbFieldDTO.getTableCode());
        parentParam.setParamType(ParamType.JSON);
        parentParam.setDataType(DataType.ATTRIBUTE);
        parentParam.setDescription(esbFieldDTO.getTableCode());
        parentParam.setShowName(tableName);
        parentParam.setHideParamNameInSelect(true);
        parentParam.setFormulaId(0L);
        parentParam.setMappingId(0L);
        if (isList) {
            parentParam.setArrs(true);
        }
        tableData.add(parentParam);
        // 根据子表分组
        for (EsbField f : fieldInfo) {
            // Main-table fields get "-1" written into the caller's EsbField objects, so that
            // grouping collects them under one key.
            if (ObjectUtils.isEmpty(f.getSubFormId())) {
                f.setSubFormId("-1");
            }
        }
        // The LinkedHashMap keeps subform ids in order of first appearance, but output order is
        // taken from orderIds below.
        Map<String, List<EsbField>> map = fieldInfo.stream().collect(Collectors.groupingBy(EsbField::getSubFormId, LinkedHashMap::new
                , Collectors.toList()));
        // Order is the main table first, then subforms in detailName's key order, which is not
        // sorted here. A subform whose id is absent from detailName produces no rows.
        List<String> orderIds = new ArrayList<>();
        orderIds.add("-1");
        if (!ObjectUtils.isEmpty(detailName)) {
            for (String t : detailName.keySet()) {
                orderIds.add(t);
            }
        }
        for (String t : orderIds) {
            // 主表内容处理
            if (t.equals("-1")) {
                // A table without main fields goes straight to its subforms.
                if (ObjectUtils.isEmpty(map.get(t))) continue;
                for (EsbField f : map.get(t)) {
                    ParamBean param = new ParamBean();
                    param.setParentId(parentParam.getId());
                    param.setTableId(tableId);
                    // 主表使用随机ID
                    param.setId(IdGenerator.generate());
                    // The row name is the field id. Row ids are generated, so they differ on every
                    // call.
                    param.setParamName(f.getId());

                    Object configobj = f.getFieldConfig();

                    // 处理是否是浮点类型 
                    if (isCompomentKey) {
                        // LIST-typed components (TreeSelect) always become JSON arrays, whatever
                        // multiSelect says. With tableCode "order" and field "101", the key is
                        // "order.101[]".
                        String finalParamType = formatCompomentKey(f.getComponentKey());
                        if ("LIST".equals(finalParamType)) {
                            param.setParamType(ParamType.JSON);
                            param.setArrs(true);
                            param.setParamKey(parentParam.getParamKey() + "." + param.getParamName() + "[]");
                        } else {
                            // Otherwise a multiSelect that is not false also gives a JSON array.
                            // False or null keeps the mapped type and the plain key "order.101".
                            if (!ObjectUtils.isEmpty(f.getMultiSelect())) {
                                if (!f.getMultiSelect().equals(Boolean.FALSE)) {
                                    param.setParamType(ParamType.JSON);
                                    param.setArrs(true);
                                    param.setParamKey(parentParam.getParamKey() + "." + param.getParamName() + "[]");
                                } else {
                                    param.setParamType(ParamType.converType(finalParamType));
                                    param.setArrs(false);
                                    param.setParamKey(parentParam.getParamKey() + "." + param.getParamName());
                                }
                            } else {
                                param.setParamType(ParamType.converType(finalParamType));
                                param.setArrs(false);
                                param.setParamKey(parentParam.getParamKey() + "." + param.getParamName());
                            }
                        }

                        // A DOUBLE field becomes INT when its config declares pointSize 0 (see
                        // isInt). For example, Money with {"pointSize":0} ends as INT, and with
                        // {"pointSize":2} it stays DOUBLE.
                        if (param.getParamType() == ParamType.DOUBLE) {
                            if (isInt(configobj)) {
                                param.setParamType(ParamType.INT);
                            }
                        }
                    } else {
                        // Without component-key mapping, the type name is the field's getType() in
                        // lower case. getType() is dereferenced for every non-array field, so it
                        // must be non-null for them.
                        if (!ObjectUtils.isEmpty(f.getMultiSelect())) {
                            if (!f.getMultiSelect().equals(Boolean.FALSE)) {
                                param.setParamType(ParamType.JSON);
                                param.setArrs(true);
                                param.setParamKey(parentParam.getParamKey() + "." + param.getParamName() + "[]");
                            } else {
                                param.setParamType(ParamType.converType(f.getType().toLowerCase()));
                                param.setArrs(false);
                                param.setParamKey(parentParam.getParamKey() + "." + param.getParamName());
                            }
                        } else {
                            param.setParamType(ParamType.converType(f.getType().toLowerCase()));
                            param.setArrs(false);
                            param.setParamKey(parentParam.getParamKey() + "." + param.getParamName());
                        }
                        if (param.getParamType() == ParamType.DOUBLE) {
                            if (isInt(configobj)) {
                                param.setParamType(ParamType.INT);
                            }
                        }
                    }

                    // Attributes shared by all data rows; the description repeats the field id.
                    param.setDataType(DataType.ATTRIBUTE);
                    param.setDescription(f.getId());
                    param.setShowName(f.getShowName());
                    param.setHideParamNameInSelect(true);
                    param.setFormulaId(0L);
                    param.setMappingId(0L);
                    tableData.add(param);
                }
            } else {
                // 明细表内容处理
                ParamBean detailParentparam = new ParamBean();
                detailParentparam.setParentId(parentParam.getId());
                detailParentparam.setTableId(tableId);
                // 明细表使用表ID
                detailParentparam.setId(Long.parseLong(t));
                // The subform row's id is the parsed subform id, so t must be numeric here. Its
                // key is, e.g., "order.77[]", and its fields become "order.77[].205".
                detailParentparam.setParamName(t);
                detailParentparam.setParamKey(parentParam.getParamKey() + "." + detailParentparam.getParamName() + "[]");
                detailParentparam.setParamType(ParamType.JSON);
                detailParentparam.setArrs(true);
                detailParentparam.setDataType(DataType.ATTRIBUTE);
                detailParentparam.setDescription(t);
                detailParentparam.setShowName(detailName.get(t));
                detailParentparam.setHideParamNameInSelect(true);
                detailParentparam.setFormulaId(0L);
                detailParentparam.setMappingId(0L);
                tableData.add(detailParentparam);
                // 明细表字段处理
                for (EsbField f : map.get(t)) {
                    // Detail field rows follow the same typing rules as main rows, with the
                    // subform row as parent and its key as prefix.
                    ParamBean param = new ParamBean();
                    param.setParentId(detailParentparam.getId());
                    param.setTableId(tableId);
                    param.setId(IdGenerator.generate());
                    param.setParamName(f.getId());

                    Object configobj = f.getFieldConfig();
                    // 处理是否是浮点类型
                    if (isCompomentKey) {
                        String finalParamType = formatCompomentKey(f.getComponentKey());
                        if ("LIST".equals(finalParamType)) {
                            param.setParamType(ParamType.JSON);
                            param.setArrs(true);
                            param.setParamKey(detailParentparam.getParamKey() + "." + param.getParamName() + "[]");
                        } else {
                            if (!ObjectUtils.isEmpty(f.getMultiSelect())) {
                                if (!f.getMultiSelect().equals(Boolean.FALSE)) {
                                    param.setParamType(ParamType.JSON);
                                    param.setArrs(true);
                                    param.setParamKey(detailParentparam.getParamKey() + "." + param.getParamName() + "[]");
                                } else {
                                    param.setParamType(ParamType.converType(finalParamType));
                                    param.setArrs(false);
                                    param.setParamKey(detailParentparam.getParamKey() + "." + param.getParamName());
                                }
                            } else {
                                param.setParamType(ParamType.converType(finalParamType));
                                param.setArrs(false);
                                param.setParamKey(detailParentparam.getParamKey() + "." + param.getParamName());
                            }
                        }
                        if (param.getParamType() == ParamType.DOUBLE) {
                            if (isInt(configobj)) {
                                param.setParamType(ParamType.INT);
                            }
                        }
                    } else {
                        if (!ObjectUtils.isEmpty(f.getMultiSelect())) {
                            if (!f.getMultiSelect().equals(Boolean.FALSE)) {
                                param.setParamType(ParamType.JSON);
                                param.setArrs(true);
                                param.setParamKey(detailParentparam.getParamKey() + "." + param.getParamName() + "[]");
                            } else {
                                param.setParamType(ParamType.converType(f.getType().toLowerCase()));
                                param.setArrs(false);
                                param.setParamKey(detailParentparam.getParamKey() + "." + param.getParamName());
                            }
                        } else {
                            param.setParamType(ParamType.converType(f.getType().toLowerCase()));
                            param.setArrs(false);
                            param.setParamKey(detailParentparam.getParamKey() + "." + param.getParamName());
                        }
                        if (param.getParamType() == ParamType.DOUBLE) {
                            if (isInt(configobj)) {
                                param.setParamType(ParamType.INT);
                            }
                        }
                    }

                    param.setDataType(DataType.ATTRIBUTE);
                    param.setDescription(f.getId());
                    param.setShowName(f.getShowName());
                    param.setHideParamNameInSelect(true);
                    param.setFormulaId(0L);
                    param.setMappingId(0L);
                    tableData.add(param);
                }
            }
        }
        // 字段表单设置
        List<ParamBean> fieldTableData = new ArrayList<>();
        // 主表
        ParamBean parentParam1 = new ParamBean();
        parentParam1.setTableId(tableId);
        // The metadata root has the fixed id -4, and every field row uses that id as parentId.
        parentParam1.setId(-4L);
        parentParam1.setParamName(esbFieldDTO.getTableCode());
        parentParam1.setParamKey(esbFieldDTO.getTableCode());
        parentParam1.setParamType(ParamType.JSON);
        parentParam1.setDataType(DataType.ATTRIBUTE);
        parentParam1.setDescription(esbFieldDTO.getTableCode());
        parentParam1.setShowName(tableName);
        parentParam1.setHideParamNameInSelect(true);
        parentParam1.setFormulaId(0L);
        parentParam1.setMappingId(0L);

        fieldTableData.add(parentParam1);

        // Covers every field, main and detail alike, all as direct children of the root. Field
        // "101" gives "order.101" with the children "order.101.Flag", "order.101.Name" and
        // "order.101.Type", the same keys dealJsonData writes under fieldData.
        for (EsbField f : fieldInfo) {
            ParamBean param = new ParamBean();
            ParamBean paramFlag = new ParamBean();
            ParamBean paramName = new ParamBean();
            ParamBean paramFType = new ParamBean();

            param.setTableId(tableId);
            param.setParentId(parentParam1.getId());
            param.setId(IdGenerator.generate());
            param.setParamName(f.getId());
            param.setParamKey(parentParam1.getParamKey() + "." + param.getParamName());
            param.setParamType(ParamType.JSON);
            param.setDataType(DataType.ATTRIBUTE);
            param.setDescription(f.getId());
            param.setShowName(f.getShowName());
            param.setHideParamNameInSelect(true);
            param.setFormulaId(0L);
            param.setMappingId(0L);

            // copyProperties copies the field row first, and the lines after it override id,
            // names, type, key, description and parent. As a result, only tableId, dataType,
            // formulaId and mappingId carry over.
            BeanUtils.copyProperties(param, paramFlag);
            paramFlag.setId(IdGenerator.generate());
            paramFlag.setShowName(SystemEnv.getHtmlLabelName(13019L, "标识") + "_" + f.getShowName());
            paramFlag.setParamType(ParamType.STRING);
            paramFlag.setParamName("Flag");
            paramFlag.setParamKey(param.getParamKey() + "." + paramFlag.getParamName());
            paramFlag.setParentId(param.getId());
            paramFlag.setDescription(paramFlag.getParamName());
            paramFlag.setHideParamNameInSelect(true);

            BeanUtils.copyProperties(param, paramName);
            paramName.setId(IdGenerator.generate());
            paramName.setShowName(SystemEnv.getHtmlLabelName(40470L, "名称") + "_" + f.getShowName());
            paramName.setParamType(ParamType.STRING);
            paramName.setParamName("Name");
            paramName.setParamKey(param.getParamKey() + "." + paramName.getParamName());
            paramName.setParentId(param.getId());
            paramName.setDescription(paramName.getParamName());
            paramName.setHideParamNameInSelect(true);

            BeanUtils.copyProperties(param, paramFType);
            paramFType.setId(IdGenerator.generate());
            paramFType.setShowName(SystemEnv.getHtmlLabelName(40479L, "类型") + "_" + f.getShowName());
            paramFType.setParamType(ParamType.STRING);
            paramFType.setParamName("Type");
            paramFType.setParamKey(param.getParamKey() + "." + paramFType.getParamName());
            paramFType.setParentId(param.getId());
            paramFType.setDescription(paramFType.getParamName());
            paramFType.setHideParamNameInSelect(true);

            fieldTableData.add(param);
            fieldTableData.add(paramFlag);
            fieldTableData.add(paramName);
            fieldTableData.add(paramFType);

        }
        // The data table goes first in tables and the metadata table second.
        paramSettingBean.setTableData(tableData);
        paramSettingBeanField.setTableData(fieldTableData);
        tables.add(paramSettingBean);
        tables.add(paramSettingBeanField);
        resultList.setTables(tables);
        return resultList;
    }

    /**
     * Returns true only when the config passes JSONUtil.isJSONObject and its pointSize is 0. With
     * no usable config, pointSize stays 1 and the answer is false.
     */
    private static Boolean isInt(Object configobj) {
        try {
            int pointSize = 1;
            if (!ObjectUtils.isEmpty(configobj) && JSONUtil.isJSONObject(configobj)) {
                JSONObject config = JSONUtil.getJSONObject(configobj);
                if (config != null) {
                    // getInteger gives null when pointSize is absent. Unboxing that null throws,
                    // and the catch below turns it into false after logging.
                    pointSize = config.getInteger("pointSize");
                }
            }
            if (pointSize == 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            // Logs the config and stack trace, then answers false, so the caller keeps the type
            // DOUBLE.
            if (logger.isInfoEnabled()) {
                logger.error("Exception:configobj:{}", JSONObject.toJSONString(configobj));
            }
            logger.error("Exception:{}", ExceptionUtils.getStackTrace(e));
            return false;
        }
    }

    /*获取表单数据流信息*/
    public static JSONObject dealJsonData(EsbFieldDTO esbFieldDTO, Map<String, List<EsbFieldValue>> fieldValuesByDataId) {

        // Output: {tableCode: [one object per key of fieldValuesByDataId], fieldData: {tableCode:
        // {fieldId: {Flag, Name, Type}}}}.
        List<JSONObject> formResult = new ArrayList<>();
        // 如果没有数据 直接返回
        if (ObjectUtils.isEmpty(fieldValuesByDataId)) {
            // With no records the result is null, not an object with empty lists.
            return null;
        }
        // 逐个节点数据处理
        for (String t : fieldValuesByDataId.keySet()) {
            // Each key of fieldValuesByDataId is one record. Its values become one object in the
            // output list, in the map's key order.
            List<EsbFieldValue> dataList = fieldValuesByDataId.get(t);
            // 表单数据
            JSONObject fieldData = new JSONObject();
            // 根据子表分组
            for (EsbFieldValue f : dataList) {
                // Blank subform ids become "-1" in the caller's EsbFieldValue objects.
                if (ObjectUtils.isEmpty(f.getSubFormId())) {
                    f.setSubFormId("-1");
                }
            }
            // Main values and subform arrays all end up as keys of one JSON object, so the
            // grouping map's order only affects the order of iteration.
            Map<String, List<EsbFieldValue>> mapHeader = dataList.stream().collect(Collectors.groupingBy(EsbFieldValue::getSubFormId));

            // 处理明细表和主表数据
            for (String x : mapHeader.keySet()) {
                if (x.equals("-1")) {
                    if (ObjectUtils.isEmpty(mapHeader.get(x))) continue;
                    List<EsbFieldValue> mainList = mapHeader.get(x);
                    // 处理主表的字段信息
                    for (EsbFieldValue f : mainList) {
                        // getArray must be non-null. True stores the value list; otherwise the
                        // single value is stored, e.g. id "101" with value "x" gives {"101":"x"}.
                        if (f.getArray()) {
                            fieldData.put(f.getId(), f.getFieldValueList());
                        } else {
                            fieldData.put(f.getId(), f.getFieldValue());
                        }
                    }
                } else {
                    List<JSONObject> detail = new ArrayList<>();
                    // Detail values are grouped by dataIndex, giving one JSON object per row
                    // index. Indexes 0, 0 and 1 for subform "77" give "77":[{..},{..}] with two
                    // rows. dataIndex must be non-null, and row order follows the grouping map.
                    Map<Long, List<EsbFieldValue>> map = mapHeader.get(x).stream().collect(Collectors.groupingBy(EsbFieldValue::getDataIndex));
                    for (Long f : map.keySet()) {
                        JSONObject detailData = new JSONObject();
                        List<EsbFieldValue> indexList = map.get(f);
                        for (EsbFieldValue f1 : indexList) {
                            if (f1.getArray()) {
                                detailData.put(f1.getId(), f1.getFieldValueList());
                            } else {
                                detailData.put(f1.getId(), f1.getFieldValue());
                            }
                        }
                        detail.add(detailData);
                    }
                    // The subform's rows are stored under its id, next to the main values of the
                    // same record.
                    fieldData.put(x, detail);
                }
            }
            formResult.add(fieldData);
        }
        JSONObject formFieldData = new JSONObject();
        // Metadata is built from every field of esbFieldDTO, whether or not the field had values.
        // Flag holds the field id.
        for (EsbField f : esbFieldDTO.getFieidList()) {
            JSONObject fieldData = new JSONObject();
            fieldData.put("Flag", f.getId());
            fieldData.put("Name", f.getShowName());
            fieldData.put("Type", f.getType());
            formFieldData.put(f.getId(), fieldData);
        }
        JSONObject fieldJson = new JSONObject();
        fieldJson.put(esbFieldDTO.getTableCode(), formFieldData);
        JSONObject formData = new JSONObject();
        formData.put(esbFieldDTO.getTableCode(), formResult);
        formData.put("fieldData", fieldJson);
        return formData;
    }

    /*字段类型转换*/
    public static String formatCompomentKey(String compomentKey) {
        // Null or empty keys and keys missing from compomentKeyMap all give "STRING". For example,
        // "Money" gives "DOUBLE", "TreeSelect" gives "LIST" and "Select" gives "STRING".
        if (ObjectUtils.isEmpty(compomentKey)) return "STRING";
        String result = compomentKeyMap.get(compomentKey);
        if (ObjectUtils.isEmpty(result)) return "STRING";
        return compomentKeyMap.get(compomentKey);

    }
    /*构建EsbField*/
    public static EsbField bulidEsbField(String id, String showName, Boolean required, String componentKey, Boolean multiSelect, List<SelectData> selectData, String subFormId, Object componentConfig, String groupCode) {
        // Assembles one EsbField from the arguments. Properties not passed in, such as formId,
        // type and fieldConfig, stay unset.
        EsbField esbField = new EsbField();
        esbField.setId(id);
        esbField.setShowName(showName);
        esbField.setRequired(required);
        esbField.setComponentKey(componentKey);
        esbField.setMultiSelect(multiSelect);
        esbField.setSelectData(selectData);
        esbField.setSubFormId(subFormId);
        esbField.setComponentConfig(componentConfig);
        esbField.setGroupCode(groupCode);
        return esbField;
    }
   
    /*表单设置信息参数表*/
    public static ParamSettingBean getParamSettingBean(EsbFieldDTO esbFieldDTO, Boolean isList, String paramSettingName, String contextKey) {
        // A null DTO gives a bean with null ids and nothing else. Otherwise a blank name or
        // context key falls back to the form-data label or ContextKeyEnum.FormData, and the rows
        // come from getParamTable.
        ParamSettingBean paramSettingBean = new ParamSettingBean();
        Long tableId = esbFieldDTO == null ? null : esbFieldDTO.getTableId();
        paramSettingBean.setId(tableId);
        paramSettingBean.setTableId(tableId);
        if (ObjectUtil.isNull(esbFieldDTO)) {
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
        // isList is unboxed inside getParamTable, so it must not be null.
        List<ParamBean> tableData = getParamTable(esbFieldDTO, isList);
        paramSettingBean.setTableData(tableData);
        return paramSettingBean;
    }
    /*获取表字段信息*/
    public static List<ParamBean> getParamTable(EsbFieldDTO esbFieldDTO, Boolean isList) {
        // 参数表唯一id主要用户多表数据区分 以及数字公式的标识和映射标识
        Long tableId = esbFieldDTO.getTableId();
        // Builds one flat list in tree form: a root row for the table, then the main fields, then
        // each subform row followed by its fields, linked by parentId. Unlike getComponent, it
        // sorts subforms, keeps the mapped type for multi-valued fields, adds "[]" to the root key
        // when isList is set, and copies componentKey and field config onto each row.
        String tableName = esbFieldDTO.getTableName();
        List<ParamBean> tableData = new ArrayList<>();
        // A null field list is treated as empty, which yields only the root row.
        List<EsbField> fieldInfo = esbFieldDTO.getFieidList() == null ? new ArrayList<>() : esbFieldDTO.getFieidList();
        Map<String, String> detailName = esbFieldDTO.getDetailName();
        // 主表
        ParamBean parentParam = new ParamBean();
        parentParam.setId(tableId);
        parentParam.setParamId(tableId);
        parentParam.setParamName(esbFieldDTO.getTableCode());
        parentParam.setParamKey(esbFieldDTO.getTableCode());
        parentParam.setParamType(ParamType.JSON);
        parentParam.setDataType(DataType.ATTRIBUTE);
        parentParam.setDescription(esbFieldDTO.getTableCode());
        parentParam.setShowName(tableName);
        parentParam.setHideParamNameInSelect(true);
        parentParam.setFormulaId(0L);
        parentParam.setMappingId(0L);
        // With isList the whole table is an array, so every child key starts with "order[]", e.g.
        // "order[].101".
        if (isList) {
            parentParam.setArrs(true);
            parentParam.setParamKey(esbFieldDTO.getTableCode() + "[]");

        }
        tableData.add(parentParam);
        // 根据子表分组
        for (EsbField f : fieldInfo) {
            if (ObjectUtils.isEmpty(f.getSubFormId())) {
                f.setSubFormId("-1");
            }
        }
        Map<String, List<EsbField>> map = fieldInfo.stream().collect(Collectors.groupingBy(EsbField::getSubFormId));
        List<String> orderIds = new ArrayList<>();
        orderIds.add("-1");
        if (!ObjectUtils.isEmpty(detailName)) {
            for (String t : detailName.keySet()) {
                orderIds.add(t);
            }
            // The sort is by text. "-1" stays first because '-' sorts before digits, and numeric
            // ids compare as text, so "100" comes before "99".
            orderIds.sort(null);
        }
        for (String t : orderIds) {
            // 主表内容处理
            if (t.equals("-1")) {
                if (ObjectUtils.isEmpty(map.get(t))) continue;
                for (EsbField f : map.get(t)) {
                    logger.info("f:{}", f);
                    // The description shows "dataKey(fieldId)", e.g. "amount(101)", or only the id
                    // when dataKey is null.
                    String fieldDesc = f.getDataKey() + "(" + f.getId() + ")"; //字段key+字段id
                    if (f.getDataKey() == null) {
                        fieldDesc = f.getId();
                    }

                    ParamBean param = new ParamBean();
                    param.setParentId(parentParam.getId());
                    param.setTableId(tableId);
                    // 主表使用随机ID
                    param.setId(IdGenerator.generate());
                    param.setParamName(f.getId());

                    Object configobj = f.getFieldConfig();

                    // 处理是否是浮点类型
                    String finalParamType = formatCompomentKey(f.getComponentKey());
                    if ("LIST".equals(finalParamType)) {
                        param.setParamType(ParamType.JSON);
                        param.setArrs(true);
                        param.setParamKey(parentParam.getParamKey() + "." + param.getParamName() + "[]");
                    } else {
                        if (!ObjectUtils.isEmpty(f.getMultiSelect())) {
                            // In this method, a multi-valued field keeps its mapped type but gets
                            // an array key. A multi-valued CheckBox "102" is STRING with key
                            // "order.102[]".
                            if (!f.getMultiSelect().equals(Boolean.FALSE)) {
                                param.setParamType(ParamType.converType(finalParamType));
                                param.setArrs(true);
                                param.setParamKey(parentParam.getParamKey() + "." + param.getParamName() + "[]");
                            } else {
                                param.setParamType(ParamType.converType(finalParamType));
                                param.setArrs(false);
                                param.setParamKey(parentParam.getParamKey() + "." + param.getParamName());
                            }
                        } else {
                            param.setParamType(ParamType.converType(finalParamType));
                            param.setArrs(false);
                            param.setParamKey(parentParam.getParamKey() + "." + param.getParamName());
                        }
                    }

                    // pointSize 0 turns DOUBLE into INT, as in getComponent.
                    if (param.getParamType() == ParamType.DOUBLE) {
                        if (isInt(configobj)) {
                            param.setParamType(ParamType.INT);
                        }
                    }


                    // This runs after the INT check, so ProgressBar and Monitor fields always end
                    // as DOUBLE, even with pointSize 0.
                    if("ProgressBar".equals(f.getComponentKey()) || "Monitor".equals(f.getComponentKey())){
                        // 进度条和监控字段按浮点处理
                        param.setParamType(ParamType.DOUBLE);
                    }

                    param.setDataType(DataType.ATTRIBUTE);
                    param.setDescription(fieldDesc);
                    param.setShowName(f.getShowName());
                    param.setHideParamNameInSelect(true);
                    param.setFormulaId(0L);
                    param.setMappingId(0L);

                    // Each row carries its componentKey. The config is attached as a JSONObject
                    // only when it passes JSONUtil.isJSONObject; other config values are not
                    // attached.
                    param.setComponentKey(f.getComponentKey());
                    if (f.getFieldConfig() != null && JSONUtil.isJSONObject(f.getFieldConfig())) {
                        param.setFieldConfig(JSONUtil.getJSONObject(f.getFieldConfig()));
                    }

                    tableData.add(param);
                }
            } else {
                // 明细表内容处理
                ParamBean detailParentparam = new ParamBean();
                detailParentparam.setParentId(parentParam.getId());
                detailParentparam.setTableId(tableId);
                // 明细表使用表ID
                if (isLong(t)) {
                    // Numeric subform ids are reused as the row id; other ids get a generated one.
                    detailParentparam.setId(Long.valueOf(t));
                } else {
                    detailParentparam.setId(IdGenerator.generate());
                }
                detailParentparam.setParamName(t);
                detailParentparam.setParamKey(parentParam.getParamKey() + "." + detailParentparam.getParamName() + "[]");
                detailParentparam.setParamType(ParamType.JSON);
                detailParentparam.setArrs(true);
                detailParentparam.setDataType(DataType.ATTRIBUTE);
                detailParentparam.setDescription(t);
                detailParentparam.setShowName(detailName.get(t));
                detailParentparam.setHideParamNameInSelect(true);
                detailParentparam.setFormulaId(0L);
                detailParentparam.setMappingId(0L);
                tableData.add(detailParentparam);
                // 明细表字段处理
                for (EsbField f : map.get(t)) {
                    // Detail rows follow the main-row rules, except that no ProgressBar or Monitor
                    // override is applied.
                    String fieldDesc = f.getDataKey() + "(" + f.getId() + ")"; //字段key+字段id
                    if (f.getDataKey() == null) {
                        fieldDesc = f.getId();
                    }

                    ParamBean param = new ParamBean();
                    param.setParentId(detailParentparam.getId());
                    param.setTableId(tableId);
                    param.setId(IdGenerator.generate());
                    param.setParamName(f.getId());

                    Object configobj = f.getFieldConfig();
                    // 处理是否是浮点类型
                    String finalParamType = formatCompomentKey(f.getComponentKey());
                    if ("LIST".equals(finalParamType)) {
                        param.setParamType(ParamType.JSON);
                        param.setArrs(true);
                        param.setParamKey(detailParentparam.getParamKey() + "." + param.getParamName() + "[]");
                    } else {
                        if (!ObjectUtils.isEmpty(f.getMultiSelect())) {
                            if (!f.getMultiSelect().equals(Boolean.FALSE)) {
                                param.setParamType(ParamType.converType(finalParamType));
                                param.setArrs(true);
                                param.setParamKey(detailParentparam.getParamKey() + "." + param.getParamName() + "[]");
                            } else {
                                param.setParamType(ParamType.converType(finalParamType));
                                param.setArrs(false);
                                param.setParamKey(detailParentparam.getParamKey() + "." + param.getParamName());
                            }
                        } else {
                            param.setParamType(ParamType.converType(finalParamType));
                            param.setArrs(false);
                            param.setParamKey(detailParentparam.getParamKey() + "." + param.getParamName());
                        }
                    }
                    if (param.getParamType() == ParamType.DOUBLE) {
                        if (isInt(configobj)) {
                            param.setParamType(ParamType.INT);
                        }
                    }

                    param.setDataType(DataType.ATTRIBUTE);
                    param.setDescription(fieldDesc);
                    param.setShowName(f.getShowName());
                    param.setHideParamNameInSelect(true);
                    param.setFormulaId(0L);
                    param.setMappingId(0L);

                    param.setComponentKey(f.getComponentKey());
                    if (f.getFieldConfig() != null && JSONUtil.isJSONObject(f.getFieldConfig())) {
                        param.setFieldConfig(JSONUtil.getJSONObject(f.getFieldConfig()));
                    }

                    tableData.add(param);
                }
            }
        }
        return tableData;
    }

    /*多值字段配置信息获取*/
    public static List<SelectData> getMultiSelectData(Map<Long, String> formFieldsConfig, FormField formField) {
        // Returns choice options for RadioBox, CheckBox, Select, ComboSelect, ImageRadioBox,
        // ImageCheckBox and SelectMultiple. Other keys, an empty config map or a missing config
        // give null. The config comes from the complex field when one is stored for it, else from
        // the field itself. The options tree is flattened, and the options whose "fieldId" matches
        // are returned.
        List<SelectData> result = new ArrayList<>();
        String configObject = null;
        // formField and its id must be non-null, because they are read before the config map is
        // checked.
        String fieldId = formField.getId().toString();
        String complexFieldId = null;
        if (ObjectUtils.isEmpty(formFieldsConfig)) {
            return null;
        }

        if ("RadioBox".equals(formField.getComponentKey()) || "CheckBox".equals(formField.getComponentKey()) || "Select".equals(formField.getComponentKey())
                || "ComboSelect".equals(formField.getComponentKey()) || "ImageRadioBox".equals(formField.getComponentKey())
                || "ImageCheckBox".equals(formField.getComponentKey()) || "SelectMultiple".equals(formField.getComponentKey())) {

            // 获取配置信息
            if (!ObjectUtils.isEmpty(formField.getComplexField()) && !ObjectUtil.isEmpty(formFieldsConfig.get(formField.getComplexField().getId()))) {
                // A complex field's config takes priority. complexFieldId is recorded in both
                // branches, so options can match either id.
                configObject = formFieldsConfig.get(formField.getComplexField().getId());
                complexFieldId = formField.getComplexField().getId().toString();
            } else {
                configObject = formFieldsConfig.get(formField.getId());

                if (!ObjectUtil.isEmpty(formField.getComplexField()) && !ObjectUtil.isEmpty(formField.getComplexField().getId())) {
                    complexFieldId = formField.getComplexField().getId().toString();
                }
            }
        }

        if (ObjectUtils.isEmpty(configObject)) {
            return null;
        }
        JSONObject jsonObject = JSONObject.parseObject(configObject);
        jsonObject.getString("componentKey");
        JSONArray options = jsonObject.getJSONArray("options");

        List<JSONObject> selectDataList = new ArrayList<>();
        // Nested options are flattened, so child options are matched the same way as top-level
        // ones.
        getChildren(options, selectDataList);
        Map<String, List<JSONObject>> selectDataMap = selectDataList.stream().collect(Collectors.groupingBy(item -> item.getString("fieldId")));

        List<JSONObject> optionsList;
        // The first match wins: options for the field's own id, then for the complex field id,
        // then options with an empty fieldId. For example, a Select 42 inside complex field 40
        // whose options carry fieldId "40" gets those options.
        if (!ObjectUtils.isEmpty(selectDataMap.get(fieldId))) {
            optionsList = selectDataMap.get(fieldId);
        } else if (!ObjectUtils.isEmpty(selectDataMap.get(complexFieldId))) {
            optionsList = selectDataMap.get(complexFieldId);
        } else {
            optionsList = selectDataMap.get("");
        }
        if (!ObjectUtils.isEmpty(optionsList)) {
            for (JSONObject f : optionsList) {
                SelectData option = new SelectData();
                // The id prefers valueKey and falls back to selectionId when valueKey is null or
                // empty. optionId always keeps selectionId.
                String id = Util.null2String(f.getString("valueKey"));
                option.setName(f.getString("name"));
                option.setObjId(f.getString("objId"));
                option.setParent(Util.null2String(f.getString("parent")));
                option.setValueKey(Util.null2String(f.getString("valueKey")));
                option.setOptionId(f.getString("selectionId"));
                if (id == null || "".equals(id)) {
                    id = f.getString("selectionId");
                }
                option.setId(id);
                result.add(option);
            }
        }
        return result;
    }

    /**
     * Appends each element and then, recursively, its "children", in pre-order: [A{children:[A1]},
     * B] gives A, A1, B. Null or empty input adds nothing, which ends the recursion at leaves.
     */
    public static void getChildren(JSONArray childrens, List<JSONObject> selectDataList) {
        if (ObjectUtils.isEmpty(childrens)) return;
        for (Object o : childrens) {
            JSONObject bean = (JSONObject) JSON.toJSON(o);
            selectDataList.add(bean);
            getChildren(bean.getJSONArray("children"), selectDataList);
        }
    }

    /**
     * Drops read-only fields, replaces container fields by their children (one level deep), then
     * runs transferEsbField and getFieldSetting to build the main and detail groups. A main group
     * entry is added only when both mainTableName and mainTableId are given. settingShowName is
     * always set.
     */
    public static EsbFieldSettingDTO getFieldSettingDTO(List<FormField> formFields, Map<Long, String> formFieldsConfig, List<FormFieldDto> fieldDtos, String module, Long mainTableId, String mainTableName) {
        EsbFieldSettingDTO esbFieldSettingDTO = new EsbFieldSettingDTO();

        List<FormField> finalFormFields = new ArrayList<>();
        for (FormField formField : formFields) {
            // The read-only check uses the container's key, so the children of a read-only
            // container are dropped along with it.
            if (isReadOnly(formField.getComponentKey())) continue;
            // Children are added without a read-only check of their own.
            if (!ObjectUtils.isEmpty(formField.getFields())) {
                finalFormFields.addAll(formField.getFields());
                continue;
            }
            finalFormFields.add(formField);
        }
        // When no fields remain, transferEsbField returns null; getFieldSetting then catches the
        // failure and returns an empty setting.
        EsbFieldDTO esbFieldDTO = FormSettingUtil.transferEsbField(finalFormFields, mainTableId, formFieldsConfig, fieldDtos, module, null);

        esbFieldSettingDTO = getFieldSetting(esbFieldDTO);
        if (!ObjectUtils.isEmpty(mainTableName) && !ObjectUtils.isEmpty(mainTableId)) {
            List<SettingGroupDTO> mainGroup = new ArrayList<>();
            SettingGroupDTO settingGroupDTO = new SettingGroupDTO();
            settingGroupDTO.setId(mainTableId.toString());
            settingGroupDTO.setTitle(mainTableName);
            settingGroupDTO.setVisible(true);
            mainGroup.add(settingGroupDTO);

            esbFieldSettingDTO.setMainGroup(mainGroup);
        }
        esbFieldSettingDTO.setSettingShowName(SystemEnv.getHtmlLabelName(210806L, "主表数据"));
        return esbFieldSettingDTO;
    }

    /**
     * Same steps as getFieldSettingDTO, but for EsbFormFieldEntity lists. Elements are read as
     * FormField through an unchecked cast, so each one must be a FormField instance or a
     * ClassCastException follows.
     */
    public static EsbFieldSettingDTO getFieldSettingDTO1(List<EsbFormFieldEntity> formFields, Map<Long, String> formFieldsConfig, List<FormFieldDto> fieldDtos, String module, Long mainTableId, String mainTableName) {
        EsbFieldSettingDTO esbFieldSettingDTO = new EsbFieldSettingDTO();

        List<FormField> finalFormFields = new ArrayList<>();
        for (FormField formField : (List<FormField>) (List) formFields) {
            if (isReadOnly(formField.getComponentKey())) continue;
            if (!ObjectUtils.isEmpty(formField.getFields())) {
                finalFormFields.addAll(formField.getFields());
                continue;
            }
            finalFormFields.add(formField);
        }
        EsbFieldDTO esbFieldDTO = FormSettingUtil.transferEsbField(finalFormFields, mainTableId, formFieldsConfig, fieldDtos, module, null);

        esbFieldSettingDTO = getFieldSetting(esbFieldDTO);
        if (!ObjectUtils.isEmpty(mainTableName) && !ObjectUtils.isEmpty(mainTableId)) {
            List<SettingGroupDTO> mainGroup = new ArrayList<>();
            SettingGroupDTO settingGroupDTO = new SettingGroupDTO();
            settingGroupDTO.setId(mainTableId.toString());
            settingGroupDTO.setTitle(mainTableName);
            settingGroupDTO.setVisible(true);
            mainGroup.add(settingGroupDTO);

            esbFieldSettingDTO.setMainGroup(mainGroup);
        }
        esbFieldSettingDTO.setSettingShowName(SystemEnv.getHtmlLabelName(210806L, "主表数据"));
        return esbFieldSettingDTO;
    }

    /*流程字段转换*/
    public static EsbFieldDTO transferEsbField(List<FormField> formFieldList, Long mainId, Map<Long, String> formFieldsConfig, List<FormFieldDto> fieldDtos, String module, JSONObject otherParam) {
        // Converts form fields into EsbField entries plus a map from subform id to subform title,
        // and returns null for an empty list. mainId becomes the table id, defaulting to -1.
        // module is written into configs that lack it.
        EsbFieldDTO esbFieldDTO = new EsbFieldDTO();
        Map<String, String> detailNames = new LinkedHashMap<>();
        if (CollUtil.isEmpty(formFieldList)) {
            return null;
        }

        if (ObjectUtil.isNull(mainId)) {
            mainId = -1L;
        }

        // Container fields contribute their children. A field without children is kept only when
        // it has a form id.
        List<FormField> finalList = new ArrayList<>();
        for (FormField f : formFieldList) {
            if (!ObjectUtils.isEmpty(f.getFields())) {
                for (FormField f1 : f.getFields()) {
                    finalList.add(f1);
                }
            } else {
                if (!ObjectUtils.isEmpty(f.getFormId()) || !ObjectUtils.isEmpty(f.getFields())) {
                    finalList.add(f);
                }
            }
        }
        List<EsbField> esbFieldList = new ArrayList<>();
        // Every kept field becomes one EsbField. Only fields with a subform contribute to detailNames.
        for (FormField formField : finalList) {
            EsbField esbField = new EsbField();
            esbField.setFormId(String.valueOf(formField.getFormId()));
            // Main-table fields are marked "-1", as getFieldSetting and getParamTable expect. Only
            // fields of a subform that has an id carry the subform id.
            esbField.setSubFormId(String.valueOf(formField.getSubForm() == null ? "-1" : formField.getSubForm().getId() == null ? "-1" : formField.getSubForm().getId()));
            esbField.setSubName(String.valueOf(formField.getSubForm() == null ? "" : formField.getSubForm().getTitle()));
            // custom is true exactly for fields that belong to a subform.
            esbField.setCustom(formField.getSubForm() != null);
            esbField.setId(String.valueOf(formField.getId()));
            esbField.setShowName(formField.getTitle());
            esbField.setRequired(formField.isRequired());
            esbField.setParentId(formField.getParentId());
            esbField.setMultiSelect(isMultiSelect(formField, fieldDtos));
            // selectData is set only when a config map exists, and it can still be null for
            // non-choice fields.
            if (CollUtil.isNotEmpty(formFieldsConfig)) {
                esbField.setSelectData(getMultiSelectData(formFieldsConfig, formField));
            }
            esbField.setComponentKey(formField.getComponentKey());
            // The first matching branch wins: the field's own config, with module added if
            // missing; for DateComponent, the start or end part of its complex field's config,
            // chosen by fieldId; for Select, the matching entry of the complex field's "selects";
            // or, for SignatureComponent, a config holding only module.
            if (!ObjectUtils.isEmpty(formFieldsConfig) && !ObjectUtils.isEmpty(formFieldsConfig.get(formField.getId()))) {
                String configString = formFieldsConfig.get(formField.getId());
                JSONObject configBean = JSONObject.parseObject(configString);
                if (!configBean.containsKey("module")) {
                    configBean.put("module", module);
                }
                esbField.setFieldConfig(configBean);
            } else if (!ObjectUtils.isEmpty(formFieldsConfig) && "DateComponent".equals(formField.getComponentKey()) && !ObjectUtils.isEmpty(formField.getComplexField()) && !ObjectUtils.isEmpty(formFieldsConfig.get(formField.getComplexField().getId()))) {
                String configString = formFieldsConfig.get(formField.getComplexField().getId());
                JSONObject configBean = JSONObject.parseObject(configString);
                JSONObject start = configBean.getJSONObject("start");
                JSONObject end = configBean.getJSONObject("end");
                // start is always read, and end is read only when start does not match. A field
                // matching neither gets no config.
                if (formField.getId().equals(start.getLong("fieldId"))) {
                    esbField.setFieldConfig(start);
                } else if (formField.getId().equals(end.getLong("fieldId"))) {
                    esbField.setFieldConfig(end);
                }
            } else if (!ObjectUtils.isEmpty(formFieldsConfig) && "Select".equals(formField.getComponentKey()) && !ObjectUtils.isEmpty(formField.getComplexField()) && !ObjectUtils.isEmpty(formFieldsConfig.get(formField.getComplexField().getId()))) {
                String configString = formFieldsConfig.get(formField.getComplexField().getId());
                JSONObject configBean = JSONObject.parseObject(configString);
                JSONArray selects = configBean.getJSONArray("selects");
                // Stops at the first entry whose fieldId equals the field id and stores that entry
                // unchanged.
                for (Object o : selects) {
                    JSONObject json = (JSONObject) JSONObject.toJSON(o);
                    if (formField.getId().equals(json.getLong("fieldId"))) {
                        esbField.setFieldConfig(o);
                        break;
                    }
                }
            } else if("SignatureComponent".equals(formField.getComponentKey())){
                JSONObject configBean = new JSONObject();
                configBean.put("module", module);
                esbField.setFieldConfig(configBean);
            }
            esbFieldList.add(esbField);

            // Main fields add nothing to detailNames.
            if (ObjectUtils.isEmpty(formField.getSubForm())) continue;
            SubForm subForm = formField.getSubForm();
            if (!ObjectUtil.isNull(subForm.getId())) {
                // Only the first title seen for each subform id is kept. The LinkedHashMap keeps
                // subforms in order of first appearance.
                if (!detailNames.containsKey(subForm.getId().toString())) {
                    detailNames.put(subForm.getId().toString(), subForm.getTitle());
                }
            }
        }
        esbFieldDTO.setTableId(mainId);
        esbFieldDTO.setDetailName(detailNames);
        esbFieldDTO.setFieidList(esbFieldList);
        return esbFieldDTO;
    }

    /*流程字段转换 esbFieldDTO*/
    public static EsbFieldDTO transferEsbFieldDTO(List<FormField> formFieldList, Long mainId, List<FormFieldDto> fieldDtos, String tableCode, String tableName, Map<String, Object> other) {
        // Works like transferEsbField but also sets table code and name. It returns the DTO, not
        // null, for an empty list, and takes each field's config straight from otherProperties,
        // without the component-specific selection. The table id is set before the -1 default
        // below, so a null mainId leaves tableId null while groupCode becomes "-1".
        EsbFieldDTO esbFieldDTO = new EsbFieldDTO();
        esbFieldDTO.setTableId(mainId);
        esbFieldDTO.setTableCode(tableCode);
        esbFieldDTO.setTableName(tableName);
        Map<String, String> detailNames = new LinkedHashMap<>();
        if (CollUtil.isEmpty(formFieldList)) {
            return esbFieldDTO;
        }

        if (ObjectUtil.isNull(mainId)) {
            mainId = -1L;
        }

        List<FormField> finalList = new ArrayList<>();
        for (FormField f : formFieldList) {
            if (!ObjectUtils.isEmpty(f.getFields())) {
                for (FormField f1 : f.getFields()) {
                    finalList.add(f1);
                }
            } else {
                if (!ObjectUtils.isEmpty(f.getFormId()) || !ObjectUtils.isEmpty(f.getFields())) {
                    finalList.add(f);
                }
            }
        }
        List<EsbField> esbFieldList = new ArrayList<>();
        for (FormField formField : finalList) {
            EsbField esbField = new EsbField();

            // dataKey is copied so that getParamTable can show descriptions in the form
            // "dataKey(id)".
            esbField.setDataKey(formField.getDataKey());
            esbField.setComponentKey(formField.getComponentKey());

            esbField.setFormId(String.valueOf(formField.getId()));
            // Main-table fields are marked "-1", as in transferEsbField.
            esbField.setSubFormId(String.valueOf(formField.getSubForm() == null ? "-1" : (Object) formField.getSubForm().getId()));
            esbField.setSubName(String.valueOf(formField.getSubForm() == null ? "" : formField.getSubForm().getTitle()));
            if (!ObjectUtils.isEmpty(mainId)) {
                esbField.setGroupCode(mainId.toString());
            }
            esbField.setCustom(formField.getSubForm() != null);
            esbField.setId(String.valueOf(formField.getId()));
            esbField.setShowName(formField.getTitle());
            esbField.setRequired(formField.isRequired());
            esbField.setMultiSelect(isMultiSelect(formField, fieldDtos));
            // otherProperties is passed on as is. getParamTable later attaches it only if
            // JSONUtil.isJSONObject accepts it.
            esbField.setFieldConfig(formField.getOtherProperties());
            esbFieldList.add(esbField);

            if (ObjectUtils.isEmpty(formField.getSubForm())) continue;
            SubForm subForm = formField.getSubForm();
            if (!ObjectUtil.isNull(subForm.getId())) {
                if (!detailNames.containsKey(subForm.getId().toString())) {
                    detailNames.put(subForm.getId().toString(), subForm.getTitle());
                }
            }
        }

        esbFieldDTO.setDetailName(detailNames);
        esbFieldDTO.setFieidList(esbFieldList);
        return esbFieldDTO;
    }

    /**
     * True when text parses as a decimal long, e.g. "77" or "-1". null, "abc" and values beyond
     * the long range give false.
     */
    private static Boolean isLong(String text) {
        try {
            Long.parseLong(text);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Splits the fields into the main list and one EsbDetailFieldDTO per subform id listed in
     * getDetailName, main first and then subform ids sorted as text. Subforms absent from the name
     * map are left out. Any exception, including one from a null argument, is logged and the
     * partly filled result is returned.
     */
    public static EsbFieldSettingDTO getFieldSetting(EsbFieldDTO esbFieldDTO) {
        // 节点数据list
        List<EsbField> fieldInfo = new ArrayList<>();
        EsbFieldSettingDTO result = new EsbFieldSettingDTO();
        List<EsbDetailFieldDTO> detail = new ArrayList<>();
        try {
            esbFieldDTO.getTableId();
            fieldInfo = esbFieldDTO.getFieidList();

            // 根据子表分组
            for (EsbField f : fieldInfo) {
                // Writes "-1" into the subFormId of the caller's main-table objects.
                if (ObjectUtils.isEmpty(f.getSubFormId())) {
                    f.setSubFormId("-1");
                }
            }
            // The LinkedHashMap keeps the input order of fields within each group.
            Map<String, List<EsbField>> map = fieldInfo.stream().collect(Collectors.groupingBy(EsbField::getSubFormId, LinkedHashMap::new
                    , Collectors.toList()));
            logger.info("map：{}", JSONObject.toJSONString(map));
            Map<String, String> tableNameMap = esbFieldDTO.getDetailName();

            List<String> orderIds = new ArrayList<>();
            orderIds.add("-1");
            if (!ObjectUtils.isEmpty(tableNameMap)) {
                for (String t : tableNameMap.keySet()) {
                    orderIds.add(t);
                }
                // Sorting as text keeps "-1" first, because '-' sorts before digits.
                orderIds.sort(null);
            }

            for (String t : orderIds) {
                // 主表内容处理
                EsbDetailFieldDTO detailFieldDTO = new EsbDetailFieldDTO();
                if (t.equals("-1")) {
                    List<EsbField> mainList = new ArrayList<>();
                    if (!ObjectUtils.isEmpty(map.get(t))) {
                        for (EsbField d : map.get(t)) {
                            // Main fields without a group code get "-1" written into the caller's
                            // objects.
                            if (ObjectUtils.isEmpty(d.getGroupCode())) {
                                d.setGroupCode("-1");
                            }
                            mainList.add(d);
                        }
                    }
                    result.setMain(mainList);
                } else {
                    List<EsbField> detailList = new ArrayList<>();
                    for (EsbField d : map.get(t)) {
                        detailList.add(d);
                    }
                    // The detail table id is the subform id text, and its name comes from the name
                    // map.
                    String tableName = tableNameMap.get(t);
                    detailFieldDTO.setDetailTableId(t);
                    detailFieldDTO.setTableName(tableName);
                    detailFieldDTO.setFields(detailList);
                    detail.add(detailFieldDTO);
                }
            }
            // detail is set only after the loop finishes. An exception midway leaves detail unset,
            // although main may already be set.
            result.setDetail(detail);
        } catch (Exception e) {
            logger.error("Exception:{}", e);
        }

        return result;
    }

}
