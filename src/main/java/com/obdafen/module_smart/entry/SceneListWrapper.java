/*
 * Read-only holder for a list of family scene beans, exposed through a single getter.
 */
package com.obdafen.module_smart.entry;

import java.util.List;

public class SceneListWrapper {

    private List<SmartInfoVo.FamilysBean.ScenesBean> scenes;

    public List<SmartInfoVo.FamilysBean.ScenesBean> getScenes() {
        return scenes;
    }

}
