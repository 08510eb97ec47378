/*
 * Saves and reads templated text: a main row holds Base64 content with #{name} placeholders, and
 * child rows in esb_content_setting each bind one placeholder to a formula kept by FormulaService.
 * saveContestSetting synchronizes the child rows with the submitted list, then upserts the main
 * row. getContestSetting returns the stored content and formula details for editing.
 * getValueDtoByMainId decodes the content, evaluates each formula with the caller's Eval and
 * substitutes the results. Child rows are read in display_order, which save sets from list
 * position.
 */
package com.zalmevel.esb.component.base.contentSetting.service.impl;

import cn.hutool.core.codec.Base64Decoder;
import cn.hutool.core.util.ObjectUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.formula.core.Eval;
import com.zalmevel.common.formula.core.service.FormulaService;
import com.zalmevel.esb.base.utils.EsbUtil;
import com.zalmevel.esb.component.base.contentSetting.bean.ContentParamDTO;
import com.zalmevel.esb.component.base.contentSetting.bean.ContestSettingDTO;
import com.zalmevel.esb.component.base.contentSetting.bean.ContestSettingValueDTO;
import com.zalmevel.esb.component.base.contentSetting.dao.EsbContestSettingMainDao;
import com.zalmevel.esb.component.base.contentSetting.entity.EsbContestSettingEntity;
import com.zalmevel.esb.component.base.contentSetting.entity.EsbContestSettingMainEntity;
import com.zalmevel.esb.component.base.contentSetting.service.EsbContestSettingMainService;
import com.zalmevel.esb.component.base.contentSetting.service.EsbContestSettingService;
import com.zalmevel.esb.framework.service.BaseService;

import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.text.StrSubstitutor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @description: EsbContestSettingMainServiceImpl
 **/
@Service
public class EsbContestSettingMainServiceImpl extends BaseService<EsbContestSettingMainDao, EsbContestSettingMainEntity>
        implements EsbContestSettingMainService {
    private static final Logger logger = LoggerFactory.getLogger(EsbContestSettingMainServiceImpl.class);

    @Autowired private EsbContestSettingService contestSettingService;

    @Autowired private FormulaService formulaService;

    @Override
    public Long saveContestSetting(Long mainId, ContestSettingDTO contestSettingDTO, String tenantKey,
            Long simpleEmployeeId) {
        try {
            // This is read inside the try, so a null DTO ends in the catch and the method returns
            // null.
            List<ContentParamDTO> contentParams = contestSettingDTO.getFormulaBeans();
            // main id
            if (EsbUtil.isEmpty(mainId)) {
                // A missing main id means a new main row; the generated id is used for the child
                // rows and returned.
                mainId = IdGenerator.generate();
            }

            // With a null or empty param list, existing child rows are neither deleted nor
            // changed, and only the main row is saved.
            if (ObjectUtil.isNotEmpty(contentParams) && contentParams.size() > 0) {
                List<Long> newIds = new ArrayList<>();
                for (ContentParamDTO contentParam : contentParams) {
                    newIds.add(contentParam.getId());
                }

                // delete entries that are no longer present
                QueryWrapper<EsbContestSettingEntity> queryWrapper = new QueryWrapper<>();
                // Child rows are matched by main_id. A submitted param with no id yet adds null to
                // newIds, which matches no stored row.
                queryWrapper.eq("main_id", mainId);
                List<EsbContestSettingEntity> oldList = contestSettingService.list(queryWrapper);
                List<Long> oldIds = new ArrayList<>();
                List<Long> existIds = new ArrayList<>();
                if (EsbUtil.isNotEmpty(oldList) && oldList.size() > 0) {
                    for (EsbContestSettingEntity entity : oldList) {
                        oldIds.add(entity.getId());
                        // still present
                        if (newIds.contains(entity.getId())) {
                            existIds.add(entity.getId());
                        }
                    }

                    // Example: stored ids [1,2,3] and submitted ids [2,4] give existIds [2], so
                    // rows 1 and 3 are deleted, 2 is updated and 4 is created.
                    oldIds.removeAll(existIds);
                    if (oldIds.size() > 0) {
                        contestSettingService.removeByIds(oldIds);
                    }
                }

                // One timestamp is used for every row saved in this call.
                Timestamp now = Timestamp.valueOf(LocalDateTime.now());
                int index = 0;
                for (ContentParamDTO contentParam : contentParams) {
                    // generate an id when missing
                    if (EsbUtil.isEmpty(contentParam.getId())) {
                        // The id is set on the caller's DTO itself, so the submitted list also
                        // carries the new ids afterwards.
                        contentParam.setId(IdGenerator.generate());
                    }

                    // The stored formula id, or null for a new row, is passed to saveFormula, and
                    // the row keeps whatever id saveFormula returns.
                    EsbContestSettingEntity entityOld = contestSettingService.getById(contentParam.getId());
                    Long formulaId = null;
                    if (EsbUtil.isNotEmpty(entityOld)) {
                        formulaId = entityOld.getFormulaId();
                    }

                    EsbContestSettingEntity entity = new EsbContestSettingEntity();
                    entity.setMainId(mainId);
                    entity.setId(contentParam.getId());
                    entity.setCreator(simpleEmployeeId);
                    entity.setTenantKey(tenantKey);
                    entity.setDeleteType(0);
                    entity.setUpdateTime(now);
                    entity.setFormulaId(formulaService.saveFormula(formulaId, contentParam.getValue(), tenantKey,
                            simpleEmployeeId));
                    // Display order is the zero-based position in the submitted list, so
                    // resubmitting in a new order renumbers every row.
                    entity.setDisplayOrder(index);
                    entity.setContentVariable(contentParam.getVariable());
                    contestSettingService.saveOrUpdate(entity);
                    index++;
                }

            }

            EsbContestSettingMainEntity mainEntity = getById(mainId);
            // The main row is upserted from an entity carrying only the id and the content.
            EsbContestSettingMainEntity contentMain = new EsbContestSettingMainEntity(mainId);
            contentMain.setContentBase(contestSettingDTO.getContent());
            this.saveOrUpdate(contentMain);

            return mainId;
        } catch (Exception exception) {
            // The exception is logged and not rethrown, so the caller sees null instead.
            logger.error("saveContestSetting failed, mainId:{}", mainId, exception);
            EsbUtil.getStackMsg(exception);
        }
        return null;
    }

    @Override
    public ContestSettingDTO getContestSetting(Long mainId, String tenantKey, Long employeeId) {
        // Returns an empty DTO when mainId is empty or no main row exists; formulaBeans stays
        // unset when there are no child rows.
        ContestSettingDTO contestSettingDTO = new ContestSettingDTO();
        List<ContentParamDTO> contentParamDTOS = new ArrayList<>();
        if (EsbUtil.isEmpty(mainId)) {
            return contestSettingDTO;
        }

        EsbContestSettingMainEntity mainEntity = getById(mainId);
        if (ObjectUtil.isEmpty(mainEntity)) {
            return contestSettingDTO;
        }

        // Content is returned as stored, still Base64, whereas getValueDtoByMainId decodes it.
        contestSettingDTO.setContent(mainEntity.getContentBase());

        QueryWrapper<EsbContestSettingEntity> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("main_id", mainId);
        queryWrapper.orderBy(true, true, new String[] {"display_order"});
        List<EsbContestSettingEntity> contestSettingEntities = contestSettingService.list(queryWrapper);

        if (EsbUtil.isEmpty(contestSettingEntities) || contestSettingEntities.size() == 0) {
            return contestSettingDTO;
        }

        contestSettingEntities.forEach(contestSettingEntity -> {
            ContentParamDTO dto = new ContentParamDTO();
            dto.setId(contestSettingEntity.getId());
            // Each param's value is the formula detail from FormulaService, not an evaluated
            // result.
            dto.setValue(formulaService.getFormulaDetail(contestSettingEntity.getFormulaId(), tenantKey));
            dto.setVariable(contestSettingEntity.getContentVariable());
            contentParamDTOS.add(dto);
        });

        contestSettingDTO.setFormulaBeans(contentParamDTOS);
        return contestSettingDTO;
    }

    @Override
    public String getValueByMainId(Long mainId, Eval eval, String tenantKey) {
        // Keeps only the substituted text, which is null when mainId is empty or the main row or
        // its content is missing.
        return getValueDtoByMainId(mainId, eval, tenantKey).getValue();
    }

    @Override
    public ContestSettingValueDTO getValueDtoByMainId(Long mainId, Eval eval, String tenantKey) {
        logger.info("EsbContestSettingMainServiceImpl->getValueByMainId");
        ContestSettingValueDTO contestSettingValueDTO = new ContestSettingValueDTO();
        List<ContentParamDTO> contentParamDTOS = new ArrayList<>();
        if (EsbUtil.isEmpty(mainId)) {
            return contestSettingValueDTO;
        }

        EsbContestSettingMainEntity mainEntity = getById(mainId);
        if (ObjectUtil.isEmpty(mainEntity)
                || ObjectUtil.isEmpty(mainEntity.getContentBase())) {
            return contestSettingValueDTO;
        }

        String contentBase = mainEntity.getContentBase();
        // Decoded as UTF-8. This unsubstituted text is the result when there are no child rows.
        String content = Base64Decoder.decodeStr(contentBase, StandardCharsets.UTF_8);
        contestSettingValueDTO.setValue(content);

        QueryWrapper<EsbContestSettingEntity> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("main_id", mainId);
        queryWrapper.orderBy(true, true, new String[] {"display_order"});
        List<EsbContestSettingEntity> contestSettingEntities = contestSettingService.list(queryWrapper);

        // Without child rows, param stays unset and the placeholders remain in the text.
        if (EsbUtil.isEmpty(contestSettingEntities) || contestSettingEntities.size() == 0) {
            logger.info("参数为空");
            return contestSettingValueDTO;
        }

        StringBuilder value = new StringBuilder(content);
        Map map = new HashMap<>();
        contestSettingEntities.forEach(contestSettingEntity -> {
            String param = contestSettingEntity.getContentVariable();
            logger.info("param:{}", param);
            if (ObjectUtil.isNotEmpty(param)) {
                // Each formula is evaluated with the caller's Eval, so the results depend on what
                // that Eval holds.
                String variableValue =
                        eval.getString(formulaService.getFormulaDetail(contestSettingEntity.getFormulaId(), tenantKey));
                logger.info("value:{}", variableValue);
                // Key rules: "#{}" is skipped, "#{name}" is stored as name, and a bare "name" is
                // stored as is. replace removes every "}", so "#{a}b}" yields the key "ab".
                if ("#{}".equals(param)) {
                    logger.info("空值，无法赋值");
                } else if (param.startsWith("#{") && param.endsWith("}")) {
                    map.put(param.replaceFirst("#\\{", "").replace("}", ""), variableValue);
                } else {
                    map.put(param, variableValue);
                }
            }
        });
        logger.info("value:{}", map);
        // Placeholders use the prefix #{ and suffix }, with # as the escape character, so ##{name}
        // stays as a literal #{name}, and a placeholder with no map entry is left unchanged.
        // Example: "Hi #{name}" with name mapped to Ann becomes "Hi Ann".
        StrSubstitutor strSubstitutor = new StrSubstitutor(map, "#{", "}", '#');
        // The map from keys to evaluated values is returned alongside the text.
        contestSettingValueDTO.setParam(map);
        contestSettingValueDTO.setValue(strSubstitutor.replace(content));
        return contestSettingValueDTO;
    }
}
