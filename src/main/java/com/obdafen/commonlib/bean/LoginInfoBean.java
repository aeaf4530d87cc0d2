/*
 * Carries the logged-in user's profile, token, project and account details as public fields with
 * no accessors or logic. It is Serializable, so it can be stored or passed whole.
 */
package com.obdafen.commonlib.bean;

import java.io.Serializable;

public class LoginInfoBean implements Serializable {

    public String id;
    public String nickName;
    public String token;
    /**
     * roomList and projectList are plain strings, so any list held inside them must be parsed by
     * the caller.
     */
    public String roomList;
    public String projectList;
    public String name;
    public String imageUrl;
    public String result;
    public String sex;
    public String identity;
    public String phone;
    public String qqnickName;
    public String weiboNickName;
    public String weChatNickName;
    public String entranceCode;
    public String telephone;
    public String userType;
    public String nodeType;
    public String nodeId;
    /**
     * Booleans that are never set read as false, and talkbackType reads as 0.
     */
    public boolean passwordVerify;
    public boolean personTripH5;
    public String sysAccount;
    public String sysAccountId;
    public String sysUserName;
    public String projectId;
    public String projectName;
    public String projectCode;
    public String platformId;
    public int talkbackType;
    public boolean isWorkStation;


}
