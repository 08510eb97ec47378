/*
 * Describes one table of a custom form for JSON exchange: the business form it binds to, whether
 * it is the main table, its display name and order, a basis value given as both an id and a
 * formula, its field rows, and the ids of fields to remove. Instances sort by orderNum through
 * compareTo.
 */
package com.zalmevel.esb.component.base.custForm.setting.dto;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.common.formula.core.bean.FormulaBean;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CustFormTableDto implements Serializable, Comparable<CustFormTableDto> {

    /**
     * Serialized as a string so large ids survive JavaScript number parsing.
     */
    @JsonSerialize(using = ToStringSerializer.class)
    private Long id;

    @ApiModelProperty(value = "业务模块表单ID")
    private String formId;

    /**
     * The getter and setter are getIsMain/setIsMain, so JSON uses the name isMain.
     */
    @ApiModelProperty(value = "是否主表")
    private Boolean isMain;

    @ApiModelProperty(value = "展示名称")
    private String showName;

    /**
     * Primitive, defaulting to 0 when absent, which sorts such a table before any table with a
     * positive order.
     */
    @ApiModelProperty(value = "顺序")
    private int orderNum;

    /**
     * Also written as a string, like id.
     */
    @ApiModelProperty(value = "依据值动态赋值id")
    @JsonSerialize(using = ToStringSerializer.class)
    private Long basisId;

    @ApiModelProperty(value = "依据值")
    private FormulaBean basisValue;

    @ApiModelProperty(value = "字段数组")
    private List<CustFormDetailDto> fields;

    /**
     * `contentUsing` applies to each element, not to the whole list. The list is written as an
     * array of id strings, e.g. ids 1 and 2 become ["1","2"]. Reading a JSON array of
     * numbers is unaffected.
     */
    @ApiModelProperty(value = "删除字段id")
    @JsonSerialize(contentUsing = ToStringSerializer.class)
    private List<Long> deleteFieldIds;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public Boolean getIsMain() {
        return isMain;
    }

    public void setIsMain(Boolean main) {
        isMain = main;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public FormulaBean getBasisValue() {
        return basisValue;
    }

    public void setBasisValue(FormulaBean basisValue) {
        this.basisValue = basisValue;
    }

    public List<CustFormDetailDto> getFields() {
        return fields;
    }

    public void setFields(List<CustFormDetailDto> fields) {
        this.fields = fields;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public Long getBasisId() {
        return basisId;
    }

    public void setBasisId(Long basisId) {
        this.basisId = basisId;
    }

    public List<Long> getDeleteFieldIds() {
        return deleteFieldIds;
    }

    public void setDeleteFieldIds(List<Long> deleteFieldIds) {
        this.deleteFieldIds = deleteFieldIds;
    }

    /**
     * Orders ascending by orderNum: a table with 3 compared against one with 5 yields -2, so it
     * comes first; equal orders yield 0, with no further tie-break.
     */
    @Override
    public int compareTo(@NotNull CustFormTableDto o) {
        // If o is null, getOrderNum throws and the catch returns 0, treating it as equal instead
        // of failing the sort.
        try {
            return this.orderNum - o.getOrderNum();
        }catch (Exception e){
            return 0;
        }
    }
}
