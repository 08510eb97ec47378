/*
 * Holds the same caching and success-id settings as the FormulaBean-based DTO. Here the three
 * messages are raw fastjson JSONObject trees, and a success/failure condition and an
 * identifier-generation rule are added, also as JSON. Nothing in the class validates or interprets
 * the JSON. Each field is a plain holder that defaults to null and is filled through its setter.
 */
package com.zalmevel.esb.base.connector.dto;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("接口成功失败实体")
public class EsbRestSuccessAndFailDTO implements Serializable {

    /**
     * Kept as free text rather than a Boolean. No value is checked here, so an empty or unexpected
     * string passes through as given.
     */
    @ApiModelProperty("是否缓存结果")
    private String enableCache;
    /**
     * This is a boxed Boolean, so null means unset, and unboxing a null throws a
     * NullPointerException.
     */
    @ApiModelProperty("开启命中次数")
    private Boolean hits;

    @ApiModelProperty("开启过期时间")
    private Boolean expires;

    /**
     * This count and expiresTime stay strings. No parsing or range check happens in this class, so
     * "abc" is stored unchanged.
     */
    @ApiModelProperty("命中失效次数")
    private String hitsExpiresTimes;
    @ApiModelProperty("失效时间")
    private String expiresTime;
    @ApiModelProperty("失效时间单位")
    private String unit;
    /**
     * Jackson writes the id as a JSON string, so 1234567890123456789 arrives as
     * "1234567890123456789" and JavaScript clients, whose numbers hold only 53 bits exactly, lose
     * no digits.
     */
    @ApiModelProperty("接口执行成功的依据")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long succesId;
    /**
     * This is an untyped JSON map, so any keys and nesting are accepted. A mismatch with the
     * structure a reader expects shows up only when that reader looks up a key and gets null.
     */
    @ApiModelProperty("未满足成功条件提示")
    private JSONObject failDesc;

    @ApiModelProperty("请求超时提示")
    private JSONObject timeoutDesc;

    @ApiModelProperty("请求异常提示")
    private JSONObject exceptionDesc;

    /**
     * Stored as given. No condition is evaluated in this class, and the JSON is neither copied nor
     * checked when set.
     */
    @ApiModelProperty("成功失败条件")
    private JSONObject successCondition;



    /**
     * An untyped JSON map like the others. Its keys and their meaning are fixed by whatever code
     * reads it, not by this class.
     */
    @ApiModelProperty("标识生成规则")
    private JSONObject identGenerationRules;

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

    public Long getSuccesId() {
        return succesId;
    }

    public void setSuccesId(Long succesId) {
        this.succesId = succesId;
    }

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
    public String toString(){
        // A null field prints as the text null, for example failDesc=null. A set JSONObject prints
        // as its JSON text through fastjson's toString.
        return "EsbRestInterfaceSuccessAndFailDTO{"
                + "enableCache='" + enableCache + '\''
                + ", hits='" + hits + '\''
                + ", expires='" + expires + '\''
                + ", hitsExpiresTimes='" + hitsExpiresTimes + '\''
                + ", expiresTime='" + expiresTime + '\''
                + ", unit='" + unit + '\''
                + ", succesId=" + succesId
                + ", failDesc=" + failDesc
                + ", timeoutDesc=" + timeoutDesc
                + ", exceptionDesc=" + exceptionDesc
                + '}';
    }
}
