/*
 * Declares operations to save and read an output-form setting by id, and to build form data with a
 * formula evaluator; each call takes the acting employee.
 */
package com.zalmevel.esb.component.base.custForm.assign.service;

import com.zalmevel.common.formula.core.Eval;
import com.zalmevel.esb.common.sdk.businessForm.dto.setting.OutFormDto;
import com.zalmevel.esb.common.sdk.formCalculation.formData.CustFormData;
import com.zalmevel.teams.domain.user.SimpleEmployee;

public interface OutFormService {

    public Long saveOutForm(Long id, OutFormDto outFormDto, SimpleEmployee employee);

    public OutFormDto getOutForm(Long id, SimpleEmployee employee);

    /**
     * The caller supplies the Eval instance, so it chooses which evaluator builds the form data.
     */
    public CustFormData getFormData(Long id, SimpleEmployee employee, Eval eval);
}
