/*
 * Wraps one shared Jackson ObjectMapper for string and bean conversion, and adds fastjson helpers
 * that test or convert values as JSON arrays or objects. The mapper is built once in the static
 * block, and every Jackson method, plus getObjectMapper, uses that same instance. formatEbReqData
 * flattens the array-valued entries of a map through getArrayData, which drops repeats per level
 * via distinctArray and recurses into nested arrays. The Jackson helpers rethrow failures as
 * RuntimeException, while the fastjson checks return false or null instead.
 */
package com.zalmevel.esb.component.base.formDataUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalmevel.esb.base.utils.EsbUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.ObjectUtils;

public class JSONUtil {

    /**
     * Shared by all callers; changing its configuration through getObjectMapper affects every
     * method here.
     */
    private static ObjectMapper objectMapper = null;
    /**
     * Log lines appear under EsbUtil's logger name, not JSONUtil's.
     */
    private static Logger logger = LoggerFactory.getLogger(EsbUtil.class);

    static {
        // jackson的ObjectMapper初始化
        objectMapper = new ObjectMapper();
        // Input properties with no matching bean property are ignored instead of failing. Raw
        // control characters are accepted inside string values.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // With a view active, properties that carry no view annotation are left out of the output.
        objectMapper.configure(MapperFeature.DEFAULT_VIEW_INCLUSION, false);
        objectMapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
    }

    public static String stringify(Object object) {
        try {
            return objectMapper.writeValueAsString(object);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String stringify(Object object, Class<?> serializationView) {
        try {
            return objectMapper.writerWithView(serializationView).writeValueAsString(object);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Null or empty input yields null without touching the mapper; malformed JSON throws a
     * RuntimeException wrapping the Jackson error.
     */
    public static <T> T parse(String json, Class<T> clazz) {
        if (json != null && json.length() != 0) {
            try {
                return objectMapper.readValue(json, clazz);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            return null;
        }
    }

    /**
     * 将String转list
     *
     * @param json
     * @param clazz
     * @param <T>
     * @return
     */
    public static <T> List<T> parseToList(String json, Class<T> clazz) {
        if (json != null && json.length() != 0) {
            try {
                // Building List<clazz> makes the elements instances of clazz instead of plain
                // maps.
                JavaType type = objectMapper.getTypeFactory().constructParametricType(List.class, clazz);
                return (List) objectMapper.readValue(json, type);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } else {
            return null;
        }
    }

    /**
     * bean转map
     */
    public static Map<String, Object> convertBeanToMap(Object bean) {
        // The anonymous TypeReference keeps the generic map type, so nested beans become nested
        // maps.
        return objectMapper.convertValue(bean, new TypeReference<Map<String, Object>>() {
        });
    }

    /**
     * map转bean
     */
    public static <T> T convertMapToBean(Map<String, Object> map, Class<T> clazz) {
        return objectMapper.convertValue(map, clazz);
    }


    /**
     * 将传入的数据data中数组类型均格式化为字符串
     *
     * @param data
     * @return
     */
    public static Map<String, Object> formatEbReqData(Object data) {
        try {
            // A non-map argument fails this cast; the catch logs it and the method returns null.
            Map<String, Object> mainTable = (Map<String, Object>) data;
            Map<String, Object> finalJson = new LinkedHashMap<>();
            //获取主表字段键集合
            for (String key : mainTable.keySet()) {
                Object temp = mainTable.get(key);
                //如果字段值为数组 则拼接为String类型
                if (ObjectUtils.isEmpty(temp) || !EsbUtil.isJsonArray(JSON.toJSONString(temp))) {
                    finalJson.put(key, mainTable.get(key));
                } else {
                    String jsonStr = getArrayData(temp,"");
                    finalJson.put(key, jsonStr);
                }
            }
            return finalJson;
        } catch (Exception e) {
            logger.error("ebuilder数据格式化处理错误：{}", ExceptionUtils.getStackTrace(e));
            return null;
        }
    }

    /**
     * 对json数组对象进行去重
     *
     * @param jsonStr
     * @return
     */
    public static List<Object> distinctArray(JSONArray jsonStr) {
        // The LinkedHashSet keeps first occurrences in order and compares with equals, so 1 and
        // "1" both stay.
        Set arraySet = new LinkedHashSet<>();
        for (Object s1 : jsonStr) {
            arraySet.add(s1);
        }
        List<Object> result = new ArrayList<>(arraySet);
        return result;
    }

    /**
     * 递归获取json数组中的数据信息
     *
     * @param s
     * @param res
     * @return
     */
    public static String getArrayData(Object s, String res) {
        // Empty input adds nothing: the text already gathered in res is kept.
        if (ObjectUtils.isEmpty(s)) {
            return res;
        }
        //如果不是数组 则返回字符串
        if (!EsbUtil.isJsonArray(JSON.toJSONString(s))) {
            // The JSON text replaces whatever res held, and strings keep their quotes: a becomes
            // "a" with quote marks.
            res = JSON.toJSONString(s);
            return res;
        } else if (EsbUtil.isJsonArray(JSON.toJSONString(s))) {
            //内层拼接
            JSONArray jsonStr = JSONArray.parseArray(JSON.toJSONString(s));
            //调用数组数据去重方法
            for (Object s1 : distinctArray(jsonStr)) {
                if (EsbUtil.isJsonArray(JSON.toJSONString(s1))) {
                    res = getArrayData(s1, res);
                } else {
                    // The first element starts the text without a leading comma; later ones are
                    // appended after a comma.
                    if ("".equals(res)) {
                        res = s1.toString();
                    } else {
                        res = String.join(",", res, s1.toString());
                    }
                }
            }
        }
        return res;
    }

    /**
     * 判断传入值是否为jsonArray
     *
     * @param content
     * @return
     */
    public static boolean isJsonArray(Object content) {
        // Null and the empty string answer false. Strings must parse as an array; other values
        // must convert to a JSONArray, so a map fails the cast and answers false.
        if (content == null || "".equals(content)) {
            return false;
        } else {
            try {
                if (String.class.isInstance(content)) {
                    JSONArray.parseArray(content.toString());
                    return true;
                } else {
                    JSONArray jsonStr = (JSONArray) JSONObject.toJSON(content);
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
        }
    }
    /**
     * Same checks as isJsonArray, but the converted array is returned, or null on failure.
     */
    public static JSONArray getJsonArray(Object content) {
        if (content == null ) {
            return null;
        } else {
            try {
                if (String.class.isInstance(content)) {
                    JSONArray jsonStr = JSONArray.parseArray(content.toString());
                    return jsonStr;
                } else {
                    JSONArray jsonStr = (JSONArray) JSONObject.toJSON(content);
                    return jsonStr;
                }
            } catch (Exception e) {
                return null;
            }
        }
    }
    /**
     * 判断传入值是否为json
     *
     * @param bassisObject
     * @return
     */
    public static Boolean isJSONObject(Object bassisObject) {
        // Same pattern as isJsonArray, but the value must parse or convert to a JSONObject.
        if (bassisObject == null || "".equals(bassisObject)) {
            return false;
        } else {
            try {
                //字符串直接解析，否则转换为JSONObject
                if (String.class.isInstance(bassisObject)) {
                    JSONObject.parseObject(bassisObject.toString());
                    return true;
                }
                JSONObject bassisValue = (JSONObject) JSONObject.toJSON(bassisObject);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }

    /**
     * 将传入值转为JSONObject，失败返回null
     *
     * @param bassisObject
     * @return
     */
    public static JSONObject getJSONObject(Object bassisObject) {
        // With no null check, the answer for null depends on fastjson's conversion. Any parse or
        // cast failure returns null.
        try {
            //字符串直接解析，否则转换为JSONObject
            if (String.class.isInstance(bassisObject)) {
                JSONObject bassisValue = JSONObject.parseObject(bassisObject.toString());
                return bassisValue;
            }
            JSONObject bassisValue = (JSONObject) JSONObject.toJSON(bassisObject);
            return bassisValue;
        } catch (Exception e) {
            return null;
        }
    }

    public static ObjectMapper getObjectMapper() {
        return objectMapper;
    }
}
