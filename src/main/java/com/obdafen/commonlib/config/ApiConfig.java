/*
 * Exposes the base URL, read once from the AppConfig singleton when this class is first
 * initialized.
 */
package com.obdafen.commonlib.config;


public class ApiConfig {

    public static final String baseUrl = AppConfig.getInstance().baseUrl;


}
