/*
 * Validates the login form, then runs network calls on the io scheduler and delivers their results
 * on the main thread: login, then user info, and the license code when the screen asks for it.
 * Each subscription is registered through addDisposable. Messages and results go back through the
 * LoginView and Activity passed to setLoginView, so that call must come first. The progress dialog
 * shown before the login request is dismissed on each failure path here; on success it stays open
 * for the screen to close.
 */
package com.nortevia.monitor.core.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.nortevia.monitor.core.base.BaseViewModel;
import com.nortevia.monitor.core.client.ApiClient;
import com.nortevia.monitor.core.client.HttpClient;
import com.nortevia.monitor.core.client.request.LoginRequest;
import com.nortevia.monitor.core.client.response.LicenseResponse;
import com.nortevia.monitor.core.client.response.LoginResponse;
import com.nortevia.monitor.core.client.response.UserResponse;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;
import com.nortevia.monitor.core.utils.CheckUtil;
import com.nortevia.monitor.core.utils.GlobalDialogUtil;
import com.nortevia.monitor.core.utils.HttpUtil;
import com.blankj.utilcode.util.ToastUtils;

import logging.LogUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LoginViewModel extends BaseViewModel {

    private final String TAG = "LoginViewModel";

    /**
     * Set by setLoginView and null until then.
     */
    private LoginView loginView;

    /**
     * Kept so its FragmentManager can host the progress dialog; the lint suppression covers
     * holding an Activity in this field.
     */
    @SuppressLint("StaticFieldLeak")
    private Activity activity;

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Checks run in order and stop at the first failure. Empty phone, password, IP or port each
     * get a toast, while a malformed phone or IP is reported through the view's checkPhone.
     */
    public void checkPhoneNumber(String phone, String password, String ip, String port) {
        LogUtil.log("ip=" + ip + ",port=" + port);
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }


        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("密码不能为空");
            return;
        }

        if (TextUtils.isEmpty(ip)) {
            ToastUtils.showShort("IP不能为空");
            return;
        }

        if (TextUtils.isEmpty(port)) {
            ToastUtils.showShort("端口号不能为空");
            return;
        }

        if (!CheckUtil.isMobile(phone)) {
            loginView.checkPhone("手机号输入不合法");
            return;
        }

        if (!CheckUtil.isValidIPAddress(ip)) {
            loginView.checkPhone("IP格式有误");
            return;
        }

        // notifyChange is called only when the IP or port differs from HttpUtil's current values;
        // equal values skip it.
        if (!ip.equals(HttpUtil.getIp()) || !port.equals(HttpUtil.getPort())) {
            LogUtil.log("HttpUtil=" + HttpUtil.getIp());
            HttpUtil.notifyChange(ip, port);
        }


        // The dialog stays up through login and user info. It is closed on each failure here, or
        // by the screen after success.
        GlobalDialogUtil.getInstance().show(activity.getFragmentManager(), "登录授权中");
        ApiClient.getInstance().login(new LoginRequest(phone, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LoginResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        if (loginResponse.isSuccess()) {
                            LogUtil.log("onNext==", "token received");
                            // A success without a token still goes on to getUserInfo; the token
                            // and phone are saved only together.
                            if (!TextUtils.isEmpty(loginResponse.getToken())) {
                                SpSettingDataAccess.writeUserToken(loginResponse.getToken());
                                SpSettingDataAccess.writeUserPhone(phone);
                            }
                            // Chains the user-info request, and the screen's loginSuccess is
                            // reached only from that request's result.
                            getUserInfo();

                        } else {
                            // A non-success response closes the dialog and shows the server's
                            // message.
                            GlobalDialogUtil.getInstance().dismiss();
                            ToastUtils.showShort(loginResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("登录失败！");
                        GlobalDialogUtil.getInstance().dismiss();
                        LogUtil.log("onError==", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Requests the authorization code for this device, using the sign the screen built from cpuId,
     * microphone and a time slot.
     */
    public void getAuthCode(String cpuId, String microphone, String sign) {
        HttpClient.getInstance().getLicense(cpuId, microphone, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<LicenseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(LicenseResponse licenseResponse) {
                        if (licenseResponse.isSuccess()) {
                            // On success the code is passed on even if empty; the screen treats an
                            // empty code as a failure.
                            loginView.getLicenseSuccess(licenseResponse.getData().getAuthCode());
                        } else {
                            GlobalDialogUtil.getInstance().dismiss();
                            // An empty message is passed; the screen's getLicenseFail shows its
                            // own fixed text instead.
                            loginView.getLicenseFail("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        GlobalDialogUtil.getInstance().dismiss();
                        loginView.getLicenseFail("");
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Fetches the user profile after a successful login and hands control to the screen's
     * loginSuccess.
     */
    private void getUserInfo() {
        ApiClient.getInstance().getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(UserResponse userResponse) {
                        // Success here is judged by code 200, not by isSuccess as in the other two
                        // responses.
                        if (userResponse.getCode() == 200) {
                            LogUtil.log("onNext==", userResponse.getUser().getUserName());
                            // The user name is saved before the screen starts device
                            // authorization.
                            SpSettingDataAccess.writeUserName(userResponse.getUser().getUserName());
                            loginView.loginSuccess();
                        } else {
                            GlobalDialogUtil.getInstance().dismiss();
                            ToastUtils.showShort(userResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort("获取信息失败！");
                        GlobalDialogUtil.getInstance().dismiss();
                        LogUtil.log("onError==", e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * LoginActivity calls this in initData, before any login attempt can use these fields.
     */
    public void setLoginView(LoginView loginView, Activity activity) {
        this.loginView = loginView;
        this.activity = activity;
    }
}
