package com.nortevia.monitor.core.client.response;

import com.nortevia.monitor.core.client.BaseResponse;

/**
 * Stand-in for the app's missing LicenseResponse: the licence server's {code, msg} envelope plus
 * data holding the granted auth code.
 */
public class LicenseResponse extends BaseResponse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String authCode;

        public String getAuthCode() {
            return authCode;
        }
    }
}
