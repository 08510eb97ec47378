/*
 * Turns form field definitions and submitted form data into the parameter tree and the JSON
 * payload used on the ESB side. getParams walks the field definitions and builds a flat list of
 * ParamBean entries linked by parentId: a root "form" bean, one bean per main field, an array bean
 * per sub-form with rowId/dataIndex children, and companion beans whose names carry suffixes such
 * as _name, _longitude, _currency or .id. getComponentData walks the FormData details and writes
 * values under the same field-id keys and suffixes, so the two methods must stay in step when a
 * suffix or component rule changes. Both methods read the static lookup tables filled once at
 * class load. Both call isMultiSelect to choose between a single value and an array.
 */
package com.zalmevel.esb.api.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.form.data.FormData;
import com.zalmevel.common.form.data.detail.FormDataDetail;
import com.zalmevel.common.form.data.option.FormDataOption;
import com.zalmevel.common.form.dto.field.FormFieldDto;
import com.zalmevel.common.form.metadata.field.FormField;
import com.zalmevel.common.form.metadata.subform.SubForm;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamBean;
import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.esb.base.enums.DataType;
import com.zalmevel.esb.base.enums.ParamType;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

/**
 * Registered as a Spring component, but the working methods are static and keep no per-instance
 * state. Everything they share lives in the static tables below.
 */
@Component
public class EsbFormUtil {
    /**
     * Filled from radioTypeList in the static block, with every value set to true. isMultiSelect
     * returns false for a component key only when that key is present here with value true.
     * Because the map is public and mutable, putting false for a key sends that key on to the
     * field-DTO check instead.
     */
    public static Map<String,Boolean> radioTypeMap=new HashMap<>();
    /**
     * Maps a component key to one of the type names "STRING", "DOUBLE", "LIST", "DATETIME" or
     * "TIME". formatCompomentKey reads these names and ParamType.converType turns them into a
     * ParamType.
     */
    public static Map<String,String> compomentKeyMap=new HashMap<>();
    private static final Logger logger = LoggerFactory.getLogger(EsbFormUtil.class);
    /**
     * Component keys that get an extra "_name" companion param in getParams, tested through
     * isSelect. Entries come from one comma-joined string and are matched with equals, so spelling
     * and case must match the component key exactly.
     */
    public static final List<String> selectTypeList = Arrays.asList("Select,CheckBox,RadioBox,ImageCheckBox,ImageRadioBox,ComboSelect,MatrixComponent,Department,Employee,Mainline,Task,Document,Workflow,CustomerComponent,ContactComponent,ChanceComponent,ProductionComponent,ContractComponent,ActivityComponent,AgendaComponent,FormComponent,ClueComponent,OrderComponent,WorkreportComponent,CompetitorComponent,KpiFlowComponent,Ebuilder,QuoteComponent,AttendComponent,ODocReceiveComponent,HrmGrade,HrmPosition,CashBook,RelateBrowser,Cascader,Province,City,District,Country,DataSource,SelectMultiple,FileComponent,ImageComponent,RelateTag,Subcompany".split(","));;
    /**
     * Keys forced to a single value by isMultiSelect. Select, RadioBox and ImageRadioBox also
     * appear in selectTypeList, so they get a scalar value plus a scalar "_name" companion rather
     * than arrays.
     */
    public static final List<String> radioTypeList = Arrays.asList("Text,TextArea,NumberComponent,Money,Email,Phone,Mobile,IDCard,Monitor,SerialNumber,Raty,ProgressBar,PositionComponent,DateComponent,RadioBox,Select,ImageRadioBox,SignatureComponent,DateInterval,TimeComponent,Switch".split(","));
    public static final List<String> readOnlyTypeList = Arrays.asList("DivideLine,Paragraph,Button,Carousel,SerialNumber,EinvoiceComponent".split(","));

    static {
        // Keys that produce string parameters. A key missing from every array in this block, such
        // as Select, still ends up as STRING through the fallback in formatCompomentKey.
        String[] textList="Text,Email,Phone,IDCard,TextArea,Employee,Department,Document,Mainline,Task,Workflow,AgendaComponent,FormComponent,Ebuilder,CustomerComponent,ClueComponent,OrderComponent,ContactComponent,ChanceComponent,ProductionComponent,ContractComponent,CompetitorComponent,KpiFlowComponentQuoteComponent,AttendComponent,DataSource,ActivityComponent,WorkreportComponent,RadioBox,CheckBox".split(",");
        for (String s : textList) {
            compomentKeyMap.put(s, "STRING");
        }
        // Numeric keys. Money lands here, but its companion _amount and _currency params are
        // switched to STRING in buildMoneyParam.
        String[] numberList="NumberComponent,Money,Raty,ProgressBar,Monitor".split(",");
        for (String s : numberList) {
            compomentKeyMap.put(s, "DOUBLE");
        }
        String[] optionList="TreeSelect".split(",");
        for (String s : optionList) {
            compomentKeyMap.put(s, "LIST");
        }
        // Both date kinds share one type name. The time-only component gets its own "TIME" entry
        // just below.
        String[] dateList="DateComponent,DateInterval".split(",");
        for (String s : dateList) {
            compomentKeyMap.put(s, "DATETIME");
        }
        String[] timeList="TimeComponent".split(",");
        for (String s : timeList) {
            compomentKeyMap.put(s, "TIME");
        }
        // Every radio key maps to true, so membership in radioTypeList alone decides the
        // single-value rule.
        for (String s : radioTypeList) {
            radioTypeMap.put(s, true);
        }

    }
    /**
     * Falls back to "STRING" both for a null or empty key and for a key with no entry. For
     * example, "Money" gives "DOUBLE", while "Select" and "PositionComponent" give "STRING".
     */
    private static String formatCompomentKey(String compomentKey){
        if(ObjectUtils.isEmpty(compomentKey)){
            return "STRING";
        }
        String result = compomentKeyMap.get(compomentKey);
        if(ObjectUtils.isEmpty(result)){
            return "STRING";
        }
        return compomentKeyMap.get(compomentKey);
    }

    /**
     * A null fieldId skips the id test, and a null or empty key returns false. For example,
     * "Employee" with field id 5 gives false, and with field id 1001 gives true.
     */
    public static Boolean isSelect(String componentKey, Long fieldId) {
        //字段id小于100的不作为选择项
        if(!ObjectUtils.isEmpty(fieldId)&&fieldId<100)return false;
        if(ObjectUtils.isEmpty(componentKey))return false;
        // Exact, case-sensitive scan over selectTypeList.
        Optional<String> optional = EsbFormUtil.selectTypeList.stream().filter(item -> componentKey.equals(item)).findAny();
        return optional != null && optional.isPresent();
    }

    /**
     * Builds a sibling "<name>_name" param for a selection field. It first copies every property
     * of param (parentId, arrs, paramType, componentKey included), then overrides the id, names,
     * key and description. isArray is unboxed, so it must be non-null. The copied description must
     * also be non-null because of the contains call; getParams always passes a set description.
     */
    public static ParamBean buildSelectNameParam(ParamBean param, String parentKey, Boolean isArray) {
        ParamBean paramSelectName = new ParamBean();
        BeanUtils.copyProperties(param, paramSelectName);
        paramSelectName.setId(IdGenerator.generate());
        // The display name adds a localized label in parentheses after the field title.
        paramSelectName.setShowName(param.getShowName() + "(" + SystemEnv.getHtmlLabelName(40470L, "名称") + ")");
        paramSelectName.setParamName(param.getParamName() + "_name");
        paramSelectName.setParamKey(param.getParamKey() + "_name");
        String desc = param.getParamName() + "_name";
        // For an array field the original key would give "form.1001[]_name", so the key is rebuilt
        // from parentKey instead. For example, parentKey "form" and paramName "1001_name" give
        // "form.1001_name[]". For a non-array field the key is the plain append, "form.1001_name".
        if(isArray){
            paramSelectName.setParamKey(parentKey + "." + paramSelectName.getParamName() + "[]");
        }
        // The cut is at the last ")". For example "a(b)(123)" becomes "a(b)(123_name)".
        if(paramSelectName.getDescription().contains(")")){
            desc = getContentBeforeChar(paramSelectName.getDescription()) +"_name)";
        }
        paramSelectName.setDescription(desc);
        return paramSelectName;
    }

    /**
     * Returns everything before the last ")", or the whole input when there is none. For example,
     * "code(1001)" gives "code(1001"; the caller then appends "_name)".
     */
    private static String getContentBeforeChar(String input) {
        int index = input.lastIndexOf(")");

        if (index != -1) {
            return input.substring(0, index);
        } else {
            return input;
        }
    }


    /**
     * Adds "_longitude" and "_latitude" siblings, each copied from param with the suffix appended
     * to the key, name and description. getComponentData fills these keys from the detail's
     * longitude and latitude. PositionComponent is in radioTypeList, so in getParams its key is
     * always scalar, for example "form.1001_longitude".
     */
    private static List<ParamBean> buildPositionComponentParam(ParamBean param) {
        List<ParamBean> beans = new ArrayList<>();

        ParamBean paramLongitude = new ParamBean();
        BeanUtils.copyProperties(param, paramLongitude);
        paramLongitude.setId(IdGenerator.generate());
        paramLongitude.setShowName(param.getShowName() + "(" + SystemEnv.getHtmlLabelName(272597L, "经度") + ")");
        paramLongitude.setParamName(param.getParamName() + "_longitude");
        paramLongitude.setParamKey(param.getParamKey() + "_longitude");
        paramLongitude.setDescription(param.getParamName() + "_longitude");
        beans.add(paramLongitude);

        ParamBean paramLatitude = new ParamBean();
        BeanUtils.copyProperties(param, paramLatitude);
        paramLatitude.setId(IdGenerator.generate());
        paramLatitude.setShowName(param.getShowName() + "(" + SystemEnv.getHtmlLabelName(272598L, "纬度") + ")");
        paramLatitude.setParamName(param.getParamName() + "_latitude");
        paramLatitude.setParamKey(param.getParamKey() + "_latitude");
        paramLatitude.setDescription(param.getParamName() + "_latitude");
        beans.add(paramLatitude);

        return beans;
    }

    /**
     * Adds "_amount" and "_currency" siblings, both forced to STRING. The amount value written by
     * getComponentData is content, "#", currency: content "12.5" with type "USD" becomes
     * "12.5#USD", which is not numeric. Money is in radioTypeList, so these keys are scalar.
     */
    public static List<ParamBean> buildMoneyParam(ParamBean param) {
        List<ParamBean> beans = new ArrayList<>();
        ParamBean paramAmount = new ParamBean();
        BeanUtils.copyProperties(param, paramAmount);
        paramAmount.setId(IdGenerator.generate());
        paramAmount.setShowName(param.getShowName() + "(" + SystemEnv.getHtmlLabelName(280156L, "含币种") + ")");
        paramAmount.setParamName(param.getParamName() + "_amount");
        paramAmount.setParamKey(param.getParamKey() + "_amount");
        paramAmount.setDescription(param.getParamName() + "_amount");
        paramAmount.setParamType(ParamType.STRING);
        beans.add(paramAmount);

        ParamBean paramCurrency = new ParamBean();
        BeanUtils.copyProperties(param, paramCurrency);
        paramCurrency.setId(IdGenerator.generate());
        paramCurrency.setShowName(param.getShowName() + "(" + SystemEnv.getHtmlLabelName(41782L, "币种") + ")");
        paramCurrency.setParamName(param.getParamName() + "_currency");
        paramCurrency.setParamKey(param.getParamKey() + "_currency");
        paramCurrency.setDescription(param.getParamName() + "_currency");
        paramCurrency.setParamType(ParamType.STRING);
        beans.add(paramCurrency);
        return beans;
    }

    /**
     * Builds a bean from explicit values plus fixed defaults: ATTRIBUTE data type, deleteType 0
     * and hideParamNameInSelect true. A non-null config is serialized with fastjson and parsed
     * back, so fieldConfig holds a JSON structure rather than the passed object. If that
     * conversion throws, the error is logged and the bean is returned without fieldConfig.
     * getParams always passes null here.
     */
    public static ParamBean paramBeanBuild(Long id, boolean arrs, String description, String paramKey, String paramName, String showName, Long parentId, ParamType paramType,String componentKey, Object config) {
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
        paramBean.setComponentKey(componentKey);
        try {
            if(config!=null){
                paramBean.setFieldConfig(JSONObject.parse(JSONObject.toJSONString(config)));
            }
        }catch (Exception e){
            logger.error("Exception:{}",e);
        }
        return paramBean;
    }

    /**
     * 判断是否多选
     *
     * @param formField  字段信息
     * @param fieldDtos 字段一行多列
     * @return
     */
    public static Boolean isMultiSelect(FormField formField, List<FormFieldDto> fieldDtos) {
        // A radio-list key always counts as single-valued. Otherwise, an empty formField or an
        // empty fieldDtos list counts as multi-valued. In the remaining case the field is
        // single-valued only if some DTO has its id, or its complex field's id when one is set.
        // Examples: "Text" gives false; "Employee" id 1001 with a DTO for 1001 gives false; the
        // same field with no matching DTO, or with empty fieldDtos, gives true.
        if (radioTypeMap.containsKey(formField.getComponentKey()) && radioTypeMap.get(formField.getComponentKey())) {
            return false;
        }
        if (!ObjectUtils.isEmpty(formField) && !ObjectUtils.isEmpty(fieldDtos)) {
            Long formFieldId = formField.getId();
            if(!ObjectUtils.isEmpty(formField.getComplexField())){
                formFieldId = formField.getComplexField().getId();
            }
            Long finalFormFieldId = formFieldId;
            Optional<FormFieldDto> optional = fieldDtos.stream().filter(item -> item.getFieldId().equals(finalFormFieldId)).findAny();
            return optional == null || !optional.isPresent();
        }
        return true;
    }

    /**
     * for esb 类型组装数据
     *
     * @param formId      formId
     * @param tableName   formName
     * @param user        用户
     * @param other       扩展参数
     * @return
     */
    public List<ParamBean> getEsbParamBean(Long formId, String tableName, SimpleEmployee user, Map<String, Object> other) {
        return null;
    }

    /**
     * Adds the two per-row meta params under a sub-form bean: "dataIndex" (INT) and "rowId"
     * (STRING). Their keys are nested under the sub-form key, for example "form.2001[].dataIndex",
     * and their parentId is the sub-form bean's id. Unlike the other builders, nothing is copied
     * from param, so dataType, deleteType and the other unset properties keep their ParamBean
     * defaults. These names match the "rowId" and "dataIndex" keys getComponentData puts into each
     * detail row.
     */
    private static List<ParamBean> buildRowIdParam(ParamBean param) {
        List<ParamBean> result = new ArrayList<>();

        ParamBean paramIdBean = new ParamBean();
        ParamBean paramIndexBean = new ParamBean();
        paramIdBean.setId(IdGenerator.generate());
        paramIdBean.setArrs(false);
        paramIdBean.setShowName(SystemEnv.getHtmlLabelName(281558L, "明细id"));
        paramIdBean.setParamName("rowId");
        paramIdBean.setParamKey(param.getParamKey() + "." + "rowId");
        paramIdBean.setDescription("rowId");
        paramIdBean.setParentId(param.getId());
        paramIdBean.setParamType(ParamType.STRING);

        paramIndexBean.setId(IdGenerator.generate());
        paramIndexBean.setArrs(false);
        paramIndexBean.setShowName(SystemEnv.getHtmlLabelName(281559L, "明细行号"));
        paramIndexBean.setParamName("dataIndex");
        paramIndexBean.setParamKey(param.getParamKey() + "." + "dataIndex");
        paramIndexBean.setDescription("dataIndex");
        paramIndexBean.setParentId(param.getId());
        paramIndexBean.setParamType(ParamType.INT);


        // dataIndex is listed before rowId in the output.
        result.add(paramIndexBean);
        result.add(paramIdBean);

        return result;
    }

    /**
     * Builds the full param list for one form. other must be non-null because containsKey is
     * called on it. Fields are split into main fields and per-sub-form groups, then emitted in
     * this order: root bean, each main field with its companions, then each sub-form bean with its
     * row meta and its fields. Every bean below the root points at its container through parentId.
     */
    public static List<ParamBean> getParams(List<FormField> formFields, Long formId, List<FormFieldDto> fieldDtos, String tableName, Map<String, Object> other) {
        if (logger.isInfoEnabled()) {
            logger.info("ParamBean传入的数据结果:formId:{},fieldDtos:{},formFields:{}", formId,JSONObject.toJSONString(fieldDtos),JSONObject.toJSONString(formFields));
        }
        // Sub-form groups are keyed by the sub-form id as text. The first field seen for a
        // sub-form supplies the title used as that sub-form's display name.
        List<FormField> mainFields = new ArrayList<>();
        Map<String,List<FormField>> subFormFields = new HashMap<>();
        Map<String,String> detailNames = new HashMap<>();
        if(CollectionUtils.isNotEmpty(formFields)){
            for (FormField formField : formFields) {
                if(!ObjectUtils.isEmpty(formField.getSubForm())){
                    if(subFormFields.containsKey(String.valueOf(formField.getSubForm().getId()))){
                        List<FormField> formList = subFormFields.get(String.valueOf(formField.getSubForm().getId()));
                        formList.add(formField);
                    }else{
                        String subFormId = String.valueOf(formField.getSubForm().getId());
                        List<FormField> formList = new ArrayList<>();
                        formList.add(formField);
                        subFormFields.put(subFormId,formList);
                        detailNames.put(subFormId,formField.getSubForm().getTitle());
                    }
                }else{
                    mainFields.add(formField);
                }
            }
        }
        // parentParamName is the root's name and description; parentParamKey is the prefix every
        // child key starts with.
        List<ParamBean> tableData = new ArrayList<>();
        String parentParamName = "form";
        String parentParamKey = "form";
        Boolean arrs = false;
        // Only the presence of "needFormId" matters, not its value. It renames the root to the
        // form id as text, for example "42", while the key prefix stays "form".
        if (other.containsKey("needFormId")) {
            parentParamName = String.valueOf(formId);
        }
        // Only a Boolean true makes the root an array with key prefix "form[]". A string "true" or
        // a Boolean false leaves it as "form".
        if (other.containsKey("formType") ){
            Object formType = other.get("formType");
            if(formType!=null&&Boolean.class.isInstance(formType)){
                Boolean temp = (Boolean) formType;
                if(temp){
                    arrs = true;
                    parentParamKey = "form[]";
                }
            }
        }

      // The root reuses formId as its bean id, has no parent, is typed JSON, and shows the table
      // name.
      ParamBean parentParam = EsbFormUtil.paramBeanBuild(formId, arrs, parentParamName, parentParamKey, parentParamName, tableName, null, ParamType.JSON, null,null);
        tableData.add(parentParam);
        if(CollectionUtils.isNotEmpty(mainFields)){
            for (FormField formField : mainFields) {
                Long formFieldId = formField.getId();
                String formFieldName = formField.getTitle();
                // The field id as text is the param name, so child keys look like "form.1001", or
                // "form.1001[]" when isMultiSelect says the field holds several values.
                String paramName = formFieldId.toString();
                boolean isArrs = EsbFormUtil.isMultiSelect(formField, fieldDtos);
                ParamType paramType = ParamType.converType(formatCompomentKey(formField.getComponentKey()));
                String paramKey;
                if (isArrs) {
                    paramKey = parentParam.getParamKey() + "." + paramName + "[]";
                } else {
                    paramKey = parentParam.getParamKey() + "." + paramName;
                }
                // The description is "dataKey(id)" when a data key exists, for example
                // "code(1001)", otherwise just "1001". buildSelectNameParam relies on that closing
                // ")" to insert "_name".
                String fieldDesc = formField.getId().toString();
                if(formField.getDataKey()!=null){
                    fieldDesc =   formField.getDataKey() +"("+paramName+")";
                }
                ParamBean param = EsbFormUtil.paramBeanBuild(formFieldId, isArrs, fieldDesc, paramKey, paramName, formFieldName, parentParam.getId(), paramType, formField.getComponentKey(),null);
                tableData.add(param);
                // At most one companion group is added per field, and the selection check wins
                // first. None of PositionComponent, EmployeeScope, EmployeeOrganization or Money
                // is in selectTypeList, so each of them reaches its own branch.
                if (EsbFormUtil.isSelect(formField.getComponentKey(), formField.getId())) {
                    tableData.add(buildSelectNameParam(param, parentParam.getParamKey(), isArrs));
                } else if ("PositionComponent".equals(formField.getComponentKey())) {
                    tableData.addAll(buildPositionComponentParam(param));
                } else if("EmployeeScope".equals(formField.getComponentKey()) || "EmployeeOrganization".equals(formField.getComponentKey())){
                    // param is already in tableData, so switching it to JSON changes that entry
                    // too. Its three children get keys such as "form.1001.id", or "form.1001[].id"
                    // for an array field.
                    param.setParamType(ParamType.JSON);
                    tableData.addAll(buildEmployeeScopeParam(param));
                }else if("Money".equals(formField.getComponentKey())){
                    tableData.addAll(buildMoneyParam(param));
                }

            }
        }
        // Sub-form groups come from a HashMap, so their order in the output is not fixed.
        if(!subFormFields.isEmpty()){
            for (String subFormId:subFormFields.keySet()) {
                if(CollectionUtils.isNotEmpty(subFormFields.get(subFormId))){
                    // The sub-form bean is always an array, for example "form.2001[]", or
                    // "form[].2001[]" when the root is an array. Its id is the sub-form id parsed
                    // back from the key text.
                    String subFormParamKey =  parentParam.getParamKey()+'.'+subFormId+"[]";
                    ParamBean subFormParam = EsbFormUtil.paramBeanBuild(Long.valueOf(subFormId), true, subFormId, subFormParamKey, subFormId, detailNames.get(subFormId), parentParam.getId(), ParamType.JSON, null,null);
                    tableData.add(subFormParam);
                    // Row meta params come right after the sub-form bean, before its fields.
                    tableData.addAll(buildRowIdParam(subFormParam));
                    for (FormField formField:subFormFields.get(subFormId)) {
                        Long formFieldId = formField.getId();
                        String formFieldName = formField.getTitle();
                        ParamType paramType = ParamType.converType(formatCompomentKey(formField.getComponentKey()));
                        String paramName = formFieldId.toString();
                        String fieldDesc = formField.getId().toString();
                        if(formField.getDataKey()!=null){
                            fieldDesc =   formField.getDataKey() +"("+paramName+")";
                        }
                        boolean isArrs = EsbFormUtil.isMultiSelect(formField, fieldDtos);
                        String paramKey;
                        if (isArrs) {
                            // Field keys nest under the sub-form key, for example
                            // "form.2001[].1001" or "form.2001[].1001[]".
                            paramKey = subFormParam.getParamKey()+"."+ paramName + "[]";
                        } else {
                            paramKey = subFormParam.getParamKey()+"."+  paramName;
                        }
                        ParamBean param = EsbFormUtil.paramBeanBuild(formFieldId, isArrs, fieldDesc, paramKey, paramName, formFieldName, subFormParam.getId(), paramType, formField.getComponentKey(),null);
                        tableData.add(param);
                        if (EsbFormUtil.isSelect(formField.getComponentKey(), formField.getId())) {
                            // Passing the sub-form key as parentKey gives an array name key such
                            // as "form.2001[].1001_name[]".
                            tableData.add(buildSelectNameParam(param, subFormParam.getParamKey(), isArrs));
                        } else if ("PositionComponent".equals(formField.getComponentKey())) {
                            tableData.addAll(buildPositionComponentParam(param));
                        } else if("EmployeeScope".equals(formField.getComponentKey()) || "EmployeeOrganization".equals(formField.getComponentKey())){
                            param.setParamType(ParamType.JSON);
                            tableData.addAll(buildEmployeeScopeParam(param));
                        }else if("Money".equals(formField.getComponentKey())){
                            tableData.addAll(buildMoneyParam(param));
                        }

                    }
                }
            }
        }





     return tableData;
    }

    /**
     * Adds STRING children "id", "type" and "name" under an employee-scope field, with keys like
     * "form.1001.id". Each child copies param first and then overrides its identity, key, parent
     * and type. These names match the keys getEmployeeScopeParamData writes.
     */
    private static List<ParamBean> buildEmployeeScopeParam(ParamBean param) {
        List<ParamBean> beans = new ArrayList<>();

        ParamBean paramIdBean = new ParamBean();
        BeanUtils.copyProperties(param, paramIdBean);
        paramIdBean.setId(IdGenerator.generate());
        paramIdBean.setArrs(false);
        paramIdBean.setShowName("id");
        paramIdBean.setParamName("id");
        paramIdBean.setParamKey(param.getParamKey() + "." + "id");
        paramIdBean.setDescription("id");
        paramIdBean.setParentId(param.getId());
        paramIdBean.setParamType(ParamType.STRING);
        beans.add(paramIdBean);

        ParamBean paramTypeBean = new ParamBean();
        BeanUtils.copyProperties(param, paramTypeBean);
        paramTypeBean.setId(IdGenerator.generate());
        paramTypeBean.setArrs(false);
        paramTypeBean.setShowName("type");
        paramTypeBean.setParamName("type");
        paramTypeBean.setParamKey(param.getParamKey() + "." + "type");
        paramTypeBean.setDescription("type");
        paramTypeBean.setParentId(param.getId());
        paramTypeBean.setParamType(ParamType.STRING);
        beans.add(paramTypeBean);

        ParamBean paramNameBean = new ParamBean();
        BeanUtils.copyProperties(param, paramNameBean);
        paramNameBean.setId(IdGenerator.generate());
        paramNameBean.setArrs(false);
        paramNameBean.setShowName("name");
        paramNameBean.setParamName("name");
        paramNameBean.setParamKey(param.getParamKey() + "." + "name");
        paramNameBean.setDescription("name");
        paramNameBean.setParentId(param.getId());
        paramNameBean.setParamType(ParamType.STRING);
        beans.add(paramNameBean);

        return beans;
    }

    /**
     * for esb 组装数据
     *
     * @param formId formId
     * @param formData 表单数据
     * @param user 用户
     * @return
     */
    public JSONObject getData(Long formId, FormData formData, SimpleEmployee user) {
        return null;
    }
    /**
     * 获取员工共享数据
     *
     * @param isArray weather is array
     * @param options 选择项
     * @return
     */
    public static Object getEmployeeShareParamData(Boolean isArray, List<FormDataOption> options) {
        // Returns null for null or empty options. With isArray true, each option is serialized
        // with fastjson and parsed into its own JSONObject, so every serialized property of the
        // option is kept. Otherwise only the first option is converted. isArray is unboxed and
        // must be non-null once options are present.
        if(CollectionUtils.isNotEmpty(options)){
            if(isArray){
                List<JSONObject>result= new ArrayList<>();
                for (FormDataOption f:options) {
                    JSONObject bean = JSONObject.parseObject(JSONObject.toJSONString(f));
                    result.add(bean);
                }
                return result;
            }else{
                if(options.size()>0){
                    return JSONObject.parseObject(JSONObject.toJSONString(options.get(0)));
                }
            }
        }
        return null;
    }

    /**
     * 组装分部数据
     *
     * @param isArray weather is array
     * @param options 选择项
     * @return Object
     */
    private static Object getEmployeeScopeParamData(Boolean isArray, List<FormDataOption> options) {
        // Same shape rules as getEmployeeShareParamData, but each entry is built by hand. For
        // example, an option with optionId "7", type "dept" and content "Sales" becomes
        // {"id":"7","type":"dept","name":"Sales"}.
        if(CollectionUtils.isNotEmpty(options)){
            if(isArray){
                List<JSONObject>employeeScope= new ArrayList<>();
                for (FormDataOption option:options) {
                    JSONObject bean= new JSONObject();
                    bean.put("id",option.getOptionId());
                    bean.put("type",option.getType());
                    bean.put("name",option.getContent());
                    employeeScope.add(bean);
                }
                return employeeScope;
            }else{
                JSONObject bean= new JSONObject();
                if(options.size()>0){
                    bean.put("id",options.get(0).getOptionId());
                    bean.put("type",options.get(0).getType());
                    bean.put("name",options.get(0).getContent());
                  return bean;
                }
            }
        }
        return null;
    }

    /**
     * Builds {"form": values, "fieldData": field metadata}. Main-field values are keyed by field
     * id, and sub-form rows are listed under the sub-form id, mirroring the keys from getParams.
     * formFields and formData must be non-null. A null detail list still yields an empty "form"
     * object.
     */
    public static JSONObject getComponentData(Long formId, FormData formData , List<FormField> formFields, List<FormFieldDto> singleLineField) {
        JSONObject result = new JSONObject();
        if (logger.isInfoEnabled()) {
            logger.info("传入的数据结果:formId:{},formData:{},formFields:{}", formId,JSONObject.toJSONString(formData),JSONObject.toJSONString(formFields),JSONObject.toJSONString(singleLineField));
        }
        // An empty formId returns an object with neither "form" nor "fieldData".
        if(ObjectUtils.isEmpty(formId)){
            return result;
        }
        // This first pass records each field's component key and the distinct sub-form ids in
        // first-seen order. Later loops use that order for the sub-forms.
        List<Long> subFormIds = new ArrayList<>();
        Map<Long,String> fieldComponentKey = new HashMap<>();
        for (FormField f:formFields) {
            fieldComponentKey.put(f.getId(),f.getComponentKey());
            if(ObjectUtils.isEmpty(f.getSubForm()))continue;
            if(subFormIds.indexOf(f.getSubForm().getId())==-1){
                subFormIds.add(f.getSubForm().getId());
            }
        }

        List<FormDataDetail> formDataDetail = formData.getDataDetails();
        List<FormDataDetail> subFormDataDetail = new ArrayList<>();
        JSONObject fieldData = new JSONObject();
        if(CollectionUtils.isNotEmpty(formDataDetail)){
            for(FormDataDetail detail:formDataDetail){
                FormField formField = detail.getFormField();
                Long fieldId = formField.getId();
                // The detail's own FormField is overwritten with the key from the definitions,
                // because every branch below reads formField.getComponentKey(). A field id missing
                // from formFields gets a null key and then goes through the DTO check in
                // isMultiSelect. This changes objects held inside formData.
                formField.setComponentKey(fieldComponentKey.get(fieldId));
                boolean isArrs = EsbFormUtil.isMultiSelect(formField, singleLineField);
                logger.info("EsbFormUtil.getComponentData:main.fieldId:{},isArrs:{}",fieldId,isArrs);
                SubForm subForm = detail.getSubForm();
                // Main-field details are written now. Sub-form details are set aside for the
                // per-sub-form pass below.
                if(ObjectUtils.isEmpty(subForm)){
                    List<FormDataOption> options = detail.getDataOptions();
                    if(isArrs){
                        if("EmployeeScope".equals(formField.getComponentKey()) || "EmployeeOrganization".equals(formField.getComponentKey())){
                            fieldData.put(fieldId.toString(),getEmployeeScopeParamData(true,options));
                        }else if("EmployeeShare".equals(formField.getComponentKey()) || "EmployeeAuthShare".equals(formField.getComponentKey())){
                            fieldData.put(fieldId.toString(),getEmployeeShareParamData(true,options));
                        } else {
                            // Ids and names are collected separately, and names skip empty
                            // content, so the two lists can differ in length. For example, options
                            // (a, "A") and (b, null) give ids [a, b] and names ["A"].
                            List<String> optionIds = new ArrayList<>();
                            List<String> optionNames = new ArrayList<>();
                            if(CollectionUtils.isNotEmpty(options)){
                                for (FormDataOption option:options) {
                                    String finalOption = option.getOptionId();
                                    // Cascading region ids joined by commas become
                                    // slash-separated, for example "1,12,123" becomes "1/12/123".
                                    if (isCascader (formField.getComponentKey())) {
                                        finalOption = finalOption.replace(",", "/");
                                    }
                                    optionIds.add(finalOption);
                                    if(!ObjectUtils.isEmpty(option.getContent())){
                                        optionNames.add(option.getContent());
                                    }
                                }
                            }
                            fieldData.put(fieldId.toString(),optionIds);
                            fieldData.put(fieldId.toString()+"_name",optionNames);
                        }
                    }else{
                        // A single-valued field with options uses only the first option. Its
                        // "_name" gets that option's content even when the content is empty.
                        if(CollectionUtils.isNotEmpty(options)&&options.size()>0){

                            if("EmployeeScope".equals(formField.getComponentKey()) || "EmployeeOrganization".equals(formField.getComponentKey())){
                                fieldData.put(fieldId.toString(),getEmployeeScopeParamData(false,options));
                            }else if("EmployeeShare".equals(formField.getComponentKey()) || "EmployeeAuthShare".equals(formField.getComponentKey())){
                                fieldData.put(fieldId.toString(),getEmployeeShareParamData(false,options));
                            } else {
                                String finalOption = options.get(0).getOptionId();
                                if (isCascader (formField.getComponentKey())) {
                                    finalOption = finalOption.replace(",", "/");
                                }
                                fieldData.put(fieldId.toString(),finalOption);
                                fieldData.put(fieldId.toString()+"_name",options.get(0).getContent());
                            }
                        }else{
                            // With no options, reminder components get an object holding both the
                            // raw content and contentObj.
                            if ("Frequency".equals(formField.getComponentKey()) || "ReminderMethod".equals(formField.getComponentKey())){
                                JSONObject remindData = new JSONObject();
                                remindData.put("content",detail.getContent());
                                remindData.put("contentObj",detail.getContentObj());
                                fieldData.put(fieldId.toString(),remindData);
                            }else{
                                // A TextArea prefers the long-text content when it is present and
                                // falls back to the plain content.
                                if ("TextArea".equals(detail.getFormField().getComponentKey()) && !ObjectUtils.isEmpty(detail.getDataText()) && !ObjectUtils.isEmpty(detail.getDataText().getContent())) {
                                    fieldData.put(fieldId.toString(),detail.getDataText().getContent());
                                }else{
                                    fieldData.put(fieldId.toString(),detail.getContent());
                                }


                                // Coordinates are written only when the position has content.
                                // Money companions are written only when a currency type is set:
                                // "_currency" gets the type and "_amount" gets content plus "#"
                                // plus type, while the plain key keeps the bare content.
                                if ("PositionComponent".equals(detail.getFormField().getComponentKey()) && !ObjectUtils.isEmpty(detail.getContent())) {
                                    //经纬度
                                    fieldData.put(fieldId.toString()+"_longitude",detail.getLongitude());
                                    fieldData.put(fieldId.toString()+"_latitude",detail.getLatitude());
                                }else if ("Money".equals(detail.getFormField().getComponentKey()) && !ObjectUtils.isEmpty(detail.getType())) {
                                    //币种、金额
                                    fieldData.put(fieldId+"_currency",detail.getType());
                                    fieldData.put(fieldId+"_amount",detail.getContent()+"#"+detail.getType());
                                }
                            }

                        }
                    }
                }else{
                    subFormDataDetail.add(detail);
                }
            }
            // Each sub-form id rescans all set-aside details, so the work grows with sub-forms
            // times details. Details without a sub-form id or a dataIndex are logged and left out
            // of every sub-form.
            for (Long subFormId : subFormIds) {
                List<FormDataDetail> currentSubFormDetails = new ArrayList<>();
                for (FormDataDetail detail : subFormDataDetail) {
                    if(ObjectUtils.isEmpty(detail.getSubForm())||ObjectUtils.isEmpty(detail.getSubForm().getId())){
                        logger.error("存在不符合要求的明细数据，detail为空:{}" ,detail);
                        if (logger.isInfoEnabled()) {
                            logger.info("存在不符合要求的明细数据，detail为空:{}" ,JSON.toJSONString( detail));
                        }
                        continue;
                    }
                    if(ObjectUtils.isEmpty(detail.getDataIndex())){
                        logger.error("存在不符合要求的明细数据，dataIndex为空:{}" ,detail.getFormField( ));
                        if (logger.isInfoEnabled()) {
                            logger.info("存在不符合要求的明细数据，dataIndex为空:{}" ,JSON.toJSONString( detail.getFormField( )));
                        }
                        continue;
                    }
                    if(subFormId.equals(detail.getSubForm().getId())){
                        currentSubFormDetails.add(detail);
                    }
                }
                List<JSONObject> detailDatas = new ArrayList<>();
                // Cells of one row are grouped by rowId when it is set, otherwise by dataIndex as
                // text. For example, cells with rowId 77 form one row, and cells with no rowId but
                // dataIndex 3 form another.
                Map<String, List<FormDataDetail>> rowsByKey = currentSubFormDetails.stream().collect(Collectors.groupingBy(row->{
                    if(row.getRowId()!=null){
                        return row.getRowId()+"";
                    }else{
                        return row.getDataIndex()+"";
                    }
                }));
                // Each group becomes one row object. rowId and dataIndex come from the first cell
                // in the group, and the same value-shaping rules as for main fields follow.
                for (String dataIndex : rowsByKey.keySet()) {
                    JSONObject detailData = new JSONObject();
                    List<FormDataDetail> formDataDetailDataIndex = rowsByKey.get(dataIndex);
                    for (FormDataDetail detail : formDataDetailDataIndex) {
                        FormField formField = detail.getFormField( );
                        Long fieldId = formField.getId();
                        formField.setComponentKey(fieldComponentKey.get(fieldId));
                        boolean isArrs = EsbFormUtil.isMultiSelect(formField, singleLineField);
                        List<FormDataOption> options = detail.getDataOptions();
                        if(!detailData.containsKey("rowId")){
                            detailData.put("rowId",detail.getRowId());
                        }
                        if(!detailData.containsKey("dataIndex")){
                            detailData.put("dataIndex",detail.getDataIndex());
                        }
                        if(isArrs){
                            if("EmployeeScope".equals(formField.getComponentKey()) || "EmployeeOrganization".equals(formField.getComponentKey())){
                                detailData.put(fieldId.toString(),getEmployeeScopeParamData(true,options));
                            }else if("EmployeeShare".equals(formField.getComponentKey()) || "EmployeeAuthShare".equals(formField.getComponentKey())){
                                detailData.put(fieldId.toString(),getEmployeeShareParamData(true,options));
                            } else {
                                List<String> optionIds = new ArrayList<>();
                                List<String> optionNames = new ArrayList<>();
                                if(CollectionUtils.isNotEmpty(options)){
                                    for (FormDataOption option:options) {
                                        String finalOption = option.getOptionId();
                                        if (isCascader (formField.getComponentKey())) {
                                            finalOption = finalOption.replace(",", "/");
                                        }
                                        optionIds.add(finalOption);
                                        if(!ObjectUtils.isEmpty(option.getContent())){
                                            optionNames.add(option.getContent());
                                        }
                                    }
                                }
                                detailData.put(fieldId.toString(),optionIds);
                                detailData.put(fieldId.toString()+"_name",optionNames);
                            }
                        }else{
                            if(CollectionUtils.isNotEmpty(options)&&options.size()>0){

                                if("EmployeeScope".equals(formField.getComponentKey()) || "EmployeeOrganization".equals(formField.getComponentKey())){
                                    detailData.put(fieldId.toString(),getEmployeeScopeParamData(false,options));
                                }else if("EmployeeShare".equals(formField.getComponentKey()) || "EmployeeAuthShare".equals(formField.getComponentKey())){
                                    detailData.put(fieldId.toString(),getEmployeeShareParamData(false,options));
                                } else {
                                    String finalOption = options.get(0).getOptionId();
                                    if (isCascader (formField.getComponentKey())) {
                                        finalOption = finalOption.replace(",", "/");
                                    }
                                    detailData.put(fieldId.toString(),finalOption);
                                    detailData.put(fieldId.toString()+"_name",options.get(0).getContent());
                                }
                            }else{
                                if ("Frequency".equals(formField.getComponentKey()) || "ReminderMethod".equals(formField.getComponentKey())){
                                    JSONObject remindData = new JSONObject();
                                    remindData.put("content",detail.getContent());
                                    remindData.put("contentObj",detail.getContentObj());
                                    detailData.put(fieldId.toString(),remindData);
                                }else{
                                    if ("TextArea".equals(detail.getFormField().getComponentKey()) && !ObjectUtils.isEmpty(detail.getDataText()) && !ObjectUtils.isEmpty(detail.getDataText().getContent())) {
                                        detailData.put(fieldId.toString(),detail.getDataText().getContent());
                                    }else{
                                        detailData.put(fieldId.toString(),detail.getContent());
                                    }


                                    if ("PositionComponent".equals(detail.getFormField().getComponentKey()) && !ObjectUtils.isEmpty(detail.getContent())) {
                                        //经纬度
                                        detailData.put(fieldId.toString()+"_longitude",detail.getLongitude());
                                        detailData.put(fieldId.toString()+"_latitude",detail.getLatitude());
                                    }else if ("Money".equals(detail.getFormField().getComponentKey()) && !ObjectUtils.isEmpty(detail.getType())) {
                                        //币种、金额
                                        detailData.put(fieldId+"_currency",detail.getType());
                                        detailData.put(fieldId+"_amount",detail.getContent()+"#"+detail.getType());
                                    }
                                }

                            }

                        }

                    }

                    detailDatas.add(detailData);
                }
                // HashMap grouping loses row order, so rows are sorted by dataIndex ascending. A
                // value that can't be read as an int, null included, sorts last through MAX_VALUE.
                if(detailDatas!=null&&detailDatas.size()>0){
                    detailDatas = detailDatas.stream().sorted(Comparator.comparingInt(row -> {
                        try {
                            return row.getInteger("dataIndex");
                        } catch (Exception e) {
                            return Integer.MAX_VALUE;
                        }
                    })).collect(Collectors.toList());
                }

                // A sub-form with no valid details still gets an empty list under its id.
                fieldData.put(subFormId.toString(),detailDatas);
            }
        }
        // Metadata for every defined field is keyed by field id, with its id as Flag, its title as
        // Name and its data type as Type.
        JSONObject formFieldData = new JSONObject();
        for (FormField f:formFields) {
            JSONObject fieldMsg =new JSONObject();
            fieldMsg.put("Flag",f.getId());
            fieldMsg.put("Name",f.getTitle());
            fieldMsg.put("Type",f.getDataType());
             formFieldData.put(f.getId().toString(),fieldMsg);
        }
        result.put("form",fieldData);
        result.put("fieldData",formFieldData);
        logger.info("埋点数据转换结果::{}",result);
        return result;
    }

    /**
     * True only for the four region or cascade keys whose option ids are comma-joined paths. A
     * null key gives false.
     */
    private static Boolean isCascader(String componentKey) {
        if(componentKey==null)return false;
        return "Province".equals(componentKey) || "City".equals(componentKey) || "District".equals(componentKey) || "Cascader".equals(componentKey);
    }
}
