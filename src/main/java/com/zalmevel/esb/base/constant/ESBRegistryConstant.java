/*
 * Holds string constants for service registration: Spring property names to read (active profile,
 * application name, Nacos address, Dubbo settings) and fixed values to compare with them, such as
 * two service names, the develop profile, and a local IP prefix with its replacement.
 */
package com.zalmevel.esb.base.constant;

public class ESBRegistryConstant {

    /**
     * These two are property names whose configured values must be looked up; they are not values
     * themselves.
     */
    public static final String ACTIVE_PROFILES = "spring.profiles.active";
    public static final String APP_NAME = "spring.application.name";

    /** setting应用服务名称 */
    public static final String ESB_SETTING_APP_NAME = "weaver-esb-setting-service";
    /** server应用服务名称 */
    public static final String ESB_SERVER_APP_NAME = "weaver-esb-server-service";
    /** 本地Ip前缀*/
    public static final String PRE_LOCAL_IP = "192.168";
    /** 本地IP 用于替换 */
    public static final String FULL_LOCAL_IP = "127.0.0.1";
    /** 开发者环境 */
    public static final String DEV_PROFILES = "develop";
    /** nacos 注册中心地址 */
    public static final String NACOS_DISCOVERY_ADDR = "spring.cloud.nacos.discovery.server-addr";
    /** dubbo provider注册 */
    public static final String DUBBO_PRIVIDER_REGISTER = "dubbo.provider.register";

    /** 环境变量名称 */
    public static final String ENV = "env";
    /** dubbo provider版本号 */
    public static final String DUBBO_PROVIDER_VERSION = "dubbo.provider.version";

}
