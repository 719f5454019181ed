/*
 * Holds shared codes and keys as plain static fields, maps noise-type and annoyance codes to
 * Chinese labels, and builds file paths under the app's external files directory. The path helpers
 * and the recursive delete all start from Context.getExternalFilesDir(null). When that returns
 * null, the path helpers fall back to an empty prefix and deletePath does nothing. The label
 * helpers read the current values of the code fields, so they match whatever those fields hold at
 * call time.
 */
package com.nortevia.monitor.core.utils;

import android.content.Context;

import java.io.File;

/**
 * 常量
 */
public class ConstUtil {

    /**
     * 数据复核数值
     */
    public static int DATA_DETAILS = 1;
    /**
     * 存储操作
     */
    public static int SAVE_OPERATION = 2;
    /**
     * 麦克风
     */
    public static String MIC_TYPE = "phone";
    /**
     * 传递跳转类型
     */
    public static String ACTIVITY_TYPE = "activity_type";
    /**
     * 科普--噪声类型
     */
    public static String SCIENCE_NOISE_TYPE = "science_noise_type";
    /**
     * 科普--噪声危害
     */
    public static String SCIENCE_NOISE_HAZARD = "science_noise_hazard";
    /**
     * 科普--次声危害
     */
    public static String SCIENCE_INFRASOUND_HAZARD = "science_infrasound_hazard";
    /**
     * 科普--超声危害
     */
    public static String SCIENCE_ULTRASONIC_HAZARD = "science_ultrasonic_hazard";
    /**
     * 科普--噪声防护
     */
    public static String SCIENCE_PREVENTION = "science_prevention";

    /**
     * 噪声类型--生活噪声
     */
    public static int NOISE_LIFE = 4;
    /**
     * 噪声类型--交通噪声
     */
    public static int NOISE_TRAFFIC = 1;
    /**
     * 噪声类型--工业噪声
     */
    public static int NOISE_INDUSTRY = 2;
    /**
     * 噪声类型--施工噪声
     */
    public static int NOISE_CONSTRUCTION = 3;

    /**
     * Null and unknown codes both give an empty string. The Integer is unboxed for each
     * comparison, so values are compared, not references. For example, 2 gives 工业噪声 and 5 gives
     * "".
     */
    public static String checkNoiseType(Integer type) {
        String typeName = "";
        if (type == null) {
            return typeName;
        }
        if (NOISE_LIFE == type) {
            typeName = "生活噪声";
        } else if (NOISE_TRAFFIC == type) {
            typeName = "交通噪声";
        } else if (NOISE_INDUSTRY == type) {
            typeName = "工业噪声";
        } else if (NOISE_CONSTRUCTION == type) {
            typeName = "施工噪声";
        }
        return typeName;
    }

    /**
     * 烦恼等级--满意
     */
    public static int WORRIED_YES = 1;
    /**
     * 烦恼等级--不满意
     */
    public static int WORRIED_NO = 0;
    /**
     * 烦恼等级--一般
     */
    public static int WORRIED_FINE = 2;

    /**
     * Works like checkNoiseType, but for annoyance codes: 1 gives 满意, 0 gives 不满意, 2 gives 一般, and
     * null or any other code gives "".
     */
    public static String checkWorriedType(Integer type) {
        String typeName = "";
        if (type == null) {
            return typeName;
        }
        if (WORRIED_YES == type) {
            typeName = "满意";
        } else if (WORRIED_NO == type) {
            typeName = "不满意";
        } else if (WORRIED_FINE == type) {
            typeName = "一般";
        }
        return typeName;
    }

    /**
     * Removes the whole external files directory, the directory itself included, because
     * deleteFolder deletes its argument last.
     */
    public static void deletePath(Context context) {
        File mediaStorageDir = context.getExternalFilesDir(null);
        // Without external storage there is no folder to delete.
        if (mediaStorageDir == null) {
            return;
        }
        deleteFolder(new File(mediaStorageDir.getAbsolutePath()));
    }

    /**
     * Deletes depth first, because File.delete only removes empty directories. The result of each
     * delete is ignored. If listFiles returns null, the children are skipped and the later delete
     * of a non-empty folder simply fails.
     */
    private static void deleteFolder(File folder) {

        if (folder.isDirectory()) {
            File[] files = folder.listFiles();
            if (files != null) {
                for (File file : files) {
                    deleteFolder(file);
                }
            }

        }
        folder.delete();
    }

    public static String getVideoFilePath(Context context) {
        File mediaStorageDir = context.getExternalFilesDir(null);
        // Without external storage the prefix is empty, so the result is a bare relative file
        // name.
        String path = mediaStorageDir == null ? "" : mediaStorageDir.getAbsolutePath() + "/";
        return path + TimeUtils.createTimeStampYyyymmddhhmmss(System.currentTimeMillis()) + ".mp4";
    }

    /**
     * Returns the directory with a trailing slash, or "" when there is no external storage.
     */
    public static String getVideoPath(Context context) {
        File mediaStorageDir = context.getExternalFilesDir(null);
        String path = mediaStorageDir == null ? "" : mediaStorageDir.getAbsolutePath() + "/";
        return path;
    }

    public static String getVideoPathName(Context context, String name) {
        File mediaStorageDir = context.getExternalFilesDir(null);
        String path = mediaStorageDir == null ? "" : mediaStorageDir.getAbsolutePath() + "/";
        return path + name;
    }

    /**
     * The compressed copy keeps the given name with a "vc_" prefix: "a.mp4" becomes
     * "<dir>/vc_a.mp4".
     */
    public static String getVideoCompressorFilePath(Context context, String filename) {
        File mediaStorageDir = context.getExternalFilesDir(null);
        String path = mediaStorageDir == null ? "" : mediaStorageDir.getAbsolutePath() + "/";
        return path + "vc_" + filename;
    }

}
