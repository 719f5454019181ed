/*
 * Sets up process-wide services when the application starts. onCreate publishes the static
 * instance first, then runs the module loader and restores the audio sampling rate. It then
 * configures AutoSize, ARouter, the default refresh header and footer, the log-file writer and
 * LogUtils, and installs crash capture. Registered lifecycle callbacks keep each activity's screen
 * on, track live activities in ActivityRegistry and maintain AppState.isForeground. Subclasses
 * supply onUserTouch, which BaseActivity calls on each touch-down.
 */
package com.nortevia.appbase;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.misc.ActivityRegistry;
import app.misc.ArrayListFormatter;
import app.misc.CrashHandler;
import app.misc.ModuleInitLoader;

import audio.AudioConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.Utils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.LinkedBlockingDeque;

import logfile.LogFileManager;
import logfile.LogFileWriter;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.utils.AutoSizeLog;

import state.AppState;


public abstract class BaseApplication extends Application {
    /**
     * Set at the start of onCreate and null before it.
     */
    public static BaseApplication instance;
    /**
     * Cached result of isDebuggable; null means not yet computed.
     */
    public Boolean debuggable;

    public SPUtils samplingRatePrefs;
    /**
     * Holds 48000 from the constructor until onCreate replaces it with the stored rate.
     */
    public int samplingRate;

    /**
     * Holds 28 until onCreate reads the targetSdkVersion from this app's ApplicationInfo.
     */
    public int targetSdkVersion = 28;

    //模块服务调用
    public ModuleInitLoader arouterHelper = new ModuleInitLoader();

    public BaseApplication() {
        samplingRate = 48000;
    }


    /**
     * 触摸屏幕按下时由 BaseActivity 调用
     */
    public abstract void onUserTouch();

    /**
     * Computes once, then returns the cache. false is stored first, so a blank package name or a
     * failed lookup leaves the answer false; otherwise the FLAG_DEBUGGABLE bit of the app's own
     * ApplicationInfo decides.
     */
    public final boolean isDebuggable() {
        if (debuggable == null) {
            String packageName = Utils.getApp().getPackageName();
            debuggable = false;
            // 首先,获取 applicationInfo
            if (StringUtils.isSpace(packageName) == false) {
                try {
                    ApplicationInfo app_info = Utils.getApp().getPackageManager().getApplicationInfo(packageName, 0);
                    // 获取 flags
                    int flags = app_info.flags;

                    // 判断是否为 DEBUG
                    if ((flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        debuggable = true;
                    } else {
                        debuggable = false;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        return debuggable;
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Published before anything else, so the rest of start-up and BaseActivity's touch
        // callback can reach this object.
        instance = this;
        arouterHelper.onCreate(this);
        arouterHelper.onDelayedCreate(this);

        //判断缓存里记住的采样率的值
        samplingRatePrefs = SPUtils.getInstance("samplingRate");
        // The rate comes from the "samplingRate" preferences file, key "rate", defaulting to
        // 48000, and is copied into AudioConfig.
        samplingRate = samplingRatePrefs.getInt("rate", 48000);
        if (samplingRatePrefs != null) {
            samplingRate = samplingRatePrefs.getInt("rate", 48000);
            LogUtils.log(Log.DEBUG, "BaseApplication", "updateSamplingRate()# simplingRate:" + samplingRate);
            AudioConfig.samplingRate = samplingRate;
        }


        targetSdkVersion = getApplicationInfo().targetSdkVersion;
        LogUtils.log(Log.DEBUG, "BaseApplication", "targetSdkVersion " + targetSdkVersion);

        try {
            AutoSize.checkAndInit(instance);
            // AutoSize logging follows the debuggable flag; a failure here is logged and start-up
            // goes on.
            AutoSizeLog.setDebug(isDebuggable());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.log(Log.ERROR, "BaseApplication", e.toString());
        }

        // 路由初始化
        ARouter.openLog();
        // ARouter log and debug modes are switched on for every build type, before init.
        ARouter.openDebug();
        ARouter.init(this);

        //下拉加载刷新配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new RefreshHeaderCreator());
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new RefreshFooterCreator());
        //配置log
        ArrayList filters = new ArrayList<>();

        filters.add(new z1.a_2());
        filters.add(new z1.b_2());

        ArrayList interceptors = new ArrayList<>();
        interceptors.add(new c.a_2());
        interceptors.add(new c.b_2());
        interceptors.add(new c.c_2());
        if (y1.a_2.a == null) {
            synchronized (y1.a_2.class) {
                if (y1.a_2.a == null) {
                    y1.a_2.a = new y1.a_2();
                }
            }
        }
        // The writer is built only when none exists; its queue holds at most 1024 entries.
        if (LogFileManager.writer == null) {
            LogFileWriter logEngine = new LogFileWriter();
            LogFileManager.writer = logEngine;
            logEngine.logDir = LogFileManager.logDir;
            logEngine.queue = new LinkedBlockingDeque<>(1024);
            //日志清理：删除超过9天或跨年的日志文件
            File _logDir = new File(logEngine.logDir);
            if (_logDir.exists() && !_logDir.isFile()) {
                for (File file : _logDir.listFiles()) {
                    // Only files whose name contains the log-file prefix are considered; anything
                    // else in the directory is left alone.
                    if (file.getName().contains("awaHandle-log-")) {
                        long lastModified = file.lastModified();
                        Date oldDate = new Date(lastModified);
                        Date currentDate = new Date();
                        Calendar oldCalendar = new GregorianCalendar();
                        oldCalendar.setTime(oldDate);
                        Calendar currentCalendar = new GregorianCalendar();
                        currentCalendar.setTime(currentDate);
                        // Age is the day-of-year difference, and a different year forces 11, which
                        // is over the limit. A file modified on day 100 is deleted on day 112 (12)
                        // but kept on day 105 (5); one from 31 December is deleted on 1 January.
                        int betweenDays = currentCalendar.get(Calendar.DAY_OF_YEAR) - oldCalendar.get(Calendar.DAY_OF_YEAR);
                        int currentYear = currentCalendar.get(Calendar.YEAR);
                        if (oldCalendar.get(Calendar.YEAR) != currentYear) {
                            betweenDays = 11;
                        }
                        if (betweenDays > 9) {
                            file.delete();
                        }
                    }
                }
            }
            // The writer's task starts only after the cleanup, on a thread named T#LogWrite.
            Thread thread = new Thread(logEngine.new WriteTask(), "T#LogWrite");
            thread.start();
        }
        // Logging, console and file output are on only for debuggable builds. Both filters use
        // level 2, Log.VERBOSE, so every level passes.
        LogUtils.Config config = LogUtils.getConfig();
        config.setLogSwitch(isDebuggable());
        config.setConsoleSwitch(isDebuggable());
        config.setGlobalTag(null);
        config.setLogHeadSwitch(true);
        config.setLog2FileSwitch(isDebuggable());
        config.setFilePrefix("");
        config.setFileExtension(".log");
        config.setBorderSwitch(true);
        config.setSingleTagSwitch(true);
        config.setConsoleFilter(2);
        config.setFileFilter(2);
        config.setStackDeep(1);
        config.setStackOffset(0);
        // 取格式化器泛型参数对应的类作为注册键
        config.addFormatter(new ArrayListFormatter());
        Object[] contents = {config.toString()};
        LogUtils.log(Log.INFO, config.getGlobalTag(), contents);

        //全局捕获异常
        if (CrashHandler.instance == null) {
            synchronized (CrashHandler.class) {
                CrashHandler.instance = new CrashHandler(this);
            }
        }
        CrashHandler crashHandler = CrashHandler.instance;
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        crashHandler.context = getApplicationContext();

        //全局捕获异常，崩溃信息写入 crash 目录
        CrashUtils.OnCrashListener crashListener = crashInfo -> { };
        String fileSeparator = File.separator;
        String crashDir = "";
        // StringUtils.isSpace("") is true, so the first branch runs. Crash files go to the
        // external files dir plus /crash/ when storage is mounted and that dir exists, otherwise
        // to the internal files dir plus /crash/.
        if (StringUtils.isSpace("")) {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Utils.getApp().getExternalFilesDir(null) != null) {
                crashDir = Utils.getApp().getExternalFilesDir(null) + fileSeparator + "crash" + fileSeparator;
            } else {
                crashDir = Utils.getApp().getFilesDir() + fileSeparator + "crash" + fileSeparator;
            }
        } else if (!"".endsWith(fileSeparator)) {
            crashDir = "" + fileSeparator;
        }
        CrashUtils.init(crashDir, crashListener);

        //Activity生命周期管理
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public final void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Every created activity, not only BaseActivity subclasses, gets the
                // keep-screen-on flag and stays in ActivityRegistry.activities until
                // onActivityDestroyed removes it.
                if (activity.getWindow() != null) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }

                ActivityRegistry.activities.add(activity);
            }

            @Override
            public final void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public final void onActivityResumed(@NonNull Activity activity) {
                AppState.isForeground = true;
            }

            @Override
            public final void onActivityStopped(@NonNull Activity activity) {
                // Foreground is cleared only when the stopped activity is HomePageActivity and the
                // top activity's class name still contains that name. If it stops because another
                // activity opened on top, the flag is unchanged.
                String curActivityName = null;
                if (ActivityUtils.getTopActivity() != null) {
                    curActivityName = ActivityUtils.getTopActivity().getLocalClassName();
                    if (curActivityName.contains(activity.getClass().getSimpleName()) && "HomePageActivity".equals(activity.getClass().getSimpleName())) {
                        AppState.isForeground = false;
                    }
                }
            }

            @Override
            public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public final void onActivityDestroyed(@NonNull Activity activity) {
                ActivityRegistry.activities.remove(activity);
            }

        });

    }

    /**
     * Installed as SmartRefreshLayout's default header creator: the classic header.
     */
    public static final class RefreshHeaderCreator implements DefaultRefreshHeaderCreator {
        /**
         * A new ClassicsHeader is built on each call from the given context, so no header view is
         * shared between layouts.
         */
        @NonNull
        @Override
        public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
            return new ClassicsHeader(context);
        }
    }

    /**
     * Installed as SmartRefreshLayout's default footer creator: the classic footer.
     */
    public static final class RefreshFooterCreator implements DefaultRefreshFooterCreator {
        /**
         * A new ClassicsFooter is built on each call from the given context, so no footer view is
         * shared between layouts.
         */
        @NonNull
        @Override
        public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
            return new ClassicsFooter(context);
        }
    }
}
