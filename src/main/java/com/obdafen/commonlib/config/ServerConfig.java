/*
 * Exposes the server host, the two WebSocket URLs and the two MQTT URLs. Other server values are
 * kept private. Every value is copied once from the AppConfig singleton when the class is first
 * initialized, so later changes to AppConfig are not seen here.
 */
package com.obdafen.commonlib.config;


public class ServerConfig {
    private static final int serverPort = AppConfig.getInstance().serverPort;

    public static final String serverHost = AppConfig.getInstance().serverHost;

    private static final String serverPath = AppConfig.getInstance().serverPath;

    public static final String wsUrl = AppConfig.getInstance().wsUrl;


    private static final String faceUrl = AppConfig.getInstance().faceUrl;

    private static final String wechatAppId = AppConfig.getInstance().wechatAppId;

    private static final String yqUrl = AppConfig.getInstance().yqUrl;

    private static final String questionUrl = AppConfig.getInstance().questionUrl;

    public static final String wsUrl2 = AppConfig.getInstance().wsUrl2;

    public static final String mqttUrl = AppConfig.getInstance().mqttUrl;

    public static final String mqttUrl2 = AppConfig.getInstance().mqttUrl2;

}
