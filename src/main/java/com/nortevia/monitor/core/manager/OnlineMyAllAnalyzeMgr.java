/*
 * Singleton that runs sound-level analysis on a worker thread. startCalculate sets
 * MeasureDataMgr's JBCLSTART flag and starts the thread if none is alive. The thread then reads
 * whole 480-sample blocks from ChannelRegistry.current, feeds them to MyAllAnalyze and pushes a
 * CalculateModel to the registered listener. The per-weighting level fields are only a snapshot:
 * they change when calculateWhenDataUiPush copies them from the analyzer, and the worker thread
 * reads them. The loop ends when JBCLSTART is cleared.
 */
package com.nortevia.monitor.core.manager;

import com.nortevia.monitor.core.calculate.CalculateCallbackListener;
import com.nortevia.monitor.core.calculate.CalculateModel;
import com.nortevia.monitor.core.calculate.MyAllAnalyze;
import com.nortevia.monitor.core.calculate.S6292oHardwareBoardConst;
import com.nortevia.monitor.core.utils.BaseThreadExceptionHandler;
import com.nortevia.monitor.core.utils.DefaultThreadFactory;

import app.hdw.AudioBuffer;
import app.hdw.ChannelRegistry;

import logging.LogUtil;

/**
 * <pre>
 *     desc   : 在线监测的计算分析
 * </pre>
 */
public class OnlineMyAllAnalyzeMgr {
    
    private static final String TAG = "MyAllAnalyzeMgr";
    /**
     * Created lazily once and reused. The listener receives the same object each time, and the
     * next push overwrites its fields.
     */
    private CalculateModel lpDataModel;
    private long timeTemp = 0L;

    private final DefaultThreadFactory threadFactory = new DefaultThreadFactory("PT#MyAllCalculate", new BaseThreadExceptionHandler());
    private Thread dataThread;
    
    /**
     * Must be set before data flows, because handleCalculatePush calls it without a null check.
     */
    private CalculateCallbackListener callbackListener;
    /**
     * Reused for every block, so it holds exactly one 480-sample read at a time.
     */
    private final float[] readBuf = new float[480];
    /**
     * Starts as a 59-element zero array and is then replaced by the analyzer's array after each
     * valid block.
     */
    public float[] result = new float[59];

    /** sync */
    public float splLAFSync = 0;
    public float splLCFSync = 0;
    public float splLZFSync = 0;
    public float splLASSync = 0;
    public float splLCSSync = 0;
    public float splLZSSync = 0;
    public float splLAISync = 0;
    public float splLCISync = 0;
    public float splLZISync = 0;

    /**
     * Shared between the worker thread (getWeight, getResult) and the callers of
     * calculateWhenDataUiPush and startCalculate.
     */
    private final MyAllAnalyze myAllAnalyze = new MyAllAnalyze();
    
    private final Runnable dataRunnable = new Runnable() {
        @Override
        public void run() {
            // The buffer is captured once when the thread starts. If it is null, the loop keeps
            // polling the flag without reading anything.
            AudioBuffer audioBuffer = ChannelRegistry.current;
            while (MeasureDataMgr.getInstance().isJBCLSTART()) { // use outer var to decide whether to continue
                if (null != audioBuffer) {
                    // Only full blocks are read. With fewer than 480 samples available, the loop
                    // retries immediately without sleeping.
                    if (audioBuffer.available() >= 480) {
                        LogUtil.log("MeasureDataMgr.validLen" + audioBuffer.available());
                        audioBuffer.read(readBuf, 480);
                        // A false return means no result is ready. The thread then sleeps 5 ms and
                        // goes back to the flag check.
                        boolean valid = myAllAnalyze.getWeight(readBuf, 480, S6292oHardwareBoardConst.fsRateValue);
                        if (!valid) {
                            try {
                                Thread.sleep(5);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            continue;
                        }
                        result = myAllAnalyze.getResult();
                        handleCalculatePush();
                    }
                }
            }
        }
    };

    /**
     * Fills the model from the snapshot fields, not from the analyzer directly. Unless
     * calculateWhenDataUiPush runs in between, consecutive pushes repeat the same levels. The
     * equivalent levels come from the current result array.
     */
    private void handleCalculatePush() {
        if (null == lpDataModel) {
            lpDataModel = new CalculateModel();
        }
        // Skips the push if the analyzer returned an empty array.
        if (getResult().length != 0) {
            LogUtil.log("handleCalculatePush=" + getSplLAFSync());
            lpDataModel.LAFp = getSplLAFSync();
            lpDataModel.LCFp = getSplLCFSync();
            lpDataModel.LZFp = getSplLZFSync();
            lpDataModel.LASp = getSplLASSync();
            lpDataModel.LCSp = getSplLCSSync();
            lpDataModel.LZSp = getSplLZSSync();
            lpDataModel.LAIp = getSplLAISync();
            lpDataModel.LCIp = getSplLCISync();
            lpDataModel.LZIp = getSplLZISync();
            // Elements 12, 13 and 14 of the result feed LAeq_t, LCeq_t and LZeq_t, so the array
            // must hold at least 15 entries.
            lpDataModel.LAeq_t = getResult()[12];
            lpDataModel.LCeq_t = getResult()[13];
            lpDataModel.LZeq_t = getResult()[14];

            // Runs on the worker thread, so the listener must move any UI work to the main thread
            // itself.
            callbackListener.calculateResult(lpDataModel);
        }
    }

    /**
     * 读取同步声级值供UI显示
     */
    public void calculateWhenDataUiPush() {
        // The order matters: all nine values are copied first, then the analyzer's sync values are
        // reset, so each snapshot covers the period since the previous call.
        splLAFSync = myAllAnalyze.getSplLAFSync();
        splLCFSync = myAllAnalyze.getSplLCFSync();
        splLZFSync = myAllAnalyze.getSplLZFSync();
        splLASSync = myAllAnalyze.getSplLASSync();
        splLCSSync = myAllAnalyze.getSplLCSSync();
        splLZSSync = myAllAnalyze.getSplLZSSync();
        splLAISync = myAllAnalyze.getSplLAISync();
        splLCISync = myAllAnalyze.getSplLCISync();
        splLZISync = myAllAnalyze.getSplLZISync();
        myAllAnalyze.splSyncReset(); // 当UI数据更新了 需要重新摵线新的数据值
    }

    public float[] getResult() {
        return result;
    }

    public float getSplLAFSync() {
        return splLAFSync;
    }

    public float getSplLAISync() {
        return splLAISync;
    }

    public float getSplLASSync() {
        return splLASSync;
    }

    public float getSplLCFSync() {
        return splLCFSync;
    }

    public float getSplLCISync() {
        return splLCISync;
    }

    public float getSplLCSSync() {
        return splLCSSync;
    }

    public float getSplLZFSync() {
        return splLZFSync;
    }

    public float getSplLZISync() {
        return splLZISync;
    }

    public float getSplLZSSync() {
        return splLZSSync;
    }

    public void setCallbackListener(CalculateCallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    private OnlineMyAllAnalyzeMgr() {
    }

    /**
     * Uses the same holder idiom as MeasureDataMgr: created lazily on first call, without locking.
     */
    public static OnlineMyAllAnalyzeMgr getInstance() {
        return MyAllAnalyzeMgrInstance.instace;
    }

    public static class MyAllAnalyzeMgrInstance {
        private static final OnlineMyAllAnalyzeMgr instace = new OnlineMyAllAnalyzeMgr();

        private MyAllAnalyzeMgrInstance() {
        }
    }

    /**
     * Rewinds the reader of the current buffer so that analysis starts from fresh data. init and
     * the -28 setting run on every call, even when the thread is already running.
     */
    public void startCalculate() {
        LogUtil.log("startCalculate()");
        AudioBuffer audioBuffer = ChannelRegistry.current;
        if (null != audioBuffer) {
            audioBuffer.resetReader();
        }

        // If the flag is already true, no second thread is started.
        if (!MeasureDataMgr.getInstance().isJBCLSTART()) {
            MeasureDataMgr.getInstance().setJBCLSTART(true);
            // Covers a thread from an earlier run that has not yet exited: it is still alive, so
            // no new thread is made, and because the flag is true again it keeps looping.
            if (null == dataThread || !dataThread.isAlive()) {
                dataThread = threadFactory.newThread(dataRunnable, "T#MyAllCalculate");
                dataThread.start();
            }
        }
        myAllAnalyze.init();
        myAllAnalyze.setCAllModify(-28);
    }
    
}
