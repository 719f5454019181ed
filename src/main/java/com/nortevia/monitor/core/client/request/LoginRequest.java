package com.nortevia.monitor.core.client.request;

/**
 * The JSON body {phone, password} of login and localLogin.
 */
public class LoginRequest {
    private String phone;
    private String password;

    public LoginRequest(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
