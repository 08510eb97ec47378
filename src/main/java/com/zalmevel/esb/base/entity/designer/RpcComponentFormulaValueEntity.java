/*
 * Holds one stored row of table esb_rpc_com_formula_value, linking a named parameter of a
 * component's data to a dynamic assignment id and a field type. It has only the implicit
 * no-argument constructor, so every value is set through setters.
 */
package com.zalmevel.esb.base.entity.designer;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;
import com.zalmevel.esb.base.enums.EsbComponentFieldType;

import io.swagger.annotations.ApiModelProperty;

@TableName("esb_rpc_com_formula_value")
public class RpcComponentFormulaValueEntity extends BaseEntity {

    /**
     * dataId and componentId are boxed Long and read as null when unset, while formulaId below is
     * a primitive long that reads as 0.
     */
    @ApiModelProperty("组件数据ID")
    private Long dataId;

    @ApiModelProperty("参数名称")
    private String paramName;

    @ApiModelProperty("组件ID")
    private Long componentId;

    @ApiModelProperty("动态赋值ID")
    private long formulaId;

    @ApiModelProperty("字段类型")
    private EsbComponentFieldType fieldType;

    public Long getDataId() {
        return dataId;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public Long getComponentId() {
        return componentId;
    }

    public void setComponentId(Long componentId) {
        this.componentId = componentId;
    }

    public long getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(long formulaId) {
        this.formulaId = formulaId;
    }

    public EsbComponentFieldType getFieldType() {
        return fieldType;
    }

    public void setFieldType(EsbComponentFieldType fieldType) {
        this.fieldType = fieldType;
    }
}
