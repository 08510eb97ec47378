package com.zalmevel.ebuilder.form.client.service.esb;

import com.zalmevel.ebuilder.form.client.entity.button.EsbScene;
import org.springframework.stereotype.Component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the host platform's e-builder form service (rpc group "ebuilderform"): keeps the e-builder
 * scenes that ESB flows are bound to, by id, in memory.
 */
@Component
public class EsbDubboService {

    private final Map<Long, EsbScene> scenes = new ConcurrentHashMap<>();

    /**
     * Takes over the flow's name and state into the e-builder scene.
     */
    public void updateEsbAction(EsbScene esbScene) {
        scenes.put(esbScene.getId(), esbScene);
    }
}
