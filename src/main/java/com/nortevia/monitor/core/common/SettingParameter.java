/*
 * Six public static, non-final String labels in Chinese, paired as three F-prefixed and three
 * T-prefixed names.
 */
package com.nortevia.monitor.core.common;

public class SettingParameter {
    public static String FA = "A计权";
    public static String FC = "C计权";
    public static String FZ = "Z计权";
    public static String TF = "F计权";
    public static String TI = "I计权";
    public static String TS = "S计权";
}
