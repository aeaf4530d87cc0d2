/*
 * Holds the family list parsed from a families result; toString prints the whole list.
 */
package com.obdafen.module_smart.entry;

import java.util.List;

/**
 * 用户的家庭列表(families接口的result)
 */
public class SmartInfoList {
    /**
     * fastjson fills this through setFamilys, so the JSON key must be "familys"; it stays null if
     * the key is missing.
     */
    private List<SmartInfoVo.FamilysBean> familys;

    public List<SmartInfoVo.FamilysBean> getFamilys() {
        return familys;
    }

    public void setFamilys(List<SmartInfoVo.FamilysBean> familys) {
        this.familys = familys;
    }

    @Override
    public String toString() {
        return "SmartInfoList{familys=" + familys + '}';
    }
}
