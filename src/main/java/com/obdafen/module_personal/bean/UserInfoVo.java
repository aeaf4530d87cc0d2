/*
 * Plain holder for a user profile, with getters and setters only and no validation. Identity,
 * nickname, avatar URL, sex, login state and time, and a token are typed; several third-party
 * account fields and createTime are typed Object. It is not Parcelable.
 */
package com.obdafen.module_personal.bean;

public class UserInfoVo {
    private String id;
    private String name;
    private String nickName;
    /**
     * The WeChat, QQ and Weibo fields are declared Object, so they accept any value type. Callers
     * must check the runtime type before casting what the getters return.
     */
    private Object weChatNickName;
    private Object weChat;
    private Object qqnickName;
    private Object qqkey;
    private String imageUrl;
    private String sex;
    /**
     * Login state is a String, not a boolean, so checks compare text.
     */
    private String isLogin;
    private String sysUserName;
    /**
     * createTime is an Object while loginTime is a primitive long. An unset loginTime reads as 0,
     * never null.
     */
    private Object createTime;
    private long loginTime;
    private Object weiboKey;
    private Object weiboNickName;
    /**
     * Stored and returned as given. Nothing here checks or clears it.
     */
    private String token;

    public Object getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public Object getQqkey() {
        return qqkey;
    }

    public Object getQqnickName() {
        return qqnickName;
    }

    public String getSex() {
        return sex;
    }

    public String getSysUserName() {
        return sysUserName;
    }

    public String getToken() {
        return token;
    }

    public Object getWeChat() {
        return weChat;
    }

    public Object getWeChatNickName() {
        return weChatNickName;
    }

    public Object getWeiboKey() {
        return weiboKey;
    }

    public Object getWeiboNickName() {
        return weiboNickName;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setQqkey(Object qqkey) {
        this.qqkey = qqkey;
    }

    public void setQqnickName(Object qqnickName) {
        this.qqnickName = qqnickName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSysUserName(String sysUserName) {
        this.sysUserName = sysUserName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setWeChat(Object weChat) {
        this.weChat = weChat;
    }

    public void setWeChatNickName(Object weChatNickName) {
        this.weChatNickName = weChatNickName;
    }

    public void setWeiboKey(Object weiboKey) {
        this.weiboKey = weiboKey;
    }

    public void setWeiboNickName(Object weiboNickName) {
        this.weiboNickName = weiboNickName;
    }
}
