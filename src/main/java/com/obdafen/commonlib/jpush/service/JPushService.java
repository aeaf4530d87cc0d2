/*
 * Subclasses the JPush SDK's common service without adding or overriding anything.
 */
package com.obdafen.commonlib.jpush.service;

public class JPushService extends cn.jpush.android.service.JCommonService {
}
