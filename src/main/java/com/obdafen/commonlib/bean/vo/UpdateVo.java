/*
 * Serializable holder of public fields with no accessors or logic. Only checkUpdateCancelable has
 * an explicit initial value, false; the rest start at Java defaults.
 */
package com.obdafen.commonlib.bean.vo;

import java.io.Serializable;

public class UpdateVo implements Serializable {
    public String link;
    public boolean isNewest;
    public String description;
    public int mustVersionCode;
    public String type;
    public String versionNo;
    public String id;
    public int newstVersionCode;
    public long createTime;
    public boolean checkUpdateCancelable = false; //检测更新可以取消
}
