/*
 * Launch screen that walks through a fixed permission chain: storage, then location, microphone,
 * camera and phone. Each step moves straight on if the permission is held; otherwise it requests
 * it and waits for onRequestPermissionsResult, which continues to the next step whether or not it
 * was granted. After the phone step, permissionChainDone is set and navigateAfterPermissions
 * rechecks every permission in the same order. It shows a settings dialog for the first one
 * missing; otherwise it opens MonitorActivity when a saved auto-login applies, or LoginActivity.
 * onResume repeats that check once the chain is done. The static checkAuthorization is a separate
 * routine that reads a device id and license through AWAAnalyze into HardwareConfig.
 */
package com.nortevia.noisemonitoring.launch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.nortevia.monitor.core.MonitorActivity;
import com.nortevia.monitor.core.login.LoginActivity;
import com.nortevia.monitor.core.sp.SpAuthDataAccess;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;
import com.nortevia.noisemonitoring.R;
import com.awa.S6290.AWAAnalyze;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;

import callbacks.SyncTask;

import app.hdw.HardwareConfig;

import logging.AppLog;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class WelcomeActivity extends AppCompatActivity {

  /**
   * Each step has its own request code so onRequestPermissionsResult can tell which step a result
   * closes; the codes must stay distinct.
   */
  private static final int STORAGE_PERMISSION = 1000;
  private static final int LOCATION_PERMISSION = 1001;
  private static final int MICROPHONE_PERMISSION = 1002;
  private static final int PHONE_PERMISSION = 1003;
  private static final int CAMERA_PERMISSION = 1004;

  /**
   * Stays false until the phone step finishes, so onResume does nothing while the chain is still
   * asking for permissions.
   */
  public boolean permissionChainDone = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_welcome);

    //权限申请顺序：存储 -> 获取位置信息 -> 获取麦克风
    getStoragePermission();
  }

  /**
   * 1.获取存储权限
   */
  private void getStoragePermission() {
    if (EasyPermissions.hasPermissions(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)) {
      AppLog.log("getStoragePermission", "have");
      getLocationPermission();

    } else {
      AppLog.log("getStoragePermission", "not");
      // Both storage permissions go in one request, but the STORAGE_PERMISSION branch only
      // inspects grantResults[0].
      ActivityCompat.requestPermissions(this,
              new String[]{
                      android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                      android.Manifest.permission.READ_EXTERNAL_STORAGE
              },
              STORAGE_PERMISSION);
    }
  }

  /**
   * 2.获取位置信息权限
   */
  private void getLocationPermission() {
    if (EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
      AppLog.log("getLocationPermission", "have");
      getMicrophonePermission();

    } else {
      AppLog.log("getLocationPermission", "not");
      ActivityCompat.requestPermissions(this,
              new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
              LOCATION_PERMISSION);
    }
  }

  /**
   * 3.获取麦克风权限
   */
  private void getMicrophonePermission() {
    if (EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
      AppLog.log("getMicrophonePermission", "have");
      getCameraPermission();
    } else {
      AppLog.log("getMicrophonePermission", "not");
      ActivityCompat.requestPermissions(this,
              new String[]{Manifest.permission.RECORD_AUDIO},
              MICROPHONE_PERMISSION);
    }
  }

  /**
   * 4.获取照相机权限
   */
  private void getCameraPermission() {
    if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
      AppLog.log("getCameraPermission", "have");
      getPhonePermission();

    } else {
      AppLog.log("getCameraPermission", "not");
      ActivityCompat.requestPermissions(this,
              new String[]{Manifest.permission.CAMERA},
              CAMERA_PERMISSION);
    }
  }

  /**
   * 5.获取电话权限
   */
  @SuppressLint("InlinedApi")
  private void getPhonePermission() {
    if (EasyPermissions.hasPermissions(
            this,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS)) {
      AppLog.log("getPhonePermission", "have");
      // Set before navigating so that a later onResume, for example after returning from the
      // settings page, runs the check again.
      permissionChainDone = true;
      navigateAfterPermissions();

    } else {
      AppLog.log("getPhonePermission", "not");
      // ACCESS_NETWORK_STATE is requested here although the hasPermissions check above does not
      // include it.
      ActivityCompat.requestPermissions(this,
              new String[]{
                      android.Manifest.permission.READ_PHONE_STATE,
                      android.Manifest.permission.READ_PHONE_NUMBERS,
                      Manifest.permission.ACCESS_NETWORK_STATE,
              },
              PHONE_PERMISSION);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Every branch only logs on a grant and then continues the chain; denials are reported
    // together later in navigateAfterPermissions. For example, if location is denied, the
    // microphone request still follows, and the location dialog appears only at the end.
    if (requestCode == STORAGE_PERMISSION) {
      // The length check covers an empty result array from an interrupted request, which is
      // treated like a denial.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        AppLog.log("onPermissionsGranted", "STORAGE_PERMISSION:");
        // 存储权限获取成功

      }
      // 继续获取下一权限
      getLocationPermission();

    } else if (requestCode == LOCATION_PERMISSION) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        AppLog.log("onPermissionsGranted", "LOCATION_PERMISSION:");
        // 位置信息权限获取成功

      }
      // 继续获取下一权限
      getMicrophonePermission();

    } else if (requestCode == MICROPHONE_PERMISSION) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        AppLog.log("onPermissionsGranted", "MICROPHONE_PERMISSION:");
        // 麦克风权限获取成功

      }
      // 继续获取下一权限
      getCameraPermission();

    } else if (requestCode == CAMERA_PERMISSION) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        AppLog.log("onPermissionsGranted", "CAMERA_PERMISSION:");
        // 照相机权限获取成功

      }
      // 继续获取下一权限
      getPhonePermission();

    } else if (requestCode == PHONE_PERMISSION) {
      // Only the first result, READ_PHONE_STATE, is logged, but navigateAfterPermissions rechecks
      // both phone permissions itself.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        AppLog.log("onPermissionsGranted", "PHONE_PERMISSION:");
        // 获取手机权限成功

      }
      // 设置true后，onResume时会直接跳转
      permissionChainDone = true;
      // 所有权限获取完成，进行后续操作
      navigateAfterPermissions();
    }

  }

  /**
   * 各个权限检查完成，跳转页面
   */
  public final void navigateAfterPermissions() {
    AppLog.log("getStoragePermission", "checkPermissions");
    // 外置存储
    if (!EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)) {
      // The branches test permissions in chain order and stop at the first one missing, so only
      // one dialog shows at a time. If storage and camera are both missing, only the storage
      // message appears.
      AppLog.log("getStoragePermission", "not1");
      showPermissionDeniedDialog("没有存储权限，无法本机登录，打开设置页面修改权限");

      // 位置信息
    } else if (!EasyPermissions.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
      AppLog.log("getStoragePermission", "not2");
      showPermissionDeniedDialog("没有位置权限，无法本机登录，打开设置页面修改权限");

      // 麦克风
    } else if (!EasyPermissions.hasPermissions(this, Manifest.permission.RECORD_AUDIO)) {
      AppLog.log("getStoragePermission", "not3");
      showPermissionDeniedDialog("没有麦克风权限，无法本机登录，打开设置页面修改权限");

      // 照相机
    } else if (!EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
      AppLog.log("getStoragePermission", "not4");
      showPermissionDeniedDialog("没有摄像头权限，无法本机登录，打开设置页面修改权限");

      // 电话
    } else if (!EasyPermissions.hasPermissions(this, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS)) {
      // The local-login branch below needs auto-login saved as "1" plus a non-empty user token and
      // auth code; "1".equals stays false on a null setting.
      AppLog.log("getStoragePermission", "not5");
      showPermissionDeniedDialog("没有电话权限，无法本机登录，打开设置页面修改权限");

    } else if ("1".equals(SpSettingDataAccess.loadAutoLogin())
            && !TextUtils.isEmpty(SpSettingDataAccess.loadUserToken())
            && !TextUtils.isEmpty(SpAuthDataAccess.loadAuthCode())) {

      // 本地登录
      ThreadUtils.getCachedPool(Thread.NORM_PRIORITY).execute(new SyncTask(this));
      // SyncTask runs on a ThreadUtils cached-pool thread at normal priority and receives this
      // activity, which finish() closes right after.
      Intent intent = new Intent(this, MonitorActivity.class);
      startActivity(intent);
      // finish() removes this screen from the back stack, so pressing back from the next screen
      // does not return here.
      finish();

    } else {
      // 未登录
      Intent intent = new Intent(this, LoginActivity.class);
      // A missing setting, token or auth code leads here to the login screen instead.
      startActivity(intent);
      finish();
    }
  }

  /**
   * 显示打开设置页面修改权限的弹窗
   */
  public final void showPermissionDeniedDialog(String msg) {
    // The dialog leaves the user on this activity; when they come back from settings, onResume
    // reruns navigateAfterPermissions because permissionChainDone is already true.
    new AppSettingsDialog.Builder(this)
            .setTitle("提示")
            .setRationale(msg)
            .setPositiveButton("确定")
            .setNegativeButton("取消")
            .build()
            .show();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each system permission dialog pauses and resumes this activity; this flag keeps those
    // resumes from triggering navigation before the chain ends.
    if (permissionChainDone) {
      // 所有权限获取完成，进行后续操作
      navigateAfterPermissions();
    }
  }

  /**
   * 验证并检查设备
   */
  public static void checkAuthorization(WelcomeActivity activity) {
    // The whole routine is skipped when no auth value is stored. Any exception inside is caught
    // and logged, so a failure at any step leaves cpuId unsaved.
    if (!TextUtils.isEmpty(SpAuthDataAccess.loadAuth())) {
      try {
        LogUtils.log(Log.DEBUG, "WelcomeActivity", "initHard");

        // 读取CPUID
        AWAAnalyze mAWAAnalyze = new AWAAnalyze();
        String cpuId = mAWAAnalyze.readID(activity);
        LogUtils.log(Log.DEBUG, "WelcomeActivity", "readID :" + cpuId);

        HardwareConfig hardwareConfig = HardwareConfig.Holder.INSTANCE;
        // loadAuthInfo runs before authInfo.authCode is read below, so the code comes from the
        // freshly loaded info.
        hardwareConfig.loadAuthInfo();
        System.out.println("jni v: " + cpuId);

        // 读取授权文件
        String c = hardwareConfig.authInfo.authCode;
        LogUtils.log(Log.DEBUG, "WelcomeActivity", "authCode1 :" + mask(c));
        // The license call receives the auth code with the prefix "license:"; its integer result
        // is only logged further down.
        int jnireturn = mAWAAnalyze.readLicense(activity,
                "license:" + c);

        // 授权数据字符串
        String authString = mAWAAnalyze.readAuthString();
        LogUtils.log(Log.DEBUG, "WelcomeActivity", "authString :" + mask(authString));

        // The string read back from AWAAnalyze is handed to HardwareConfig; the logs show it only
        // through mask.
        hardwareConfig.applyAuthString(authString);
        LogUtils.log(Log.DEBUG, "WelcomeActivity", "authString=" + mask(authString));
        System.out.println("authString= " + mask(authString) + " c=" + mask(c));
        // 读取授权文件结果

        LogUtils.log(Log.DEBUG, "WelcomeActivity", "jni: 1111111  " + jnireturn);
        // cpuId is stored under the key "cpuId" in the "AUTH" preferences, which happens only if
        // every earlier step in the try completed.
        SPUtils.getInstance("AUTH").put("cpuId", cpuId);

      } catch (Exception e) {
        e.printStackTrace();
        LogUtils.log(Log.ERROR, "WelcomeActivity", e.toString());
      }
    }
  }

  /**
   * 日志中隐藏授权信息
   */
  private static String mask(String value) {
    // Null or empty values are logged as is, with null printed as "null"; anything else becomes
    // "***", so auth values never reach the logs.
    return TextUtils.isEmpty(value) ? String.valueOf(value) : "***";
  }
}
