package com.zalmevel.ebuilder.form.client.entity.button;

/**
 * Stand-in for the host platform's e-builder scene: an e-builder action bound to an ESB flow, with its name
 * and state (1 enabled, 0 disabled).
 */
public class EsbScene {

    private Long id;

    private String sceneName;

    private int status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSceneName() {
        return sceneName;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
