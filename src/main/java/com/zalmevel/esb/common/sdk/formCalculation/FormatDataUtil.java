/*
 * Converts between form-to-application field mappings (an OutFormDto whose tables map field keys
 * to OutFieldValue settings) and flat data maps. triggerData works outward from form data and
 * builds a trigger payload. outLinkData, outTriggerData and outEbTriggerData work the other way:
 * they read the custom data of a successful EsbResponseEntity and map it back onto field ids.
 * Those last three share formatArrayData, getArrayData and distinctArray, which flatten JSON-array
 * values into comma-joined text. Every method is static and the only shared member is the logger,
 * so calls keep no state between them and may come in any order.
 */
package com.zalmevel.esb.common.sdk.formCalculation;

import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.esb.api.entity.EsbResponseEntity;
import com.zalmevel.esb.api.enums.OutputTypeEnum;
import com.zalmevel.esb.base.utils.EsbUtil;
import com.zalmevel.esb.common.sdk.businessForm.dto.setting.OutFieldValue;
import com.zalmevel.esb.common.sdk.businessForm.dto.setting.OutFormDto;
import com.zalmevel.esb.common.sdk.businessForm.dto.setting.OutFormTableDto;
import com.zalmevel.esb.common.sdk.formCalculation.formData.CustFormData;
import com.zalmevel.esb.common.sdk.formCalculation.formData.DetailFormData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.ObjectUtils;

public class FormatDataUtil {

    private static final Logger logger = LoggerFactory.getLogger(FormatDataUtil.class);

    /**
     * 描述 解析获取流程字段
     * @param outFormDto 跳转后数据
     */
    public static List getBusinessFormFieldId(OutFormDto outFormDto){
        // Returns null, not an empty list, when the config or its table list is empty. Tables that
        // all lack field data give an empty list instead.
        logger.info("outFormDto:{}", outFormDto);
        if(ObjectUtils.isEmpty(outFormDto)){
            return null;
        }
        if(ObjectUtils.isEmpty(outFormDto.getTableList()) || outFormDto.getTableList().size() == 0){
            return null;
        }
        List<OutFormTableDto> tables = outFormDto.getTableList();
        // The HashSet collapses repeated field ids across tables, so an id mapped in both a main
        // and a detail table appears once. The returned list has no fixed order.
        Set beanList = new HashSet<>();
        for(OutFormTableDto table : tables){
            if(ObjectUtils.isEmpty(table.getExtFieldDatas())){
                continue;
            }
            // Only main tables and detail tables that have a basis value are scanned. A detail
            // table without one contributes nothing.
            if(table.getIsMain() || !ObjectUtils.isEmpty(table.getExtBasisValue())){
                Map<String, OutFieldValue> fields = table.getExtFieldDatas();
                if(table.getIsMain()){
                    for(String key : fields.keySet()){
                        OutFieldValue outField = fields.get(key);
                        if(ObjectUtils.isEmpty(outField)){
                            continue;
                        }
                        if("formField".equals(outField.getSwitchType())){
                            beanList.add(outField.getValue());
                        }
                    }

                }else if(!table.getIsMain()){
                    Object basis = table.getExtBasisValue();
                    // The basis value must convert to a JSON object. A value that fastjson turns
                    // into something else, such as a plain string, makes this cast throw
                    // ClassCastException.
                    JSONObject basisBean = (JSONObject) JSONObject.toJSON(basis);
                    String basisValue = basisBean.getString("value");

                    for(String key : fields.keySet()){
                        OutFieldValue outField = fields.get(key);
                        if(ObjectUtils.isEmpty(outField)){
                            continue;
                        }
                        // Detail tables follow the same rule as main tables: only fields whose
                        // switch type is "formField" add their value, which is the source field
                        // id.
                        if("formField".equals(outField.getSwitchType())){
                            beanList.add(outField.getValue());
                        }
                    }

                }
            }
        }
        List result = new ArrayList(beanList);
        return result;
    }

    /**
     * 描述 获取触发节点传参数据
     */
    public static Map<String, Object> triggerData(OutFormDto outFormDto, CustFormData formData){
        // Unlike the response-side methods, invalid input yields an empty map rather than null, so
        // callers always get a map.
        Map<String, Object> result = new HashMap<>();
        logger.info("outFormDto:{},formData{}", outFormDto, formData);
        if(ObjectUtils.isEmpty(outFormDto)){
            return result;
        }
        if(ObjectUtils.isEmpty(formData)){
            return result;
        }
        if(ObjectUtils.isEmpty(outFormDto.getTableList()) || outFormDto.getTableList().size() == 0){
            return result;
        }
        List<OutFormTableDto> tables = outFormDto.getTableList();

        // Holds the main-form values keyed by field id. It stays an empty map when the form has no
        // main data, so later lookups simply miss.
        Map<String, Object> data = new HashMap<>();
        if(!ObjectUtils.isEmpty(formData.getMainData())){
            data = formData.getMainData();
        }
        // Indexes detail rows by detail form id. A later detail form with the same id replaces an
        // earlier one, and forms without rows or without an id are left out.
        Map<String, List<Map<String, Object>>> detailData =  new HashMap<>();
        if(!ObjectUtils.isEmpty(formData.getDetailForms())){
            for (DetailFormData detailFormData : formData.getDetailForms()){
                if(ObjectUtils.isEmpty(detailFormData.getDatas()) || ObjectUtils.isEmpty(detailFormData.getFormId())){
                    continue;
                }
                detailData.put(detailFormData.getFormId(), detailFormData.getDatas());
            }
        }
        for(OutFormTableDto table : tables){
            if(ObjectUtils.isEmpty(table.getExtFieldDatas())){
                continue;
            }
            if(table.getIsMain() || !ObjectUtils.isEmpty(table.getExtBasisValue())){
                Map<String, OutFieldValue> fields = table.getExtFieldDatas();
                if(table.getIsMain()){
                    if(ObjectUtils.isEmpty(fields)){
                        continue;
                    }
                    for(String key : fields.keySet()){
                        OutFieldValue outField = fields.get(key);
                        if(ObjectUtils.isEmpty(outField)){
                            continue;
                        }
                        // A main-table field resolves in this order: a "fixvalue" literal, then a
                        // main-form field with that id, then the whole row list of a detail form
                        // with that id, else "" so the key is still present. Non-literal fields
                        // with a null source id are left out entirely.
                        if("fixvalue".equals(outField.getSwitchType())){
                            result.put(key,outField.getValue());
                            continue;
                        }
                        if(outField.getValue() == null){
                            continue;
                        }
                        if(data.containsKey(outField.getValue())){
                            result.put(key,  data.get(outField.getValue()));
                            continue;
                        }
                        if(detailData.containsKey(outField.getValue())){
                            result.put(key,  detailData.get(outField.getValue()));
                            continue;
                        }
                        result.put(key,"");
                    }

                }else if(!table.getIsMain() && !ObjectUtils.isEmpty(table.getExtBasisValue())){
                    Object basis = table.getExtBasisValue();
                    JSONObject basisBean = (JSONObject) JSONObject.toJSON(basis);
                    String basisValue = basisBean.getString("value");
                    String switchType = basisBean.getString("switchType");
                    List<Map<String, Object>> beanList  = new ArrayList<>();

                    // Looked up before the branch so that a basis naming a detail form can supply
                    // its rows. It is null when no detail form has that id.
                    List<Map<String, Object>> dataList = detailData.get(basisValue);
                    // A "fixvalue" basis with a digits-only value sets a fixed row count, so "3"
                    // builds three identical rows. Signs, decimals and "" fail isNumeric and fall
                    // through to the row-copy branch. Digits beyond int range make parseInt throw
                    // NumberFormatException.
                    if("fixvalue".equals(switchType) && StringUtils.isNumeric(basisValue)){
                        int size = Integer.parseInt(basisValue);
                        for (int i = 0; i < size; i++){
                            Map<String, Object> bean = new HashMap<>();
                            for(String key : fields.keySet()){
                                OutFieldValue outField = fields.get(key);
                                if(ObjectUtils.isEmpty(outField)){
                                    continue;
                                }
                                if("fixvalue".equals(outField.getSwitchType())){
                                    bean.put(key, outField.getValue());
                                    continue;
                                }
                                // Fixed-count rows have no detail row to read, so each non-literal
                                // field takes its main-form value, or null when that value is
                                // absent.
                                bean.put(key,data.get(outField.getValue()));
                            }
                            beanList.add(bean);
                        }
                    }else if(!ObjectUtils.isEmpty(dataList)){

                        // Builds one output row per input row. The row's own value wins, then the
                        // main-form value, else "".
                        for(Map<String,Object> detail : dataList){
                            Map<String, Object> bean = new HashMap<>();
                            for(String key : fields.keySet()){
                                OutFieldValue outField = fields.get(key);
                                if(ObjectUtils.isEmpty(outField)){
                                    continue;
                                }
                                if("fixvalue".equals(outField.getSwitchType())){
                                    bean.put(key, outField.getValue());
                                    continue;
                                }
                                if(outField.getValue() == null){
                                    continue;
                                }
                                if(detail.containsKey(outField.getValue())){
                                    bean.put(key,detail.get(outField.getValue()));
                                    continue;
                                }
                                if(data.containsKey(outField.getValue())){
                                    bean.put(key,data.get(outField.getValue()));
                                    continue;
                                }
                                bean.put(key,"");
                            }
                            beanList.add(bean);
                        }


                    }
                    // The row list sits beside the main fields under "detail" plus the table's
                    // order number, and it is empty when neither branch produced rows. outLinkData
                    // and outEbTriggerData read detail lists under the same key pattern.
                    result.put("detail"+table.getOrderNum(), beanList);
                }
            }
        }
        // All output is nested under "mainTable", the same wrapper the response-side methods look
        // for in custom data.
        Map<String, Object> finalResult = new HashMap<>();
        finalResult.put("mainTable", result);
        return finalResult;
    }

    /**
     * 描述 把流程对应数据传给出链
     */
    public static Map<String, Object> outLinkData(EsbResponseEntity response){
        Map<String, Object> result = new HashMap<>();
        // The guard means the response is serialised to JSON only when info logging is on.
        if (logger.isInfoEnabled()) {
            logger.info("response{}", JSONObject.toJSONString(response));
        }
        // A missing piece, or any result code other than execution success, gives null rather than
        // an empty map.
        if(ObjectUtils.isEmpty(response)){
            return null;
        }
        if(response.getResultCode() != OutputTypeEnum.EXECUTION_SUCCESS.getCode()){
            return null;
        }
        if(ObjectUtils.isEmpty(response.getActionData()) ||
                ObjectUtils.isEmpty(response.getActionData().getResponseData()) ||
                ObjectUtils.isEmpty(response.getActionData().getResponseData().getCustomData())){
            return null;
        }
        JSONObject customData = (JSONObject)JSONObject.toJSON(response.getActionData().getResponseData().getCustomData());
        JSONObject datas = customData.getJSONObject("mainTable");
        if(ObjectUtils.isEmpty(datas)){
            return null;
        }
        // Values keep their fastjson types, so a detail entry still arrives as a list of row maps.
        Map<String, Object> dataMap = datas.toJavaObject(Map.class);
        for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
            // Keys starting with "detail" must hold a list of row maps, or the cast or the
            // iteration fails. Each cell is flattened on its own.
            if(StrUtil.startWith(entry.getKey(), "detail")){
                List<Map<String, Object>> beanList = new ArrayList<>();
                List<Map<String, Object>> dataList = (List) entry.getValue();
                for(Map<String, Object> item : dataList) {
                    Map<String, Object> bean = new HashMap<>();
                    for(String key : item.keySet()){
                        // Only values whose text parses as a JSON array are flattened, so
                        // ["x","y","x"] becomes "x,y". Null and scalar values pass through
                        // unchanged and keep their type.
                        if(item.get(key) == null || !EsbUtil.isJsonArray(item.get(key).toString())){
                            bean.put(key, item.get(key));
                            continue;
                        }
                        String value = formatArrayData(item.get(key));
                        bean.put(key, value);
                    }
                    beanList.add(bean);
                }
                result.put(entry.getKey(), beanList);
                continue;
            }
            // Top-level main fields get the same treatment as detail cells.
            if(entry.getValue() == null || !EsbUtil.isJsonArray(entry.getValue().toString())){
                result.put(entry.getKey(), entry.getValue());
                continue;
            }
            String value = formatArrayData(entry.getValue());
            result.put(entry.getKey(), value);
        }
        Map<String, Object> finalResult = new HashMap<>();
        finalResult.put("mainTable", result);
        return finalResult;
    }

    /**
     * 描述 把对应流程字段赋值后的应用跳转的数据传给出链
     */
    public static Map<String, Object> outTriggerData(OutFormDto outFormDto, EsbResponseEntity response) {
        Map<String, Object> result = new HashMap<>();
        // Returns null on missing input, a failed result code or absent custom data. A main table
        // whose data object cannot be found also aborts the whole call with null.
        logger.info("outFormDto:{},response{}", outFormDto, response);
        if(ObjectUtils.isEmpty(outFormDto)){
            return null;
        }
        if(ObjectUtils.isEmpty(response)){
            return null;
        }
        if(response.getResultCode() != OutputTypeEnum.EXECUTION_SUCCESS.getCode()){
            return null;
        }
        if(ObjectUtils.isEmpty(outFormDto.getTableList()) || outFormDto.getTableList().size() == 0){
            return null;
        }
        List<OutFormTableDto> tables = outFormDto.getTableList();
        if(ObjectUtils.isEmpty(response.getActionData()) ||
                ObjectUtils.isEmpty(response.getActionData().getResponseData()) ||
                ObjectUtils.isEmpty(response.getActionData().getResponseData().getCustomData())){
            return null;
        }
        JSONObject customData = (JSONObject)JSONObject.toJSON(response.getActionData().getResponseData().getCustomData());
        // datas starts as the "mainTable" object and may be null here. Main tables below can
        // reassign it, so tables are handled in list order, and a detail table reads from whatever
        // object the last main table selected.
        JSONObject datas = customData.getJSONObject("mainTable");
        for(OutFormTableDto table : tables){
            if(ObjectUtils.isEmpty(table.getExtFieldDatas())){
                continue;
            }
            if(table.getIsMain() || !ObjectUtils.isEmpty(table.getExtBasisValue())){
                List<Map<String, Object>> beanList = new ArrayList<>();
                Map<String, OutFieldValue> fields = table.getExtFieldDatas();
                if(table.getIsMain()){
                    // A non-empty table key makes the main table read the custom-data object of
                    // that name instead of "mainTable". The choice carries over to later tables.
                    if((!(table.getTableKey() == null )) && (!"".equals(table.getTableKey()))){
                        datas = customData.getJSONObject(table.getTableKey());
                    }
                    if(datas == null){
                        return null;
                    }
                    for(String key : fields.keySet()){
                        OutFieldValue outField = fields.get(key);
                        if(ObjectUtils.isEmpty(outField)){
                            continue;
                        }
                        // Any switch type other than "formField" writes the configured value as a
                        // literal under the config key. Mapped fields are written under the target
                        // id held in the field's value instead.
                        if(!"formField".equals(outField.getSwitchType())){
                            result.put(key, outField.getValue());
                            continue;
                        }
                        // The config key is the name of the field in the response. Keys absent
                        // from the data are left out of the result rather than set to "".
                        if(datas.containsKey(key)){
                            String value = formatArrayData(datas.get(key));
                            // The value is written unless the field skips empty values and the
                            // value is empty; when skipping is off, a non-empty default then
                            // replaces an empty value. With skip false, value "" and default "0",
                            // the code writes "" and then overwrites it with "0". With skip true
                            // and value "", it writes nothing and ignores the default.
                            if(outField.getEmptyValueSkip() == null || (!outField.getEmptyValueSkip()) ||
                                    (!ObjectUtils.isEmpty(value) && outField.getEmptyValueSkip())) {
                                result.put(String.valueOf(outField.getValue()),value);
                            }
                            if(!(outField.getEmptyValueSkip() != null && outField.getEmptyValueSkip()) && ObjectUtils.isEmpty(value) &&
                                    !ObjectUtils.isEmpty(outField.getDftValue())){
                                result.put(String.valueOf(outField.getValue()), outField.getDftValue());
                            }
                        }
                    }
                }else if(!table.getIsMain()){
                    Object basis = table.getExtBasisValue();
                    JSONObject basisBean = (JSONObject) JSONObject.toJSON(basis);
                    String basisValue = basisBean.getString("value");
                    String detailKey = "detail"+table.getOrderNum();
                    // For detail tables, a non-empty tableKey replaces the "detail" + orderNum
                    // key, as in the main-table check above.
                    if((!(table.getTableKey() == null )) && (!"".equals(table.getTableKey()))){
                        detailKey = table.getTableKey();
                    }
                    // A detail table whose key is missing from the data, or that has no data
                    // object at all, is skipped instead of aborting the call.
                    if(datas == null || !datas.containsKey(detailKey)){
                        continue;
                    }
                    // The entry must be a list of row maps for the cast and loop to work.
                    List<Map<String, Object>> dataList = (List) datas.get(detailKey);
                    for(Map<String, Object> detail : dataList){
                        Map<String, Object> bean = new HashMap<>();
                        for(String key : fields.keySet()){
                            OutFieldValue outField = fields.get(key);
                            if(ObjectUtils.isEmpty(outField)){
                                continue;
                            }
                            if("formField".equals(outField.getSwitchType())){
                                // Row values take precedence over the main data object, and the
                                // same empty-skip and default rules apply. A key found in neither
                                // place is left out of the row.
                                if(detail.containsKey(key)){
                                    String value = formatArrayData(detail.get(key));
                                    if (outField.getEmptyValueSkip() == null || (!outField.getEmptyValueSkip()) ||
                                            (!ObjectUtils.isEmpty(value) && outField.getEmptyValueSkip())) {
                                        bean.put(String.valueOf(outField.getValue()),value);
                                    }
                                    if(!(outField.getEmptyValueSkip() != null && outField.getEmptyValueSkip()) && ObjectUtils.isEmpty(value) &&
                                            !ObjectUtils.isEmpty(outField.getDftValue())){
                                        bean.put(String.valueOf(outField.getValue()), outField.getDftValue());
                                    }
                                }else if(datas.containsKey(key)){
                                    String value = formatArrayData(datas.get(key));
                                    if(outField.getEmptyValueSkip() == null || (!outField.getEmptyValueSkip()) ||
                                            (!ObjectUtils.isEmpty(value) && outField.getEmptyValueSkip())) {
                                        bean.put(String.valueOf(outField.getValue()),value);
                                    }
                                    if(!(outField.getEmptyValueSkip() != null && outField.getEmptyValueSkip()) && ObjectUtils.isEmpty(value) &&
                                            !ObjectUtils.isEmpty(outField.getDftValue())){
                                        bean.put(String.valueOf(outField.getValue()), outField.getDftValue());
                                    }
                                }
                                continue;
                            }
                            // Fields that are not "formField" become literals under the config key
                            // in every row.
                            bean.put(key,outField.getValue());
                        }
                        beanList.add(bean);
                    }
                    // Rows are stored under the basis value, not the detail key. Two detail tables
                    // with the same basis value therefore overwrite each other, and the later
                    // table wins.
                    result.put(basisValue, beanList);
                }
            }
        }
        Map<String, Object> finalResult = new HashMap<>();
        finalResult.put("mainTable", result);
        return finalResult;
    }

    /**
     * 描述 处理多选数据或者数组中多选数据
     */
    public static String formatArrayData(Object object) {
        // The accumulator starts empty, so null or empty input returns "" and a scalar returns its
        // toString.
        String res = "";
        return getArrayData(object, res);
    }

    /**
     * 描述 判断是否是JsonArray
     */
    public static boolean isJsonArray(String str) {
        // Null or empty text is rejected before parsing. Any parse failure, as on "a,b", is caught
        // and reported as false rather than thrown.
        if(ObjectUtil.isEmpty(str)){
            return false;
        }
        try {
            JSONArray jsonStr = JSONArray.parseArray(str);
            if (jsonStr != null) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 描述 处理多选数据
     */
    public static String getArrayData(Object s, String res) {
        // Null and empty values, including empty collections, add nothing to the running result.
        if(ObjectUtils.isEmpty(s)){
            return res;
        }
        // A non-array value replaces the accumulator with its text. This case arises only at the
        // outer call, because recursion happens only for elements that are arrays.
        if(!EsbUtil.isJsonArray(s.toString())){
            res = s.toString();
            return res;
        }
        if(EsbUtil.isJsonArray(s.toString())){
            JSONArray jsonStr = JSONArray.parseArray(s.toString());
            // Elements are de-duplicated within each array level; nested arrays then recurse into
            // the same accumulator, and scalars are appended with commas. For [["a","b"],"b","c"]
            // the inner array gives "a,b", then "b" makes "a,b,b", then "c" makes "a,b,b,c", so
            // duplicates across levels survive.
            for(Object s1 : distinctArray(jsonStr)){
                if(EsbUtil.isJsonArray(s1.toString())){
                    res = getArrayData(s1, res);
                }else {
                    if("".equals(res)){
                        res = s1.toString();
                    }else {
                        res = String.join(",", res, s1.toString());
                    }
                }
            }
        }
        return res;
    }

    /**
     * 描述 jsonArray转List去重
     */
    public static List<Object> distinctArray(JSONArray jsonStr){
        // The LinkedHashSet keeps the first occurrence of each element in its original order,
        // judged by equals, so [1,2,1] becomes [1,2].
        Set arraySet = new LinkedHashSet<>();
        // Null or empty input gives a new empty list rather than null.
        if(ObjectUtils.isEmpty(jsonStr)){
            return new ArrayList<>();
        }
        for(Object s1 : jsonStr){
            arraySet.add(s1);
        }
        List<Object> result = new ArrayList<>(arraySet);
        return result;
    }

    /**
     * 描述  拼接实体表传参数据
     */
    public static Map<String, Object> outEbTriggerData(OutFormDto outFormDto, EsbResponseEntity response) {
        Map<String, Object> result = new HashMap<>();
        // Runs the same response checks as outTriggerData and also returns null when "mainTable"
        // is missing. It has no table-key override and no empty-skip or default rules, and it
        // writes "" for unmatched fields instead of leaving them out.
        logger.info("outFormDto:{},response{}", outFormDto, response);
        if(ObjectUtils.isEmpty(outFormDto)){
            return null;
        }
        if(ObjectUtils.isEmpty(response)){
            return null;
        }
        if(response.getResultCode() != OutputTypeEnum.EXECUTION_SUCCESS.getCode()){
            return null;
        }
        if(ObjectUtils.isEmpty(outFormDto.getTableList()) || outFormDto.getTableList().size() == 0){
            return null;
        }
        List<OutFormTableDto> tables = outFormDto.getTableList();
        if(ObjectUtils.isEmpty(response.getActionData()) ||
                ObjectUtils.isEmpty(response.getActionData().getResponseData()) ||
                ObjectUtils.isEmpty(response.getActionData().getResponseData().getCustomData())){
            return null;
        }
        JSONObject customData = (JSONObject)JSONObject.toJSON(response.getActionData().getResponseData().getCustomData());
        JSONObject datas = customData.getJSONObject("mainTable");
        if(datas == null){
            return null;
        }
        for(OutFormTableDto table : tables){
            if(ObjectUtils.isEmpty(table.getExtFieldDatas())){
                continue;
            }
            if(table.getIsMain() || !ObjectUtils.isEmpty(table.getExtBasisValue())){
                List<Map<String, Object>> beanList = new ArrayList<>();
                Map<String, OutFieldValue> fields = table.getExtFieldDatas();
                if(table.getIsMain()){
                    for(String key : fields.keySet()){
                        OutFieldValue outField = fields.get(key);
                        if(ObjectUtils.isEmpty(outField)){
                            continue;
                        }
                        // Only "fixvalue" marks a literal here. Every other switch type,
                        // "formField" included, maps the response key to the target id.
                        if("fixvalue".equals(outField.getSwitchType())){
                            result.put(key,outField.getValue());
                            continue;
                        }
                        if(datas.containsKey(key)){
                            // String.valueOf turns a null target id into the key "null".
                            result.put(String.valueOf(outField.getValue()), formatArrayData(datas.get(key)));
                            continue;
                        }
                        result.put(String.valueOf(outField.getValue()),"");
                    }
                }else if(!table.getIsMain()){
                    Object basis = table.getExtBasisValue();
                    JSONObject basisBean = (JSONObject) JSONObject.toJSON(basis);
                    String basisValue = basisBean.getString("value");
                    // Detail rows are read only from "detail" plus the order number, the key
                    // triggerData writes. A table with no such entry is skipped.
                    if(!datas.containsKey("detail" + table.getOrderNum())){
                        continue;
                    }
                    List<Map<String, Object>> dataList = (List) datas.get("detail" + table.getOrderNum());
                    for(Map<String, Object> detail : dataList){
                        Map<String, Object> bean = new HashMap<>();
                        for(String key : fields.keySet()){
                            OutFieldValue outField = fields.get(key);
                            if(ObjectUtils.isEmpty(outField)){
                                continue;
                            }
                            if("fixvalue".equals(outField.getSwitchType())){
                                bean.put(key, outField.getValue());
                                continue;
                            }
                            // The row value comes first, then the main data object, else "", so
                            // every mapped target id appears in each row.
                            if(detail.containsKey(key)){
                                bean.put(String.valueOf(outField.getValue()), formatArrayData(detail.get(key)));
                                continue;
                            }
                            if(datas.containsKey(key)){
                                bean.put(String.valueOf(outField.getValue()), formatArrayData(datas.get(key)));
                                continue;
                            }
                            bean.put(String.valueOf(outField.getValue()),"");
                        }
                        beanList.add(bean);
                    }
                    // As in outTriggerData, rows go under the basis value, so a later table with
                    // the same basis value replaces an earlier one.
                    result.put(basisValue, beanList);
                }
            }
        }
        Map<String, Object> finalResult = new HashMap<>();
        finalResult.put("mainTable", result);
        return finalResult;
    }

}
