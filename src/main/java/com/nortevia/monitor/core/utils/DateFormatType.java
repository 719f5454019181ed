package com.nortevia.monitor.core.utils;

/**
 * 日期格式类型工具类
 */
public class DateFormatType {

    /**
     * 中线式日期格式
     */
    public static final String YYYYMMDD_MIDLINE = "yyyy-MM-dd";

    /**
     * 斜线式日期格式
     */
    public static final String YYYYMMDD_OBLIQUELINE = "yyyy/MM/dd";

    /**
     * yyyyMMdd日期格式
     */
    public static final String YYYYMMDD = "yyyyMMdd";

    /**
     * 中线式完整日期格式
     */
    public static final String YYYYMMDDHHMMSS_MIDLINE = "yyyy-MM-dd-HH-mm-ss";
    /**
     * HHmmss日期格式
     */
    public static final String HHMMSS = "HHmmss";
    /**
     * yyyyMMddHHmmss日期格式
     */
    public static final String YYYYMMDDHHMMSS = "yyyyMMddHHmmss";

    /**
     * 中线式完整日期格式（精确毫秒）
     */
    public static final String YYYYMMDDHHMMSSSSS_MIDLINE = "yyyy-MM-dd-HH-mm-ss-SSS";
    /**
     * 有：分隔符的 文件完整时间格式 秒
     */
    public static final String HHMMSS_POINT = "HH:mm:ss";
    /**
     * 有：分隔符的 分秒时间格式 秒
     */
    public static final String MMSS_POINT = "mm:ss";
    /**
     * 有：分隔符的完整日期格式（精确毫秒）
     */
    public static final String YYYYMMDDHHMMSSSSS_MIDLINE_POINT = "yyyy-MM-dd HH:mm:ss:SSS";

    /**
     * 有：分隔符的完整日期格式（精确秒）
     */
    public static final String YYYYMMDDHHMMSS_MIDLINE_POINT = "yyyy-MM-dd HH:mm:ss";

    /**
     * yyyyMMddHHmmssSSS日期格式
     */
    public static final String YYYYMMDDHHMMSSSSS = "yyyyMMddHHmmssSSS";
}
