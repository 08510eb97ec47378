/*
 * Builds calculated form data from table and field settings. All formula values are fetched in one
 * batch call and all formula definitions in another, and both are shared by every table and row.
 * For each table, a "basis" formula is evaluated to decide how many rows to produce and which
 * element each row is built from. Each row is then filled field by field. Main-table rows become
 * the main data and other tables become detail forms. Static helpers reshape the result into a map
 * under "mainTable", with detail rows added as "detail" plus order number, and build fixed-value
 * trigger data from form settings.
 */
package com.zalmevel.esb.component.base.formCalculation;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.formula.core.Eval;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.common.formula.core.service.FormulaService;
import com.zalmevel.esb.base.utils.EsbUtil;
import com.zalmevel.esb.common.sdk.formCalculation.formData.CustFormData;
import com.zalmevel.esb.common.sdk.formCalculation.formData.DetailFormData;
import com.zalmevel.esb.component.base.custForm.setting.dto.CustFormDetailDto;
import com.zalmevel.esb.component.base.custForm.setting.dto.CustFormTableDto;
import com.zalmevel.esb.component.base.custForm.setting.dto.CustSetFormDto;
import com.zalmevel.esb.component.base.config.EsbComponentConfig;
import com.zalmevel.esb.component.base.formCalculation.dto.CalcuFieldDto;
import com.zalmevel.esb.component.base.formCalculation.dto.CalcuTableDto;
import com.zalmevel.esb.component.base.formDataUtil.dto.BassisResultDto;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

/**
 * 公式计算引擎组装数据工具类
 */
@Component
public class CalculationUtil {
    private static final Logger logger = LoggerFactory.getLogger(CalculationUtil.class);

    @Autowired
    private FormulaService formulaService;

    /**
     * Resolves, with one call against eval, the formula ids of all fields that have one. Fields
     * without an id are skipped, so the returned map has no entry for them. Duplicate ids are
     * passed on as they are.
     */
    private Map<Long, Object> getBatchFormulaValue(List<CalcuFieldDto> fieldList, Eval eval) {
        List<Long> ids = new ArrayList<>();
        for (CalcuFieldDto f : fieldList) {
            if (ObjectUtils.isEmpty(f.getFormulaValue())) {
                continue;
            }
            ids.add(f.getFormulaValue());
        }
        return formulaService.getBatchFormulaValue(ids, eval);
    }

    /**
     * Loads the formula definitions for the same ids as getBatchFormulaValue, scoped by tenantKey.
     * The map is later used to read each formula's raw value text.
     */
    private Map<Long, FormulaBean> getBatchFormula(List<CalcuFieldDto> list, String tenantKey) {
        List<Long> ids = new ArrayList<>();
        for (CalcuFieldDto f : list) {
            if (ObjectUtils.isEmpty(f.getFormulaValue())) {
                continue;
            }
            ids.add(f.getFormulaValue());
        }
        return formulaService.getBatchFormula(ids, tenantKey);
    }

    /**
     * 数据组装后返回表单数据，公式值批量获取，避免逐个字段重复调用取值
     */
    public CustFormData getFormData(List<CalcuTableDto> tableList, List<CalcuFieldDto> fieldList,
                                    SimpleEmployee employee, Eval eval) {
        CustFormData custFormData = new CustFormData();
        List<DetailFormData> detailForms = new ArrayList<DetailFormData>();
        // 租户key
        String tenantKey = employee.getTenantKey();
        // 根据依据值遍历数据行
        double size = 0;
        // Null or empty input returns the fresh CustFormData at once, before any main data or
        // detail list is attached.
        if (ObjectUtil.isEmpty(tableList) || ObjectUtil.isEmpty(fieldList)) {
            // 无需计算数据的时候，不用继续组装数据
            return custFormData;
        }
        if (tableList.size() == 0 || fieldList.size() == 0) {
            return custFormData;
        }
        // Fields are grouped by setFormId but looked up by table id, so a table owns the fields
        // whose setFormId equals its id. A table with no match gets null, which makes every row an
        // empty map.
        Map<Long, List<CalcuFieldDto>> fieldsMap = fieldList.stream().collect(Collectors.groupingBy(CalcuFieldDto::getSetFormId));
        // Both batch lookups run once here so that the per-row work below only reads maps.
        Map<Long, Object> valueMap = this.getBatchFormulaValue(fieldList, eval);
        Map<Long, FormulaBean> formulaMap = this.getBatchFormula(fieldList, tenantKey);
        // 遍历表
        for (CalcuTableDto calcuTableDto : tableList) {
            // A detail table without a basis formula is skipped and yields no DetailFormData. The
            // main table is processed even without one.
            if (ObjectUtils.isEmpty(calcuTableDto.getBasisValue()) && !calcuTableDto.getMain()) {
                // 不启用，不取值，不使用
                continue;
            }
            // 是否是主表
            Boolean needData = calcuTableDto.getMain();
            BassisResultDto bassisResultDto = getBassisMessage(calcuTableDto.getBasisValue(), tenantKey, eval,
                    needData);
            JSONArray bassisList = null;
            Boolean isNumber = false;
            //	循环次数
            size = bassisResultDto.getExcuSize();
            bassisList = bassisResultDto.getBassisList();
            isNumber = bassisResultDto.getNumber();
            logger.info("formId::{},获取循环次数：{}; 依据值列表：{}; 是否数字类型：{}", calcuTableDto.getFormId(), size, bassisList, isNumber);
            // 流程设置的表，所有字段
            List<CalcuFieldDto> fields = fieldsMap.get(calcuTableDto.getId());
            // 存放明细表数据
            List<Map<String, Object>> detailDatas = new ArrayList<Map<String, Object>>();
            // size is a double, so a fractional count rounds up: with 2.5 the loop runs for i = 0,
            // 1, 2.
            for (int i = 0; i < size; i++) {
                Object bassisObject = null;
                // A basis list is read by index. A numeric basis with no list gives each row its
                // 1-based number, so a count of 3 gives 1, 2, 3. Otherwise the row has a null
                // basis.
                if (!ObjectUtils.isEmpty(bassisList)) {
                    bassisObject = bassisList.get(i);
                } else if (ObjectUtils.isEmpty(bassisList) && isNumber) {
                    bassisObject = i + 1;
                }
                // 根据依据值获取表每一行的数据
                Map<String, Object> data = getDataByBassis(fields, bassisObject, formulaMap, valueMap);
                // Every main-table iteration overwrites the main data, so only the last row is
                // kept.
                if (calcuTableDto.getMain()) {
                    custFormData.setMainFormId(calcuTableDto.getFormId());
                    custFormData.setMainData(data);
                } else {
                    detailDatas.add(data);
                }
            }
            // A detail table is still added when it produced zero rows, carrying an empty datas
            // list.
            if (!calcuTableDto.getMain()) {
                DetailFormData detailFormData = new DetailFormData();
                detailFormData.setId(calcuTableDto.getId().toString());
                detailFormData.setFormId(calcuTableDto.getFormId());
                detailFormData.setOrderNum(calcuTableDto.getOrderNum());
                detailFormData.setDatas(detailDatas);
                detailForms.add(detailFormData);
            }
        }
        custFormData.setDetailForms(detailForms);
        logger.info("获取执行结果：{}", custFormData);
        return custFormData;
    }

    /**
     * Evaluates the basis formula and picks a case. A JSON object, or any value of a formula typed
     * "string", becomes a one-element list, giving size 1. A JSON array becomes a list of its
     * elements, giving its length. A number from a formula not typed "string" becomes the row
     * count. Anything else gives size 0.
     */
    private BassisResultDto getBassisMessage(Long basisValue, String tenantKey, Eval eval, Boolean needData) {
        BassisResultDto bassisResultDto = new BassisResultDto();
        FormulaBean mainBassisFormulaBean = formulaService.getFormulaDetail(basisValue, tenantKey);
        Object mainBassis = eval.getObject(basisValue);
        JSONArray bassisList = new JSONArray();
        Boolean isNumber = false;
        double excuSize = 0;
        if (!ObjectUtils.isEmpty(mainBassis)
                && (EsbComponentConfig.isJSONObject(mainBassis) || "string".equals(mainBassisFormulaBean.getFormulaType()))) {
            // 依据值为对象或字符串时，作为单个元素放入列表
            JSONArray jsonArray = new JSONArray();
            jsonArray.add(mainBassis);
            bassisList = jsonArray;
            excuSize = bassisList.size();
        } else if (!ObjectUtils.isEmpty(mainBassis) && EsbUtil.isJsonArray(JSON.toJSONString(mainBassis))) {
            bassisList = JSONArray.parseArray(JSON.toJSONString(mainBassis));
            excuSize = bassisList.size();
        } else if (EsbComponentConfig.isNumber(mainBassis)
                && !"[]".equals(mainBassis.toString())
                && !"string".equals(mainBassisFormulaBean.getFormulaType())) {
            // A numeric count above EsbComponentConfig.executionSize is rejected with
            // IllegalArgumentException.
            excuSize = Double.parseDouble(mainBassis.toString());
            isNumber = true;
            if (excuSize > EsbComponentConfig.executionSize) {
                throw new IllegalArgumentException("最大明细数不能超过10000");
            }
        }
        // An empty result on the main table still yields one row; on a detail table it yields
        // none.
        if (ObjectUtils.isEmpty(mainBassis) && needData) {
            // 主表直接执行一行数据
            excuSize = 1;
        }
        bassisResultDto.setBassisList(bassisList);
        bassisResultDto.setExcuSize(excuSize);
        bassisResultDto.setNumber(isNumber);
        return bassisResultDto;
    }

    /**
     * 依据值获取表数据（一行）
     *
     * @param fieldList    字段列表
     * @param bassisObject 依据值
     * @param formulaMap   公式bean map
     * @param valueMap     公式取值结果 map
     */
    private Map<String, Object> getDataByBassis(List<CalcuFieldDto> fieldList, Object bassisObject,
                                                Map<Long, FormulaBean> formulaMap, Map<Long, Object> valueMap) {
        // Builds one row keyed by each field's paramName. Missing values are stored as empty
        // strings instead of being left out.
        Map<String, Object> mainData = new HashMap<>();
        JSONObject bassisValue = null;
        if (ObjectUtils.isEmpty(fieldList)) {
            return mainData;
        }
        // bassisValue is set only when the row's basis element is an object; otherwise it stays
        // null.
        if (!ObjectUtils.isEmpty(bassisObject) && EsbComponentConfig.isJSONObject(bassisObject)) {
            bassisValue = (JSONObject) JSONObject.toJSON(bassisObject);
        }
        for (CalcuFieldDto field : fieldList) {
            // Fields of switch type "orginValue" get no key in the row at all.
            if ("orginValue".equals(field.getSwitchType())) {
                continue;
            }
            if (ObjectUtils.isEmpty(field.getFormulaValue())) {
                mainData.put(field.getParamName(), "");
                continue;
            }
            // A "sub" field whose formula text is exactly "esbAssignSelf" receives the whole basis
            // element for this row, formatted for the field.
            if (isBassisValue(field.getSwitchType()) && "esbAssignSelf".equals(formulaMap.get(field.getFormulaValue()).getValue())) {
                // 表自身类型，直接使用依据值来进行赋值
                mainData.put(field.getParamName(), EsbComponentConfig.formatValue(bassisObject, field));
            } else if (isBassisValue(field.getSwitchType()) && !ObjectUtils.isEmpty(bassisValue)
                    && EsbComponentConfig.isJSONObject(bassisObject)) {
                // sub参数：取公式路径最后一个#之后的部分作为key，从依据对象中取值
                String path = getPath(formulaMap.get(field.getFormulaValue()).getValue());
                // For example, formula text "a#b#name" gives path "name", which is read from the
                // current basis object.
                Object value = bassisValue.get(path);
                if (ObjectUtils.isEmpty(value)) {
                    mainData.put(field.getParamName(), "");
                } else {
                    mainData.put(field.getParamName(), EsbComponentConfig.formatValue(value, field));
                }
            } else if (isBassisValue(field.getSwitchType()) && ObjectUtils.isEmpty(bassisValue)) {
                mainData.put(field.getParamName(), "");
            } else {
                // All other fields take the batch-computed formula value, so they hold the same
                // value in every row of every table.
                mainData.put(field.getParamName(),
                        EsbComponentConfig.formatValue(getValueById(field.getFormulaValue(), valueMap), field));
            }
        }
        return mainData;
    }

    private String getPath(String formulaPath) {
        String path = "";
        // Finds the last "#". When there is none, the index is -1 and the whole text is returned.
        // For example, "x#y" gives "y".
        int index = StringUtils.lastOrdinalIndexOf(formulaPath, "#", 1);
        path = formulaPath.substring(index + 1);
        return path;
    }

    /**
     * 是否是依据值
     */
    public Boolean isBassisValue(String switchType) {
        // Only the exact text "sub" counts; null and any other value give false.
        if ("sub".equals(switchType)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 根据公式id从map中获取其计算后的value值
     */
    private Object getValueById(Long formulaId, Map<Long, Object> valueMap) {
        // A missing id, an id absent from the map, or an empty value all yield "", so callers
        // never pass null on to formatting.
        if (ObjectUtils.isEmpty(formulaId)) {
            return "";
        }
        Object value = valueMap.get(formulaId);
        if (ObjectUtils.isEmpty(value)) {
            return "";
        } else {
            return value;
        }
    }

    /**
     * 获取数据，以contextKey包装标准格式的数据
     */
    public static Map<String, Object> getComponentFormData(CustFormData custFormData, String contextKey) {
        // Null or empty data gives an empty map without the contextKey entry; otherwise the
        // standard format is nested under contextKey.
        JSONObject result = new JSONObject();
        if (ObjectUtils.isEmpty(custFormData)) {
            return result;
        }
        result.put(contextKey, getComponentFormData(custFormData));
        return result;
    }

    /**
     * 标准格式：主表数据放在mainTable下，明细表数据以detail+序号放入主表数据
     */
    public static Map<String, Object> getComponentFormData(CustFormData custFormData) {
        JSONObject result = new JSONObject();
        if (ObjectUtils.isEmpty(custFormData)) {
            return result;
        }
        // The detail lists are written into the CustFormData's own main map, not into a copy. For
        // example, orderNum 2 becomes key "detail2". Two details sharing an orderNum leave only
        // the later one.
        Map<String, Object> mainData = custFormData.getMainData();
        List<DetailFormData> detailForms = custFormData.getDetailForms();
        if (!ObjectUtils.isEmpty(detailForms) && detailForms.size() > 0) {
            for (DetailFormData detailFormData : detailForms) {
                mainData.put("detail" + detailFormData.getOrderNum(), detailFormData.getDatas());
            }
        }
        result.put("mainTable", mainData);
        return result;
    }

    /**
     * 组装固定值
     * @return 组件需要的数据格式
     */
    public static Map<String, Object> getTriggerData(CustSetFormDto custSetFormDto) {
        // A null settings object gives an empty map with no "mainTable" key.
        Map<String, Object> result = new HashMap<>();
        if (custSetFormDto != null) {
            List<CustFormTableDto> tableList = custSetFormDto.getTableList();
            Map<String, Object> mainData = new HashMap<String, Object>();
            // Fields of every table flagged as main are merged into one map, and a repeated
            // paramName keeps the later value.
            for (CustFormTableDto c : tableList) {
                if (c.getIsMain()) {
                    List<CustFormDetailDto> fields = c.getFields();
                    for (CustFormDetailDto f : fields) {
                        // The formula's raw value text is used as the fixed value; it is not
                        // evaluated.
                        mainData.put(f.getParamName(), getFixValue(f.getFormulaValue()));
                    }
                }
            }
            result.put("mainTable", mainData);
        }
        return result;
    }

    // 获取固定值
    private static String getFixValue(FormulaBean formulaBean) {
        // A missing formula gives an empty string, so each field still gets a key.
        String result = "";
        if (formulaBean == null) {
            return "";
        }
        result = formulaBean.getValue();
        return result;
    }
}
