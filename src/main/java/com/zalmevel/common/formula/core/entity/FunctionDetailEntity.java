/*
 * One parameter row of a function definition, with its order, name, type, required flag, comment,
 * label id, position and selectable options. paramSelect holds the options as a single string, and
 * paramSelectDetail holds them as ParamSelectEntity objects. The two are set independently, and
 * nothing here converts one into the other. paramComponent and paramComponentInfo are marked
 * @TableField(exist = false), so MyBatis-Plus maps no table column to them and they must be filled
 * in after loading.
 */
package com.zalmevel.common.formula.core.entity;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.annotation.TableField;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.entity.core.BaseEntity;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 函数定义与定义明细
 */
public class FunctionDetailEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = 8536502982607078963L;

    /**
     * ToStringSerializer writes this id as a JSON string.
     */
    @ApiModelProperty("函数ID")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long functionId;

    /**
     * Also written as a string, so a client sorting on it gets text values unless it parses them
     * first.
     */
    @ApiModelProperty("顺序")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long orderNum;

    @ApiModelProperty("参数名")
    private String paramName;

    /**
     * Per its label, 1 means required and 0 means optional. Because it is a Long with
     * ToStringSerializer, JSON carries "1" or "0" as strings, and null stays null.
     */
    @ApiModelProperty("是否必输：必输1,否则0")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long isRequire;

    @ApiModelProperty("参数类型")
    private String paramType;

    @ApiModelProperty("参数说明")
    private String paramComment;

    @ApiModelProperty("参数说明多语言ID")
    private String paramLabelId;

    @ApiModelProperty("位置标识")
    private String position;

    @ApiModelProperty("参数下拉选项")
    private String paramSelect;

    private List<ParamSelectEntity> paramSelectDetail;

    /**
     * exist = false makes MyBatis-Plus leave this field out of generated inserts, updates and
     * selects.
     */
    @TableField(exist = false)
    @ApiModelProperty("组件参数")
    private String paramComponent;

    /**
     * A fastjson JSONObject is a Map, so Jackson writes it as an ordinary JSON object.
     */
    @TableField(exist = false)
    @ApiModelProperty("组件参数信息")
    private JSONObject paramComponentInfo;

    public Long getFunctionId() {
        return functionId;
    }

    public void setFunctionId(Long functionId) {
        this.functionId = functionId;
    }

    public Long getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(Long orderNum) {
        this.orderNum = orderNum;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public Long getIsRequire() {
        return isRequire;
    }

    public void setIsRequire(Long isRequire) {
        this.isRequire = isRequire;
    }

    public String getParamType() {
        return paramType;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public String getParamComment() {
        return paramComment;
    }

    public void setParamComment(String paramComment) {
        this.paramComment = paramComment;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getParamSelect() {
        return paramSelect;
    }

    public void setParamSelect(String paramSelect) {
        this.paramSelect = paramSelect;
    }

    public List<ParamSelectEntity> getParamSelectDetail() {
        return paramSelectDetail;
    }

    public void setParamSelectDetail(List<ParamSelectEntity> paramSelectDetail) {
        this.paramSelectDetail = paramSelectDetail;
    }

    public String getParamLabelId() {
        return paramLabelId;
    }

    public void setParamLabelId(String paramLabelId) {
        this.paramLabelId = paramLabelId;
    }

    public String getParamComponent() {
        return paramComponent;
    }

    public void setParamComponent(String paramComponent) {
        this.paramComponent = paramComponent;
    }

    public JSONObject getParamComponentInfo() {
        return paramComponentInfo;
    }

    public void setParamComponentInfo(JSONObject paramComponentInfo) {
        this.paramComponentInfo = paramComponentInfo;
    }
}
