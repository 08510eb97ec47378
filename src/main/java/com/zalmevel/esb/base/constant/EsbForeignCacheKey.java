package com.zalmevel.esb.base.constant;

/**
 * 外部缓存类
 */
public class EsbForeignCacheKey {

    /** 文档名*/
    public static final String DOC_NAME = "DOC_NAME";
}
