/*
 * Holds the fields of a scene request as a mutable bean: family id, icon, name, task type, a list
 * of task strings and the scene id. Setters fill it, getters read it back, and toString prints
 * every field for logging.
 */
package com.obdafen.module_smart.entry;

import java.util.List;

public class AddSceneVo {
    private String familyId;
    private String sceneIcon;
    private String sceneName;
    private String taskType;
    /**
     * Each task is a plain string here. toString prints the list through its own toString, so two
     * tasks a and b appear as tasks=[a, b].
     */
    private List<String> tasks;
    private String sceneId;

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public void setSceneIcon(String sceneIcon) {
        this.sceneIcon = sceneIcon;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    /**
     * String fields are wrapped in single quotes and the list is not, so a null name prints as
     * sceneName='null' and a null list as tasks=null.
     */
    public String toString() {
        return "AddSceneVo{familyId='" + this.familyId + '\'' + ", sceneIcon='" + this.sceneIcon + '\'' + ", sceneName='" + this.sceneName + '\'' + ", taskType='" + this.taskType + '\'' + ", tasks=" + this.tasks + ", sceneId='" + this.sceneId + '\'' + '}';
    }

    public void setTasks(List<String> tasks) {
        this.tasks = tasks;
    }
    public String getFamilyId() {
        return familyId;
    }

    public String getSceneIcon() {
        return sceneIcon;
    }

    public String getSceneName() {
        return sceneName;
    }

    public String getTaskType() {
        return taskType;
    }

    public List<String> getTasks() {
        return tasks;
    }

    public String getSceneId() {
        return sceneId;
    }
}
