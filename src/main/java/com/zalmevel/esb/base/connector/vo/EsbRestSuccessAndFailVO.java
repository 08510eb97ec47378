/*
 * Carries one REST interface's rules for judging a call: result-caching settings, the id that
 * success is judged by, the JSON messages for failure, timeout and exception, the success
 * condition and the identifier generation rules. It is a plain bean with a no-argument constructor
 * and a getter and setter for each field, so JSON mappers can build and fill it and Swagger can
 * describe it. No method checks or links the values, and each setter stores its argument as given.
 */
package com.zalmevel.esb.base.connector.vo;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 *  rest接口执行成功、失败的状态规则
 */
@ApiModel("接口成功失败实体")
public class EsbRestSuccessAndFailVO implements Serializable {

    @ApiModelProperty("是否缓存结果")
    private String enableCache;

    /**
     * Boolean wrappers, so an unset flag is null, and unboxing it into a boolean throws
     * NullPointerException.
     */
    @ApiModelProperty("开启命中次数")
    private Boolean hits;
    @ApiModelProperty("开启过期时间")
    private Boolean expires;
    /**
     * Count, time and unit are all Strings, so nothing here checks a range or a unit; any
     * conversion to numbers is left to the caller.
     */
    @ApiModelProperty("命中失效次数")
    private String hitsExpiresTimes;

    @ApiModelProperty("失效时间")
    private String expiresTime;
    @ApiModelProperty("失效时间单位")
    private String unit;

    /**  成功的接口参数或者响应结果id */
    @ApiModelProperty("接口执行成功的依据")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long succesId;
    /** 未满足成功条件的说明json */
    @ApiModelProperty("未满足成功条件提示")
    private JSONObject failDesc;
    /** 请求超时提示json */
    @ApiModelProperty("请求超时提示")
    private JSONObject timeoutDesc;
    /** 请求异常提示json */
    @ApiModelProperty("请求异常提示")
    private JSONObject exceptionDesc;

    /** 配置的成功的条件 */
    @ApiModelProperty("成功失败条件")
    private JSONObject successCondition;

    /** 标识生成规则 */
    @ApiModelProperty("标识生成规则")
    private JSONObject identGenerationRules;


    /**
     * Jackson and fastjson create the object through this constructor and then fill it via the
     * setters, so a no-argument constructor must remain if other constructors are added.
     */
    public EsbRestSuccessAndFailVO(){}

    public String getEnableCache() {
        return enableCache;
    }

    public void setEnableCache(String enableCache) {
        this.enableCache = enableCache;
    }

    public Boolean getHits() {
        return hits;
    }

    public void setHits(Boolean hits) {
        this.hits = hits;
    }

    public Boolean getExpires() {
        return expires;
    }

    public void setExpires(Boolean expires) {
        this.expires = expires;
    }

    public String getHitsExpiresTimes() {
        return hitsExpiresTimes;
    }

    public void setHitsExpiresTimes(String hitsExpiresTimes) {
        this.hitsExpiresTimes = hitsExpiresTimes;
    }

    public String getExpiresTime() {
        return expiresTime;
    }

    public void setExpiresTime(String expiresTime) {
        this.expiresTime = expiresTime;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * ToStringSerializer writes succesId to JSON as a string, e.g. 1234567890123456789 becomes
     * "1234567890123456789", so clients that hold numbers as doubles keep every digit, while the
     * Java value stays a Long.
     */
    public Long getSuccesId() {
        return succesId;
    }

    public void setSuccesId(Long succesId) {
        this.succesId = succesId;
    }

    /**
     * The JSON objects are returned by reference, so changing a returned object changes this
     * bean's state.
     */
    public JSONObject getFailDesc() {
        return failDesc;
    }

    public void setFailDesc(JSONObject failDesc) {
        this.failDesc = failDesc;
    }

    public JSONObject getTimeoutDesc() {
        return timeoutDesc;
    }

    public void setTimeoutDesc(JSONObject timeoutDesc) {
        this.timeoutDesc = timeoutDesc;
    }

    public JSONObject getExceptionDesc() {
        return exceptionDesc;
    }

    public void setExceptionDesc(JSONObject exceptionDesc) {
        this.exceptionDesc = exceptionDesc;
    }

    public JSONObject getIdentGenerationRules() {
        return identGenerationRules;
    }

    public void setIdentGenerationRules(JSONObject identGenerationRules) {
        this.identGenerationRules = identGenerationRules;
    }

    public JSONObject getSuccessCondition() {
        return successCondition;
    }

    public void setSuccessCondition(JSONObject successCondition) {
        this.successCondition = successCondition;
    }

    @Override
    public String toString() {
        // Built by hand from the fields, so a new field appears here only if it is added to this
        // chain; the six settings are quoted even when null, e.g. an unset hits prints
        // hits='null'.
        return "EsbRestInterfaceSuccessAndFailDTO{" +
                "enableCache='" + enableCache + '\'' +
                ", hits='" + hits + '\'' +
                ", expires='" + expires + '\'' +
                ", hitsExpiresTimes='" + hitsExpiresTimes + '\'' +
                ", expiresTime='" + expiresTime + '\'' +
                ", unit='" + unit + '\'' +
                ", succesId=" + succesId +
                ", failDesc=" + failDesc +
                ", timeoutDesc=" + timeoutDesc +
                ", exceptionDesc=" + exceptionDesc +
                '}';
    }
}
