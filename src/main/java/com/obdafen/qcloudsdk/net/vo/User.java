/*
 * Holds a user's name, project code, project name, telephone and umengToken string. It implements
 * Serializable so an instance can go through Java object serialization, for example as an Intent
 * or Bundle extra. No field is checked, so any of them may be null. Each setter returns the same
 * object so several fields can be set in one chained expression.
 */
package com.obdafen.qcloudsdk.net.vo;

import java.io.Serializable;

/**
 * file describe: user数据
 */
public class User implements Serializable {

    private String name;
    private String projectCode;
    private String projectName;
    private String telephone;
    private String umengToken;

    public String getName() {
        return name;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getUmengToken() {
        return umengToken;
    }

    public User setName(String name) {
        this.name = name;
        return this;
    }

    public User setProjectCode(String projectCode) {
        this.projectCode = projectCode;
        return this;
    }

    public User setProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    public User setTelephone(String telephone) {
        this.telephone = telephone;
        return this;
    }

    public User setUmengToken(String umengToken) {
        this.umengToken = umengToken;
        return this;
    }
}
