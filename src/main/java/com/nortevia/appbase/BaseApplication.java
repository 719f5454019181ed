package com.nortevia.appbase;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;

import app.misc.ActivityRegistry;
import app.misc.ArrayListFormatter;
import app.misc.CrashHandler;
import app.misc.ModuleInitLoader;

import audio.AudioConfig;

import com.blankj.utilcode.util.a0_2;
import com.blankj.utilcode.util.g_2;
import com.blankj.utilcode.util.l_2;
import com.blankj.utilcode.util.p_2;
import com.blankj.utilcode.util.w_2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.LinkedBlockingDeque;

import logfile.LogFileManager;
import logfile.LogFileWriter;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.utils.AutoSizeLog;

import q.b_2;

import state.AppState;

import v.c_2;

import x.a_2;
import x.d_2;

/**
 * Keeps the process-wide instance. onCreate sets up, in order: the sampling rate, AutoSize,
 * routing, refresh defaults, logging, crash handlers and activity tracking.
 */
public abstract class BaseApplication extends Application {
    public static BaseApplication instance;
    public Boolean debuggable;

    public p_2 samplingRatePrefs;
    public int samplingRate;

    public int targetSdkVersion = 28;

    //模块服务调用
    public ModuleInitLoader arouterHelper = new ModuleInitLoader();

    public BaseApplication() {
        new DecimalFormat("0.0");
        new DecimalFormat("0.00");
        System.currentTimeMillis();
        // 48000 is only the value until onCreate reads the stored "rate"; 48000 is also the
        // default when "rate" was never saved.
        samplingRate = 48000;
    }


    /**
     * 触摸屏幕按下时由 BaseActivity 调用
     */
    public abstract void onUserTouch();

    /**
     * The result is computed once and cached. If the package lookup throws, debuggable stays false
     * and is not retried, because it is no longer null.
     */
    public final boolean isDebuggable() {
        if (debuggable == null) {
            String packageName = w_2.a().getPackageName();
            debuggable = false;
            // 首先,获取 applicationInfo
            if (a0_2.f(packageName) == false) {
                try {
                    ApplicationInfo app_info = w_2.a().getPackageManager().getApplicationInfo(packageName, 0);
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

        return (boolean) debuggable;
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // instance stays null until this line. BaseActivity calls onUserTouch through it on every
        // touch down.
        instance = this;
        arouterHelper.init(this);
        arouterHelper.onCreate(this);

        //判断缓存里记住的采样率的值
        samplingRatePrefs = p_2.a("samplingRate");
        samplingRate = samplingRatePrefs.a.getInt("rate", 48000);
        if (samplingRatePrefs != null) {
            samplingRate = samplingRatePrefs.a.getInt("rate", 48000);
            l_2.c(Log.DEBUG, "BaseApplication", "updateSamplingRate()# simplingRate:" + samplingRate);
            // AudioConfig is set from the stored rate, or 48000 when "rate" was never saved.
            AudioConfig.samplingRate = samplingRate;
        }


        // Replaces the default of 28 with the target SDK from the manifest.
        targetSdkVersion = getApplicationInfo().targetSdkVersion;
        l_2.c(Log.DEBUG, "BaseApplication", "targetSdkVersion " + targetSdkVersion);

        // An AutoSize failure is logged and startup continues.
        try {
            AutoSize.checkAndInit(instance);
            AutoSizeLog.setDebug(isDebuggable());
        } catch (Exception e) {
            e.printStackTrace();
            l_2.c(Log.ERROR, "BaseApplication", e.toString());
        }

        // 路由初始化
        b.a_2 routerLogger;
        synchronized (a_2.class) {
            synchronized (d_2.class) {
                routerLogger = d_2.a;
                b.a_2.c = true;
                routerLogger.h();
            }
        }
        synchronized (a_2.class) {
            synchronized (d_2.class) {
                d_2.b = true;
                routerLogger.h();
            }
        }
        // This block runs only while a_2.b is false and sets it to true, so it executes at most
        // once per process.
        if (a_2.b == false) {
            a_2.c = routerLogger;
            routerLogger.h();
            synchronized (d_2.class) {
                d_2.f = this;
                p.a_2.c(this);
                routerLogger.h();
                d_2.d = true;
                d_2.e = new Handler(Looper.getMainLooper());
            }
            a_2.b = true;
            if (a_2.b) {
                a_2.a();
                d_2.a();
                // Example: for "/arouter/service/interceptor", the group is the text between the
                // first two slashes, "arouter". A path with no second "/" makes substring throw;
                // the group then becomes null and the "Parameter is invalid" exception follows.
                String interceptorPath = "/arouter/service/interceptor";
                if (a4.p_2.p("/arouter/service/interceptor")) {
                    throw new q.a_2("ARouter::Parameter is invalid!");
                }
                a_2.a();
                c_2 pathReplaceService = (c_2) a_2.b(c_2.class);
                String path = pathReplaceService != null ? pathReplaceService.e() : interceptorPath;
                if (a4.p_2.p(path) || !path.startsWith("/")) {
                    throw new q.a_2("ARouter::Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!");
                }
                String group;
                try {
                    group = path.substring(1, path.indexOf("/", 1));
                    if (a4.p_2.p(group)) {
                        throw new q.a_2("ARouter::Extract the default group failed! There's nothing between 2 '/'!");
                    }
                } catch (Exception e) {
                    b.a_2 logger = d_2.a;
                    e.getMessage();
                    logger.k();
                    group = null;
                }
                if (a4.p_2.p(path) || a4.p_2.p(group)) {
                    throw new q.a_2("ARouter::Parameter is invalid!");
                }
                r.a_2 postcard = new r.a_2(path, group);
                a_2.a();
                d_2 router = d_2.a();
                a_2.a();
                v.d_2 pretreatmentService = (v.d_2) a_2.b(v.d_2.class);
                Object navigationResult;
                // break navigated keeps navigationResult. Leaving notNavigated sets the result to
                // null. Either way it ends up in d_2.g.
                navigated:
                {
                    notNavigated:
                    {
                        if (pretreatmentService == null || pretreatmentService.a()) {
                            postcard.l = d_2.f;
                            try {
                                p.a_2.b(postcard);
                            } catch (b_2 exception) {
                                b.a_2 logger = d_2.a;
                                exception.getMessage();
                                logger.k();
                                if (d_2.b) {
                                    x.b_2 lostTask = new x.b_2(postcard);
                                    // Off the main thread the task is posted to the main-looper
                                    // handler; on it, the task runs immediately.
                                    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                                        d_2.e.post(lostTask);
                                    } else {
                                        lostTask.run();
                                    }
                                }
                                a_2.a();
                                v.a_2 degradeService = (v.a_2) a_2.b(v.a_2.class);
                                if (degradeService != null) {
                                    degradeService.c();
                                }
                                break notNavigated;
                            }
                            if (!postcard.k) {
                                d_2.g.d();
                            } else {
                                Context routeContext = postcard.l;
                                // Type 0 starts an Intent and type 2 returns postcard.j. Types 3,
                                // 4 and 6 build the destination with its no-arg constructor and
                                // pass postcard.h as arguments to platform or AndroidX fragments.
                                // Any other type gives null.
                                int routeType = t.a_2.a(postcard.a);
                                if (routeType != 0) {
                                    if (routeType != 6) {
                                        if (routeType == 2) {
                                            navigationResult = postcard.j;
                                            break navigated;
                                        }
                                        if (routeType != 3 && routeType != 4) {
                                            break notNavigated;
                                        }
                                    }
                                    Class<?> destination = postcard.b;
                                    try {
                                        navigationResult = destination.getConstructor().newInstance();
                                        if (navigationResult instanceof Fragment) {
                                            ((Fragment) navigationResult).setArguments(postcard.h);
                                            break navigated;
                                        }
                                        if (navigationResult instanceof androidx.fragment.app.Fragment) {
                                            ((androidx.fragment.app.Fragment) navigationResult).setArguments(postcard.h);
                                        }
                                        break navigated;
                                    } catch (Exception e) {
                                        b.a_2 logger = d_2.a;
                                        a4.p_2.l(e.getStackTrace());
                                        logger.g();
                                    }
                                } else {
                                    Intent intent = new Intent(routeContext, postcard.b);
                                    intent.putExtras(postcard.h);
                                    // The context here is the Application set in d_2.f. Starting
                                    // an activity from a non-Activity context requires
                                    // FLAG_ACTIVITY_NEW_TASK.
                                    if (!(routeContext instanceof Activity)) {
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    }
                                    if (!a4.p_2.p(null)) {
                                        intent.setAction(null);
                                    }
                                    x.c_2 startTask = new x.c_2(router, routeContext, intent, postcard);
                                    if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
                                        d_2.e.post(startTask);
                                    } else {
                                        startTask.run();
                                    }
                                }
                            }
                        }
                    }
                    navigationResult = null;
                }
                d_2.g = (v.b_2) navigationResult;
            }
            d_2.a.h();

        }

        //下拉加载刷新配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new BaseApplication$RefreshHeaderCreator());
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new BaseApplication$RefreshFooterCreator());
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
        // The writer is created only once. Its queue holds at most 1024 entries.
        if (LogFileManager.writer == null) {
            LogFileWriter logEngine = new LogFileWriter();
            LogFileManager.writer = logEngine;
            logEngine.logDir = LogFileManager.logDir;
            logEngine.queue = new LinkedBlockingDeque<>(1024);
            //日志清理：删除超过9天或跨年的日志文件
            File _logDir = new File(logEngine.logDir);
            if (_logDir.exists() && !_logDir.isFile()) {
                for (File file : _logDir.listFiles()) {
                    if (file.getName().contains("awaHandle-log-")) {
                        long lastModified = file.lastModified();
                        Date oldDate = new Date(lastModified);
                        Date currentDate = new Date();
                        Calendar oldCalendar = new GregorianCalendar();
                        oldCalendar.setTime(oldDate);
                        Calendar currentCalendar = new GregorianCalendar();
                        currentCalendar.setTime(currentDate);
                        // Example: modified on day 100 and today is day 110, the difference is 10
                        // and the file is deleted. On day 101 the difference is 9 and it is kept.
                        // A file from any other year is forced to 11 and deleted, even if it is
                        // only one day old across New Year.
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
            Thread thread = new Thread(logEngine.new WriteTask(), "T#LogWrite");
            thread.start();
        }
        // Three of these settings follow isDebuggable(), so they are false in non-debuggable
        // builds.
        l_2.b_2 config = l_2.d;
        config.d = isDebuggable();
        config.e = isDebuggable();
        if (a0_2.f(null)) {
            config.f = "";
            config.g = true;
        } else {
            config.f = null;
            config.g = false;
        }
        config.h = true;
        config.i = isDebuggable();
        if (a0_2.f("")) {
            config.b = "util";
        } else {
            config.b = "";
        }
        if (a0_2.f(".log")) {
            config.c = ".txt";
        } else {
            config.c = ".log";
        }
        config.j = true;
        config.k = true;
        config.l = 2;
        config.m = 2;
        config.n = 1;
        config.o = 0;
        ArrayListFormatter formatter = new ArrayListFormatter();
        SimpleArrayMap<Class, l_2.d_2> formatters = l_2.g;
        // 取格式化器泛型参数对应的类作为注册键
        Type[] genericInterfaces = ArrayListFormatter.class.getGenericInterfaces();
        Type type = ((ParameterizedType) (genericInterfaces.length == 1 ? genericInterfaces[0]
                : ArrayListFormatter.class.getGenericSuperclass())).getActualTypeArguments()[0];
        while (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getRawType();
        }
        String typeName = type.toString();
        if (typeName.startsWith("class ")) {
            typeName = typeName.substring(6);
        } else if (typeName.startsWith("interface ")) {
            typeName = typeName.substring(10);
        }
        Class formatterClass;
        try {
            formatterClass = Class.forName(typeName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            formatterClass = null;
        }
        formatters.put(formatterClass, formatter);
        Object[] contents = {config.toString()};
        l_2.c(Log.INFO, l_2.d.a(), contents);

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
        androidx.constraintlayout.core.state.c_2 crashListener = new androidx.constraintlayout.core.state.c_2(2);
        String fileSeparator = com.blankj.utilcode.util.h_2.a;
        String crashDir = "";
        if (a0_2.f("")) {
            // Crash files go to a "crash" folder under the external files dir when storage is
            // mounted and that dir exists, otherwise under the internal files dir.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && w_2.a().getExternalFilesDir(null) != null) {
                crashDir = w_2.a().getExternalFilesDir(null) + fileSeparator + "crash" + fileSeparator;
            } else {
                crashDir = w_2.a().getFilesDir() + fileSeparator + "crash" + fileSeparator;
            }
        } else if (!"".endsWith(fileSeparator)) {
            crashDir = "" + fileSeparator;
        }
        // This replaces CrashHandler as the default handler, because only one default
        // uncaught-exception handler is kept at a time.
        Thread.setDefaultUncaughtExceptionHandler(new g_2(crashListener, crashDir));

        //Activity生命周期管理
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public final void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Every activity gets screen-on and is registered when created. It is removed in
                // onActivityDestroyed, so the registry holds only activities between create and
                // destroy.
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
                // Any resumed activity marks the app as foreground. Only stopping
                // HomePageActivity, while its name matches the current activity's local class
                // name, marks it as background.
                AppState.isForeground = true;
            }

            @Override
            public final void onActivityStopped(@NonNull Activity activity) {
                String curActivityName = null;
                if (com.blankj.utilcode.util.a_2.a() != null) {
                    curActivityName = com.blankj.utilcode.util.a_2.a().getLocalClassName();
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

}
