/*
 * Keeps demo component configurations in a concurrent map keyed by id and returns copies on save
 * and read. The same class also checks a configuration and derives its parameter structure, which
 * both demo components use.
 */
package com.zalmevel.esb.component.demo;

import com.alibaba.fastjson.JSONObject;
import com.zalmevel.common.distribution.genid.IdGenerator;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamBean;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamGroupSettingBean;
import com.zalmevel.common.formula.core.bean.paramSetting.ParamSettingBean;
import com.zalmevel.common.formula.core.entity.CheckReport;
import com.zalmevel.esb.base.enums.ComponentType;
import com.zalmevel.esb.base.enums.ParamType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * DEMO组件数据：组件配置（JSONObject）按id保存在内存中，取出的是副本
 */
class DemoDataStore {

    /**
     * A ConcurrentHashMap, so the components' static stores can be read and written from several
     * threads without extra locking.
     */
    private final Map<Long, JSONObject> datas = new ConcurrentHashMap<>();

    /**
     * 无id时生成id，配置中的id与返回的id一致
     */
    Long save(JSONObject data) {
        // Working on a copy means a generated id goes only into the stored entry and the return
        // value, never into the caller's object.
        JSONObject copy = (JSONObject) data.clone();
        // An id already in the configuration is kept, so saving twice with the same id replaces
        // the earlier entry instead of adding a second one.
        Long id = copy.getLong("id");
        if (id == null) {
            id = IdGenerator.generate();
            copy.put("id", id);
        }
        datas.put(id, copy);
        return id;
    }

    JSONObject get(Long id) {
        JSONObject data = id == null ? null : datas.get(id);
        // A fresh copy on every read, so callers that change the result do not alter what is
        // stored.
        return data == null ? null : (JSONObject) data.clone();
    }

    Boolean delete(Long id) {
        // False both for a null id and for an id that was never saved or was already removed.
        return id != null && datas.remove(id) != null;
    }

    boolean contains(Long id) {
        return id != null && datas.containsKey(id);
    }

    /**
     * 配置为空时报告错误
     */
    static CheckReport check(JSONObject data) {
        CheckReport checkReport = new CheckReport();
        if (data == null || data.isEmpty()) {
            checkReport.getErrors().add("组件配置为空");
        }
        return checkReport;
    }

    /**
     * 参数结构：配置中的每个键（id除外）为一个字符串参数
     */
    static ParamGroupSettingBean params(ComponentType componentType, JSONObject data) {
        List<ParamBean> tableData = new ArrayList<>();
        // A null configuration gives a group with one table and no parameters. For example,
        // {"id":5,"url":"x"} yields a single STRING parameter named url.
        for (String key : data == null ? Collections.<String>emptySet() : data.keySet()) {
            if ("id".equals(key)) {
                continue;
            }
            ParamBean param = new ParamBean();
            param.setParamKey(key);
            param.setParamName(key);
            param.setParamType(ParamType.STRING);
            tableData.add(param);
        }
        ParamSettingBean table = new ParamSettingBean();
        table.setName(componentType.getDesc());
        // The component type's value serves as both the table's primary key and the group's module
        // key.
        table.setPrimaryKey(componentType.getValue());
        table.setTableData(tableData);
        ParamGroupSettingBean group = new ParamGroupSettingBean();
        group.setModuleKey(componentType.getValue());
        group.setTables(new ArrayList<>(Collections.singletonList(table)));
        return group;
    }
}
