/*
 * Plugs AssignType into fastjson. write emits the enum's code value instead of its name.
 * deserialze parses the next JSON value of any type, turns it into a string and looks the enum up
 * by that code.
 */
package com.zalmevel.common.formula.core.hander;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONToken;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.zalmevel.common.formula.core.enums.AssignType;

import java.lang.reflect.Type;

/**
 * 赋值方式的fastjson编解码：按编码写出（如CONTEXT写为"3"），读入时按编码取回枚举，数字或字符串均可
 */
public class AssignTypeCodec implements ObjectSerializer, ObjectDeserializer {

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) {
        // A null field is written as JSON null and never reaches the cast below.
        if (object == null) {
            serializer.writeNull();
            return;
        }
        serializer.write(((AssignType) object).getValue());
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        // Reads a whole value of any type. String.valueOf then gives "3" for both the number 3 and
        // the string "3", so both resolve to the same constant.
        Object value = parser.parse();
        if (value == null) {
            // JSON null yields a null enum without calling getAssignType.
            return null;
        }
        return (T) AssignType.getAssignType(String.valueOf(value));
    }

    @Override
    public int getFastMatchToken() {
        // Tells fastjson which token this codec expects first when fast matching.
        return JSONToken.LITERAL_STRING;
    }
}
