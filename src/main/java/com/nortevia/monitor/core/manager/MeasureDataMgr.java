/*
 * Process-wide singleton that holds one start flag for each measurement type.
 * OnlineMyAllAnalyzeMgr reads JBCLSTART as its worker loop condition.
 */
package com.nortevia.monitor.core.manager;

import android.content.Context;

/**
 * <pre>
 *     desc   : 测试数据的处理测试的项目的生命周期
 * </pre>
 */
public class MeasureDataMgr {

    /**
     * The flags are volatile, and their accessors are also synchronized, so a write from one
     * thread is seen by a loop polling on another.
     */
    private volatile boolean JBCLSTART = false; // 环境测量 始化开始状态
    private volatile boolean OCT11START = false; // 1/1倍频程开始状态
    private volatile boolean OCT13START = false; // 1/3倍频程开始状态
    private volatile boolean FFTSTART = false; // FFT测量开始状态
    private volatile boolean TJFXSTART = false; // 路测开始状态
    private volatile boolean INDOORSTART = false; // 室内动态开始状态
    private volatile boolean STI = false; // 语言传输开始状态



    /**
     * Initialization-on-demand holder: the JVM creates the instance on first access to the nested
     * class, which is lazy and thread-safe without explicit locking.
     */
    public static MeasureDataMgr getInstance() {
        return MeasureDataMgrInstance.instace;
    }

    public static class MeasureDataMgrInstance {
        private static final MeasureDataMgr instace = new MeasureDataMgr();

        private MeasureDataMgrInstance() {
        }
    }

    private MeasureDataMgr() {

    }

    public void init(Context context) {

    }



    public synchronized boolean isFFTSTART() {
        return FFTSTART;
    }

    public synchronized boolean isINDOORSTART() {
        return INDOORSTART;
    }

    /**
     * The online analysis worker checks this value on every loop pass.
     */
    public synchronized boolean isJBCLSTART() {
        return JBCLSTART;
    }

    public synchronized boolean isOCT11START() {
        return OCT11START;
    }

    public synchronized boolean isOCT13START() {
        return OCT13START;
    }

    public synchronized boolean isTJFXSTART() {
        return TJFXSTART;
    }

    public synchronized void setFFTSTART(boolean START) {
        FFTSTART = START;
    }

    public synchronized void setINDOORSTART(boolean START) {
        INDOORSTART = START;
    }

    /**
     * Setting false ends the OnlineMyAllAnalyzeMgr worker loop on its next check. Setting true
     * alone does not start that loop; startCalculate does that.
     */
    public synchronized void setJBCLSTART(boolean START) {
        JBCLSTART = START;
    }

    public synchronized void setOCT11START(boolean START) {
        OCT11START = START;
    }

    public synchronized void setOCT13START(boolean START) {
        OCT13START = START;
    }

    public synchronized void setTJFXSTART(boolean START) {
        TJFXSTART = START;
    }
}
