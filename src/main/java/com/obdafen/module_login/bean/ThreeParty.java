/*
 * Plain Serializable holder for the user data a third-party sign-in returns, so it can travel as
 * an intent extra. WechatRegBindPhoneActivity reads it back under "threeParty" and uses its uid or
 * openid, its name and its iconurl.
 */
package com.obdafen.module_login.bean;

import java.io.Serializable;

/**
 * The user info a third-party sign-in (WeChat, QQ, Weibo) hands back, as ThreeLoginModel fills it.
 */
public class ThreeParty implements Serializable {
    private String uid;
    private String openid;
    /**
     * unionid, access_token, refresh_token and gender have setters but no getters in this class;
     * they are stored and serialized with the object.
     */
    private String unionid;
    private String access_token;
    private String refresh_token;
    private String name;
    private String iconurl;
    private String gender;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIconurl() {
        return iconurl;
    }

    public void setIconurl(String iconurl) {
        this.iconurl = iconurl;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
