/*
 * Represents one province as a full name and a plate prefix, plus a symmetric set of adjacent
 * provinces. getNeighbors hands out a copy, so callers cannot change the stored set. isValid tells
 * a real entry apart from the empty placeholder that AreaCodeHelper returns.
 */
package com.obdafen.module_parking_payment.province;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * 省份信息封装类，需要包含的信息有，全名---》"广东省", 缩写---》"粤"
 */
public class Province {

    public final String fullName; // 完整的省名
    public final String shortName; // 缩写的省名
    private final Set<Province> neighbors; // 关联的省份

    public Province(String fullName, String shortName) {
        neighbors = new HashSet<>(10);
        this.fullName = fullName;
        this.shortName = shortName;
    }

    public Province addNeighbor(Province province) {
        // Adding before calling back stops the recursion: a.addNeighbor(b) adds b, then
        // b.addNeighbor(a) adds a and calls a.addNeighbor(b), which finds b and returns.
        if (!neighbors.contains(province)) {
            neighbors.add(province);
            // 添加本身进去
            province.addNeighbor(this);
        }
        return this;
    }

    public boolean isValid() {
        return !TextUtils.isEmpty(fullName) && !TextUtils.isEmpty(shortName);
    }

    /**
     * 封装属性的关联省份的copy，防止被外部修改
     *
     * @return Set
     */
    public Set<Province> getNeighbors() {
        return new HashSet<>(neighbors);
    }

}
