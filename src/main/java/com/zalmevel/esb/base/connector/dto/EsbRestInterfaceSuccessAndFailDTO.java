/*
 * Holds the caching settings, the id used as the success criterion, and three formula-based
 * messages (unmet condition, timeout, exception) for a REST interface. Swagger annotations
 * describe each field. The class has no logic beyond getters and setters. Every field starts null
 * and is set on its own, so code that reads it must handle any field being unset. Jackson writes
 * succesId as a JSON string.
 */
package com.zalmevel.esb.base.connector.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.bean.FormulaBean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("接口成功失败实体")
public class EsbRestInterfaceSuccessAndFailDTO implements Serializable {

    /**
     * Stored as free text, not as a Boolean. Nothing here checks or normalises it, so any string,
     * including an empty one, is accepted as given.
     */
    @ApiModelProperty("是否缓存结果")
    private String enableCache;

    /**
     * This is a boxed Boolean, so null means unset. Unboxing a null into a boolean condition
     * throws a NullPointerException.
     */
    @ApiModelProperty("开启命中次数")
    private Boolean hits;

    @ApiModelProperty("开启过期时间")
    private Boolean expires;

    /**
     * This count and expiresTime are kept as strings. This class does no parsing or range check,
     * so a value like "abc" or "-5" is stored unchanged.
     */
    @ApiModelProperty("命中失效次数")
    private String hitsExpiresTimes;

    @ApiModelProperty("失效时间")
    private String expiresTime;

    @ApiModelProperty("失效时间单位")
    private String unit;

    /**
     * ToStringSerializer makes Jackson write the id as a JSON string. For example,
     * 1234567890123456789 becomes "1234567890123456789", so JavaScript clients keep every digit
     * even though their numbers hold only 53 bits exactly.
     */
    @ApiModelProperty("接口执行成功的依据")
    @JsonSerialize(using= ToStringSerializer.class)
    private Long succesId;

    /**
     * Java serialization of this object succeeds only if each non-null FormulaBean here is itself
     * serializable.
     */
    @ApiModelProperty("未满足成功条件提示")
    private FormulaBean failDesc;

    @ApiModelProperty("请求超时提示")
    private FormulaBean timeoutDesc;

    @ApiModelProperty("请求异常提示")
    private FormulaBean exceptionDesc;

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

    public FormulaBean getFailDesc() {
        return failDesc;
    }

    public void setFailDesc(FormulaBean failDesc) {
        this.failDesc = failDesc;
    }

    public FormulaBean getTimeoutDesc() {
        return timeoutDesc;
    }

    public void setTimeoutDesc(FormulaBean timeoutDesc) {
        this.timeoutDesc = timeoutDesc;
    }

    public FormulaBean getExceptionDesc() {
        return exceptionDesc;
    }

    public void setExceptionDesc(FormulaBean exceptionDesc) {
        this.exceptionDesc = exceptionDesc;
    }

    @Override
    public String toString(){
        // Strings and Booleans are printed in single quotes, while the id and the beans are not. A
        // null field prints as the text null, for example hits='null' or failDesc=null.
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
