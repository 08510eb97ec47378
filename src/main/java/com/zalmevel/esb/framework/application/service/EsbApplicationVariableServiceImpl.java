/*
 * Stores and reads per-scene application variables through the injected DAO. On insert and update
 * it fills a default value by type, and new rows are numbered after the current highest display
 * order. Listing turns rows into view objects with a localized type label. The name check tells
 * callers whether a name is already taken within its application and scene. Writes run in
 * transactions that roll back on any exception.
 */
package com.zalmevel.esb.framework.application.service;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.zalmevel.common.i18n.label.SystemEnv;
import com.zalmevel.esb.base.entity.application.EsbApplicationVariableEntity;
import com.zalmevel.esb.base.enums.ParamType;
import com.zalmevel.esb.framework.application.bean.EsbApplicationVarVo;
import com.zalmevel.esb.framework.application.dao.EsbApplicationVariableDao;
import com.zalmevel.esb.framework.service.BaseService;
import com.zalmevel.esb.base.utils.EsbUtil;
import com.zalmevel.framework.spring.annotation.AopClass;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@AopClass
@Deprecated
public class EsbApplicationVariableServiceImpl extends BaseService<EsbApplicationVariableDao, EsbApplicationVariableEntity>
        implements EsbApplicationVariableService {

    private final EsbApplicationVariableDao variableDao;

    @Autowired
    public EsbApplicationVariableServiceImpl(EsbApplicationVariableDao variableDao) {
        this.variableDao = variableDao;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public int insertVariable(EsbApplicationVariableEntity entity) {
        entity.init();
        // The display order comes from the maximum across the whole table, not per application or
        // scene, so order numbers keep rising across all variables.
        int displayOrder = getMaxDispalyOrder();
        entity.setDisplayOrder(displayOrder);
        //为空的话赋默认值
        if (ParamType.INT.getValue().equals(entity.getType()) || ParamType.DOUBLE.getValue().equals(entity.getType())) {
            if (StrUtil.isBlank(entity.getValue())) {
                entity.setValue("0");
            }
        } else if (ParamType.BOOLEAN.getValue().equals(entity.getType())) {
            if (StrUtil.isBlank(entity.getValue())) {
                entity.setValue("false");
            }
        } else {
            if (StrUtil.isBlank(entity.getValue())) {
                entity.setValue("");
            }
        }
        int re = variableDao.insert(entity);
        return re;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public int deleteVariable(Long id) {
        // A null id returns 0 without a database call, the same count as deleting a missing row.
        if (ObjectUtil.isNull(id)) {
            return 0;
        }
        int re = variableDao.deleteById(id);
        return re;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public int updateVariable(EsbApplicationVariableEntity entity) {
        if (ObjectUtil.isNull(entity.getId())) {
            return 0;
        }
        entity.initUpdate();
        // The owner ids are nulled so that updateById, under MyBatis-Plus's default strategy of
        // skipping null fields, leaves the variable's application and scene unchanged.
        entity.setApplicationId(null);
        entity.setSceneId(null);
        //为空的话赋默认值
        if (ParamType.INT.getValue().equals(entity.getType()) || ParamType.DOUBLE.getValue().equals(entity.getType())) {
            if (StrUtil.isBlank(entity.getValue())) {
                entity.setValue("0");
            }
        } else if (ParamType.BOOLEAN.getValue().equals(entity.getType())) {
            if (StrUtil.isBlank(entity.getValue())) {
                entity.setValue("false");
            }
        } else {
            if (StrUtil.isBlank(entity.getValue())) {
                entity.setValue("");
            }
        }
        int re = variableDao.updateById(entity);
        return re;
    }

    @Override
    public List<EsbApplicationVarVo> getList(String name, Long sceneId) {
        QueryWrapper<EsbApplicationVariableEntity> queryWrapper = new QueryWrapper<>();
        // The name filter is a substring match and is skipped when the name is blank; the scene
        // filter always applies.
        if (StrUtil.isNotBlank(name)) {
            queryWrapper.like("name", name);
        }
        queryWrapper.eq("scene_id", sceneId);
        List<EsbApplicationVariableEntity> list = variableDao.selectList(queryWrapper);
        // Returns null rather than an empty list when no row matches, so callers must check for
        // null.
        List<EsbApplicationVarVo> varVoList = null;
        if (CollUtil.isNotEmpty(list)) {
            varVoList = new ArrayList<>();
            for (EsbApplicationVariableEntity entity : list) {
                EsbApplicationVarVo varVo = new EsbApplicationVarVo();
                varVo.setId(entity.getId());
                varVo.setApplicationId(entity.getApplicationId());
                varVo.setName(entity.getName());
                varVo.setSceneId(entity.getSceneId());
                varVo.setType(entity.getType());
                varVo.setTypeDesc(varTypeTransForm(entity.getType()));
                varVo.setValue(entity.getValue());
                varVoList.add(varVo);
            }
        }
        return varVoList;
    }

    @Override
    public EsbApplicationVariableEntity getVariableById(Long id) {
        // A null id returns null without querying.
        if (ObjectUtil.isNull(id)) {
            return null;
        }
        EsbApplicationVariableEntity entity = variableDao.selectById(id);
        return entity;
    }

    @Override
    public boolean varIsExistsByName(EsbApplicationVariableEntity entity) {
        QueryWrapper<EsbApplicationVariableEntity> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("name", entity.getName());
        queryWrapper.eq("application_id", entity.getApplicationId());
        queryWrapper.eq("scene_id", entity.getSceneId());
        // Counts the variables with the same name in the same application and scene.
        int count = variableDao.selectCount(queryWrapper);
        // When editing, keeping the current name never counts as a duplicate, even though the
        // count includes the row itself. Renaming "a" to "b" while another "b" exists gives a
        // count of 1, so the result is true. An id with no stored row reports false.
        if (ObjectUtil.isNotNull(entity.getId())) {
            //编辑状况
            EsbApplicationVariableEntity entity_old = variableDao.selectById(entity.getId());
            if (ObjectUtil.isNotNull(entity_old)) {
                if (StrUtil.isNotBlank(entity_old.getName()) && entity_old.getName().equals(entity.getName())) {
                    return false;
                } else {
                    return count > 0;
                }
            } else {
                return false;
            }
        } else {
            return count > 0;
        }
    }

    /**
     * Reads max(display_order) as maxorder and returns one more: a maximum of 7 yields 8, and an
     * empty result map yields 1.
     */
    private int getMaxDispalyOrder() {
        QueryWrapper<EsbApplicationVariableEntity> queryWrapper = new QueryWrapper<>();
        queryWrapper.select("max(display_order) as maxorder ");
        Map<String, Object> map = getMap(queryWrapper);
        int max = 0;
        if (CollUtil.isNotEmpty(map)) {
            max = Integer.parseInt(EsbUtil.null2String(map.get("maxorder"), "0"));
        }
        return max + 1;
    }

    /**
     * Maps a ParamType value to its localized label by passing a label id with default text. A
     * null or unrecognized type gives an empty string.
     */
    private String varTypeTransForm(String type) {
        if (ObjectUtil.isNull(type)) {
            return "";
        }
        if (type.equals(ParamType.STRING.getValue())) {
            return SystemEnv.getHtmlLabelName(87359L, "文本");
        }
        if (type.equals(ParamType.INT.getValue())) {
            return SystemEnv.getHtmlLabelName(87360L, "整数");
        }
        if (type.equals(ParamType.DOUBLE.getValue())) {
            return SystemEnv.getHtmlLabelName(87361L, "浮点数");
        }
        if (type.equals(ParamType.BOOLEAN.getValue())) {
            return SystemEnv.getHtmlLabelName(87363L, "布尔型");
        }
        if (type.equals(ParamType.DATE.getValue())) {
            return SystemEnv.getHtmlLabelName(87362L, "日期");
        }
        if (type.equals(ParamType.TIME.getValue())) {
            return SystemEnv.getHtmlLabelName(90799L, "时间");
        }
        if (type.equals(ParamType.DATETIME.getValue())) {
            return SystemEnv.getHtmlLabelName(83711L, "日期时间");
        }
        return "";
    }
}
