/*
 * Builds the two common response parameters, status and message, that an entry exposes. A static
 * table keyed by parameter name holds each one's label id and label text, and
 * getCommonParamResponse turns each entry into a string ParamBean under the given parent id. The
 * status parameter also gets a description listing every execution status value with its localized
 * text.
 */
package com.zalmevel.esb.component.commonUtil;

import cn.hutool.core.convert.Convert;

import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamBean;
import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.esb.base.enums.DataType;
import com.zalmevel.esb.base.enums.ExecuteStatus;
import com.zalmevel.esb.base.enums.ParamType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

public class EsbCommonUtil {

    /**
     * Filled once by the static block below, but it is public and mutable, so any entry added
     * elsewhere would also become a response parameter; iteration follows HashMap order, not the
     * status,message order.
     */
    public static final Map<String, Map<String, Object>> commonResponseParams = new HashMap<>();

    static {
        String[] fields = "status,message".split(",");
        for (String field : fields) {
            Map<String, Object> feature = new HashMap<>();
            // A name other than these two would get an empty feature map, and label conversion
            // below would then use 0 and null.
            if (field.equals("status")) {
                feature.put("lableId", 41709L);
                feature.put("lableName", "状态");
            } else if (field.equals("message")) {
                feature.put("lableId", 131856L);
                feature.put("lableName", "消息");
            }
            commonResponseParams.put(field, feature);
        }
    }

    /**
     * 获取执行状态描述
     *
     * @return
     */
    public static String getExecuteStatusDescription() {
        // Each status contributes "value : label" and the joiner inserts a full-width comma, so
        // two statuses give （v1 : label1，v2 : label2） with full-width brackets.
        StringBuffer stringBuffer = new StringBuffer();
        StringJoiner stringJoiner = new StringJoiner("，");
        stringBuffer.append("（");
        for (ExecuteStatus type : ExecuteStatus.values()) {
            stringJoiner.add(type.getValue() + " : " + SystemEnv.getHtmlLabelName(type.getLableId().longValue(), type.getDesc()));
        }
        stringBuffer.append(stringJoiner);
        stringBuffer.append("）");
        return stringBuffer.toString();
    }

    /**
     * 获取公共返回参数
     *
     * @param entryId 入口参数Id
     * @return 公共返回参数
     */
    public static List<ParamBean> getCommonParamResponse(Long entryId) {
        List<ParamBean> paramBeans = new ArrayList<>();
        commonResponseParams.forEach((k, v) -> {
            ParamBean childResponse = new ParamBean();
            // Ids are generated on each call, so repeated calls return beans that differ by id.
            childResponse.setId(IdGenerator.generate());
            childResponse.setParentId(entryId);
            childResponse.setArrs(Boolean.FALSE);
            childResponse.setDataType(DataType.ATTRIBUTE);
            childResponse.setDeleteType(0);
            childResponse.setFormulaId(0L);
            // Keys become entry.status and entry.message.
            childResponse.setParamKey("entry." + k);
            childResponse.setParamName(k);
            childResponse.setShowName(SystemEnv.getHtmlLabelName(Convert.toLong(v.get("lableId"), 0L), Convert.toStr(v.get("lableName"))));
            childResponse.setNewdata(Boolean.FALSE);
            childResponse.setHideParamNameInSelect(true);
            childResponse.setParamType(ParamType.STRING);
            if ("status".equals(k)) {
                childResponse.setDescription(getExecuteStatusDescription());
            }
            paramBeans.add(childResponse);
        });
        return paramBeans;
    }

}
