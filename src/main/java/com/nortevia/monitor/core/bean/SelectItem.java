package com.nortevia.monitor.core.bean;

/**
 * One choice of a select dialog: the text shown (type) and the code reported with it.
 */
public class SelectItem {
    private final String type;
    private final int code;

    public SelectItem(String type, int code) {
        this.type = type;
        this.code = code;
    }

    public SelectItem(String type) {
        this(type, 0);
    }

    public String getType() {
        return type;
    }

    public int getCode() {
        return code;
    }
}
