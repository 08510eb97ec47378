/*
 * Builds a generic REST RPC request aimed at EsbActionFlowInterface, sends it with RestRpcClient,
 * and returns the raw string reply. The group comes from the name with any leading "esb" removed.
 * paramEnum chooses the remote method, its declared parameter types and how the first argument is
 * built. The user is turned into a map with a class hint and sent as the second argument.
 */
package com.zalmevel.esb.framework.component.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.esb.base.enums.RpcConfigParamEnum;
import com.zalmevel.esb.api.entity.EsbUser;
import com.zalmevel.framework.remote.client.rest.RestRpcClient;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Configuration;
import org.springframework.util.StringUtils;

/**
 * RpcReferenceConfig
 * 远程引用配置
 **/
@Configuration
@Deprecated
public class RpcReferenceConfig {
    private static final Logger log = LoggerFactory.getLogger(RpcReferenceConfig.class);
    private static Logger logger = LoggerFactory.getLogger(RpcReferenceConfig.class);

    @Resource
    private RestRpcClient restRpcClient;

    public String getGeneralInterface(String name, Object params, EsbUser esbUser, RpcConfigParamEnum paramEnum) {
        String groupId;
        // The prefix check ignores case: "esbAbc" and "ESBAbc" both give group "Abc", while a name
        // without the prefix is used unchanged.
        if (StringUtils.startsWithIgnoreCase(name, "esb")) {
            groupId = name.substring("esb".length());
        } else {
            groupId = name;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("group", groupId);
        jsonObject.put("serviceName", "com.zalmevel.esb.api.rpc.EsbActionFlowInterface");
        // Both arguments start as empty maps, so an unmatched enum value or a null user still
        // sends two empty-map arguments.
        Map<String, Object> paramMap = new HashMap<>();
        Map<String, Object> userMap = new HashMap<>(8);
        switch (paramEnum) {
            case DYNAMIC:
                jsonObject.put("methodName", "getDynamicParams");
                jsonObject.put("restParameterTypes", new String[]{"java.util.Map", "com.zalmevel.esb.api.entity.EsbUser"});
                // For DYNAMIC and CUSTOM the caller must pass a Map, which is sent as is; any
                // other type fails this cast.
                paramMap = (Map<String, Object>) params;
                break;
            case CUSTOM:
                jsonObject.put("methodName", "getCustomFixedParams");
                jsonObject.put("restParameterTypes", new String[]{"java.util.Map", "com.zalmevel.esb.api.entity.EsbUser"});
                paramMap = (Map<String, Object>) params;
                break;
            case ESBEVENT:
                jsonObject.put("methodName", "getEsbEventData");
                jsonObject.put("restParameterTypes", new String[]{"com.zalmevel.esb.api.entity.general.GeneralEventEntity", "com.zalmevel.esb.api.entity.EsbUser"});

                // The event entity is sent through JSON into a plain map so that updateTime can be
                // dropped and a "class" hint added for the remote type.
                String jsonStr = JSON.toJSONString(params);
                paramMap = (Map<String, Object>) JSON.parseObject(jsonStr, Map.class);
                paramMap.remove("updateTime");
                paramMap.put("class", "com.zalmevel.esb.api.entity.general.GeneralEventEntity");
                break;
            default:
                break;
        }
        if (esbUser != null) {
            userMap = (Map<String, Object>) JSON.parseObject(JSON.toJSONString(esbUser), Map.class);
            userMap.put("class", "com.zalmevel.esb.api.entity.EsbUser");
        }
        // The argument order matches restParameterTypes: parameters first, user second.
        jsonObject.put("restArguments", new Object[]{paramMap, userMap});
        String result = restRpcClient.doInvoke(jsonObject.toJSONString());
        return result;
    }
}
