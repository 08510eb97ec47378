/*
 * Holds one row of esb_common_form_mapping, which links a weaForm component key to a stored
 * formula id under a mapping id shared by all rows from one save. Jackson writes both Long ids to
 * JSON as strings through ToStringSerializer.
 */
package com.zalmevel.esb.component.base.weaForm.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.fasterxml.jackson.databind.ser.std.ToStringSerializer;
import com.zalmevel.esb.base.entity.core.BaseEntity;

/**
 * <p>
 * esb接口映射
 * </p>
 *
 */
@TableName("esb_common_form_mapping")
public class CommonFormMapping extends BaseEntity {


    //传输id
    @JsonSerialize(using = ToStringSerializer.class)
    private Long mappingId;

    //weaform组件key
    private String componentKey;

    //公式id
    @JsonSerialize(using = ToStringSerializer.class)
    private Long formulaId;

    /**
     * Rows saved in the same call share this value, one row per component key.
     */
    public Long getMappingId() {
        return mappingId;
    }

    public void setMappingId(Long mappingId) {
        this.mappingId = mappingId;
    }

    public String getComponentKey() {
        return componentKey;
    }

    public void setComponentKey(String componentKey) {
        this.componentKey = componentKey;
    }

    public Long getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(Long formulaId) {
        this.formulaId = formulaId;
    }
}
