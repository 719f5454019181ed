/*
 * Wraps an AMap location client as a lazily created singleton. Call initLocation first: it builds
 * the client, attaches the caller's listener and prepares a high-accuracy option with a 3000 ms
 * interval. startLocation applies that option and starts updates. stopLocation stops and destroys
 * the client, so initLocation must run again before the next start.
 */
package com.nortevia.monitor.core.manager;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class AMapLocationMgr {


    /**
     * Declared volatile so that getInstance's double-checked locking never hands out a partly
     * built instance.
     */
    private static volatile AMapLocationMgr aMapLocationMgr;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * 定位回调监听器
     */
    private AMapLocationListener mLocationListener = new AMapLocationListener() {
        // Reads the error code of a non-null fix, but nothing else happens with it.
        @Override
        public void onLocationChanged(AMapLocation location) {

            if(null != location){
                int errorCode = location.getErrorCode();
            }

        }
    };

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each creating one.
     */
    public static AMapLocationMgr getInstance() {
        if (null == aMapLocationMgr) {
            synchronized (AMapLocationMgr.class) {
                if (null == aMapLocationMgr) {
                    aMapLocationMgr = new AMapLocationMgr();
                }
            }
        }
        return aMapLocationMgr;
    }


    /**
     * Replaces any earlier client without stopping it. A checked failure from the
     * AMapLocationClient constructor is rethrown unchecked. The option built here takes effect
     * only when startLocation runs.
     */
    public void initLocation(Context context, boolean isOneLocation, AMapLocationListener listener) {
        //初始化client
        try {
            mLocationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // 设置定位监听
        mLocationClient.setLocationListener(listener);
        // 设置定位参数
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否单次定位
        mLocationOption.setOnceLocation(isOneLocation);
        // 设置定位间隔,单位毫秒
        mLocationOption.setInterval(3 * 1000);
    }


    // 应用定位参数并启动定位
    public void startLocation() {

        // The option has to be applied before startLocation. A NullPointerException occurs here if
        // initLocation has not run.
        mLocationClient.setLocationOption(mLocationOption);
        // 启动定位
        mLocationClient.startLocation();

    }


    // 停止定位并销毁client
    public void stopLocation() {
        // 停止定位
        mLocationClient.stopLocation();
        // After onDestroy the client must not be reused, and initLocation has to build a new one.
        mLocationClient.onDestroy();
    }
}
