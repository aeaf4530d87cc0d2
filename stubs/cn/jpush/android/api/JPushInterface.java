/*
 * Plain stand-in for the JPush client SDK (cn.jpush.android), which no registry serves: there is
 * no push server, so the device never gets a registration id (empty) and alias/tag calls change
 * nothing. Clearing notifications is done for real through the NotificationManager.
 */
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;

import java.util.Set;

public class JPushInterface {
    private JPushInterface() {
    }

    /** Nothing to start: there is no push server. */
    public static void init(Context context) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
    }

    public static void clearNotificationById(Context context, int notificationId) {
        manager(context).cancel(notificationId);
    }

    public static void clearAllNotifications(Context context) {
        manager(context).cancelAll();
    }

    /** No local notifications are ever scheduled, so there is nothing to clear. */
    public static void clearLocalNotifications(Context context) {
    }

    private static NotificationManager manager(Context context) {
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
