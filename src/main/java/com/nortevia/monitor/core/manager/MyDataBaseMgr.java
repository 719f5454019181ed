/*
 * Abstract base for data modules. It holds a UI success callback, a receive counter, a
 * running-module field and a measuring-screen flag. Subclasses supply data setup and processing,
 * authentication handling, IoT sending and the point-value list.
 */
package com.nortevia.monitor.core.manager;

import java.util.ArrayList;

import org.json.JSONObject;

public abstract class MyDataBaseMgr {

    public static final String TAG = "MyDataBaseMgr";


    /**
     * Set through setDataSucUIBack and may be null until then. getDataSucUIBack returns it
     * unchecked.
     */
    private DataSucUIBack mDataSucUIBack;






    /**
     * 初始化实时模块的的回调接口
     */
    public abstract void setData();


    /**
     * 数据的处理接口
     */
    public abstract void dataRet();


    /**
     * 默认返回false
     */
    public boolean setDataNam() {
        // Subclasses override this to report true.
        return false;
    }

    /**
     * 获取接口实例
     */
    public DataSucUIBack getDataSucUIBack() {
        return mDataSucUIBack;
    }


    /***
     *数据接收次数
     */
    public int dataSucBackNum = 0;

    /**
     * 当前正在运行的模块
     */
    private int dataNam = 0;

    /**
     * Volatile so that a change made by the UI thread is visible to data threads without locking.
     */
    public volatile boolean isMeasuring = false; // 是否进入到测量界面，true，进入测量界面，false，退出测量界面

    /**
     * 设置是否处于测量界面
     */
    public void isMeasuring(boolean isMeasuring) {
        // Despite its name, this writes the flag rather than reading it.
        this.isMeasuring = isMeasuring;
    }

    public void setDataSucUIBack(DataSucUIBack m1_1_sucDataBack) {
        this.mDataSucUIBack = m1_1_sucDataBack;
    }

    /**
     * AuthenticateFlag点亮
     * @param jsonObject
     */
    public abstract void getAuthenticateLfp(JSONObject jsonObject);

    /**
     * 向平台发送点位数据
     */
    public abstract void sendIotLp();

    /**
     * 发送集成数据到IOT平台
     */
    public abstract void sendIotIntegrate(String messageId, String i_integrate);



    /**
     * 点位列表
     */
    public abstract ArrayList<float[]> getLp();


}
