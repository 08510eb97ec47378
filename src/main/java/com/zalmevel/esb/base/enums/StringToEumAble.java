/*
 * Spring converter that turns a string into the constant of an EnumAble enum whose getValue,
 * rendered with String.valueOf, equals it exactly.
 */
package com.zalmevel.esb.base.enums;

import org.apache.commons.lang3.StringUtils;
import org.springframework.core.convert.converter.Converter;

/**
 * IEnum转换器
 */
public class StringToEumAble<E extends EnumAble> implements Converter<String, E> {
    private Class<E> targerType;

    public StringToEumAble(Class<E> targerType) {
        this.targerType = targerType;
    }


    @Override
    public E convert(String source) {
        // Null or empty input gives null before the lookup runs.
        if (StringUtils.isEmpty(source)) {
            return null;
        }
        return getIEnum(targerType, source);
    }

    /**
     * targerType must be an enum class, because getEnumConstants returns null otherwise; a null
     * source throws.
     */
    public static <E extends EnumAble> E getIEnum(Class<E> targerType, String source) {
        for (E enumObj : targerType.getEnumConstants()) {
            if (source.equals(String.valueOf(enumObj.getValue()))) {
                return enumObj;
            }
        }
        return null;
    }

}
