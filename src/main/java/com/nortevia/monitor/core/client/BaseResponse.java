package com.nortevia.monitor.core.client;

/**
 * The server's {code, msg} envelope. isSuccess() means code 200, the value the other envelopes
 * (DataResponse etc.) are checked against.
 */
public class BaseResponse {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return code == 200;
    }
}
