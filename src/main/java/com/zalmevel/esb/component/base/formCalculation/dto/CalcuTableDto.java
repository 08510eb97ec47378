package com.zalmevel.esb.component.base.formCalculation.dto;

/**
 * Holds one calculation table: its id (which selects its fields by setFormId), the basis formula
 * id, whether it is the main table, the form id and the display order.
 */
public class CalcuTableDto {

    private Long id;
    private Long basisValue;
    private Boolean main;
    private String formId;
    private int orderNum;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getBasisValue() {
        return basisValue;
    }

    public void setBasisValue(Long basisValue) {
        this.basisValue = basisValue;
    }

    public Boolean getMain() {
        return main;
    }

    public void setMain(Boolean main) {
        this.main = main;
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }
}
