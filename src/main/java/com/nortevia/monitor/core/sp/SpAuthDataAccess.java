/*
 * Stores device authorization data in the "AUTH" preferences file through SPUtils. The
 * single-value writers skip null or empty input, so an existing value survives. writeAuth stores a
 * full record in one call without that check. Each reader returns an empty string when its entry
 * is absent.
 */
package com.nortevia.monitor.core.sp;

import android.text.TextUtils;

import com.nortevia.monitor.core.common.Microphone;
import com.blankj.utilcode.util.SPUtils;

import logging.LogUtil;

/**
 * Reads and writes auth data in the "AUTH" preferences file. loadAuthCode and loadCpuId read the
 * same "authCode" and "cpuId" entries that writeAuth writes.
 */
public class SpAuthDataAccess {
    private final static String TAG = SpAuthDataAccess.class.getSimpleName();
    private final static String AUTH = "AUTH";
    private final static String AUTH_CODE = "authCode";//授权码
    private final static String CPUID = "cpuId";//cpuID

    /**
     * 读取授权码
     */
    public static String loadAuthCode() {
        SPUtils spUtils = SPUtils.getInstance(AUTH);
        String key = AUTH_CODE;
        String defaultValue = "";
        return spUtils.getString(key, defaultValue);
    }

    /**
     * 写入授权码
     */
    public static void writeAuthCode(String value) {
        // A null or empty value returns early and leaves the previously stored code in place.
        // writeCpuId uses the same guard.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SPUtils spUtils = SPUtils.getInstance(AUTH);
        String key = AUTH_CODE;
        spUtils.put(key, value);
    }

    /**
     * 读取cpu id
     */
    public static String loadCpuId() {
        SPUtils spUtils = SPUtils.getInstance(AUTH);
        String key = CPUID;
        String defaultValue = "";
        return spUtils.getString(key, defaultValue);
    }

    /**
     * 写入cpu id
     */
    public static void writeCpuId(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SPUtils spUtils = SPUtils.getInstance(AUTH);
        String key = CPUID;
        spUtils.put(key, value);
    }

    /**
     * Reads the "authCode" entry written by writeAuth.
     */
    public static String loadAuth() {
        SPUtils spUtils = SPUtils.getInstance(AUTH);
        String key = "authCode";
        String defaultValue = "";
        return spUtils.getString(key, defaultValue);
    }

    /**
     * Writes ten entries, and only dateOfManufacture, cpuID and authCode come from the arguments.
     * dateOfManufacture is stored under both "dateOfManufacture" and "manufacturer", and the
     * remaining entries are fixed constants. Values are written without the empty check used by
     * writeAuthCode and writeCpuId.
     */
    public static void writeAuth(String dateOfManufacture, String cpuID, String authCode) {
        String instrumentSerialNumber = "000000";
        String key = "instrumentSerialNumber";
        SPUtils spUtils = SPUtils.getInstance(AUTH);
        spUtils.put(key, instrumentSerialNumber);

        key = "dateOfManufacture";
        spUtils.put(key, dateOfManufacture);

        String instrumentType = Microphone.AWA1600A;
        key = "instrumentType";
        spUtils.put(key, instrumentType);

        key = "authCode";
        spUtils.put(key, authCode);

        key = "cpuId";
        spUtils.put(key, cpuID);

        key = "microphoneSerialNumber";
        spUtils.put(key, Microphone.AWA1600A);

        key = "authNum";
        // authNum is stored as an int, unlike the other entries, so it must be read back with an
        // int getter rather than getString.
        spUtils.put(key, 6);

        key = "HardwareVersion";
        spUtils.put(key, "v1.0.0");

        key = "authorizedPersonnel";
        spUtils.put(key, Microphone.AWA1600A);
        key = "manufacturer";
        spUtils.put(key, dateOfManufacture);

        LogUtil.log("writeAuth()", "success");
    }


}
