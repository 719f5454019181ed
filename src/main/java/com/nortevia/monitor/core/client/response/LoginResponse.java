package com.nortevia.monitor.core.client.response;

import com.nortevia.monitor.core.client.BaseResponse;

/**
 * The {code, msg} envelope plus the session token.
 */
public class LoginResponse extends BaseResponse {
    private String token;

    public String getToken() {
        return token;
    }
}
