/*
 * Holds a public list of user id strings, null until assigned.
 */
package com.obdafen.qcloudsdk.net.vo;

import java.util.List;

/**
 * Describe : 保存房间里所有user的videoList
 */

public class UserVideoListVo {
    public List<String> uidList;
}
