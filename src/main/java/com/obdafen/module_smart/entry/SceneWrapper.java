/*
 * Read-only holder for one family scene bean, exposed through a single getter.
 */
package com.obdafen.module_smart.entry;

public class SceneWrapper {

    private SmartInfoVo.FamilysBean.ScenesBean scene;

    public SmartInfoVo.FamilysBean.ScenesBean getScene() {
        return scene;
    }

}
