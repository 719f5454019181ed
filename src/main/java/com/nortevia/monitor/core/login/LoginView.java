/*
 * Callbacks through which LoginViewModel reports validation, login and license results.
 */
package com.nortevia.monitor.core.login;

public interface LoginView {

    void checkPhone(String msg);

    void loginSuccess();

    void getLicenseSuccess(String data);

    void getLicenseFail(String msg);
}
