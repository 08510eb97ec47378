/*
 * Carries rows for many ESB and rule tables as untyped lists of maps, each map pairing string keys
 * with values, plus the employee id and tenant key of the migration. Each list's ApiModelProperty
 * text gives a snake_case name; for example, esbEventParams is described as esb_event_params.
 * Nothing here copies, validates or cross-checks the maps. The getters return exactly the
 * reference the setters stored.
 */
package com.zalmevel.esb.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class EsbDataMigrationDTO implements Serializable {
  /**
   * A fixed serialVersionUID keeps Java-serialized instances compatible across recompiles while
   * the fields stay serialization-compatible.
   */
  private static final long serialVersionUID = -1930649031775896606L;
  
  /**
   * Each element is one row as a string-keyed map; the list is null until set, which differs from
   * an empty list of zero rows.
   */
  @ApiModelProperty("esb_event")
  private List<Map<String,Object>> esbEvent;
  @ApiModelProperty("esb_event_params")
  private List<Map<String,Object>> esbEventParams;
  @ApiModelProperty("esb_resources")
  private List<Map<String,Object>> esbResources;
  @ApiModelProperty("esb_service")
  private List<Map<String,Object>> esbService;
  @ApiModelProperty("esb_service_params")
  private List<Map<String,Object>> esbServiceParams;
  @ApiModelProperty("esb_module_setting")
  private List<Map<String,Object>> esbModuleSetting;
  @ApiModelProperty("esb_product_setting")
  private List<Map<String,Object>> esbProductSetting;
  @ApiModelProperty("esb_product_security_setting")
  private List<Map<String,Object>> esbProductSecuritySetting;
  @ApiModelProperty("esb_publish")
  private List<Map<String,Object>> esbPublish;
  @ApiModelProperty("esb_publish_res_business")
  private List<Map<String,Object>> esbPublishResBusiness;
  @ApiModelProperty("esb_publish_res_schedule")
  private List<Map<String,Object>> esbPublishResSchedule;
  @ApiModelProperty("esb_route")
  private List<Map<String,Object>> esbRoute;
  @ApiModelProperty("esb_route_params")
  private List<Map<String,Object>> esbRouteParams;
  @ApiModelProperty("esb_variable")
  private List<Map<String,Object>> esbVariable;
  @ApiModelProperty("esb_category")
  private List<Map<String,Object>> esbCategory;
  @ApiModelProperty("esb_const")
  private List<Map<String,Object>> esbConst;
  /**
   * The three rule lists use the same row-map shape as the esb lists, and nothing in this class
   * links rows across lists by id.
   */
  @ApiModelProperty("rule_base")
  private List<Map<String,Object>> ruleBase;
  @ApiModelProperty("rule_expressionbase")
  private List<Map<String,Object>> ruleExpressionbase;
  @ApiModelProperty("rule_expressions")
  private List<Map<String,Object>> ruleExpressions;
  //添加了sap连接信息的wsdl文件，rfc自动生成时，要记录下来
  private List<Map<String,Object>> wsdlDatas;
  /**
   * Boxed Long, so it stays null when the no-arg constructor is used and the setter is never
   * called.
   */
  @ApiModelProperty("employeeId")
  private Long employeeId;
  @ApiModelProperty("tenantKey")
  private String tenantKey;

  /**
   * Needed explicitly because declaring the two-argument constructor removes Java's implicit
   * default one, and reflection-based binders such as Jackson's default bean deserialization need
   * a no-arg constructor.
   */
  public EsbDataMigrationDTO() {
  }

  /**
   * Sets only the two identity fields. Every table list stays null until its own setter is called,
   * so a getter returns null, not an empty list, for any table that was never filled.
   */
  public EsbDataMigrationDTO(Long employeeId, String tenantKey) {
    this.employeeId = employeeId;
    this.tenantKey = tenantKey;
  }

  /**
   * Returns the stored list itself, not a copy, so adding maps to the result changes this DTO.
   */
  public List<Map<String, Object>> getEsbEvent() {
    return esbEvent;
  }

  /**
   * Stores the reference as given; null means no list was supplied, while an empty list means zero
   * rows.
   */
  public void setEsbEvent(List<Map<String, Object>> esbEvent) {
    this.esbEvent = esbEvent;
  }

  public List<Map<String, Object>> getEsbEventParams() {
    return esbEventParams;
  }

  public void setEsbEventParams(List<Map<String, Object>> esbEventParams) {
    this.esbEventParams = esbEventParams;
  }

  public List<Map<String, Object>> getEsbResources() {
    return esbResources;
  }

  public void setEsbResources(List<Map<String, Object>> esbResources) {
    this.esbResources = esbResources;
  }

  public List<Map<String, Object>> getEsbService() {
    return esbService;
  }

  public void setEsbService(List<Map<String, Object>> esbService) {
    this.esbService = esbService;
  }

  public List<Map<String, Object>> getEsbServiceParams() {
    return esbServiceParams;
  }

  public void setEsbServiceParams(List<Map<String, Object>> esbServiceParams) {
    this.esbServiceParams = esbServiceParams;
  }

  public List<Map<String, Object>> getEsbModuleSetting() {
    return esbModuleSetting;
  }

  public void setEsbModuleSetting(List<Map<String, Object>> esbModuleSetting) {
    this.esbModuleSetting = esbModuleSetting;
  }

  public List<Map<String, Object>> getEsbProductSetting() {
    return esbProductSetting;
  }

  public void setEsbProductSetting(List<Map<String, Object>> esbProductSetting) {
    this.esbProductSetting = esbProductSetting;
  }

  public List<Map<String, Object>> getEsbProductSecuritySetting() {
    return esbProductSecuritySetting;
  }

  public void setEsbProductSecuritySetting(List<Map<String, Object>> esbProductSecuritySetting) {
    this.esbProductSecuritySetting = esbProductSecuritySetting;
  }

  public List<Map<String, Object>> getEsbPublish() {
    return esbPublish;
  }

  public void setEsbPublish(List<Map<String, Object>> esbPublish) {
    this.esbPublish = esbPublish;
  }

  public List<Map<String, Object>> getEsbPublishResBusiness() {
    return esbPublishResBusiness;
  }

  public void setEsbPublishResBusiness(List<Map<String, Object>> esbPublishResBusiness) {
    this.esbPublishResBusiness = esbPublishResBusiness;
  }

  public List<Map<String, Object>> getEsbPublishResSchedule() {
    return esbPublishResSchedule;
  }

  public void setEsbPublishResSchedule(List<Map<String, Object>> esbPublishResSchedule) {
    this.esbPublishResSchedule = esbPublishResSchedule;
  }

  public List<Map<String, Object>> getEsbRoute() {
    return esbRoute;
  }

  public void setEsbRoute(List<Map<String, Object>> esbRoute) {
    this.esbRoute = esbRoute;
  }

  public List<Map<String, Object>> getEsbRouteParams() {
    return esbRouteParams;
  }

  public void setEsbRouteParams(List<Map<String, Object>> esbRouteParams) {
    this.esbRouteParams = esbRouteParams;
  }

  public List<Map<String, Object>> getEsbVariable() {
    return esbVariable;
  }

  public void setEsbVariable(List<Map<String, Object>> esbVariable) {
    this.esbVariable = esbVariable;
  }

  public List<Map<String, Object>> getEsbCategory() {
    return esbCategory;
  }

  public void setEsbCategory(List<Map<String, Object>> esbCategory) {
    this.esbCategory = esbCategory;
  }

  public List<Map<String, Object>> getEsbConst() {
    return esbConst;
  }

  public void setEsbConst(List<Map<String, Object>> esbConst) {
    this.esbConst = esbConst;
  }

  public Long getEmployeeId() {
    return employeeId;
  }

  public void setEmployeeId(Long employeeId) {
    this.employeeId = employeeId;
  }

  public String getTenantKey() {
    return tenantKey;
  }

  public void setTenantKey(String tenantKey) {
    this.tenantKey = tenantKey;
  }

  public List<Map<String, Object>> getRuleBase() {
    return ruleBase;
  }

  public void setRuleBase(List<Map<String, Object>> ruleBase) {
    this.ruleBase = ruleBase;
  }

  public List<Map<String, Object>> getRuleExpressionbase() {
    return ruleExpressionbase;
  }

  public void setRuleExpressionbase(List<Map<String, Object>> ruleExpressionbase) {
    this.ruleExpressionbase = ruleExpressionbase;
  }

  public List<Map<String, Object>> getRuleExpressions() {
    return ruleExpressions;
  }

  public void setRuleExpressions(List<Map<String, Object>> ruleExpressions) {
    this.ruleExpressions = ruleExpressions;
  }

  /**
   * wsdlDatas has no ApiModelProperty, unlike the other lists, so generated API documentation
   * gives it no description text.
   */
  public List<Map<String, Object>> getWsdlDatas() {
    return wsdlDatas;
  }

  public void setWsdlDatas(List<Map<String, Object>> wsdlDatas) {
    this.wsdlDatas = wsdlDatas;
  }
}
