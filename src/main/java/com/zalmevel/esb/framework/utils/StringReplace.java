package com.zalmevel.esb.framework.utils;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用于替换字符串中的文本
 */
public class StringReplace {
    /**
     * 将String src中的key替换成value
     * @param src    原始字符串
     * @param map    要替换的键值对
     * @return       替换完成的字符串
     */
    public static String replaceMap(String src,Map<Long,Long> map){
        int size = map.size();
        Long[] keys = map.keySet().toArray(new Long[size]);
        Replace replacer = new Replace(src);
        // Replacements run one after another in the map's key order, so a later key also matches
        // text written by an earlier one: with {1→12, 2→3}, "1" ends as "13". An empty map returns
        // src unchanged.
        for (int i = 0; i < keys.length; i++) {
             // Keys match as substrings, not whole numbers: {1→5} turns "12" into "52". A null
             // value inserts the text "null".
             replacer.replaceAll(String.valueOf(keys[i]), String.valueOf(map.get(keys[i])));
        }
        return replacer.toString();
    }
    public static String replaceMapString(String src,Map<String,Long> map){
        int size = map.size();
        String[] keys = map.keySet().toArray(new String[size]);
        Replace replacer = new Replace(src);
        for (int i = 0; i < keys.length; i++) {
             replacer.replaceAll(String.valueOf(keys[i]), String.valueOf(map.get(keys[i])));
        }
        return replacer.toString();
    }
    private static class Replace{
        private String srcString;
        Replace(String string){
            this.srcString=string;
        }
        @Override
        public String toString() {
            return srcString;
        }
        /**
         * 实现字符串的替换
         * @param oldString 需要被替换的字符串
         * @param newString 替换信息
         * @return          返回替换后的字符串
         */
        private Replace replaceAll(String oldString,String newString){
            srcString=replaceAll(srcString, oldString, newString);
            return this;
        }
        /**
         * 实现字符串的替换
         * @param srcString         原始String
         * @param oldSubString      要替换的String
         * @param newSubString      替换的String
         * @return                  返回替换后的String
         */
        private static String replaceAll(String srcString, String oldSubString, String newSubString) {
            // oldSubString is quoted before compiling, so regex metacharacters in String
            // keys are matched literally.
            Pattern pattern = Pattern.compile(Pattern.quote(oldSubString));
            Matcher matcher = pattern.matcher(srcString);
            return matcher.replaceAll(newSubString);
        }

    }
}
