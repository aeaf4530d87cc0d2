/*
 * Holds the wyUsers list; User is a non-static inner class, so creating one needs an HKRoleUsersVo
 * instance.
 */
package com.obdafen.module_yuntong.bean;

import java.util.List;

public class HKRoleUsersVo {

    public List<User> wyUsers;

    public class User {
        public int isLogin; // 登录状态,1:是，0:否
        public String uid;
        public boolean status;
        public String id;
        public String workCode;
        public String name;
    }
}
