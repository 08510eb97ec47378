/*
 * Turns ESB settings into form-data request objects for a form-data service. Each record in
 * SettingDataDto holds a main map and detail rows keyed by field id. formDataDetail converts each
 * field into a FormDataDetailDto by field type, operator and null-ignore rule, and getFormDataDto
 * groups these into one FormDataDto. formmatFormData converts only the first record.
 * getFormDataDtoParam converts every record and adds record-level and sub-form match policies. The
 * static getContextData overloads flatten request records into plain maps.
 */
package com.zalmevel.esb.component.base.formDataUtil;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.form.data.log.OperationType;
import com.zalmevel.common.form.dto.data.FormDataDetailDto;
import com.zalmevel.common.form.dto.data.FormDataDto;
import com.zalmevel.common.form.dto.data.FormDataDtoParam;
import com.zalmevel.common.form.dto.data.FormDataOptionDto;
import com.zalmevel.common.form.dto.data.ReplaceDataDto;
import com.zalmevel.common.form.dto.data.SubFormMatchDto;
import com.zalmevel.common.form.dto.enums.DataUpdatePolicy;
import com.zalmevel.common.form.metadata.ModuleSource;
import com.zalmevel.common.form.metadata.field.FormField;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.esb.component.base.formDataUtil.dto.EsbFormDataDto;
import com.zalmevel.esb.component.base.formDataUtil.dto.data.EsbDetailData;
import com.zalmevel.esb.component.base.formDataUtil.dto.data.EsbFormData;
import com.zalmevel.esb.component.base.formDataUtil.dto.data.FieldTypeDto;
import com.zalmevel.esb.component.base.formDataUtil.dto.data.SettingDataDto;
import com.zalmevel.esb.component.base.formDataUtil.dto.data.SubFormHandleDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.ObjectUtils;

@Component
public class FormDataUtil {

	private static final Logger logger = LoggerFactory.getLogger(FormDataUtil.class);

	/**
	 * 不执行保存，始终返回null
	 */
	public Long saveFormDataWithBassis(String componentType, Long mainId, EsbFormDataDto setting, String tenantKey, Long employeeId, FormulaBean bassis, Boolean needData) {
		return null;
	}

	/**
	 * 不执行保存，始终返回null
	 */
	public Long saveFormData(String componentType, Long mainId, EsbFormDataDto setting, String tenantKey, Long employeeId) {
		return null;
	}

	/**
	 * 获取基础路由接参任务的switchType值
	 */
	public String getSwitchType(FormulaBean formulaBean) {
		// A config string takes precedence over the config object. Any exception gives null:
		// unparseable JSON, a config object that is not a JSONObject, or a null bean. Callers
		// therefore see either null or a non-empty switchType.
		try {
			JSONObject s = null;
			if (!ObjectUtils.isEmpty(formulaBean.getConfig())) {
				s = JSONObject.parseObject(formulaBean.getConfig());
			} else {
				s = (JSONObject) formulaBean.getConfigObject();
			}
			if (ObjectUtils.isEmpty(s.getString("switchType"))) {
				return null;
			}
			return s.getString("switchType");
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * 获取占位符单条json解析的formaDatadtoParam
	 */
	public FormDataDtoParam getFormDataDtoParam(Long formId, SettingDataDto settingDataDto, String module) {
		// Defaults are needId false, optionNoFindIgnore true and no field filter, so every numeric
		// key in the data is converted.
		return getFormDataDtoParam(formId, settingDataDto, module, false, true, null);
	}

	/**
	 * 统一获取入参方法
	 */
	public FormDataDtoParam getFormDataDtoParam(Long formId, SettingDataDto settingDataDto, String module, Boolean needId, Boolean optionNoFindIgnore) {
		return getFormDataDtoParam(formId, settingDataDto, module, needId, optionNoFindIgnore, null);
	}

	/**
	 * 获取传入id和名字的fieldMap
	 */
	private Map<String, String> getFieldMap(List<FormField> formFields) {
		// Null means no filter for getFormDataDto. A non-empty list whose fields all have null ids
		// gives an empty map, and that map filters out every field.
		if (formFields == null || formFields.size() == 0) {
			return null;
		}
		Map<String, String> map = new HashMap<>();
		for (FormField f : formFields) {
			if (f.getId() == null) {
				continue;
			}
			// Keys are field ids as strings so they match the data-map keys, which formDataDetail
			// parses back to Long. Only containsKey is used on this map, so the dataKey values are
			// not read there.
			map.put(f.getId().toString(), f.getDataKey());
		}
		return map;
	}

	/**
	 * 统一获取入参方法
	 */
	public FormDataDtoParam getFormDataDtoParam(Long formId, SettingDataDto settingDataDto, String module, Boolean needId, Boolean optionNoFindIgnore, List<FormField> formFields) {
		FormDataDtoParam formDataDtoParam = new FormDataDtoParam();
		formDataDtoParam.setFormId(formId);
		formDataDtoParam.setModule(module);
		formDataDtoParam.setRefType("empty");
		// Null settings give null rather than an empty param, so callers must check the result.
		if (ObjectUtil.isNull(settingDataDto)) {
			return null;
		}
		List<FormDataDto> formDataDtos = new ArrayList<>();
		List<EsbFormData> form = settingDataDto.getFormData();
		Map<String, Object> dataOperate = settingDataDto.getDataOperate();
		FieldTypeDto fieldTypeDto = settingDataDto.getFieldTypeDto();
		Map<String, String> fieldMap = this.getFieldMap(formFields);
		if (!ObjectUtils.isEmpty(form)) {
			for (EsbFormData formData : form) {
				// isUpdate is false here, so the per-record dtos carry no ReplaceDataDto lists;
				// matching is expressed through the param-level policies set below.
				FormDataDto formDataDto = getFormDataDto(formData, formId, module, dataOperate, fieldTypeDto, settingDataDto.getDataDrWithCalc(), false, needId, fieldMap);
				formDataDto.setOptionNoFindIgnore(optionNoFindIgnore);
				formDataDtos.add(formDataDto);
			}
		}
		List<Long> fieldIds = new ArrayList<>();
		if (settingDataDto.getUpdateCondition() != null && settingDataDto.getUpdateCondition().size() > 0) {
			for (String f : settingDataDto.getUpdateCondition()) {
				// A non-numeric condition entry throws NumberFormatException, which reaches the
				// caller.
				Long fieldId = Long.valueOf(f);
				fieldIds.add(fieldId);
			}
			formDataDtoParam.setFieldIds(fieldIds);
		}
		formDataDtoParam.setFormDataDtos(formDataDtos);
		formDataDtoParam.setOptionNoFindIgnore(optionNoFindIgnore);
		if (settingDataDto.getUpdatePolicy() != null) {
			String updatePolicy = settingDataDto.getUpdatePolicy();
			// Unrecognised policy strings become ZERO through getDataUpdatePolicy.
			formDataDtoParam.setMatchMore(getDataUpdatePolicy(updatePolicy));
		}
		String opType = settingDataDto.getOpType();
		// batchInsert overrides any updatePolicy set just above: several matches update all, and
		// no match inserts.
		if ("batchInsert".equals(opType)) {
			formDataDtoParam.setMatchMore(DataUpdatePolicy.ALL);
			formDataDtoParam.setNoMatch(DataUpdatePolicy.ADD);
		}
		//设置参数
		if (settingDataDto.getSubFormHandleDtos() != null && settingDataDto.getSubFormHandleDtos().size() > 0) {
			List<SubFormHandleDto> subFormHandleDtos = settingDataDto.getSubFormHandleDtos();
			// LinkedHashMap keeps sub-forms in settings order; a repeated subFormId replaces the
			// earlier entry.
			Map<Long, SubFormMatchDto> subFormMatchFields = new LinkedHashMap<>();
			//设置子表匹配策略
			for (SubFormHandleDto f : subFormHandleDtos) {
				SubFormMatchDto subFormMatchDto = new SubFormMatchDto();
				Long subFormId = Long.valueOf(f.getSubFormId());
				String operateType = f.getOperateType();
				//update条件
				if (f.getUpdateCondition() != null) {
					// Match fields exist only for update-style operations. rowId is removed
					// because row identity travels on each detail instead: "rowId,101,102" gives
					// [101, 102].
					if ("update".equals(operateType) || "updateAdd".equals(operateType)) {
						String[] updateCondition = Util.null2String(f.getUpdateCondition()).split(",");
						List<Long> updateFields = new ArrayList<>();
						for (String s : updateCondition) {
							if (!"rowId".equals(s)) {
								updateFields.add(Long.valueOf(s));
							}
						}
						// With no sub-form policy, several matching sub-rows are all updated.
						if (f.getUpdatePolicy() == null) {
							subFormMatchDto.setSubFormMatchMore(DataUpdatePolicy.ALL);
						} else {
							subFormMatchDto.setSubFormMatchMore(getDataUpdatePolicy(f.getUpdatePolicy()));
						}
						subFormMatchDto.setSubFieldIds(updateFields);
					}
				}

				//覆盖逻辑
				if (!ObjectUtils.isEmpty(f.getOperateType())) {
					operateType = f.getOperateType();
					if ("add".equals(operateType)) {
						subFormMatchDto.setCover(false);
						subFormMatchDto.setSubFormNoMatch(DataUpdatePolicy.ADD);
					} else if ("cover".equals(operateType)) {
						subFormMatchDto.setCover(true);
						subFormMatchDto.setSubFormNoMatch(DataUpdatePolicy.ADD);
					} else if ("update".equals(operateType)) {
						subFormMatchDto.setSubFormNoMatch(DataUpdatePolicy.ZERO);
					} else if ("updateAdd".equals(operateType)) {
						subFormMatchDto.setCover(false);
						subFormMatchDto.setSubFormNoMatch(DataUpdatePolicy.ADD);
					}
				} else {
					subFormMatchDto.setCover(true);
				}
				subFormMatchFields.put(subFormId, subFormMatchDto);
			}
			formDataDtoParam.setSubFormMatchFields(subFormMatchFields);
		}
		//逻辑触发
		if (settingDataDto.getDataDrWithCalc() != null && settingDataDto.getDataDrWithCalc()) {
			formDataDtoParam.setExecMonitor(true);
			formDataDtoParam.setExecRelate(true);
			formDataDtoParam.setExecIgnoreParam(true);
		}
		return formDataDtoParam;
	}

	/**
	 * Callers check for null before calling, because switching on a null string throws. Any
	 * unrecognised value falls back to ZERO.
	 */
	private DataUpdatePolicy getDataUpdatePolicy(String updatePolicy) {
		switch (updatePolicy) {
			case "ALL":
				return DataUpdatePolicy.ALL;
			case "FIRST":
				return DataUpdatePolicy.FIRST;
			case "LAST":
				return DataUpdatePolicy.LAST;
			case "ZERO":
				return DataUpdatePolicy.ZERO;
			case "EXCEPTION":
				return DataUpdatePolicy.EXCEPTION;
			default:
				return DataUpdatePolicy.ZERO;
		}
	}

	/**
	 * 统一获取入参的方法，datadrwithcalc默认
	 */
	public FormDataDto formmatFormData(Long formId, SettingDataDto settingDataDto, String module) {
		// Defaults are an insert build (no ReplaceDataDto lists) and ignoring options that cannot
		// be found.
		return this.formmatFormData(formId, settingDataDto, module, false, true);
	}

	/**
	 * 统一获取入参的方法,json解析的方法
	 */
	public FormDataDto formmatFormData(Long formId, SettingDataDto settingDataDto, String module, Boolean isUpdate) {
		return this.formmatFormData(formId, settingDataDto, module, isUpdate, true);
	}

	/**
	 * 工作流接参数时使用，ebuilderworkflow模块转为ebuilderform
	 */
	public FormDataDto workFlowDataDto(Long formId, SettingDataDto settingDataDto, String module, Boolean isUpdate) {
		// The module is remapped after building, so it overwrites the module that getFormDataDto
		// set.
		FormDataDto formDataDto = this.formmatFormData(formId, settingDataDto, module, isUpdate);
		if (formDataDto == null) {
			return null;
		}
		if ("ebuilderworkflow".equals(module)) {
			formDataDto.setModule("ebuilderform");
		} else {
			formDataDto.setModule(module);
		}
		return formDataDto;
	}

	/**
	 * 工作流接参时使用，占位符
	 */
	public FormDataDtoParam workFlowFormDataDtoParam(Long formId, SettingDataDto settingDataDto, String module, Boolean needId, Boolean optionNoFindIgnore) {
		// Here the remap happens before building, so the param and every nested FormDataDto carry
		// the mapped module.
		if ("ebuilderworkflow".equals(module)) {
			module = "ebuilderform";
		}
		FormDataDtoParam formDataDtoParam = this.getFormDataDtoParam(formId, settingDataDto, module, needId, optionNoFindIgnore);
		return formDataDtoParam;
	}

	/**
	 * 统一获取入参的方法，json解析用
	 */
	public FormDataDto formmatFormData(Long formId, SettingDataDto settingDataDto, String module, Boolean isUpdate, Boolean optionNoFindIgnore) {
		// Null settings give null; a missing record list still yields a dto carrying only module,
		// form id and the option flag.
		if (ObjectUtil.isNull(settingDataDto)) {
			return null;
		}
		FormDataDto formDataDto = new FormDataDto();
		formDataDto.setModule(module);
		formDataDto.setFormId(formId);
		if (ObjectUtils.isEmpty(settingDataDto)) {
			return formDataDto;
		}

		List<EsbFormData> form = settingDataDto.getFormData();
		Map<String, Object> dataOperate = settingDataDto.getDataOperate();
		FieldTypeDto fieldTypeDto = settingDataDto.getFieldTypeDto();

		if (!ObjectUtils.isEmpty(form)) {
			// Only the first record is converted; later records in the list are not read.
			EsbFormData formData = form.get(0);
			formDataDto = getFormDataDto(formData, formId, module, dataOperate, fieldTypeDto, settingDataDto.getDataDrWithCalc(), isUpdate, false, null);
		}
		// The flag is set on the returned dto in both cases, whether or not a record was
		// converted.
		formDataDto.setOptionNoFindIgnore(optionNoFindIgnore);
		return formDataDto;
	}

	private Boolean isNumber(Object obj) {
		// Numbers pass directly; strings pass if they parse as a double: "12" and "1e3" pass,
		// "abc" fails.
		if (obj instanceof Number) {
			return true;
		}
		if (obj instanceof String) {
			try {
				Double.parseDouble((String) obj);
				return true;
			} catch (Exception e) {
				return false;
			}
		}
		return false;
	}

	/**
	 * 获取主表及明细表的formaDto
	 */
	private FormDataDto getFormDataDto(EsbFormData formData, Long formId, String module, Map<String, Object> dataOperate, FieldTypeDto fieldTypeDto, Boolean dataDrWithCalc, Boolean isUpdate, Boolean needId, Map<String, String> fieldMap) {
		FormDataDto formDataDto = new FormDataDto();
		// Each call draws a fresh object id, so two builds from the same settings get different
		// ids.
		formDataDto.setObjectId(IdGenerator.generate());
		List<ReplaceDataDto> replaceDataDtos = new ArrayList<>();
		List<FormDataDetailDto> dataDetails = new ArrayList<>();
		//处理覆盖逻辑用
		Map<Long, Boolean> coverMap = new LinkedHashMap<>();

		//fieldMap存在时只处理其中包含的字段
		Boolean isExitField = false;
		// A null fieldMap disables filtering; a non-null map keeps only the keys it contains.
		if (fieldMap != null) {
			isExitField = true;
		}
		if (!ObjectUtils.isEmpty(formData)) {
			Map<String, Object> mainObject = formData.getMain();
			if (!ObjectUtils.isEmpty(mainObject)) {
				//工作流或自建表是否使用id
				if (needId && mainObject.containsKey("id")) {
					Object id = mainObject.get("id");
					if (!ObjectUtils.isEmpty(id) && isNumber(id)) {
						formDataDto.setDataId(Long.valueOf(id.toString()));
						mainObject.remove("id");
					} else {
						mainObject.remove("id");
					}
				}

				ReplaceDataDto replaceDataDto = new ReplaceDataDto();
				// The main row updates the first match and inserts when nothing matches.
				replaceDataDto.setMatchMore(DataUpdatePolicy.FIRST);
				replaceDataDto.setNoMatch(DataUpdatePolicy.ADD);
				List<FormDataDetailDto> newDataDetails = new ArrayList<>();
				// Main-table operators are stored under key "-1". dataOperate is dereferenced here
				// without a check, so it must be non-null whenever main data exists.
				Object mainOperate = dataOperate.get("-1");
				JSONObject mainOperateBean = (JSONObject) JSONObject.toJSON(mainOperate);
				for (String key : mainObject.keySet()) {
					//id或不在fieldMap中的字段跳过
					if ("id".equals(key) || (isExitField && !fieldMap.containsKey(key))) {
						continue;
					}
					FormDataDetailDto formDataDetailDto = formDataDetail(key, fieldTypeDto, mainObject, mainOperateBean, dataDrWithCalc, null);
					if (formDataDetailDto == null) {
						continue;
					}
					dataDetails.add(formDataDetailDto);
					if (isUpdate) {
						// Copies keep the replace lists independent of the entries in dataDetails.
						newDataDetails.add(this.copyFormDataDetail(formDataDetailDto));
					}
				}
				replaceDataDto.setNewRowData(newDataDetails);
				// Added even when not updating, but replaceDataDtos is attached to the dto only
				// when isUpdate is true.
				replaceDataDtos.add(replaceDataDto);
			}
			if (!ObjectUtils.isEmpty(formData.getDetail())) {
				List<EsbDetailData> detailList = formData.getDetail();
				for (EsbDetailData f : detailList) {
					ReplaceDataDto replaceDataDto = new ReplaceDataDto();
					List<FormDataDetailDto> newDataDetails = new ArrayList<>();
					List<FormDataDetailDto> oldDataDetails = new ArrayList<>();
					List<Map<String, Object>> detailRows = f.getDatas();
					// Split once per sub-form and used by isConditionField to pick each row's
					// match fields.
					List<String> updateCondition = Arrays.asList(Util.null2String(f.getUpdateCondition()).split(","));
					for (int j = 0; j < detailRows.size(); j++) {
						// Sub-table operators are keyed by the sub-form id string.
						Object detailOperate = dataOperate.get(f.getSubFormId());
						String operateType = null;
						//覆盖逻辑，默认覆盖
						if (!ObjectUtils.isEmpty(f.getOperateType())) {
							operateType = f.getOperateType();
							DataUpdatePolicy dataUpdatePolicy = DataUpdatePolicy.ALL;
							if (f.getUpdatePolicy() != null) {
								dataUpdatePolicy = getDataUpdatePolicy(f.getUpdatePolicy());
							}
							if ("add".equals(operateType)) {
								// coverMap keys are the sub-form id parsed as Long, so a
								// non-numeric id throws. update and updateAdd set policies on the
								// replace dto but add no coverMap entry.
								coverMap.put(Long.parseLong(f.getSubFormId()), false);
								replaceDataDto.setNoMatch(DataUpdatePolicy.ADD);
							} else if ("cover".equals(operateType)) {
								coverMap.put(Long.parseLong(f.getSubFormId()), true);
							} else if ("update".equals(operateType)) {
								replaceDataDto.setMatchMore(dataUpdatePolicy);
								replaceDataDto.setNoMatch(DataUpdatePolicy.ZERO);
							} else if ("updateAdd".equals(operateType)) {
								replaceDataDto.setMatchMore(dataUpdatePolicy);
								replaceDataDto.setNoMatch(DataUpdatePolicy.ADD);
							}
						} else {
							coverMap.put(Long.parseLong(f.getSubFormId()), true);
						}
						Map<String, Object> detail = detailRows.get(j);
						// The same operator map applies to every row of this sub-form.
						JSONObject detailOperateBean = (JSONObject) JSONObject.toJSON(detailOperate);
						Object rowId = null;
						// rowId is passed to each field of the row and set only if it parses as a
						// long.
						if (detail.containsKey("rowId")) {
							rowId = detail.get("rowId");
						}
						for (String key : detail.keySet()) {
							//rowId或不在fieldMap中的字段跳过
							if ("rowId".equals(key) || (isExitField && !fieldMap.containsKey(key))) {
								continue;
							}
							FormDataDetailDto formDataDetailDto = formDataDetail(key, fieldTypeDto, detail, detailOperateBean, dataDrWithCalc, rowId);
							if (formDataDetailDto == null) {
								continue;
							}
							// One-based row position, shared by every field of the row: fields of
							// the third row get 3, which keeps them grouped as one row.
							formDataDetailDto.setDataIndex((long) (j + 1));
							// Old row data holds only the match-condition fields, new row data
							// holds all fields. With condition "101" and row {101:a, 102:b}, old
							// is [101] and new is [101, 102].
							if (isUpdate && isConditionField(key, updateCondition, f.getOperateType())) {
								oldDataDetails.add(this.copyFormDataDetail(formDataDetailDto));
							}
							if (isUpdate) {
								newDataDetails.add(this.copyFormDataDetail(formDataDetailDto));
							}
							dataDetails.add(formDataDetailDto);
						}
					}
					// One replace dto per sub-form, covering all its rows, added only for update
					// builds.
					if (isUpdate) {
						replaceDataDto.setOldRowData(oldDataDetails);
						replaceDataDto.setNewRowData(newDataDetails);
						replaceDataDtos.add(replaceDataDto);
					}
				}
			}
		}
		//不需要id时置空，走新增
		if (!needId) {
			formDataDto.setDataId(null);
		}
		formDataDto.setFormId(formId);
		formDataDto.setModule(module);
		formDataDto.setCoverMap(coverMap);
		if (isUpdate) {
			formDataDto.setReplaceDataDto(replaceDataDtos);
		}
		// Same flag rule as the batch param, applied per record.
		if (dataDrWithCalc != null && dataDrWithCalc) {
			formDataDto.setExecMonitor(true);
			formDataDto.setExecIgnoreParam(true);
			formDataDto.setExecRelate(true);
		}
		formDataDto.setDataDetails(dataDetails);
		formDataDto.setType(OperationType.ESB);
		return formDataDto;
	}

	/**
	 * 组装模块的dataDetail数据
	 */
	private FormDataDetailDto formDataDetail(String key, FieldTypeDto fieldTypeDto, Map<String, Object> mainObject, JSONObject mainOperateBean, Boolean dataDrWithCalc, Object rowId) {
		// Returns null when the ignore-null operator applies to an empty value; both callers then
		// skip the field.
		FormDataDetailDto formDataDetailDto = new FormDataDetailDto();
		Map<String, String> switchTypeMap = null;
		Map<String, String> assignType = null;
		Map<String, String> fieldTypeMap = null;
		if (fieldTypeDto != null) {
			switchTypeMap = fieldTypeDto.getFieldSwitchMap();
			assignType = fieldTypeDto.getAssignTypeMap();
			fieldTypeMap = fieldTypeDto.getFieldTypeMap();
		}
		//array类型的提取值后赋值进json
		Map<String, Object> finalMainData = JSONUtil.formatEbReqData(mainObject);
		// The key must be numeric, otherwise NumberFormatException reaches the caller.
		formDataDetailDto.setFieldId(Long.valueOf(key));
		String switchType = "";
		String fieldType = "";
		// An assign type of "name" makes the default branch match the value by name instead of by
		// raw content.
		String matchByName = assignType != null ? assignType.get(key) : null;
		if (switchTypeMap != null && switchTypeMap.containsKey(key)) {
			switchType = switchTypeMap.get(key);
		}
		if (fieldTypeMap != null && fieldTypeMap.containsKey(key)) {
			fieldType = fieldTypeMap.get(key);
		}
		//switch有一些特殊处理
		if ("Switch".equals(fieldType)) {
			String data = "0";
			// Only true, "true", "1" or the integer 1, as they appear after formatEbReqData, give
			// "1". Every other value, including null, stores "0".
			if (Boolean.TRUE.equals(finalMainData.get(key)) || "true".equals(finalMainData.get(key)) || "1".equals(finalMainData.get(key)) || Integer.valueOf(1).equals(finalMainData.get(key))) {
				data = "1";
			}
			formDataDetailDto.setContent(data);
		}
		//金额的特殊处理
		else if ("Money".equals(fieldType)) {
			Object o = mainObject.get(key);
			if (o != null) {
				String moneyObj = o.toString();
				// Values use the form "amount#currency": "12.50#USD" gives content "12.50" and
				// moneyType "USD". With limit -1, "12.50#" gives moneyType "". Extra parts are
				// ignored: "1#A#B" gives "A".
				if (moneyObj.contains("#")) {
					String[] moneys = moneyObj.split("#", -1);
					formDataDetailDto.setContent(moneys[0]);
					Map<String, String> extendParams = new HashMap<>();
					extendParams.put("moneyType", moneys[1]);
					formDataDetailDto.setExtendParams(extendParams);
				} else {
					formDataDetailDto.setContent(o.toString());
				}
			}
		}
		//定位的特殊处理，对象的读出
		else if ("PositionComponent".equals(fieldType)) {
			Object o = mainObject.get(key);
			if (o != null) {
				// An object gives address as content, and lat/lng from the nested location object
				// as extend params. Any other value is stored as its string form.
				if (JSONUtil.isJSONObject(o)) {
					JSONObject location = JSONUtil.getJSONObject(o);
					Map<String, String> extendParams = new HashMap<>();
					JSONObject latlng = location.getJSONObject("location");
					if (latlng != null) {
						extendParams.put("latitude", latlng.getString("lat"));
						extendParams.put("longitude", latlng.getString("lng"));
					}
					formDataDetailDto.setContent(location.getString("address"));
					formDataDetailDto.setExtendParams(extendParams);
				} else {
					formDataDetailDto.setContent(o.toString());
				}
			}
		}
		//省市区的特殊处理，对象的处理或斜杠处理
		else if ("Province".equals(fieldType)
				|| "City".equals(fieldType)
				|| "District".equals(fieldType)
				|| "Cascader".equals(fieldType)) {
			// Array and string inputs are both handled by getCascaderData; see there for the
			// separator rules.
			String data = getCascaderData(mainObject.get(key));
			formDataDetailDto.setContent(data);
		} else if ("EmployeeScope".equals(fieldType) || "EmployeeOrganization".equals(fieldType)) {
			// Person and organisation values become option entries built from id and type, with
			// needCopy set.
			List<FormDataOptionDto> formDataOptionDtos = getDataOptionDtos(mainObject.get(key), fieldType);
			formDataDetailDto.setNeedCopy(true);
			formDataDetailDto.setDataOptions(formDataOptionDtos);
		} else if ("Frequency".equals(fieldType) || "ReminderMethod".equals(fieldType)) {
			// Only object values are read; any other value leaves content and contentObj unset.
			Object o = mainObject.get(key);
			if (o != null && JSONUtil.isJSONObject(o)) {
				JSONObject remindData = JSONUtil.getJSONObject(o);
				formDataDetailDto.setContent(remindData.getString("content"));
				formDataDetailDto.setContentObj(remindData.get("contentObj"));
			}
		} else if ("fileUrl".equals(switchType) || "fileStream".equals(switchType)) {
			// The switchType is passed as the type so getDataOptionDtos expands file entries.
			List<FormDataOptionDto> formDataOptionDtos = getDataOptionDtos(mainObject.get(key), switchType);
			formDataDetailDto.setNeedCopy(true);
			formDataDetailDto.setDataOptions(formDataOptionDtos);
		} else {
			// Default fields store the formatted value as a string.
			formDataDetailDto.setContent(Util.null2String(finalMainData.get(key)));
			if ("name".equals(matchByName)) {
				formDataDetailDto.setMatchByName(true);
			}
		}

		if (mainOperateBean != null) {
			// An empty number or money value becomes "0" so the plus or minus operation has an
			// operand.
			if (mainOperateBean.get(key) != null && "OPERATE_PLUS".equals(mainOperateBean.get(key).toString())) {
				if ((formDataDetailDto.getContent() == null || "".equals(formDataDetailDto.getContent())) && ("NumberComponent".equals(fieldType) || "Money".equals(fieldType))) {
					formDataDetailDto.setContent("0");
				}
				formDataDetailDto.setOperate("+");
			} else if (mainOperateBean.get(key) != null && "OPERATE_MINUS".equals(mainOperateBean.get(key).toString())) {
				if ((formDataDetailDto.getContent() == null || "".equals(formDataDetailDto.getContent())) && ("NumberComponent".equals(fieldType) || "Money".equals(fieldType))) {
					formDataDetailDto.setContent("0");
				}
				formDataDetailDto.setOperate("-");
			}
			//空值忽略时遍历一次检查是否为空，如果都是空表明整条内容全空
			if (mainOperateBean.get(key) != null && "OPERATE_IGNORENULL".equals(mainOperateBean.get(key).toString())) {
				if (formDataDetailDto.getContent() == null || "".equals(formDataDetailDto.getContent())) {
					if (formDataDetailDto.getDataOptions() == null || (formDataDetailDto.getDataOptions() != null && formDataDetailDto.getDataOptions().size() == 0)) {
						return null;
					}
				}
				if (formDataDetailDto.getDataOptions() != null && formDataDetailDto.getDataOptions().size() > 0) {
					Boolean needContinue = false;
					// The field is dropped only when every option has no content, no file URL and
					// no option id: the first option with any of them keeps it.
					for (FormDataOptionDto s : formDataDetailDto.getDataOptions()) {
						if (ObjectUtils.isEmpty(s.getContent()) && ObjectUtils.isEmpty(s.getFileUrl()) && ObjectUtils.isEmpty(s.getOptionId())) {
							needContinue = true;
						} else {
							needContinue = false;
							break;
						}
					}
					if (needContinue) {
						return null;
					}
				}
			}
		}

		// The row id is set only when its string form parses as a long; otherwise the detail
		// carries no row id.
		if (rowId != null && isLong(rowId.toString())) {
			formDataDetailDto.setRowId(Long.valueOf(rowId.toString()));
		}
		return formDataDetailDto;
	}


	private Boolean isLong(Object obj) {
		// Called with a string from formDataDetail, so the string branch applies: "42" and "-5"
		// pass, "1.0" fails.
		if (obj instanceof Long) {
			return true;
		}
		if (obj instanceof String) {
			try {
				Long.parseLong((String) obj);
				return true;
			} catch (Exception e) {
				return false;
			}
		}
		return false;
	}

	/**
	 * 从省市区格式的data提取出数据
	 * 入参类型兼容array和字符创
	 */
	private String getCascaderData(Object data) {
		// Array elements are joined with ";", then every "/" becomes ",". For example ["A/B","C"]
		// gives "A/B;C" and then "A,B;C", and "A/B/C" gives "A,B,C". Empty input gives "".
		String result = "";
		if (ObjectUtils.isEmpty(data)) {
			return result;
		} else if (JSONUtil.isJsonArray(Util.null2String(data))) {
			JSONArray jsonArray = JSONUtil.getJsonArray(data.toString());
			for (Object o : jsonArray) {
				if ("".equals(result)) {
					result = o.toString();
				} else {
					result = String.join(";", result, o.toString());
				}
			}
		} else {
			result = data.toString();
		}
		String finalString = Util.null2String(result);
		result = finalString.replace("/", ",");
		return result;
	}

	/**
	 * 生成fieldOption列表
	 */
	private List<FormDataOptionDto> getDataOptionDtos(Object data, String fieldType) {
		// Array input yields one option per JSON-object element, and non-object elements are
		// skipped. For file types each element may expand into several options.
		List<FormDataOptionDto> formDataOptionDtos = new ArrayList<>();
		if (JSONUtil.isJsonArray(Util.null2String(data))) {
			JSONArray jsonArray = JSONUtil.getJsonArray(data.toString());
			for (Object o : jsonArray) {
				if (!JSONUtil.isJSONObject(o)) {
					continue;
				}
				FormDataOptionDto formDataOptionDto = getEmployeeScopeDto(o);
				//fileUrl数据会存在多级key的情况，取出后发现数量大于1进行处理
				if ("fileUrl".equals(fieldType) || "fileStream".equals(fieldType)) {
					List<FormDataOptionDto> fileDataOptions = getFileFormDataOptionDto(o);
					if (fileDataOptions.size() > 0) {
						formDataOptionDtos.addAll(fileDataOptions);
					}
				} else {
					if (ObjectUtils.isEmpty(formDataOptionDto)) {
						continue;
					}
					formDataOptionDtos.add(formDataOptionDto);
				}
			}
		} else if (!ObjectUtils.isEmpty(data) && JSONUtil.isJSONObject(data)) {
			FormDataOptionDto formDataOptionDto = getEmployeeScopeDto(data);
			// A single object with a file type gets its file options, then the id/type option is
			// appended after them.
			if ("fileUrl".equals(fieldType) || "fileStream".equals(fieldType)) {
				List<FormDataOptionDto> fileDataOptions = getFileFormDataOptionDto(data);
				if (fileDataOptions.size() > 0) {
					formDataOptionDtos.addAll(fileDataOptions);
				}
			}
			if (!ObjectUtils.isEmpty(formDataOptionDto)) {
				formDataOptionDtos.add(formDataOptionDto);
			}

		}
		// An empty result becomes null, which the ignore-null check in formDataDetail treats as no
		// options.
		if (formDataOptionDtos.size() == 0) {
			return null;
		}
		return formDataOptionDtos;
	}

	/**
	 * The option id is the string form of "id". The type is mapped to ModuleSource, and an unknown
	 * type leaves it null.
	 */
	private FormDataOptionDto getEmployeeScopeDto(Object o) {
		FormDataOptionDto formDataOptionDto = new FormDataOptionDto();
		JSONObject scopeBean = JSONUtil.getJSONObject(o);
		if (scopeBean.containsKey("id")) {
			formDataOptionDto.setOptionId(String.valueOf(scopeBean.get("id")));
		}
		if (scopeBean.containsKey("type")) {
			formDataOptionDto.setType(getModuleSource(String.valueOf(scopeBean.get("type"))));
		}
		return formDataOptionDto;
	}

	/**
	 * 处理文件类型
	 */
	private List<FormDataOptionDto> getFileFormDataOptionDto(Object o) {
		// An array fileUrl yields one option per URL, with names aligned by index. A missing name
		// becomes "unnamed.txt": URLs [u1, u2] with name "a.pdf" give a.pdf and unnamed.txt. A
		// scalar fileUrl yields one option.
		List<FormDataOptionDto> result = new ArrayList<>();
		FormDataOptionDto formDataOptionDto = new FormDataOptionDto();
		JSONObject fileBean = JSONUtil.getJSONObject(o);
		if (fileBean.containsKey("fileUrl")) {
			//判断存在几条数据，返回formDataDetail集合
			if (JSONUtil.isJsonArray(fileBean.get("fileUrl"))) {
				JSONArray fileUrls = JSONUtil.getJsonArray(fileBean.get("fileUrl"));
				JSONArray fileNames = new JSONArray();
				if (JSONUtil.isJsonArray(fileBean.get("fileName"))) {
					fileNames = JSONUtil.getJsonArray(fileBean.get("fileName"));
				} else {
					fileNames.add(fileBean.get("fileName"));
				}
				for (int i = 0; i < fileUrls.size(); i++) {
					FormDataOptionDto dataOptionDto = new FormDataOptionDto();
					Object fileUrl = fileUrls.get(i);
					if (fileUrl != null) {
						dataOptionDto.setFileUrl(fileUrl.toString());
					}
					if (i < fileNames.size() && fileNames.get(i) != null) {
						dataOptionDto.setContent(fileNames.get(i).toString());
					} else {
						dataOptionDto.setContent("unnamed.txt");
					}
					result.add(dataOptionDto);
				}
				return result;
			} else {
				formDataOptionDto.setFileUrl(String.valueOf(fileBean.get("fileUrl")));
			}
		}
		// Reached for a scalar fileUrl or no fileUrl key; the single option may end up with only a
		// name, or with neither field set.
		if (fileBean.containsKey("fileName")) {
			formDataOptionDto.setContent(String.valueOf(fileBean.get("fileName")));
		}
		result.add(formDataOptionDto);
		return result;
	}

	/**
	 * 获取moduleSource
	 */
	private ModuleSource getModuleSource(String moduleSource) {
		try {
			if (moduleSource == null) {
				return null;
			}
			// valueOf needs the exact constant name, so a differently cased value throws and maps
			// to null.
			return ModuleSource.valueOf(moduleSource);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * formdatadetail深拷贝
	 */
	private FormDataDetailDto copyFormDataDetail(FormDataDetailDto source) {
		// The JSON round trip copies only properties that fastjson serialises and deserialises.
		FormDataDetailDto formDataDetailDto = JSONObject.parseObject(JSONObject.toJSONString(source), FormDataDetailDto.class);
		return formDataDetailDto;
	}

	/**
	 * Each record becomes one map: main fields stay top-level, every "id" value is appended to
	 * ids, and each sub-form's rows are stored under its sub-form id key.
	 */
	public static List<Map> getContextData(List<EsbFormData> reqList, List<Object> ids) {
		List res = new ArrayList();
		if (ObjectUtils.isEmpty(reqList)) {
			return res;
		}
		for (EsbFormData data : reqList) {
			JSONObject json = new JSONObject();
			Object main = data.getMain();
			List<EsbDetailData> detail = data.getDetail();
			JSONObject mainJson = (JSONObject) JSONObject.toJSON(main);
			if (!ObjectUtils.isEmpty(main)) {
				for (String key : mainJson.keySet()) {
					json.put(key, mainJson.get(key));
					if ("id".equals(key)) {
						ids.add(mainJson.get(key));
					}
				}
			}
			if (!ObjectUtils.isEmpty(detail)) {
				// With no main map, the detail rows go into a fresh empty object. A record with
				// neither main nor detail adds null to the list.
				if (mainJson == null) {
					mainJson = json;
				}
				for (EsbDetailData detailBean : detail) {
					mainJson.put(detailBean.getSubFormId(), detailBean.getDatas());
				}
			}
			res.add(mainJson);
		}
		return res;
	}

	/**
	 * Same flattening as the ids overload, without collecting ids.
	 */
	public static List<Map> getContextData(List<EsbFormData> reqList, Long mainId, boolean isNeedMainGroup) {
		List res = new ArrayList();
		if (ObjectUtils.isEmpty(reqList)) {
			return res;
		}
		for (EsbFormData data : reqList) {
			JSONObject json = new JSONObject();
			Object main = data.getMain();
			List<EsbDetailData> detail = data.getDetail();
			JSONObject mainJson = (JSONObject) JSONObject.toJSON(main);
			if (!ObjectUtils.isEmpty(main)) {
				for (String key : mainJson.keySet()) {
					json.put(key, mainJson.get(key));
				}
				// Main fields are also nested under the main id: with mainId 5, {"a":1} becomes
				// {"a":1, "5":{"a":1}}.
				if (isNeedMainGroup) {
					mainJson.put(String.valueOf(mainId), json);
				}
			}
			if (!ObjectUtils.isEmpty(detail)) {
				if (mainJson == null) {
					mainJson = json;
				}
				for (EsbDetailData detailBean : detail) {
					mainJson.put(detailBean.getSubFormId(), detailBean.getDatas());
				}
			}
			res.add(mainJson);
		}
		return res;
	}

	/**
	 * 返回字段是否为覆盖条件字段
	 */
	private Boolean isConditionField(String fieldId, List<String> updateCondition, String operateType) {
		//当为覆盖、新增的时候不需要匹配逻辑
		if ("cover".equals(operateType) || "add".equals(operateType)) {
			return false;
		}
		if ("rowId".equals(fieldId)) {
			return false;
		}
		// Entries are compared as exact strings, so " 101" with a space does not match "101".
		Optional<String> optional = updateCondition.stream().filter(item -> item.equals(fieldId)).findAny();
		if (optional != null && optional.isPresent()) {
			return true;
		}
		return false;
	}
}
