/*
 * Persists the app's user, login, measurement and version settings in the "sp_monitor" preferences
 * file via SPUtils, along with a cached list of sound data and one temporary record. Each simple
 * setting is a string with a paired load and write. Loads fall back to a fixed default when the
 * key is absent, and writes ignore null or empty input, so a value cannot be blanked through them.
 * The two object entries are stored as Gson JSON strings, where an empty string means no data.
 * clearUserInfo blanks several entries at once, bypassing the writers' empty check.
 */
package com.nortevia.monitor.core.sp;

import android.text.TextUtils;

import com.nortevia.monitor.core.bean.RecordTemporary;
import com.nortevia.monitor.core.common.Microphone;
import com.nortevia.monitor.core.room.SoundData;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import com.google.gson.JsonSyntaxException;

public class SpSettingDataAccess {
    private final static String TAG = SpSettingDataAccess.class.getSimpleName();
    /**
     * Name of the preferences file shared by every method in this class. Each key constant below
     * is an entry in it.
     */
    private final static String SP_MONITOR = "sp_monitor";
    private final static String USER_NAME = "user_name";//用户名
    private final static String USER_IP = "user_ip";//用户ip
    private final static String USER_PORT = "user_port";//用户port
    private final static String USER_PHONE = "user_phone";//用户手机号
    private final static String USER_TOKEN = "user_token";//用户token
    private final static String AUTO_LOGIN = "isAutoLogin";//是/否自动登录
    private final static String FREQUENCY_WEIGHTING = "frequency_weighting";//频率计权
    private final static String TIME_WEIGHTING = "time_weighting";//时间计权
    private final static String MICROPHONE = "microphone";//仪器
    private final static String SAMPLING_INTERVAL = "sampling_interval";//采样间隔
    private final static String INTEGRAL_TIME = "integral_time";//积分时间
    private final static String VISION_NAME = "vision_name";//版本名
    private final static String VISION_CODE = "vision_code";//版本代号
    private final static String SOUND_DATA = "sound_data";//声音数据
    private final static String REAL_MICROPHONE = "real_microphone";//真实麦克风
    private final static String SENSITIVITY_LEVEL = "sensitivity_level";//灵敏度
    private final static String TEMPORARY_RECORDS = "temporary_records";//临时记录

    /**
     * 读取用户名称
     */
    public static String loadUserName() {
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        return spUtils.getString(USER_NAME, "");
    }

    /**
     * 写入用户
     */
    public static void writeUserName(String value) {
        // A null or empty value returns early and keeps the stored name. Every single-value writer
        // in this class has the same guard.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        spUtils.put(USER_NAME, value);
    }

    /**
     * 读取用户IP
     */
    public static String loadUserIP() {
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        // The IP is stored and returned as a plain string with no format check.
        return spUtils.getString(USER_IP, "");
    }

    /**
     * 写入用户IP
     */
    public static void writeUserIP(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        spUtils.put(USER_IP, value);
    }

    /**
     * 读取用户端口
     */
    public static String loadUserPort() {
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        return spUtils.getString(USER_PORT, "");
    }

    /**
     * 写入用户端口
     */
    public static void writeUserPort(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        // The port is kept as a string, so it is not parsed or range-checked here.
        spUtils.put(USER_PORT, value);
    }

    /**
     * 读取用户手机号
     */
    public static String loadUserPhone() {
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        return spUtils.getString(USER_PHONE, "");
    }

    /**
     * 写入用户手机号
     */
    public static void writeUserPhone(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        spUtils.put(USER_PHONE, value);
    }

    /**
     * 读取用户token
     */
    public static String loadUserToken() {
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        return spUtils.getString(USER_TOKEN, "");
    }

    /**
     * 写入用户token
     */
    public static void writeUserToken(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        spUtils.put(USER_TOKEN, value);
    }

    /**
     * 读取是/否自动登录
     */
    public static String loadAutoLogin() {
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        // The "0" default applies only when the key was never written. After clearUserInfo stores
        // an empty string, this returns "" instead of "0".
        return spUtils.getString(AUTO_LOGIN, "0");
    }

    /**
     * 写入是/否自动登录
     */
    public static void writeAutoLogin(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        spUtils.put(AUTO_LOGIN, value);
    }

    /**
     * 读取频率计权
     */
    public static String loadFrequencyWeighting() {
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        return spUtils.getString(FREQUENCY_WEIGHTING, "A计权");
    }

    /**
     * 写入频率计权
     */
    public static void writeFrequencyWeighting(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        spUtils.put(FREQUENCY_WEIGHTING, value);
    }

    /**
     * 读取时间计权
     */
    public static String loadTimeWeighting() {
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        return spUtils.getString(TIME_WEIGHTING, "F计权");
    }

    /**
     * 写入时间计权
     */
    public static void writeTimeWeighting(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        spUtils.put(TIME_WEIGHTING, value);
    }

    /**
     * 读取仪器
     */
    public static String loadMicrophone() {
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        return spUtils.getString(MICROPHONE, Microphone.AWA1600A);
    }

    /**
     * 写入仪器
     */
    public static void writeMicrophone(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        spUtils.put(MICROPHONE, value);
    }

    /**
     * 读取真实仪器
     */
    public static String loadRealMicrophone() {
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        // The real microphone defaults to Microphone.NATIVE_MICROPHONE, while loadMicrophone
        // defaults to Microphone.AWA1600A. The two readers can therefore return different values
        // until both are written.
        return spUtils.getString(REAL_MICROPHONE, Microphone.NATIVE_MICROPHONE);
    }

    /**
     * 写入真实仪器
     */
    public static void writeRealMicrophone(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        spUtils.put(REAL_MICROPHONE, value);
    }

    /**
     * 读取采样间隔
     */
    public static String loadSamplingInterval() {
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        // Numeric settings are kept as strings, for example "0.5" here and "10" for integral time,
        // so callers must parse them. Any non-empty string is accepted by the writer, including
        // one that is not a number.
        return spUtils.getString(SAMPLING_INTERVAL, "0.5");
    }

    /**
     * 写入采样间隔
     */
    public static void writeSamplingInterval(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        spUtils.put(SAMPLING_INTERVAL, value);
    }

    /**
     * 灵敏度
     */
    public static String loadSensitivityLevel() {
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        // The "-28.0" default is also a string. A negative value passes the writer, since it only
        // rejects empty input.
        return spUtils.getString(SENSITIVITY_LEVEL, "-28.0");
    }

    /**
     * 写入灵敏度
     */
    public static void writeSensitivityLevel(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        spUtils.put(SENSITIVITY_LEVEL, value);
    }

    /**
     * 积分时间
     */
    public static String loadIntegralTime() {
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        return spUtils.getString(INTEGRAL_TIME, "10");
    }

    /**
     * 写入积分时间
     */
    public static void writeIntegralTime(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        spUtils.put(INTEGRAL_TIME, value);
    }

    /**
     * 读取版本名
     */
    public static String loadVisionName() {
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        // Version name and code start empty and, like the other string settings, change only
        // through a non-empty write.
        return spUtils.getString(VISION_NAME, "");
    }

    /**
     * 写入版本名
     */
    public static void writeVisionName(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        spUtils.put(VISION_NAME, value);
    }

    /**
     * 读取版本代号
     */
    public static String loadVisionCode() {
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        return spUtils.getString(VISION_CODE, "");
    }

    /**
     * 写入版本代号
     */
    public static void writeVisionCode(String value) {
        if (TextUtils.isEmpty(value)) {
            return;
        }
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        spUtils.put(VISION_CODE, value);
    }

    /**
     * Reads the JSON list written by writeSoundData. When the entry is missing or holds an empty
     * string, Gson returns null, so callers must handle null as well as an empty list. Malformed
     * JSON is rethrown as a RuntimeException wrapping the JsonSyntaxException.
     */
    public static List<SoundData> loadSoundData() {
        List<SoundData> popValues = null;
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        String obStr = spUtils.getString(SOUND_DATA, "");
        try {
            // The TypeToken keeps the generic element type, so Gson builds SoundData objects
            // instead of generic maps.
            Type listType = new TypeToken<List<SoundData>>() {
            }.getType();
            Gson gson = new Gson();
            popValues = gson.fromJson(obStr, listType);
        } catch (JsonSyntaxException e) {
            throw new RuntimeException(e);
        }

        return popValues;
    }

    public static void writeSoundData(List<SoundData> soundDataList) {
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        // A null list clears the entry by storing an empty string, which loadSoundData turns back
        // into null. An empty list is stored as "[]" and loads as an empty list.
        if (soundDataList == null) {
            spUtils.put(SOUND_DATA, "");
            return;
        }
        Gson gson = new Gson();
        String serializedData = gson.toJson(soundDataList);
        spUtils.put(SOUND_DATA, serializedData);
    }

    /**
     * Follows the same pattern as loadSoundData for a single RecordTemporary. Absent or cleared
     * data loads as null, and bad JSON surfaces as a RuntimeException.
     */
    public static RecordTemporary loadRecordTemporary() {
        RecordTemporary popValues = null;
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        String obStr = spUtils.getString(TEMPORARY_RECORDS, "");
        try {
            Gson gson = new Gson();
            popValues = gson.fromJson(obStr, RecordTemporary.class);
        } catch (JsonSyntaxException e) {
            throw new RuntimeException(e);
        }
        return popValues;
    }

    public static void writeRecordTemporary(RecordTemporary record) {
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        // A null record blanks the entry, so the next loadRecordTemporary returns null.
        if (record == null) {
            spUtils.put(TEMPORARY_RECORDS, "");
            return;
        }
        Gson gson = new Gson();
        String serializedData = gson.toJson(record);
        spUtils.put(TEMPORARY_RECORDS, serializedData);
    }

    /**
     * Writes empty strings to the token, phone, auto-login flag and both JSON entries, which the
     * guarded writers cannot do. Name, IP, port, measurement and version settings are left
     * unchanged.
     */
    public static void clearUserInfo() {
        SPUtils spUtils = SPUtils.getInstance(SP_MONITOR);
        spUtils.put(USER_TOKEN, "");
        spUtils.put(USER_PHONE, "");
        spUtils.put(AUTO_LOGIN, "");
        spUtils.put(SOUND_DATA, "");
        spUtils.put(TEMPORARY_RECORDS, "");
    }
}
