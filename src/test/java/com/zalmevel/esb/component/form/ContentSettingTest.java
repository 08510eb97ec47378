/*
 * Round-trips rich content through EsbContestSettingMainService on a started context. The content
 * is Base64-encoded before saving, and each #{} variable is saved with a formula. An Eval built
 * over a context map then replaces the placeholders with formula results. The tests cover a first
 * save and read, a resave under an existing main id that drops variables not sent again, and
 * placeholder edge cases. Those cases are an escaped placeholder, a variable saved without its #{}
 * wrapper, an empty name, and a main id with no row.
 */
package com.zalmevel.esb.component.form;

import cn.hutool.core.codec.Base64;
import com.zalmevel.common.formula.core.Eval;
import com.zalmevel.common.formula.core.bean.FormulaBean;
import com.zalmevel.common.formula.core.enums.AssignType;
import com.zalmevel.common.formula.core.service.FormulaService;
import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.component.base.contentSetting.bean.ContentParamDTO;
import com.zalmevel.esb.component.base.contentSetting.bean.ContestSettingDTO;
import com.zalmevel.esb.component.base.contentSetting.bean.ContestSettingValueDTO;
import com.zalmevel.esb.component.base.contentSetting.service.EsbContestSettingMainService;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * Rich content saved as Base64 with #{var} placeholders, read back, and filled from the
 * variables' formulas.
 */
@SpringBootTest(classes = EsbApplication.class)
class ContentSettingTest {

    /**
     * Every save, read and evaluation here uses this tenant key.
     */
    private static final String TENANT = "devtenant";

    @Autowired
    private EsbContestSettingMainService contestSettingMainService;

    @Autowired
    private FormulaService formulaService;

    /**
     * Package-private so that CustSetFormTest builds its formulas the same way.
     */
    static FormulaBean formula(AssignType type, String value) {
        FormulaBean formulaBean = new FormulaBean();
        formulaBean.setType(type);
        formulaBean.setValue(value);
        return formulaBean;
    }

    private static ContentParamDTO param(Long id, String variable, FormulaBean value) {
        ContentParamDTO dto = new ContentParamDTO();
        dto.setId(id);
        dto.setVariable(variable);
        dto.setValue(value);
        return dto;
    }

    private static ContestSettingDTO content(String text, ContentParamDTO... params) {
        ContestSettingDTO dto = new ContestSettingDTO();
        // The service takes content as Base64 of UTF-8 text, and the read-back check compares the
        // encoded strings directly.
        dto.setContent(Base64.encode(text, StandardCharsets.UTF_8));
        // Copied into an ArrayList so the DTO holds a mutable list rather than the fixed list from
        // List.of.
        dto.setFormulaBeans(new ArrayList<>(List.of(params)));
        return dto;
    }

    @Test
    void contentIsSavedReadBackAndFilledFromFormulas() {
        // One FIXED formula with a literal and one CONTEXT formula with the path "order#amount",
        // which the Eval below resolves from its map.
        ContestSettingDTO dto = content("Dear #{name}, your order totals #{amount}.",
                param(null, "#{name}", formula(AssignType.FIXED, "Ann")),
                param(null, "#{amount}", formula(AssignType.CONTEXT, "order#amount")));
        // A null main id creates a new main row and returns its id.
        Long mainId = contestSettingMainService.saveContestSetting(null, dto, TENANT, 1L);
        assertNotNull(mainId);

        ContestSettingDTO read = contestSettingMainService.getContestSetting(mainId, TENANT, 1L);
        assertEquals(dto.getContent(), read.getContent());
        // Variables come back in the order they were submitted.
        assertEquals(List.of("#{name}", "#{amount}"), read.getFormulaBeans().stream().map(ContentParamDTO::getVariable).toList());
        // The CONTEXT formula keeps its path string as its value.
        assertEquals("order#amount", read.getFormulaBeans().get(1).getValue().getValue());

        // The map nests amount under order, so the path order#amount reaches 12.5.
        Eval eval = new Eval(formulaService, TENANT, Map.of("order", Map.of("amount", 12.5)));
        ContestSettingValueDTO value = contestSettingMainService.getValueDtoByMainId(mainId, eval, TENANT);
        assertEquals("Dear Ann, your order totals 12.5.", value.getValue());
        // Param keys drop the #{} wrapper and values are strings, so the number 12.5 becomes
        // "12.5".
        assertEquals(Map.of("name", "Ann", "amount", "12.5"), value.getParam());
        // getValueByMainId gives the same text as the value inside the DTO.
        assertEquals(value.getValue(), contestSettingMainService.getValueByMainId(mainId, eval, TENANT));
    }

    @Test
    void resaveDropsVariablesNotResubmittedAndKeepsFormulaIds() {
        Long mainId = contestSettingMainService.saveContestSetting(null, content("#{a}-#{b}",
                param(null, "#{a}", formula(AssignType.FIXED, "1")),
                param(null, "#{b}", formula(AssignType.FIXED, "2"))), TENANT, 1L);
        List<ContentParamDTO> saved = contestSettingMainService.getContestSetting(mainId, TENANT, 1L).getFormulaBeans();
        // The formula id of b is kept to check that the resave updates that formula instead of
        // creating another one.
        Long formulaIdOfB = saved.get(1).getValue().getId();

        // b is kept under its row id with a new value, a is not resubmitted
        assertEquals(mainId, contestSettingMainService.saveContestSetting(mainId, content("#{a}-#{b}",
                param(saved.get(1).getId(), "#{b}", formula(AssignType.FIXED, "3"))), TENANT, 1L));
        List<ContentParamDTO> resaved = contestSettingMainService.getContestSetting(mainId, TENANT, 1L).getFormulaBeans();
        // Resaving under the main id replaces the variable list: a is gone because it was not
        // submitted, and only b remains.
        assertEquals(1, resaved.size());
        // b keeps the row id it was sent back with.
        assertEquals(saved.get(1).getId(), resaved.get(0).getId());
        assertEquals(formulaIdOfB, resaved.get(0).getValue().getId());
        // b is FIXED, so an empty context map is enough.
        Eval eval = new Eval(formulaService, TENANT, Map.of());
        // a has no value any more, so its placeholder stays
        assertEquals("#{a}-3", contestSettingMainService.getValueByMainId(mainId, eval, TENANT));
    }

    @Test
    void placeholdersEscapesAndPlainVariableNames() {
        Long mainId = contestSettingMainService.saveContestSetting(null, content("#{x} ##{x} #{y} #{}",
                param(null, "#{x}", formula(AssignType.FIXED, "X")),
                param(null, "y", formula(AssignType.FIXED, "Y")),
                param(null, "#{}", formula(AssignType.FIXED, "ignored"))), TENANT, 1L);
        Eval eval = new Eval(formulaService, TENANT, Map.of());
        ContestSettingValueDTO value = contestSettingMainService.getValueDtoByMainId(mainId, eval, TENANT);
        // Traced: "#{x}" becomes X, the escaped "##{x}" yields the literal "#{x}", and "#{y}" is
        // filled from the variable saved as plain "y". "#{}" stays as it is, even though a
        // variable named "#{}" was saved.
        assertEquals("X #{x} Y #{}", value.getValue());
        // The empty name is absent from the param map, and y appears under "y".
        assertEquals(Map.of("x", "X", "y", "Y"), value.getParam());

        // no main row: the content is empty, the DTO is still there
        assertNull(contestSettingMainService.getValueByMainId(-1L, eval, TENANT));
        // getContestSetting on a missing main id still returns a DTO; only its content is null.
        assertNull(contestSettingMainService.getContestSetting(-1L, TENANT, 1L).getContent());
    }
}
