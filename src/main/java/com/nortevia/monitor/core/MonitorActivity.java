/*
 * Hosts a four-page pager that the bottom navigation bar switches between. At start it begins the
 * analysis manager's data collection, and on each resume it starts location updates, launches
 * AudioService if it is not running and checks the stored app version. Each location fix goes to
 * the LocationCallBack and is reverse-geocoded asynchronously; onRegeocodeSearched then passes the
 * first nearby place title back to the same callback. The measuring flags set by getState decide
 * whether leaving the measure tab asks for confirmation first; the dialog's commit button goes
 * through ActivityClickListener and onCommitClick to the CancelCallBack, whose result becomes the
 * new measuring flag.
 */
package com.nortevia.monitor.core;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;

import com.nortevia.monitor.core.adapter.MonitorFragmentAdapter;
import com.nortevia.monitor.core.audio.service.AudioService;
import com.nortevia.monitor.core.base.BaseActivity;
import com.nortevia.monitor.core.databinding.ActivityMonitorBinding;
import com.nortevia.monitor.core.lisener.FragmentOnTouchListener;
import com.nortevia.monitor.core.manager.AMapLocationMgr;
import com.nortevia.monitor.core.manager.HandMyAllAnalyzeMgr;
import com.nortevia.monitor.core.measure.MeasureFragment;
import com.nortevia.monitor.core.sp.SpSettingDataAccess;
import com.nortevia.monitor.core.utils.CheckUtil;
import com.nortevia.monitor.core.utils.ServiceUtils;
import com.nortevia.monitor.core.utils.VisionUtil;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.material.navigation.NavigationBarView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import logging.LogUtils;

public class MonitorActivity extends BaseActivity<MonitorViewModel, ActivityMonitorBinding> implements MeasureFragment.MeasureCallBack, GeocodeSearch.OnGeocodeSearchListener {
    private static final String TAG = "MonitorActivity";
    /**
     * Menu ids in pager order, so index i is the item for pager position i; onResume uses this to
     * map the current page back to its menu item, e.g. page 2 gives navigation_record.
     */
    private final int[] TAB_ITEM_IDS = new int[]{
            R.id.navigation_measure,
            R.id.navigation_science,
            R.id.navigation_record,
            R.id.navigation_setting
    };
    private final int[] TAB_IMGS = new int[]{
    };
    private PagerAdapter pagerAdapter;
    /**
     * True while a recording runs, as reported by getState or by the cancel callback's result;
     * this flag alone decides whether the back key asks for confirmation.
     */
    private boolean isMeasure = false;
    /**
     * Set with isMeasure by getState but cleared on every resume, so tab taps only ask for
     * confirmation when measuring began after the latest resume; being static, it is shared by all
     * instances.
     */
    private static boolean isFirstTime;
    private AlertDialog customizeDialog;
    /**
     * Entries are not de-duplicated, so a listener added twice is called twice per touch event.
     */
    private ArrayList<FragmentOnTouchListener> onTouchListeners = new ArrayList(10);
    private LocationCallBack locationCallBack;
    private CancelCallBack cancelCallBack;
    private GeocodeSearch geocoderSearch;


    /**
     * Reuses one GeocodeSearch, created on first use with this activity as its listener, and
     * starts an asynchronous reverse-geocode within 500 metres of the point; the answer arrives
     * later in onRegeocodeSearched.
     */
    private void getGeocodeSearch(LatLng latLng) throws AMapException {
        if (geocoderSearch == null) {
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        }
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLng.latitude, latLng.longitude), 500.0F,
                GeocodeSearch.AMAP);// 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        // Requests the extended result rather than the base one; onRegeocodeSearched reads its POI
        // list.
        query.setExtensions("all");
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    /**
     * Marks the map SDK privacy terms as shown and agreed before any location call, then registers
     * the listener and starts updates; this runs on every onResume and pairs with stopLocation in
     * onPause.
     */
    private void initLocation() {
        MapsInitializer.updatePrivacyAgree(this, true);
        MapsInitializer.updatePrivacyShow(this, true, true);
        AMapLocationMgr.getInstance().initLocation(this, false, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation != null) {
                    // Error code 0 means a successful fix; failed fixes are dropped with no
                    // callback.
                    if (aMapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。getAddress
                        LatLng mLocationLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        LogUtils.printLog("onLocationChanged,lat=" + aMapLocation.getLatitude() + ",lng=" + aMapLocation.getLongitude());
                        // Coordinates are handed out before reverse-geocoding starts, so the
                        // callback gets lat and lng first and the address only later, if a place
                        // is found.
                        locationCallBack.latlngBack(mLocationLatLng.latitude, mLocationLatLng.longitude);
                        //逆地编码 得出 具体位置描述
                        try {
                            getGeocodeSearch(mLocationLatLng);
                        } catch (AMapException e) {
                            // The listener method cannot throw a checked exception, so a geocoder
                            // setup failure is rethrown unchecked.
                            throw new RuntimeException(e);
                        }
                    }

                }
            }

        });
        AMapLocationMgr.getInstance().startLocation();

    }

    private void initMeasure() {
        ThreadUtils.getCachedPool(Thread.NORM_PRIORITY).execute(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initPager() {
        pagerAdapter = new MonitorFragmentAdapter(getSupportFragmentManager());
        dataBinding.viewPager.setAdapter(pagerAdapter);
        dataBinding.viewPager.setCurrentItem(0, false);
        dataBinding.toolbar.setText("采集");
        dataBinding.bottomNavigation.setItemActiveIndicatorEnabled(false);
        dataBinding.bottomNavigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Returning true without moving the pager still marks the tapped item as selected;
                // the dialog's buttons later re-check item 0.
                if (isMeasure && isFirstTime) {
                    showSecondSure("正在数据记录，确定要结束并保存吗？");
                    return true;
                } else {
                    int itemId = item.getItemId();
                    if (itemId == R.id.navigation_measure) {
                        dataBinding.viewPager.setCurrentItem(0, false);
                        dataBinding.toolbar.setText("采集");
                        return true;
                    } else if (itemId == R.id.navigation_science) {
                        dataBinding.viewPager.setCurrentItem(1, false);
                        dataBinding.toolbar.setText("科普");
                        setToolBarTextCallBack.setToolBarText("科普");
                        return true;
                    } else if (itemId == R.id.navigation_record) {
                        dataBinding.viewPager.setCurrentItem(2, false);
                        dataBinding.toolbar.setText("记录");
                        return true;
                    } else if (itemId == R.id.navigation_setting) {
                        dataBinding.viewPager.setCurrentItem(3, false);
                        dataBinding.toolbar.setText("设置");
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Stores the installed version code and name on first run. Later it rewrites them and calls
     * CheckUtil.logoutUpdate only when the stored code is lower: stored "12" with installed 13
     * triggers it once, and the next resume sees 13 against 13 and does nothing.
     */
    private void initVision() {
        String visionName = VisionUtil.getVisionName(this);
        int visionCode = VisionUtil.getVisionCode(this);
        String savedVisionCode = SpSettingDataAccess.loadVisionCode();
        SpSettingDataAccess.loadVisionName();
        if (TextUtils.isEmpty(savedVisionCode)) {
            SpSettingDataAccess.writeVisionCode(String.valueOf(visionCode));
            SpSettingDataAccess.writeVisionName(String.valueOf(visionName));
        } else {
            if (Integer.parseInt(savedVisionCode) < visionCode) {
                SpSettingDataAccess.writeVisionCode(String.valueOf(visionCode));
                SpSettingDataAccess.writeVisionName(String.valueOf(visionName));
                CheckUtil.logoutUpdate(this);
            }
        }
    }

    /**
     * Each call builds a fresh dialog and overwrites customizeDialog, so only the latest one can
     * be dismissed by onPause or confirmCancelMeasure.
     */
    private void showSecondSure(String warningStr) {
        customizeDialog = new AlertDialog.Builder(this).create();
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_delete, null);
        ((TextView) dialogView.findViewById(R.id.dialog_title_tv)).setText(warningStr);
        ((TextView) dialogView.findViewById(R.id.cancel_btn)).setOnClickListener((v) -> {
            if (customizeDialog != null) {
                // Restores the check on the first tab, undoing the highlight that the refused tab
                // tap left behind.
                dataBinding.bottomNavigation.getMenu().getItem(0).setChecked(true);
                customizeDialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.commit_btn).setOnClickListener(new ActivityClickListener(this, 0));
        customizeDialog.setView(dialogView);
        // Not cancelable, so back presses and outside touches do not close it; only the two
        // buttons or onPause do.
        customizeDialog.setCancelable(false);
        customizeDialog.show();
        Objects.requireNonNull(customizeDialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
    }

    // 确认结束记录：取消采集并关闭弹框
    private void confirmCancelMeasure(View view) {
        // The callback's result is cast to Boolean and becomes the new measuring flag, so a
        // callback returning false ends the guarded state; setOnCancelCallListener must have been
        // called before this runs.
        isMeasure = (Boolean) cancelCallBack.cancelMeasure();
        if (customizeDialog != null) {
            dataBinding.bottomNavigation.getMenu().getItem(0).setChecked(true);
            customizeDialog.dismiss();
        }
    }

    /**
     * Both indoor weighting settings are set to 0 before startGetData, so collection starts with
     * those values.
     */
    private void startCalculate() {
        HandMyAllAnalyzeMgr.getInstance().setFreqWeightIndoor(0);
        HandMyAllAnalyzeMgr.getInstance().setTimeWeightIndoor(0);
        HandMyAllAnalyzeMgr.getInstance().startGetData();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every listener sees each event before normal dispatch, and nothing they do changes
        // whether the event reaches the views.
        for (FragmentOnTouchListener listener : onTouchListeners) {
            if (listener != null) {
                listener.onTouch(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_monitor;
    }

    @Override
    public void getState(boolean isMea) {
        LogUtils.writeLog("getIsMeasure" + isMea);
        isMeasure = isMea;
        isFirstTime = isMea;
    }

    @Override
    public void initData() {
        startCalculate();

    }


    @Override
    public void initView() {
        dataBinding.bottomNavigation.setItemIconTintList(null);
        initPager();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (isMeasure) {
                    showSecondSure("正在数据记录，确定要结束并保存吗？");
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes any open confirmation and re-checks the first tab so the activity never resumes
        // with a dialog still showing; location updates stop until the next onResume.
        if (customizeDialog != null) {
            dataBinding.bottomNavigation.getMenu().getItem(0).setChecked(true);
            customizeDialog.dismiss();
        }
        AMapLocationMgr.getInstance().stopLocation();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        LogUtils.writeLog("regeocodeResult:" + i);

        if (i == AMapException.CODE_AMAP_SUCCESS) {
            List<PoiItem> poiItemList = regeocodeResult.getRegeocodeAddress().getPois();
            LogUtils.writeLog("当前位置:" + regeocodeResult.getRegeocodeAddress().getFormatAddress());
            // With no POIs the address callback is not called; only the formatted address is
            // logged.
            if (poiItemList.size() > 0) {
                locationCallBack.addressBack(poiItemList.get(0).getTitle());
                LogUtils.writeLog("当前位置:" + regeocodeResult.getRegeocodeAddress().getFormatAddress() + "," + regeocodeResult.getRegeocodeAddress().getCountry() + "," + regeocodeResult.getRegeocodeAddress().getProvince() + "," + regeocodeResult.getRegeocodeAddress().getCity() + "," + regeocodeResult.getRegeocodeAddress().getDistrict() + "," + regeocodeResult.getRegeocodeAddress().getNeighborhood() + "," + regeocodeResult.getRegeocodeAddress().getBusinessAreas() + "," + poiItemList.get(0).getTitle());
            }

        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onResume() {
        super.onResume();
        initLocation();
        // Starts AudioService only when it is not already running, so repeated resumes do not
        // start it again.
        if (ServiceUtils.isServiceRunning(this, AudioService.class)) {
            LogUtils.writeLog("AudioService run-->");
        } else {
            LogUtils.writeLog("AudioService down-->");
            startService(new Intent(this, AudioService.class));
        }
        // Must come before setSelectedItemId below: selecting an item fires the navigation
        // listener, and with isFirstTime false it switches pages instead of showing the dialog.
        isFirstTime = false;
        dataBinding.bottomNavigation.setSelectedItemId(TAB_ITEM_IDS[dataBinding.viewPager.getCurrentItem()]);
        initVision();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void registerOnTouchListener(FragmentOnTouchListener listener) {
        onTouchListeners.add(listener);
    }

    public void setOnCancelCallListener(CancelCallBack cancelCallBack) {
        this.cancelCallBack = cancelCallBack;
    }

    public void setOnLocationCallBack(LocationCallBack locationCallBack) {
        this.locationCallBack = locationCallBack;
    }

    private SetToolBarTextCallBack setToolBarTextCallBack;

    public void setOnToolBarTextCallBack(SetToolBarTextCallBack setToolBarTextCallBack) {
        this.setToolBarTextCallBack = setToolBarTextCallBack;
    }

    /**
     * Removes only the first matching entry, so a listener registered twice stays registered once.
     */
    public void unregisterOnTouchListener(FragmentOnTouchListener listener) {
        onTouchListeners.remove(listener);
    }

    /**
     * Static bridge that lets ActivityClickListener reach the private confirmCancelMeasure; the
     * view argument is passed on but not read.
     */
    public static void onCommitClick(MonitorActivity activity, View view) {
        activity.confirmCancelMeasure(view);
    }


    public interface CancelCallBack<T> {
        T cancelMeasure();

    }

    public interface LocationCallBack {
        void latlngBack(double lat, double lng);

        void addressBack(String addressStr);
    }

    public interface SetToolBarTextCallBack {

        void setToolBarText(String title);
    }
}
