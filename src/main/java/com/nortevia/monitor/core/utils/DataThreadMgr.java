/*
 * Runs two Looper threads and a watchdog loop as long-lived tasks on a shared three-thread pool,
 * taken from ExecutorRegistry under the key "DataThreadMgr". Every 500 ms the watchdog sends an
 * empty message to each handler. Each message makes that handler call every callback registered in
 * its set once, so callbacks are invoked periodically on pool threads, the "UI" set included. If a
 * looper thread is found dead, or sending a message throws, the watchdog starts a new looper task.
 * Callbacks are added through the singleton and are kept in copy-on-write sets that the looper
 * threads read.
 */
package com.nortevia.monitor.core.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.nortevia.monitor.core.manager.DataSucBack;
import com.nortevia.monitor.core.manager.DataSucUIBack;
import com.blankj.utilcode.util.LogUtils;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import pool.ExecutorRegistry;
import pool.NamedThreadFactory;

public class DataThreadMgr {

    private static final String TAG = "DataThreadMgr";
    private TaskHandler mTaskHandler;
    private UITaskHandler mUiTaskHandler;

    // Callbacks are added from other threads while the looper threads iterate, so each round
    // walks a snapshot.
    private final CopyOnWriteArraySet<DataSucBack> mDataSucBacks = new CopyOnWriteArraySet<>();
    private final CopyOnWriteArraySet<DataSucUIBack> mDataUISucBacks = new CopyOnWriteArraySet<>();

    public static DataThreadMgr getInstance() {
        // The holder class is initialized on first access, and JVM class initialization guarantees
        // that only one instance is ever built.
        return DataThreadMgrInstance.INSTACE;
    }


    /*************************** 初始化处理消息 若出现异常则进行捕获 防止崩溃 *****************************************/
    private void initTaskLooper(){
        // The submitted task occupies a pool worker for as long as Looper.loop runs on it.
        fixedPool.execute(this::runTaskLooper);
    }

    private void initUITaskLooper(){
        fixedPool.execute(this::runUiTaskLooper);
    }

    /**
     * The order is required: prepare gives this thread a Looper, the handler binds to it, and loop
     * then blocks. Each step is caught on its own, so a failure such as prepare throwing on a
     * thread that already has a Looper is logged and the later steps still run.
     */
    private void runTaskLooper(){
        try{
            Looper.prepare();
            LogUtils.log(Log.DEBUG,TAG," Looper.prepare() ");
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.log(Log.ERROR,TAG,e.toString());
        }

        try{
            // Until this assignment the watchdog sees null and skips this handler.
            mTaskHandler = new TaskHandler(Looper.myLooper());
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.log(Log.ERROR,TAG,e.toString());
        }

        try{
            LogUtils.log(Log.DEBUG,TAG," Looper.loop() ");
            // Blocks here; the task ends only if the loop exits or throws.
            Looper.loop(); //开始循环
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.log(Log.ERROR,TAG,e.toString());
        }
    }

    private void runUiTaskLooper(){
        try {
            Looper.prepare();
            LogUtils.log(Log.DEBUG,TAG," Looper.prepare() ");
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.log(Log.ERROR,TAG,e.toString());
        }

        try {
            mUiTaskHandler = new UITaskHandler(Looper.myLooper());

        }catch (Exception e){
            e.printStackTrace();
            LogUtils.log(Log.ERROR,TAG,e.toString());
        }

        try {
            Looper.loop(); //开始循环
            // Reached only after the loop has returned.
            LogUtils.log(Log.DEBUG,TAG," Looper.loop() ");
        }catch (Exception e){
            e.printStackTrace();
            LogUtils.log(Log.ERROR,TAG,e.toString());
        }
    }

    /**
     * Never returns and keeps one pool worker busy. Each handler is checked inside its own try, so
     * a failure with one does not skip the other or end the loop. An alive looper gets an empty
     * message that triggers one callback round; otherwise a new looper is started.
     */
    private void keepHandlersAlive(){
        while (true){
            try {
                if(mTaskHandler != null){
                    Thread mTaskLooperThread = mTaskHandler.getLooper().getThread();

                    if(mTaskLooperThread.isAlive() && mTaskLooperThread.getState() != Thread.State.TERMINATED){
                        try{
                            mTaskHandler.sendEmptyMessage(0);
                        }catch (Exception e){
                            reStartTaskHandler();
                            LogUtils.log(Log.ERROR,TAG,e.toString());
                        }
                    }else{
                        //重新启动
                        reStartTaskHandler();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                LogUtils.log(Log.ERROR,TAG,e.toString());
            }

            try {
                if(mUiTaskHandler!= null ){
                    Thread mUiLooperThread = mUiTaskHandler.getLooper().getThread();

                    if(mUiLooperThread.isAlive() && mUiLooperThread.getState() != Thread.State.TERMINATED){
                        try{
                            mUiTaskHandler.sendEmptyMessage(0);
                        }catch (Exception e){
                            e.printStackTrace();
                            LogUtils.log(Log.ERROR,TAG,e.toString());
                            reStartUiTaskHandler();
                            LogUtils.log(Log.ERROR,TAG,e.toString());
                        }
                    }else{
                        //重新启动
                        reStartUiTaskHandler();
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                LogUtils.log(Log.ERROR,TAG,e.toString());
            }

            try{
                // An interrupt is only printed, and the loop continues.
                Thread.sleep(500);
            }catch (InterruptedException e){
                e.printStackTrace();
            }
        }
    }

    private void reStartTaskHandler(){
        initTaskLooper(); //重新启动
    }

    private void reStartUiTaskHandler(){
        initUITaskLooper();
    }

    /**
     * Set to the time the last callback round of the task handler finished.
     */
    private long taskStartTime = System.currentTimeMillis();
    public class TaskHandler extends Handler{

        public TaskHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            try {
                runTask();
            }catch (Exception e){
                e.printStackTrace();
                LogUtils.log(Log.ERROR,TAG,e.toString());
            }
            taskStartTime = System.currentTimeMillis();
        }
    }

    private long uiTaskStartTime = System.currentTimeMillis();
    public class UITaskHandler extends Handler{

        public UITaskHandler(@NonNull Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            try{
                runUITask();
            }catch (Exception e){
                e.printStackTrace();
                LogUtils.log(Log.ERROR,TAG,e.toString());
            }
            uiTaskStartTime = System.currentTimeMillis();
        }
    }

    /**
     * forEach works on a snapshot of the set. If one callback throws, the rest of that round is
     * skipped and the exception is logged here.
     */
    private void runTask(){
            try{
                mDataSucBacks.forEach(DataSucBack::dataSucBack);
            }catch (Exception e){
                e.printStackTrace();
                LogUtils.log(Log.ERROR,TAG,e.toString());
            }
    }

    /**
     * Has no catch of its own; UITaskHandler.handleMessage catches and logs what escapes.
     */
    private void runUITask(){
        mDataUISucBacks.forEach(DataSucUIBack::dataSusUiBack);
    }


    /*************************** 添加数据获取成功之后的数据处理 *****************************************/
    /**
     *  添加成功之后的业务逻辑处理
     * @param sucBack
     */
    public void addDataSucBack(DataSucBack sucBack){
        // Null is ignored, and a callback already in the set, by equals, is not added twice.
        if(null != sucBack){
            mDataSucBacks.add(sucBack);
        }
    }

    /**
     *  添加成功之后的业务逻辑处理(UI)
     * @param sucUIBack
     */
    public void addDataUiSucBack(DataSucUIBack sucUIBack){
        if(null != sucUIBack){
            mDataUISucBacks.add(sucUIBack);
        }
    }

    public static class DataThreadMgrInstance{
        private static final DataThreadMgr INSTACE = new DataThreadMgr();

        private DataThreadMgrInstance(){}

    }

    private final Executor fixedPool;


    /**
     * Creates the registry map and the pool only if they are missing, and otherwise reuses the
     * registered executor. It then starts three tasks that never finish on their own: two loopers
     * and the watchdog.
     */
    private DataThreadMgr(){
        int cpuCount = Runtime.getRuntime().availableProcessors();
        LogUtils.log(Log.DEBUG, TAG, "cpuCount  " + cpuCount);
        if (ExecutorRegistry.executors == null) {
            ExecutorRegistry.executors = new HashMap<>();
        }

        if (ExecutorRegistry.executors.get("DataThreadMgr") == null) {
            ThreadFactory threadFactory = new NamedThreadFactory("DataThreadMgr");
            // Core and maximum size are both 3, so the keep-alive time has no effect. Extra tasks
            // wait in a queue of at most 256, and beyond that they go to the RejectionHandler.
            ThreadPoolExecutor fixedPool = new ThreadPoolExecutor(3, 3, 0L,
                    TimeUnit.SECONDS, new LinkedBlockingQueue(256), threadFactory, new ExecutorRegistry.RejectionHandler());

            ExecutorRegistry.executors.put("DataThreadMgr", fixedPool);
        }

        // Whatever is registered under the key is used, even if it was created elsewhere.
        fixedPool = (Executor)ExecutorRegistry.executors.get("DataThreadMgr");

        initTaskLooper();

        // The watchdog is submitted after this, so it may run before either handler field is set;
        // it only acts on non-null handlers.
        initUITaskLooper();

        //开启数据线程 不停赋值
        fixedPool.execute(this::keepHandlersAlive);
    }
}
