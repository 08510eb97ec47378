/*
 * Holds one row of the esb_common_form_dict table: a field type, a value type and a flag for
 * formula-based values, added to the shared columns inherited from BaseEntity.
 */
package com.zalmevel.esb.component.base.weaForm.entity;

import com.baomidou.mybatisplus.annotation.TableName;
import com.zalmevel.esb.base.entity.core.BaseEntity;

/**
 * <p>
 * weaForm组件字典
 * </p>
 *
 */
@TableName("esb_common_form_dict")
public class CommonFormDict extends BaseEntity {

    //字段类型
    private String itemType;

    //值类型：opener   自定义
    private String browserType;

    //公式取值
    private boolean isFormula;

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getBrowserType() {
        return browserType;
    }

    public void setBrowserType(String browserType) {
        this.browserType = browserType;
    }

    /**
     * Under JavaBean naming this getter and setFormula expose the flag as the property formula,
     * not isFormula.
     */
    public boolean isFormula() {
        return isFormula;
    }

    public void setFormula(boolean formula) {
        isFormula = formula;
    }
}
