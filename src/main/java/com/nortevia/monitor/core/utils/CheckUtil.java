/*
 * Checks phone and IPv4 text against regular expressions and ends a login session. logout clears
 * the stored user info, starts the login screen in a fresh task and finishes the calling activity;
 * logoutUpdate does exactly the same.
 */
package com.nortevia.monitor.core.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.nortevia.monitor.core.login.LoginActivity;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;

public class CheckUtil {

    /**
     * 手机号：1 开头的 11 位数字
     */
    public static boolean isMobile(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * IPv4 地址：四段 0-255
     */
    public static boolean isValidIPAddress(String ip) {
        return !TextUtils.isEmpty(ip)
                && ip.matches("^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$");
    }

    /**
     * 退出登录：清除用户信息，回到登录页
     */
    public static void logout(Activity activity) {
        SpSettingDataAccess.clearUserInfo();
        Intent intent = new Intent(activity, LoginActivity.class);
        // Clearing the task removes every activity under the caller, so Back cannot return to a
        // logged-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * 版本更新后重新登录
     */
    public static void logoutUpdate(Activity activity) {
        logout(activity);
    }
}
