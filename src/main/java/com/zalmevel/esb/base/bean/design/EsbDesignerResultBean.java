/*
 * Reports the outcome of one design step. The result enum, when present, is the source of msg,
 * label and success: their getters read it first and fall back to the stored fields only when it
 * is null, so setMsg, setLabel and setSuccess show only on a bean without an enum. The exception
 * and outErrorCode are kept out of fastjson output, and setException also copies the stack trace
 * text into outErrorCode. Placeholders, fromComponent, contactDefault, path and outErrorCode start
 * with non-null defaults.
 */
package com.zalmevel.esb.base.bean.design;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.annotation.JSONField;
import com.zalmevel.common.base.errorcode.domain.OutErrorCode;
import com.zalmevel.esb.base.enums.EsbDesignResultEnum;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.exception.ExceptionUtils;

/**
 * 动作流设计过程中的出参
 */
public class EsbDesignerResultBean  implements Serializable {


    private EsbDesignResultEnum designResultEnum;


    /**
     * 提示消息
     */
    @ApiModelProperty("提示消息")
    private String msg;

    /**
     * 消息标签
     */
    @ApiModelProperty("消息标签")
    private Integer label;

    /**
     * 是否成功
     */
    @ApiModelProperty("是否成功")
    private Boolean success;

    /**
     * 异常信息
     */
    @ApiModelProperty("异常细腻下")
    @JSONField(serialize = false)
    private Exception exception;

    /**
     * Leaves designResultEnum null, so the getters return the plain fields.
     */
    public  EsbDesignerResultBean(){}
    public  EsbDesignerResultBean(EsbDesignResultEnum e){
        this.designResultEnum = e;
    }

    /**
     * Assigns the field directly, so unlike setException it leaves the stack context in
     * outErrorCode untouched; call setException when the trace must reach outErrorCode.
     */
    public  EsbDesignerResultBean(EsbDesignResultEnum e, Exception exception){
        this.designResultEnum = e;
        this.exception = exception;
    }

    public  EsbDesignerResultBean(EsbDesignResultEnum e, List<String> placeholders){
        this.designResultEnum = e;
        // Field initializers run before this body even though placeholders is declared further
        // down, so this replaces the default empty list; passing null leaves it null.
        this.placeholders = placeholders;
    }

    public EsbDesignResultEnum getDesignResultEnum() {
        return designResultEnum;
    }

    /**
     * 多语言替换内容
     */
    @ApiModelProperty("多语言替换内容")
    private List<String> placeholders = new ArrayList<>();

    /**
     * 是否来自嵌套组件
     */
    @ApiModelProperty("是否来自嵌套组件")
    private Boolean fromComponent = false;

    /**
     * 是否拼接默认值
     */
    @ApiModelProperty("是否拼接默认值")
    private Boolean contactDefault = false;

    /**
     * 路径标识
     */
    @ApiModelProperty("路径标识")
    private String path = "";
    /**
     * 输出信息
     */
    @ApiModelProperty("输出信息")
    @JSONField(serialize = false)
    private OutErrorCode outErrorCode = new OutErrorCode();


    /**
     * 花费时间
     */
    @ApiModelProperty("花费时间")
    private Long costTime;
    public void setDesignResultEnum(EsbDesignResultEnum designResultEnum) {
        this.designResultEnum = designResultEnum;
    }

    public String getMsg() {
        // Example: after setMsg("x") on a bean built with no enum, this returns "x"; once
        // setDesignResultEnum(e) runs, it returns e.getMsg() and "x" stays stored but hidden. The
        // same rule holds for getLabel and getSuccess.
        if (ObjectUtil.isNotEmpty(designResultEnum)){
            return designResultEnum.getMsg();
        }
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getLabel() {
        if (ObjectUtil.isNotEmpty(designResultEnum)){
            return designResultEnum.getLabel();
        }
        return label;
    }

    public void setLabel(Integer label) {
        this.label = label;
    }

    public Boolean getSuccess() {
        if (ObjectUtil.isNotEmpty(designResultEnum)){
            return designResultEnum.getSuccess();
        }
        // With no enum and no setSuccess call this is null, so unboxing it to boolean throws.
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Exception getException() {
        return exception;
    }
    public void setException(Exception exception) {
        this.exception = exception;
        // Dereferences outErrorCode, so this throws NullPointerException if setOutErrorCode(null)
        // ran earlier.
        this.outErrorCode.setStackContext(ExceptionUtils.getStackTrace(exception));
    }

    public List<String> getPlaceholders() {
        return placeholders;
    }

    public void setPlaceholders(List<String> placeholders) {
        this.placeholders = placeholders;
    }

    public Boolean getFromComponent() {
        return fromComponent;
    }

    public void setFromComponent(Boolean fromComponent) {
        this.fromComponent = fromComponent;
    }

    public Boolean getContactDefault() {
        return contactDefault;
    }

    public void setContactDefault(Boolean contactDefault) {
        this.contactDefault = contactDefault;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public OutErrorCode getOutErrorCode() {
        return outErrorCode;
    }

    public void setOutErrorCode(OutErrorCode outErrorCode) {
        this.outErrorCode = outErrorCode;
    }

    public Long getCostTime() {
        return costTime;
    }

    public void setCostTime(Long costTime) {
        this.costTime = costTime;
    }
}
