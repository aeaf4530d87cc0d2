/*
 * Holds one file entry for a multi-type list, where getItemType gives 1 when url has text and 2
 * when url is null or empty.
 */
package com.obdafen.module_renovation.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class FileBean implements MultiItemEntity, Serializable {

    public String url;
    public String fileName;
    public String fileNameWithSuffix;

    public boolean isSelect;

    public FileBean(String url) {
        this.url = url;
    }

    @Override
    public int getItemType() {
        if (TextUtils.isEmpty(url)) {
            return 2;
        } else {
            return 1;
        }
    }
}
