/*
 * Plain mutable bean holding one error record: the message to show, the id of the failing
 * component, and three string-coded settings for handler, node and retry-failure handling. Only
 * the default constructor exists, so every field stays null until its setter is called.
 */
package com.zalmevel.esb.component.base.bean.exception;

public class ExceptionLog {
    /**
     * 提示信息
     */
    private String promptMessage;
    /**
     * 出错组件Id
     */
    private Long componentId;
    /**
     * 处理异常类型
     */
    private String handlerType;
    /**
     * 节点类型
     */
    private String nodeType;
    /**
     * 重试失败处理类型
     */
    private String retryFailType;

    public String getPromptMessage() {
        return promptMessage;
    }

    public void setPromptMessage(String promptMessage) {
        this.promptMessage = promptMessage;
    }

    /**
     * An id that was never set comes back as null, and unboxing it into a long would throw
     * NullPointerException.
     */
    public Long getComponentId() {
        return componentId;
    }

    public void setComponentId(Long componentId) {
        this.componentId = componentId;
    }

    public String getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(String handlerType) {
        this.handlerType = handlerType;
    }

    public String getRetryFailType() {
        return retryFailType;
    }

    public void setRetryFailType(String retryFailType) {
        this.retryFailType = retryFailType;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }
}
