/*
 * Rounds a float to one decimal place by scaling by ten and rounding: 1.26 becomes 12.6, then 13,
 * then 1.3.
 */
package com.nortevia.monitor.core.utils;

public class ConvertUtil {
    /**
     * 保留一位小数
     * @param value 原数据
     * @return 结果
     */
    public static float convertFloatValue(float value){
        return Math.round(value * 10) / 10.0f;
    }

    public static String startFormatFloatValue(float value) {
        float floatValue = Math.round(value * 10) / 10.0f;
        return String.valueOf(floatValue);
    }
}
