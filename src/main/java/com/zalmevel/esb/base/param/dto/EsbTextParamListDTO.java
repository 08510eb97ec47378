/*
 * Groups a flat parameter list with a list of function nodes on top of the fields inherited from
 * BaseDTO. Each list is null until set and is stored and returned by reference, without copying.
 */
package com.zalmevel.esb.base.param.dto;

import com.zalmevel.esb.base.dto.BaseDTO;

import io.swagger.annotations.ApiModel;

import java.util.List;

@ApiModel("参数列表")
public class EsbTextParamListDTO extends BaseDTO {

    private List<EsbTextParamDTO> params;

    private List<EsbTextParamFunctionDTO> paramFunctions;

    public List<EsbTextParamDTO> getParams() {
        return params;
    }

    public void setParams(List<EsbTextParamDTO> params) {
        this.params = params;
    }

    public List<EsbTextParamFunctionDTO> getParamFunctions() {
        return paramFunctions;
    }

    public void setParamFunctions(List<EsbTextParamFunctionDTO> paramFunctions) {
        this.paramFunctions = paramFunctions;
    }
}
