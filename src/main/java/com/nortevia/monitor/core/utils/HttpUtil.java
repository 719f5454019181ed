/*
 * Caches the server IP and port from stored settings on first read; on change it updates the
 * cache, persists both values and renews the API client.
 */
package com.nortevia.monitor.core.utils;

import android.text.TextUtils;

import com.nortevia.monitor.core.client.ApiClient;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;

public class HttpUtil {
    public static String getIp() {
        // An empty value means not yet loaded, so an empty stored setting is read again on every
        // call.
        if (TextUtils.isEmpty(ip)) ip = SpSettingDataAccess.loadUserIP();
        return ip;
    }

    public static String ip = "";

    public static String getPort() {
        if (TextUtils.isEmpty(port)) port = SpSettingDataAccess.loadUserPort();
        return port;
    }

    public static String port = "";

    public static void notifyChange(String ip, String port) {
        HttpUtil.ip = ip;
        HttpUtil.port = port;
        SpSettingDataAccess.writeUserIP(HttpUtil.ip);
        SpSettingDataAccess.writeUserPort(HttpUtil.port);
        ApiClient.renewService();
    }

}
