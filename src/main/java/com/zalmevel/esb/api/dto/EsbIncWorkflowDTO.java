/*
 * Holds a workflow module and a workflow id, both as plain strings with no parsing.
 */
package com.zalmevel.esb.api.dto;

import java.io.Serializable;

/**
 * 获取流程类Dto
 * 
 *
 */
public class EsbIncWorkflowDTO implements Serializable {
  private String workFlowModule;
  /**
   * Kept as a String, unlike the Long workflowId in EsbCopyActionFlowDTO, so no numeric range
   * check happens here.
   */
  private String workFlowId;

  public EsbIncWorkflowDTO() {
  }

  public String getWorkFlowModule() {
    return workFlowModule;
  }

  public void setWorkFlowModule(String workFlowModule) {
    this.workFlowModule = workFlowModule;
  }

  public String getWorkFlowId() {
    return workFlowId;
  }

  public void setWorkFlowId(String workFlowId) {
    this.workFlowId = workFlowId;
  }
}
