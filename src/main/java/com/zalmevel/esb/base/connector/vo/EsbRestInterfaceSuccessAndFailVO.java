/*
 * Holds how a REST interface outcome is handled: whether results are cached, hit-count and expiry
 * settings, the id marking success, and formula objects for the failure, timeout and exception
 * messages. It does not extend BaseVO and has no logic of its own. EsbRestInterfaceViewVO carries
 * it as successAndFail.
 */
package com.zalmevel.esb.base.connector.vo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.bean.FormulaBean;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel("接口成功失败实体")
public class EsbRestInterfaceSuccessAndFailVO implements Serializable {


    /**
     * 是否缓存结果
     */
    @ApiModelProperty("是否缓存结果")
    private String enableCache;

    /**
     * 开启命中次数
     */
    @ApiModelProperty("开启命中次数")
    private Boolean hits;

    /**
     * 开启过期时间
     */
    @ApiModelProperty("开启过期时间")
    private Boolean expires;

    /**
     * 命中次数
     */
    @ApiModelProperty("命中失效次数")
    private String hitsExpiresTimes;

    /**
     * 失效时间
     */
    @ApiModelProperty("失效时间")
    private String expiresTime;

    /**
     * 失效时间单位
     */
    @ApiModelProperty("失效时间单位")
    private String unit;

    /**
     * 接口执行成功的依据
     */
    @ApiModelProperty("接口执行成功的依据")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long succesId;

    /**
     * 未满足成功条件提示
     */
    @ApiModelProperty("未满足成功条件提示")
    private FormulaBean failDesc;

    /**
     * 请求超时提示
     */
    @ApiModelProperty("请求超时提示")
    private FormulaBean timeoutDesc;

    /**
     * 请求异常提示
     */
    @ApiModelProperty("请求异常提示")
    private FormulaBean exceptionDesc;

    /**
     * enableCache is a String while hits and expires are Booleans, so the cache switch is read as
     * text by whoever uses it; nothing here converts between the two kinds.
     */
    public String getEnableCache() {
        return enableCache;
    }

    public void setEnableCache(String enableCache) {
        this.enableCache = enableCache;
    }

    /**
     * Boolean wrappers allow null, so a flag missing from the JSON reads as null rather than
     * false, and unboxing it directly would throw NullPointerException.
     */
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

    /**
     * The hit count and expiry time are Strings, so a value such as "10" must be parsed by the
     * reader. unit is stored apart from expiresTime, so expiresTime "30" only has meaning together
     * with its unit.
     */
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
     * Because of ToStringSerializer, Jackson writes this id as a JSON string, e.g. 42 as "42",
     * keeping large ids exact for JavaScript clients.
     */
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

    /**
     * The text form uses the label EsbRestInterfaceSuccessAndFailDTO and quotes hits and expires
     * like strings, so a true flag prints as hits='true'.
     */
    @Override
    public String toString() {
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
