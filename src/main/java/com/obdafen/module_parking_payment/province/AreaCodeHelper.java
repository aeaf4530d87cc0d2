/*
 * Builds a fixed table of 31 provincial divisions, each paired with its one-character plate
 * prefix, and turns a province name into that prefix. The constructor creates each Province and
 * links adjacent ones through addNeighbor, which records each link in both directions. It then
 * stores all 31 in the set that findProvince and getShortName scan. findProvince matches loosely
 * by substring after dropping 省, while getShortName needs an exact full name. Both scan the set
 * one entry at a time and signal a miss with an empty result rather than null.
 */
package com.obdafen.module_parking_payment.province;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 车牌号码帮助类，查询当前省份截取车牌首字符
 */
public class AreaCodeHelper {

    /**
     * Province does not override equals or hashCode, so this set compares by identity; its
     * iteration order is unspecified, which matters when a lookup string matches more than one
     * full name.
     */
    private final Set<Province> provinces = new HashSet<>(32);

    public AreaCodeHelper() {
        Province beijing = new Province("北京市", "京");
        Province tianjin = new Province("天津市", "津");
        Province shanxi = new Province("山西省", "晋");
        Province hebei = new Province("河北省", "冀");
        Province neimongu = new Province("内蒙古自治区", "蒙");
        Province liaoning = new Province("辽宁省", "辽");
        Province jilin = new Province("吉林省", "吉");
        Province heilongjiang = new Province("黑龙江省", "黑");
        Province shanghai = new Province("上海市", "沪");
        Province jiangsu = new Province("江苏省", "苏");
        Province zhejiang = new Province("浙江省", "浙");
        Province anhui = new Province("安徽省", "皖");
        Province fujian = new Province("福建省", "闽");
        Province jiangxi = new Province("江西省", "赣");
        Province shandong = new Province("山东省", "鲁");
        Province henan = new Province("河南省", "豫");
        Province hubei = new Province("湖北省", "鄂");
        Province hunan = new Province("湖南省", "湘");
        Province guangdong = new Province("广东省", "粤");
        Province guangxi = new Province("广西壮族自治区", "桂");
        Province hainan = new Province("海南省", "琼");
        Province chongqing = new Province("重庆市", "渝");
        Province sichuan = new Province("四川省", "川");
        Province guizhou = new Province("贵州省", "贵");
        Province yunnan = new Province("云南省", "云");
        Province xizang = new Province("西藏自治区", "藏");
        Province shaanxi = new Province("陕西省", "陕");
        Province gansu = new Province("甘肃省", "甘");
        Province qinghai = new Province("青海省", "青");
        Province ningxia = new Province("宁夏回族自治区", "宁");
        Province xinjiang = new Province("新疆维吾尔自治区", "新");
        new Province("台湾省", "台");
        // 加上邻接省份
        xinjiang.addNeighbor(xizang).addNeighbor(qinghai).addNeighbor(gansu).addNeighbor(neimongu);
        xizang.addNeighbor(qinghai).addNeighbor(sichuan).addNeighbor(yunnan);
        qinghai.addNeighbor(gansu).addNeighbor(sichuan).addNeighbor(shanxi);
        gansu.addNeighbor(neimongu).addNeighbor(shaanxi).addNeighbor(sichuan).addNeighbor(chongqing).addNeighbor(ningxia);
        ningxia.addNeighbor(shaanxi).addNeighbor(gansu);
        neimongu.addNeighbor(heilongjiang).addNeighbor(jilin).addNeighbor(liaoning).addNeighbor(hebei).addNeighbor(beijing).addNeighbor(tianjin).addNeighbor(shanxi).addNeighbor(shaanxi).addNeighbor(ningxia);
        shaanxi.addNeighbor(shanxi).addNeighbor(henan).addNeighbor(hubei).addNeighbor(chongqing).addNeighbor(sichuan);
        sichuan.addNeighbor(yunnan).addNeighbor(guizhou).addNeighbor(chongqing);
        yunnan.addNeighbor(guizhou).addNeighbor(guangxi);
        guizhou.addNeighbor(hunan).addNeighbor(guangxi).addNeighbor(chongqing).addNeighbor(hubei);
        chongqing.addNeighbor(hubei).addNeighbor(hunan);
        hubei.addNeighbor(hunan).addNeighbor(henan).addNeighbor(anhui).addNeighbor(jiangxi);
        hunan.addNeighbor(jiangxi).addNeighbor(guangxi).addNeighbor(guangdong);
        guangxi.addNeighbor(guangdong).addNeighbor(hainan);
        guangdong.addNeighbor(hainan).addNeighbor(fujian).addNeighbor(jiangxi);
        jiangxi.addNeighbor(fujian).addNeighbor(anhui).addNeighbor(zhejiang);
        fujian.addNeighbor(zhejiang);
        zhejiang.addNeighbor(shanghai).addNeighbor(anhui).addNeighbor(jiangsu);
        anhui.addNeighbor(jiangsu).addNeighbor(shanghai).addNeighbor(shandong);
        jiangsu.addNeighbor(shandong).addNeighbor(shanghai);
        shandong.addNeighbor(hebei).addNeighbor(beijing).addNeighbor(tianjin);
        shanxi.addNeighbor(hebei).addNeighbor(henan);
        hebei.addNeighbor(beijing).addNeighbor(tianjin).addNeighbor(shandong).addNeighbor(liaoning);
        beijing.addNeighbor(tianjin).addNeighbor(liaoning).addNeighbor(shandong);
        liaoning.addNeighbor(jilin);
        jilin.addNeighbor(liaoning).addNeighbor(heilongjiang);

        // Only the provinces passed here become searchable; neighbor links alone do not put a
        // province into the set.
        addProvinces(beijing, tianjin, shanxi, hebei,
                neimongu, liaoning, jilin, heilongjiang,
                shanghai, jiangsu, zhejiang, anhui,
                fujian, jiangxi, shandong, henan,
                hubei, hunan, guangdong, guangxi,
                hainan, chongqing, sichuan, guizhou,
                yunnan, xizang, shaanxi, gansu,
                qinghai, ningxia, xinjiang);
    }

    // 通过传入的省份名获取完整省份信息和车牌省域缩写
    public Province findProvince(String city) {
        // Null or empty input gives a new Province with empty names, whose isValid() is false, so
        // callers should test isValid rather than null.
        if(TextUtils.isEmpty(city)) return new Province("","");

        // 去掉"省"字后按包含关系匹配
        city = city.replace("省", "");
        for (Province province : provinces) {
            if (province.fullName.contains(city)) {
                return province;
            }
        }
        return new Province("","");
    }

    // 通过完整的省份地址获取车牌省域缩写，如果没有则为空
    public String getShortName(String provinceFullName) {
        // Unlike findProvince, the match here is exact, so "广东" returns "" while "广东省" returns
        // "粤".
        if(TextUtils.isEmpty(provinceFullName)) return "";
        for (Province province : provinces) {
            if (province.fullName.equals(provinceFullName)) {
                return province.shortName;
            }
        }
        return "";
    }

    private void addProvinces(Province... province) {
        provinces.addAll(Arrays.asList(province));
    }
}
