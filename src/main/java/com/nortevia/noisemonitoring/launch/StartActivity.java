/*
 * Start screen with two buttons, each given a click listener from the callbacks package that holds
 * this activity. It also runs a phone-permission flow. requestPhonePermission calls
 * getPhonePermission. That method logs the phone number at once if READ_PHONE_STATE and
 * READ_PHONE_NUMBERS are both held; otherwise it requests them. onRequestPermissionsResult then
 * either logs the number or shows a settings dialog.
 */
package com.nortevia.noisemonitoring.launch;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.nortevia.noisemonitoring.R;

import callbacks.NativeButtonClickListener;
import callbacks.AccountButtonClickListener;

import logging.AppLog;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class StartActivity extends AppCompatActivity {
  /**
   * Request code that marks the phone-permission result in onRequestPermissionsResult.
   */
  private static final int PHONE_PERMISSION = 1003;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_start);

    // If either id is missing from activity_start, findViewById returns null and the
    // setOnClickListener calls below throw NullPointerException.
    Button btnAccount = findViewById(R.id.button_account);
    Button btnSensor = findViewById(R.id.button_native);

    //原生进入
    btnSensor.setOnClickListener(new NativeButtonClickListener(this));
    //账号密码进入
    btnAccount.setOnClickListener(new AccountButtonClickListener(this));
  }

  /**
   * Static entry to the private permission request, so other classes can start it.
   */
  public static void requestPhonePermission(StartActivity activity) {
    activity.getPhonePermission();
  }

  private void getPhonePermission() {
    // Both permissions are checked together, so if either is missing, both are requested again.
    if (EasyPermissions.hasPermissions(
            this,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS)) {
      AppLog.log("getPhonePermission", "have");
      logPhoneNumber();

    } else {
      AppLog.log("getPhonePermission", "not");
      // The result arrives later and asynchronously in onRequestPermissionsResult with code
      // PHONE_PERMISSION, not on return from this call.
      ActivityCompat.requestPermissions(this,
              new String[]{
                      android.Manifest.permission.READ_PHONE_STATE,
                      android.Manifest.permission.READ_PHONE_NUMBERS
              },
              PHONE_PERMISSION);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Results with any other request code are ignored here after the superclass call.
    if (requestCode == PHONE_PERMISSION) {
      // Both READ_PHONE_STATE and READ_PHONE_NUMBERS must be granted; an empty array, as from an
      // interrupted request, falls through to the settings dialog.
      if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
              && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
        AppLog.log("onPermissionsGranted", "PHONE_PERMISSION:");
        logPhoneNumber();
      } else {
        // The EasyPermissions settings dialog lets the user open the app settings page to grant
        // the permissions by hand; nothing in this class retries the request afterwards.
        new AppSettingsDialog.Builder(this)
          .setTitle("提示")
          .setRationale("没有此权限，无法本机登录，打开设置页面修改权限")
          .setPositiveButton("确定")
          .setNegativeButton("取消")
          .build()
          .show();
      }
    }
  }

  public final void logPhoneNumber() {
    // TelephonyManager.getLine1Number may return null or an empty string when the number is
    // unknown; a null is logged as the text null.
    TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    // In this class it is reached only after hasPermissions succeeds or the callback reports
    // both permissions granted.
    @SuppressLint("MissingPermission")
    String phoneNumber = tm.getLine1Number();
    AppLog.log("onPermissionsGranted", "phoneNumber:" + phoneNumber + "获取到手机号");
  }
}
