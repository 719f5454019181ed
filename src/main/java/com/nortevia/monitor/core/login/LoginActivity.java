/*
 * Drives the login screen by prefilling the server address, handing the entered phone, password,
 * IP and port to LoginViewModel, and taking results back through the LoginView callbacks. After a
 * successful login it reads or caches a device ID and builds an MD5 sign from that ID, the stored
 * microphone type and a 150-second time slot. It asks the view model for an authorization code
 * only when none is stored. Once a code exists, a background task loads the hardware license, sets
 * up a fresh audio channel with an "ALL" reader, dismisses the progress dialog and opens
 * MonitorActivity.
 */
package com.nortevia.monitor.core.login;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.nortevia.monitor.core.MonitorActivity;
import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.base.BaseActivity;
import com.nortevia.monitor.core.common.Microphone;
import com.nortevia.monitor.core.databinding.ActivityLoginBinding;
import com.nortevia.monitor.core.sp.SpAuthDataAccess;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;
import com.nortevia.monitor.core.utils.DigestUtil;
import com.nortevia.monitor.core.utils.GlobalDialogUtil;
import com.nortevia.monitor.core.utils.HttpUtil;
import com.awa.S6290.AWAAnalyze;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.hdw.AudioBuffer;
import app.hdw.ChannelRegistry;
import app.hdw.HardwareConfig;
import app.hdw.ReaderState;

import logging.LogUtil;

/**
 * Acts as both the screen and the LoginView its view model reports to, so every network result
 * comes back into the callback methods below.
 */
public class LoginActivity extends BaseActivity<LoginViewModel, ActivityLoginBinding> implements LoginView {

    private static final String TAG = "LoginActivity";

    /**
     * Device ID used for the sign and saved with the authorization in getLicenseSuccess; it is
     * assigned only in loginSuccess.
     */
    private String cpuId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        // Prefilling with HttpUtil's current values means an unchanged address does not trigger
        // notifyChange in the view model.
        dataBinding.edtIp.setText(HttpUtil.getIp());
        dataBinding.edtPort.setText(HttpUtil.getPort());
        // The view model dereferences both the view and the activity when a login is attempted, so
        // this must run before any button press.
        viewModel.setLoginView(this, this);
    }

    @Override
    public void initView() {
        // 自动登录
        String isAutoLogin = SpSettingDataAccess.loadAutoLogin();
        // Only the stored string "1" counts as enabled. The listener is attached afterwards, so
        // restoring the state does not write it back.
        dataBinding.isAutoLogin.setChecked("1".equals(isAutoLogin));

        // 登录
        dataBinding.buttonLogin.setOnClickListener(v -> {
            String phone = String.valueOf(dataBinding.edtPhone.getText());
            String password = String.valueOf(dataBinding.edtPassword.getText());
            String ip = String.valueOf(dataBinding.edtIp.getText());
            String port = String.valueOf(dataBinding.edtPort.getText());
            // All checks, including empty fields, happen in checkPhoneNumber rather than here.
            viewModel.checkPhoneNumber(phone, password, ip, port);
        });

        // 自动登录
        dataBinding.isAutoLogin.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                LogUtil.log("isAutoLogin", "check");
                // Stored as the strings "1" and "0", matching the comparison used when the box is
                // restored.
                SpSettingDataAccess.writeAutoLogin("1");
            } else {
                LogUtil.log("isAutoLogin", "uncheck");
                SpSettingDataAccess.writeAutoLogin("0");
            }
        });

        dataBinding.tvCheck.setOnClickListener(v -> {
            // Lets the text label toggle the box; the change listener above then saves the new
            // state.
            dataBinding.isAutoLogin.setChecked(!dataBinding.isAutoLogin.isChecked());
        });
    }

    @Override
    public void checkPhone(String msg) {
        // Receives validation messages from the view model, such as a malformed phone number or
        // IP.
        ToastUtils.showShort(msg);
    }

    @Override
    public void loginSuccess() {

        String microphone = SpSettingDataAccess.loadMicrophone();

        // 获取cpuId
        cpuId = SpAuthDataAccess.loadCpuId();
        if (TextUtils.isEmpty(cpuId)) {
            try {
                AWAAnalyze analyze = new AWAAnalyze();
                cpuId = analyze.readID(this);
                SpAuthDataAccess.writeCpuId(cpuId);
            } catch (Exception ex) {
                ex.printStackTrace();
                LogUtils.log(Log.ERROR, TAG, ex.toString());
            }
        }
        LogUtils.log(Log.DEBUG, TAG, "cpuId :" + cpuId);

        // 计算md5，以150秒为一个时间段
        long times = System.currentTimeMillis();
        // Time-slot index, where 150000 ms is 150 seconds. A clock of 1,000,000 ms gives slot 6,
        // so the sign stays the same only within one slot.
        int time = (int) Math.floor(times / 150000L);
        LogUtils.log(Log.DEBUG, TAG, "time :" + time + ",microphone:" + microphone);
        String ext = null;
        // Only the AWA1600A microphone type sets an extra value between the product type and the
        // slot number.
        if (Microphone.AWA1600A.equals(microphone))
            ext = "YOUR_LICENSE_SALT";
        // For cpuId AB12, microphone M and slot 6, the text is "cpuId=AB12&productType=M" followed
        // by ext and then 6.
        String authEx = String.format("cpuId=%s&productType=%s%s%d", cpuId, microphone, ext, time);

        LogUtils.log(Log.DEBUG, TAG, "code :" + authEx);
        // The sign is the hex MD5 of the UTF-8 bytes of the upper-cased text, so letter case in
        // the inputs does not change it.
        String sign = DigestUtil.md5DigestAsHex(authEx.toUpperCase().getBytes(kotlin.text.Charsets.UTF_8));


        // Without a device ID, neither the license request nor the hardware setup goes ahead.
        if (TextUtils.isEmpty(cpuId)) {
            ToastUtils.showShort("cpuId获取失败！");
            return;
        }

        // A stored authorization code skips the network request. Otherwise getLicenseSuccess or
        // getLicenseFail continues the flow.
        if (TextUtils.isEmpty(SpAuthDataAccess.loadAuthCode())) {
            // 从服务端获取授权码
            viewModel.getAuthCode(cpuId, microphone, sign);
        } else {
            // 初始化mic，并且直接转至主页面
            initS6292();
        }
    }


    @Override
    public void getLicenseSuccess(String code) {
        // An empty code counts as a failure. The dialog is dismissed here because initS6292, which
        // would otherwise close it, does not run.
        if (TextUtils.isEmpty(code)) {
            GlobalDialogUtil.getInstance().dismiss();
            ToastUtils.showShort("网络授权失败！");
            return;
        }
        //将授权码写入SP
        SpAuthDataAccess.writeAuthCode(code);
        // Saves the code with the current time and device ID; initAuth skips license loading if
        // this record is absent.
        SpAuthDataAccess.writeAuth(String.valueOf(System.currentTimeMillis()), cpuId, code);

        // 初始化mic，并且直接转至主页面
        initS6292();
    }

    @Override
    public void getLicenseFail(String msg) {
        ToastUtils.showShort("网络授权失败！");
    }


    /**
     * 初始化mic
     */
    private void initS6292() {
        // License and channel setup run off the main thread. Dismissing the dialog, showing the
        // toast and navigating happen only after both finish.
        ThreadUtils.getCachedPool(Thread.NORM_PRIORITY).execute(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    // init auth
                    initAuth();
                    // channel info
                    initChannelData();
                }
                GlobalDialogUtil.getInstance().dismiss();

                ToastUtils.showShort("登录成功！");

                // Opens the monitor screen and finishes this one so Back does not return to login.
                startActivity(new Intent(LoginActivity.this, MonitorActivity.class));
                finish();
            }
        });
    }

    /* init authorization from S6290 */
    private void initAuth() {
        String auth = SpAuthDataAccess.loadAuth();
        // Without a saved authorization record, the hardware license is not loaded, but channel
        // setup and navigation still follow.
        if (TextUtils.isEmpty(auth)) return;
        try {
            LogUtils.log(Log.DEBUG, TAG, "initHard");
            AWAAnalyze analyze = new AWAAnalyze();
            // This local ID is read fresh from hardware, hides the field of the same name, and is
            // the value saved under "AUTH" at the end.
            String cpuId = analyze.readID(this);
            LogUtils.log(Log.DEBUG, TAG, "readID :" + cpuId);

            HardwareConfig config = HardwareConfig.Holder.INSTANCE;
            config.loadAuthInfo();
            System.out.println("jni v: " + cpuId);

            // The license code is taken from HardwareConfig after loadAuthInfo, not from the
            // string loaded above.
            String code = config.authInfo.authCode;
            LogUtils.log(Log.DEBUG, TAG, "authCode1 :" + code);
            // The code is passed with a "license:" prefix. The returned result is only logged and
            // does not change the flow.
            int result = analyze.readLicense(this, "license:" + (code));
            String authString = analyze.readAuthString();
            LogUtils.log(Log.DEBUG, TAG, "authString :" + authString);

            // The string read back from the analyzer is applied to the shared HardwareConfig
            // instance.
            config.applyAuthString(authString);
            LogUtils.log(Log.DEBUG, TAG, "authString=" + authString);
            System.out.println("authString= " + authString + " c=" + code);
            LogUtils.log(Log.DEBUG, TAG, "jni: 1111111" + "  " + result);

            SPUtils.getInstance("AUTH").put("cpuId", cpuId);
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.log(Log.ERROR, TAG, ex.toString());
        }
    }

    /* init channel data */
    public static void initChannelData() {
        // After addChannel, the channel in ChannelRegistry.current gets an "ALL" reader, a reset
        // reader, and a write position and count of zero.
        ChannelRegistry.addChannel();
        AudioBuffer buffer = ChannelRegistry.current;
        buffer.readers.put("ALL", new ReaderState());
        ChannelRegistry.current.resetReader();
        ChannelRegistry.current.writePos = 0;
        ChannelRegistry.current.count = 0;
    }
}
