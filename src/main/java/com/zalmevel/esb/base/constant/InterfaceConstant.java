/*
 * Groups service interface type names into two shared static lists, one for non-MQ types and one
 * for MQ types.
 */
package com.zalmevel.esb.base.constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务接口类型
 */
public class InterfaceConstant {

    /** 非MQ 服务接口 */
    public static List<String> UN_MQ_SERVICE = new ArrayList<String>(){
            {
                // List.contains is case-sensitive, so "HTTP" is not found; lookups must use the
                // lower-case names.
                add("http");
                add("webservice");
                add("sql");
                add("procedure");
            }
    };
    /** MQ 服务接口 */
    public static List<String> MQ_SERVICE = new ArrayList<String>(){
        {
            add("activemq");
            add("rabbitmq");
        }
    };
}
