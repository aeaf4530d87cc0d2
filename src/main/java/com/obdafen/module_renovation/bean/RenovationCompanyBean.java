/*
 * Holds one renovation company entry as four strings. Three of them use the same names as the
 * company fields in DecorateMesListBean, and title is an extra value that no other bean here has.
 */
package com.obdafen.module_renovation.bean;

import java.io.Serializable;

public class RenovationCompanyBean implements Serializable {

    private String decorateMesName;
    private String principalName;
    private String principalTel;
    /**
     * This field stays null unless setTitle is called.
     */
    private String title;

    public String getDecorateMesName() {
        return decorateMesName;
    }

    public void setDecorateMesName(String decorateMesName) {
        this.decorateMesName = decorateMesName;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getPrincipalTel() {
        return principalTel;
    }

    public void setPrincipalTel(String principalTel) {
        this.principalTel = principalTel;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
