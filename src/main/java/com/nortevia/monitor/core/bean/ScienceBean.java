package com.nortevia.monitor.core.bean;

/**
 * Plain holder of an int resource id, a title and content, exposed as public fields with no
 * accessors or checks.
 */
public class ScienceBean {
    public int resId;
    public String title;
    public String content;
}
