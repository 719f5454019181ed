/*
 * Provides a fixed activity skeleton: the lifecycle, key and touch overrides are final, so
 * subclasses plug in only through the abstract hooks. At attach time the context is wrapped with
 * an English or Simplified Chinese locale read from preferences. onCreate then calls
 * initBeforeCreate, the framework onCreate, window setup, initExtras when the intent has extras,
 * layout inflation, initView and initData, in that order. Rapid back presses are counted toward a
 * shutdown broadcast, and a touch outside a focused EditText hides the keyboard.
 */
package com.nortevia.appbase;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.Locale;

import me.jessyan.autosize.AutoSize;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Simple name of the runtime subclass, used as the log tag; as a field initializer it is set
     * before the constructor body logs with it.
     */
    public final String className = getClass().getSimpleName();
    /**
     * Back-press burst state: how many presses landed within 500 ms of lastPowerKeyTime, and the
     * time that window is measured from, starting at construction.
     */
    public int powerKeyPressCount = 0;
    public long lastPowerKeyTime = System.currentTimeMillis();

    public BaseActivity() {
        LogUtils.log(Log.DEBUG, className, "BaseActivity");
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.log(Log.DEBUG, className, " keyCode " + keyCode + "  event : " + event);
        // Trace with lastPowerKeyTime at T: a press at T+100 raises the count and keeps the
        // timestamp; one at T+450 raises it and moves the timestamp to T+450, since 200 ms had
        // passed; a press at T+1000 is 550 ms later, so it takes the else branch and resets the
        // count to 0.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            LogUtils.log(Log.DEBUG, className, " onPowertime " + powerKeyPressCount);
            if ((System.currentTimeMillis() - lastPowerKeyTime) <= 500) {
                ++powerKeyPressCount;
                LogUtils.log(Log.DEBUG, className, " onPowertime " + powerKeyPressCount);
                if ((System.currentTimeMillis() - lastPowerKeyTime) >= 200) {
                    lastPowerKeyTime = System.currentTimeMillis();
                }
                if ((System.currentTimeMillis() - lastPowerKeyTime) >= 0) {
                    LogUtils.log(Log.DEBUG, className, " onPowertime " + powerKeyPressCount);
                    // The count is not reset after the broadcast, so each further rapid press past
                    // 20 sends it again.
                    if (powerKeyPressCount >= 20) {//连续按返回键的次数
                        LogUtils.log(Log.DEBUG, className, "send broadcast to powOffSystem");
                        // 发广播通知关机
                        sendBroadcast(new Intent("com.temolin.hardware.shutdown"));
                    }
                    // Rapid back presses return without calling super.onKeyDown, so the default
                    // back handling is not started for them.
                    return false;
                } else {
                    lastPowerKeyTime = System.currentTimeMillis();
                }
            } else {
                LogUtils.log(Log.DEBUG, className, " onPowertime " + powerKeyPressCount);
                powerKeyPressCount = 0;
                lastPowerKeyTime = System.currentTimeMillis();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Locale locale = Locale.ENGLISH;
        // Any stored value other than "en" selects Simplified Chinese, including the default "zh"
        // used when nothing is stored, and a value such as "fr".
        String currentLanguage = SPUtils.getInstance("language").getString("language", "zh");
        if (!currentLanguage.equals("en"))
            locale = Locale.SIMPLIFIED_CHINESE;

        Configuration config = newBase.getResources().getConfiguration();
        config.setLocale(locale);
        LocaleList localeList = new LocaleList(locale);
        // The process-wide default locale list is replaced too, not just this activity's
        // resources.
        LocaleList.setDefault(localeList);
        config.setLocales(localeList);
        Context newContext = newBase.createConfigurationContext(config);
        super.attachBaseContext(new ContextWrapper(newContext));

    }

    @SuppressLint({"SourceLockedOrientationActivity", "InvalidWakeLockTag"})
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.log(Log.DEBUG, className, "onCreate ");
        initBeforeCreate();
        super.onCreate(savedInstanceState);
        LogUtils.log(Log.DEBUG, className, "onCreate end");

        // 软键盘推上去不隐藏其他view
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        //去除标题栏
        try {
            // Each action bar is hidden in its own try, so a failure on one does not stop the
            // other or the rest of onCreate.
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.log(Log.ERROR, className, e.toString());
        }
        try {
            if (getActionBar() != null) {
                getActionBar().hide();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.log(Log.ERROR, className, e.toString());
        }

        Bundle bundle = getIntent().getExtras();
        // initExtras is called only when the launching intent carries extras.
        if (bundle != null) {
            initExtras();
        }

        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.log(Log.ERROR, className, e.toString());
        }
        //屏幕常亮
        try {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.log(Log.ERROR, className, e.toString());
        }

        // The layout is inflated straight into the decor view after all of its children are
        // removed, instead of going through setContentView; a layout id of 0 skips this and leaves
        // the window as it is.
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            try {
                ViewGroup view = (ViewGroup) getWindow().getDecorView();
                view.removeAllViews();
                LayoutInflater.from(this).inflate(layoutId, view, true);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.log(Log.ERROR, className, e.toString());
            }
        }

        // initView runs before initData, so the inflated views exist when data handling starts.
        initView();
        initData();

    }

    /**
     * 在 super.onCreate 之前调用
     */
    public abstract void initBeforeCreate();

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public final void onContentChanged() {
        // 禁止改变此处逻辑，若想在Activity创建完成时进行一些操作，请在initView()中进行
        super.onContentChanged();
    }

    /**
     * 方法描述：设置界面布局id
     */
    public abstract int getLayoutId();

    /**
     * 处理跳转传入的参数（Intent 带有 extras 时调用）
     */
    public abstract void initExtras();

    /**
     * 数据请求及处理
     */
    public abstract void initData();

    /**
     * 界面布局初始化
     */
    public abstract void initView();


    @Override
    public final void finish() {
        super.finish();
    }

    /**
     * 按下时通知应用，并在点击输入框以外区域时隐藏软键盘
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            int action = ev.getAction();
            // Only the first press of a gesture is examined; the event still reaches
            // super.dispatchTouchEvent below.
            if (action == MotionEvent.ACTION_DOWN) {
                try {
                    // A failure in the touch callback, including instance still being null, is
                    // logged and does not block the touch.
                    BaseApplication.instance.onUserTouch();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.log(Log.ERROR, className, e.toString());
                }
                View v = getCurrentFocus();
                boolean needClean = false;
                // Only a focused EditText can trigger hiding; with any other focus, or none,
                // needClean stays false.
                if (v instanceof EditText) {
                    int[] leftTop = {0, 0};
                    //获取输入框当前的location位置
                    v.getLocationInWindow(leftTop);
                    int left = leftTop[0];
                    int top = leftTop[1];
                    int bottom = top + v.getHeight();
                    int right = left + v.getWidth();
                    // Bounds are exclusive, in window coordinates: for an EditText at (100, 200)
                    // sized 300x80, a tap at (250, 240) keeps the keyboard, while (250, 300) or
                    // exactly (100, 240) hides it.
                    if (ev.getX() > left && ev.getX() < right
                            && ev.getY() > top && ev.getY() < bottom) {
                        // 点击的是输入框区域，保留点击EditText的事件
                        needClean = false;
                    } else {
                        needClean = true;
                    }
                }

                if (needClean) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                    imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.log(Log.ERROR, className, e.toString());
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // 配置变化时按 480 的设计稿宽度重新适配
        AutoSize.autoConvertDensity(this, 480f, true);

        super.onConfigurationChanged(newConfig);
    }

}
