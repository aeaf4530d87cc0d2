/*
 * Performs the blocking HTTP work behind ApiService. Each request opens an HttpURLConnection on a
 * newly started Thread, so callers never block, and the ResponseCallback runs on that worker
 * thread. POST requests turn FormParams into a URL-encoded body through buildQuery; GET requests
 * send no body. Both add the headers from setCommonHeaders and read the whole response with
 * StreamUtils.readToString. postApi and getApi prefix a relative path with ServerUrls.getSshUrl(),
 * while postForm and getUrl take a complete URL. Any exception ends in onFailure instead of
 * onResponse.
 */
package com.obdafen.qcloudsdk.api;

import android.os.Build;

import com.obdafen.qcloudsdk.util.LogUtil;
import com.obdafen.qcloudsdk.util.ServerUrls;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpUtils {

    public static void postFormUrl(String url, FormParams params, ResponseCallback callback) {
        // One new thread per call with no pool or queue, so concurrent calls run in parallel and
        // their callbacks can arrive in any order.
        new Thread() {
            public void run() {
                FormParams formParams = params;
                ResponseCallback _callback = callback;
                try {
                    URL httpUrl = new URL(url);
                    HttpURLConnection connection = (HttpURLConnection) httpUrl.openConnection();
                    connection.setRequestMethod("POST");
                    // Only the connect step is limited, to 5000 ms; the read timeout is left at
                    // the connection's default.
                    connection.setConnectTimeout(5000);
                    LogUtil.debug("HttpUtils", "request form param ============================================\r\n");
                    // If params is null, buildQuery returns null and pStr.length() throws, so the
                    // request ends in onFailure. An empty map sends an empty body.
                    String pStr = buildQuery(formParams);
                    connection.setRequestProperty("Content-Length", "" + pStr.length());
                    setCommonHeaders(connection);
                    // Must be enabled before getOutputStream, which otherwise throws because a
                    // connection allows no output by default.
                    connection.setDoOutput(true);    //允许提交数据
                    OutputStream os = connection.getOutputStream();
                    os.write(pStr.getBytes());
                    // getResponseCode sends the request and waits for the status. For a status of
                    // 400 or above, getInputStream throws IOException, so such responses reach
                    // onFailure rather than onResponse with their code.
                    int code = connection.getResponseCode();
                    InputStream inputStream = connection.getInputStream();
                    String data = StreamUtils.readToString(inputStream);
                    LogUtil.info("HttpUtils", "======================================\r\n" +
                            data + "==================================\r\n");
                    if (_callback != null) {
                        _callback.onResponse(data, code);
                        LogUtil.info("HttpUtils", data);
                    }
                } catch (IOException e) {
                    if (_callback != null) {
                        _callback.onFailure(e);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (_callback != null) {
                        _callback.onFailure(e);
                    }
                }
            }
        }.start();
    }

    public static void postForm(String url, FormParams params, ResponseCallback callback) {
        // Alias of postFormUrl for callers that hold a complete URL.
        postFormUrl(url, params, callback);
    }

    public static void getApi(String api, ResponseCallback callback) {
        // api is appended directly, so the base URL must end with a slash for paths like
        // v1/appBusiness/... to join.
        String url = ServerUrls.getSshUrl() + api;
        getUrl(url, callback);
    }


    public static void postApi(String api, FormParams params, ResponseCallback callback) {
        String url = ServerUrls.getSshUrl() + api;
        postFormUrl(url, params, callback);
    }


    /**
     * Applied to both GET and POST, so GET requests also declare the form content type. modelType
     * joins manufacturer and model with an underscore; the app and server versions are fixed
     * strings.
     */
    private static void setCommonHeaders(HttpURLConnection connection) {
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setRequestProperty("clientType", "7");
        connection.setRequestProperty("modelType", Build.MANUFACTURER
                + "_" + Build.MODEL);
        connection.setRequestProperty("appVersion", "1.3.4");
        connection.setRequestProperty("systemVersion", Build.VERSION.RELEASE);
        connection.setRequestProperty("serverVersion", "1.3.6");
    }

    /**
     * Builds key=value pairs joined by &, URL-encoding only the values in UTF-8, e.g. a field a
     * with value "1 2" gives a=1+2. Returns null when params is null, and also when encoding
     * fails.
     */
    public static String buildQuery(FormParams params) {
        FormParams paramBuild = params;
        String queryString = null;
        if (paramBuild != null) {
            LogUtil.debug("HttpUtils", "request form param ============================================\r\n");
            StringBuilder sb = new StringBuilder();
            try {
                for (Map.Entry<String, String> entry : paramBuild.getParams().entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    LogUtil.debug("HttpUtils", "key=" + key + "  value=" + value);
                    sb.append(key)
                            .append("=")
                            .append(URLEncoder.encode(value, "utf-8"))
                            .append("&");
                }
                // Drops the trailing '&'. With no entries the query is empty.
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                queryString = sb.toString();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
        return queryString;
    }


    public static void getUrl(String url, ResponseCallback callback) {
        // Follows the same threading and callback rules as postFormUrl but sends a GET with no
        // body; I/O errors are also logged before onFailure.
        new Thread() {
            public void run() {
                try {
                    URL httpUrl = new URL(url);
                    HttpURLConnection connection = (HttpURLConnection) httpUrl.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setConnectTimeout(5000);
                    setCommonHeaders(connection);
                    int code = connection.getResponseCode();
                    InputStream inputStream = connection.getInputStream();
                    String data = StreamUtils.readToString(inputStream);
                    LogUtil.info("HttpUtils", "======================================\r\n" + data + "==================================\r\n");
                    if (callback != null) {
                        callback.onResponse(data, code);
                    }
                } catch (IOException e) {
                    LogUtil.error("HttpUtils", e.getMessage());
                    if (callback != null) {
                        callback.onFailure(e);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFailure(e);
                    }
                }
            }
        }.start();
    }
}
