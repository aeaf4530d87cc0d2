/*
 * Keeps every JPushMessageReceiver callback at its library default and adds no behaviour.
 */
package com.obdafen.commonlib.jpush.receiver;

import cn.jpush.android.service.JPushMessageReceiver;

public class JPushReceiver extends JPushMessageReceiver {
}
