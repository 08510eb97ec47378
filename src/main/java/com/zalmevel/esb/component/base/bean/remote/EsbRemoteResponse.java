/*
 * Serializable result of a remote component call: an execution status, a fastjson context object,
 * a free-text message and an ordered map of the component's settings. Each field is set through
 * its own setter, so any of them may be null when read.
 */
package com.zalmevel.esb.component.base.bean.remote;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.esb.base.enums.ExecuteStatus;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.LinkedHashMap;

@ApiModel("动作流远程调用响应实体")
public class EsbRemoteResponse  implements Serializable {
    /**
     * Keeps serialized responses readable; a different value makes older serialized data fail to
     * deserialize.
     */
    private static final long serialVersionUID = 4093754279636400002L;

    @ApiModelProperty("组件执行结果状态")
    private ExecuteStatus executeStatus;
    @ApiModelProperty("组件上下文，注意JSONPath要和getRequest方法返回paramKey路径相同")
    private JSONObject componentContext;
    @ApiModelProperty("组件执行结果信息，可存放组件成功，失败原因，异常信息等")
    private String msg;
    /**
     * LinkedHashMap keeps insertion order, so settings shown in the log keep the order they were
     * put in.
     */
    @ApiModelProperty("组件配置数据，用于组件日志显示")
    private LinkedHashMap<String,Object> componentSetting;

    public ExecuteStatus getExecuteStatus() {
        return executeStatus;
    }

    public void setExecuteStatus(ExecuteStatus executeStatus) {
        this.executeStatus = executeStatus;
    }

    public JSONObject getComponentContext() {
        return componentContext;
    }

    public void setComponentContext(JSONObject componentContext) {
        this.componentContext = componentContext;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public LinkedHashMap<String, Object> getComponentSetting() {
        return componentSetting;
    }

    public void setComponentSetting(LinkedHashMap<String, Object> componentSetting) {
        this.componentSetting = componentSetting;
    }
}
