/*
 * Pairs a list of EsbTextParamVO parameters with a list of EsbTextParamFunctionVO functions, the
 * same two lists that EsbTextParamMainVO and EsbTextParamFunctionVO carry, with no logic beyond
 * accessors.
 */
package com.zalmevel.esb.base.param.vo;

import com.zalmevel.esb.base.vo.BaseVO;

import io.swagger.annotations.ApiModel;

import java.util.List;

@ApiModel("参数列表")
public class EsbTextParamListVO extends BaseVO {
    /**
     * Both lists stay null until set.
     */
    private List<EsbTextParamVO> params;
    private List<EsbTextParamFunctionVO> paramFunctions;

    public List<EsbTextParamVO> getParams() {
        return params;
    }
    public void setParams(List<EsbTextParamVO> params) {
        this.params = params;
    }

    public List<EsbTextParamFunctionVO> getParamFunctions() {
        return paramFunctions;
    }

    public void setParamFunctions(List<EsbTextParamFunctionVO> paramFunctions) {
        this.paramFunctions = paramFunctions;
    }
}
