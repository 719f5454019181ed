package com.nortevia.monitor.core.bean;

/**
 * One choice of a picker dialog: the text shown and the code stored for it.
 */
public class SelectItem {
    private final String type;
    private final int code;

    public SelectItem(String type, int code) {
        this.type = type;
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public int getCode() {
        return code;
    }
}
