package com.obdafen.commonlib.config;

import com.alibaba.fastjson.JSON;
import com.obdafen.commonlib.app.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * The app's settings, one instance for the whole process. The values come from the settings file
 * shipped with the app (assets/app_config.json, key = field name) and may be changed at run time.
 */
public class AppConfig {

    public static final String SETTINGS_FILE = "app_config.json";

    private static AppConfig instance;

    /** App version sent as appVersion header and shown on the splash. */
    public String accountId = "";
    /** HeWeather location key. */
    public String appKey = "";
    /** Weather server bases (HeWeather s6) of the home weather and the weather screen: "weather" and "air". */
    public String weatherUrl = "";
    public String airUrl = "";
    /** App name sent to the version check. */
    public String appName = "";
    public boolean debug;
    /** Anti-loss / property mode (payload formats, user source). */
    public boolean forceFlag;
    /** 400/401 logs out through UserPrefs.logout instead of LoginStateHelper.logout. */
    public boolean useUserPrefsLogout;
    /** Sent as clientType header. */
    public String httpPort = "";
    /** appType of the H5 pages. */
    public String port = "";
    public String socketPort = "";
    /** isPuluo flag of the project menu. */
    public String pushPort = "";
    /** userCode of the satisfaction rating. */
    public String wsPort = "";
    public String sslPort = "";
    public String platform = "";
    public String serverVersion = "";
    public String wechatAppId = "";

    /** Base of every relative request path (HttpClient, ServerConfig.serverHost). */
    public String serverHost = "";
    public int serverPort;
    public String serverPath = "";
    /** Upload hosts and base addresses (FileUploader, ApiConfig). */
    public String apiHost = "";
    public String apiPath = "";
    public String baseUrl = "";
    public String uploadUrl = "";
    public String appSecret = "";
    public String deviceType = "";
    public String appId = "";
    /** Indoor machine service. */
    public String doorUrl = "";
    /** H5 pages. */
    public String h5Url = "";
    public String zhcxUrl = "";
    public String yqUrl = "";
    public String faceUrl = "";
    public String questionUrl = "";
    /** The estate-payment H5 page (module_main EstatePayActivity), opened with ?access_token=. */
    public String estatePayUrl = "";
    public String userAgreementUrl = "";
    public String privacyUrl = "";
    public String mqttUrl = "";
    public String mqttUrl2 = "";
    public String wsUrl = "";
    public String wsUrl2 = "";
    /** Smart-home device-state WebSocket (module_smart SmartFragment), e.g. ws://host:port/ */
    public String smartWsUrl = "";
    /** Where the add-gateway screen sends its UDP search, host:port (module_smart AppendGatewayActivity). */
    public String gatewayScanAddress = "255.255.255.255:6767";
    /** Where the indoor unit's network setup is broadcast, host:port (module_personal UdpBroadcaster, ConfigDeviceActivity). */
    public String miniDevBroadcastAddress = "255.255.255.255:8008";
    /** The internet host ConfigDeviceActivity pings to see that the phone is back online. */
    public String pingHost = "114.114.114.114";

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            AppConfig config = load();
            if (BaseApplication.getInstance() == null) {
                return config;
            }
            instance = config;
        }
        return instance;
    }

    private static AppConfig load() {
        AppConfig config = null;
        if (BaseApplication.getInstance() != null) {
            try (InputStream in = BaseApplication.getInstance().getAssets().open(SETTINGS_FILE)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                config = JSON.parseObject(out.toString("UTF-8"), AppConfig.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return config != null ? config : new AppConfig();
    }
}
