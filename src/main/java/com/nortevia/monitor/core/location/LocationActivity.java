/*
 * Lets the user pick an address on an AMap map and returns its name, latitude and longitude as
 * string extras to the caller. At start, a one-shot location fix records the city and moves the
 * camera. Each time the camera settles, a reverse-geocode request replaces beanList with a
 * "current position" row followed by nearby POIs, unless the move came from a list tap. Typing in
 * the search box instead fills beanList with input tips and moves the camera to the first tip. A
 * list tap sets isListTapMove, so the camera move that follows skips the reverse geocode and the
 * list survives.
 */
package com.nortevia.monitor.core.location;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nortevia.monitor.core.R;
import com.nortevia.monitor.core.adapter.PoiAdapter;
import com.nortevia.monitor.core.base.BaseActivity;
import com.nortevia.monitor.core.bean.AddressBean;
import com.nortevia.monitor.core.databinding.ActivityLocationBinding;
import com.nortevia.monitor.core.manager.AMapLocationMgr;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;

import java.util.ArrayList;
import java.util.List;

import logging.LogUtil;

public class LocationActivity extends BaseActivity<LocationViewModel, ActivityLocationBinding>
         implements GeocodeSearch.OnGeocodeSearchListener {
    private final String TAG = "LocationActivity";
    private GeocodeSearch geocoderSearch; // 地址解析
    private AMap aMap;
    private Marker marker;
    /**
     * Index of the last tapped row, and -1 until a row is tapped. Save treats both 0 and -1 as
     * "fall back to row 1".
     */
    private int current = -1;
    /**
     * Result code passed to setResult; the caller has to compare against this same value.
     */
    private final int RESULT_ADDRESS = 1002;
    /**
     * Raised just before a list-tap camera animation and lowered in onCameraChangeFinish, so
     * exactly one settle is skipped.
     */
    private boolean isListTapMove = false;

    private PoiAdapter poiAdapter;
    private String city;
    private AddressBean selectBean;
    /**
     * Backing list shared with poiAdapter. Reverse-geocode results and input tips each clear and
     * refill it.
     */
    private final List<AddressBean> beanList = new ArrayList<>();

    private String tempAddress = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_location;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 隐私合规：用户已同意隐私政策
        MapsInitializer.updatePrivacyAgree(this, true);
        // 隐私合规：隐私弹窗已包含并已展示
        MapsInitializer.updatePrivacyShow(this, true, true);
        //创建地图
        dataBinding.map.onCreate(savedInstanceState);
        // Holds null when the extra is absent. Its only reader goes through TextUtils.isEmpty.
        tempAddress = getIntent().getStringExtra("tempAddress");
    }

    @Override
    public void initView() {
        super.initView();
        // Must run before the camera listener is set, because aMap is first assigned inside
        // initMap.
        initMap();
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                if (!isListTapMove) {
                    try {
                        getGeocodeSearch(cameraPosition.target);
                    } catch (AMapException e) {
                        // A checked query failure is wrapped and rethrown unchecked, so it
                        // propagates out of the map callback.
                        throw new RuntimeException(e);
                    }
                    setMapCenter(cameraPosition.target);
                }
                // Cleared after every settle, whether or not it was set, so only the move right
                // after a list tap is skipped.
                isListTapMove = false;

            }
        });

        dataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        dataBinding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a tap past row 0, Save returns row 1 rather than row 0. After a reverse
                // geocode, row 0 is the raw address and row 1 is the first POI: for [current, POI
                // A, POI B], POI A is returned. With fewer than two rows the screen closes without
                // a result.
                if (current == 0 ||current == -1){
                    if(beanList.size()>1){
                        Intent intent = new Intent();
                        //把返回数据存入Intent
                        intent.putExtra("address", beanList.get(1).getName());
                        intent.putExtra("lat", String.valueOf(beanList.get(1).getLatitude()));
                        intent.putExtra("lng", String.valueOf(beanList.get(1).getLongitude()));
                        LogUtil.log("setOnClickListener,lat=" + beanList.get(1).getLatitude()
                                +",lng="+beanList.get(1).getLongitude());
                        //设置返回数据
                        setResult(RESULT_ADDRESS, intent);
                        finish();
                    }else{
                        finish();
                    }
                }else{
                    // selectBean was set from the tapped row in onItemClick.
                    Intent intent = new Intent();
                    //把返回数据存入Intent
                    intent.putExtra("address", selectBean.getName());
                    intent.putExtra("lat", String.valueOf(selectBean.getLatitude()));
                    intent.putExtra("lng", String.valueOf(selectBean.getLongitude()));
                    LogUtil.log("setOnClickListener,lat=" + selectBean.getLatitude()
                            +",lng="+selectBean.getLongitude());
                    //设置返回数据
                    setResult(RESULT_ADDRESS, intent);
                    finish();
                }


            }
        });
        dataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text queries input tips. A cleared box falls back to tempAddress, and
                // if that is empty too, the list keeps its rows.
                if(!TextUtils.isEmpty(s.toString())){
                    showTip(s.toString());
                }else{
                    if(!TextUtils.isEmpty(tempAddress)){
                        showTip(tempAddress);
                    }
                }
            }
        });
        //绑定 Adapter
        poiAdapter = new PoiAdapter(beanList, this);
        // The adapter reads beanList directly, so every refill must be followed by
        // notifyDataSetChanged.
        dataBinding.listView.setAdapter(poiAdapter);
        dataBinding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                current = position;
                poiAdapter.setSelectPosition(position);
                poiAdapter.notifyDataSetChanged();
                selectBean = beanList.get(position);
                // Set before animateCamera so that the settle caused by this move leaves the list
                // and its highlight untouched.
                isListTapMove = true;
                //改变地图中心点
                aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(selectBean.getLatitude(), selectBean.getLongitude())));
            }
        });
    }



    /**
     * Takes no dp argument and always converts a fixed 30 dp, rounding to the nearest pixel. At
     * density 3.0 this gives 30*3 + 0.5 = 90.5, truncated to 90 px.
     */
    private static int dip2px(Context context){
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (30.0f * density + 0.5f);
    }


    /**
     * 按坐标进行逆地理编码查询
     */
    private void getGeocodeSearch(LatLng latLng) throws AMapException {
        if (geocoderSearch == null) {
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        }
        // Asks for the address within a 500-metre radius of the camera target, in AMap
        // coordinates. The result arrives later in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latLng.latitude,
                latLng.longitude), 500f, GeocodeSearch.AMAP);
        // "all" requests the surrounding POI list as well as the formatted address;
        // onRegeocodeSearched reads it via getPois().
        query.setExtensions("all");
        //异步调用
        geocoderSearch.getFromLocationAsyn(query);
    }



    @Override
    public void onResume() {
        super.onResume();
        // The MapView needs each activity lifecycle event forwarded to it. The same pattern
        // repeats in onPause, onSaveInstanceState and onDestroy.
        dataBinding.map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        dataBinding.map.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        dataBinding.map.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dataBinding.map.onDestroy();
    }

    private void initMap() {
        // Fetched once and kept, because every later map call goes through this reference.
        if (aMap == null) {
            aMap = dataBinding.map.getMap();
        }
        //定位蓝点
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.interval(2000);
        // LOCATE mode positions the blue dot once and moves the map to it. The 2000 ms interval is
        // the refresh period the style asks for.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_my)));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

        UiSettings settings = aMap.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setMyLocationButtonEnabled(true);
        aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
        settings.setScaleControlsEnabled(true);
        settings.setLogoPosition(0);

        // The second argument is true. The listener is registered before startLocation below, so
        // the first callback is not missed.
        AMapLocationMgr.getInstance().initLocation(this, true, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (null != aMapLocation) {
                    // Only error code 0 moves the map. Any other code is ignored, but it still
                    // stops location further down.
                    if (aMapLocation.getErrorCode() == 0) {
                        LatLng center = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                        LogUtil.log("onLocationChanged,lat=" + aMapLocation.getLatitude()
                        +",lng="+aMapLocation.getLongitude());

                        setMapCenter(center);
                        // Scopes later tip and geocode queries to this city. It stays null until a
                        // successful fix.
                        city = aMapLocation.getCity(); // 获取当前定位城市
                        // When this animation settles, onCameraChangeFinish fires a reverse
                        // geocode, which fills the list for the starting position.
                        aMap.animateCamera(CameraUpdateFactory.newLatLng(center));
                    }
                    // Stops after the first non-null callback, whether it succeeded or not, so
                    // location runs only once per screen.
                    AMapLocationMgr.getInstance().stopLocation();
                }
            }
        });
        AMapLocationMgr.getInstance().startLocation();
    }

    private void searchLocation(String searchContent) throws AMapException {
        if (geocoderSearch == null) {
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        }
        // Queries by text within city; any result is delivered to onGeocodeSearched.
        GeocodeQuery query = new GeocodeQuery(searchContent, city);
        geocoderSearch.getFromLocationNameAsyn(query);
    }

    /**
     * Drops a center pin at latLng, fixes it to its screen pixel so it stays put while the map
     * pans, then animates it 30 dp upward over 300 ms in a linear motion. At density 2.0 the pin
     * rises 60 px.
     */
    private void setMapCenter(LatLng latLng) {
        final MarkerOptions options = new MarkerOptions()
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.location_center)))
                .position(latLng);
        // Only one center pin exists at a time; the old one is removed before the new one is
        // added.
        if (marker != null) {
            marker.remove();
        }
        marker = aMap.addMarker(options);
        Point point = aMap.getProjection().toScreenLocation(latLng);
        marker.setFixingPointEnable(true);
        marker.setPositionByPixels(point.x, point.y);
        point = aMap.getProjection().toScreenLocation(latLng);
        // Moving up on screen means a smaller y value. The shifted pixel is then turned back into
        // a map coordinate to serve as the animation target.
        point.y = point.y-dip2px(this);
        LatLng toLatLng = aMap.getProjection().fromScreenLocation(point);//屏幕坐标反转为地理坐标。

        TranslateAnimation translateAnimation = new TranslateAnimation(toLatLng);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setDuration(300);
        translateAnimation.setInterpolator(new LinearInterpolator());
        marker.setAnimation(translateAnimation);
        marker.startAnimation();
    }


    /**
     * 地址解析回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        if (geocodeResult != null) {
            List<GeocodeAddress> addressList = geocodeResult.getGeocodeAddressList();
            if (addressList != null && addressList.size() != 0) {
                GeocodeAddress address = addressList.get(0);
            }
        }
    }

    /**
     * 逆地址解析回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // 查询失败时隐藏列表并显示提示
        if (i != AMapException.CODE_AMAP_SUCCESS) {
            // On failure the list is hidden behind the tip text, but beanList keeps its previous
            // rows.
            dataBinding.listView.setVisibility(View.GONE);
            dataBinding.tvTip.setVisibility(View.VISIBLE);
            return;
        }
        dataBinding.listView.setVisibility(View.VISIBLE);
        dataBinding.tvTip.setVisibility(View.GONE);

        LogUtil.info("当前位置:"
                + regeocodeResult.getRegeocodeAddress().getFormatAddress()
                + regeocodeResult.getRegeocodeQuery().getPoint().getLatitude()
                + regeocodeResult.getRegeocodeQuery().getPoint().getLongitude());
        // 删除当前List中的所有数据
        beanList.clear();

        // Present because the query asked for "all" extensions.
        List<PoiItem> poiItems = regeocodeResult.getRegeocodeAddress().getPois();
        // 添加第一个item
        beanList.add(new AddressBean("当前位置", regeocodeResult.getRegeocodeAddress().getFormatAddress(),
                regeocodeResult.getRegeocodeQuery().getPoint().getLatitude(), regeocodeResult.getRegeocodeQuery().getPoint().getLongitude()));
        // Row 0, added just above, is the formatted address at the query point, so POIs start at
        // index 1. With no POIs, the list holds that single row and the adapter is not notified
        // here.
        if (poiItems.size() != 0) {
            // 循环遍历添加item
            for (PoiItem poiItem : poiItems) {
                String name = poiItem.getTitle(); // 商家名字
                String detailAddress = poiItem.getSnippet();// 商家详细地址
                beanList.add(new AddressBean(name, detailAddress, poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
            }
            // Highlights row 0 but leaves current unchanged, so a previous tap index still decides
            // what Save returns.
            selectBean = beanList.get(0);
            poiAdapter.setSelectPosition(0);
            poiAdapter.notifyDataSetChanged();

        }
    }

    /**
     * 查询输入地址
     */
    private void showTip(String content) {
        // city is null until the first successful fix, so early queries are not scoped to a city.
        InputtipsQuery inputquery = new InputtipsQuery(content, city);
        Inputtips inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
            @Override
            public void onGetInputtips(List<Tip> list, int i) {
                // Any code other than success is shown as a raw number in a Toast.
                if (i == AMapException.CODE_AMAP_SUCCESS) {
                    // An empty tip list leaves the current rows as they are.
                    if (list.size() != 0) {
                        // 删除当前List中的所有数据
                        beanList.clear();
                        for (Tip tip : list) {
                            // Tips without a point are skipped, so row numbers can differ from tip
                            // positions.
                            if (tip.getPoint() != null) {
                                beanList.add(new AddressBean(tip.getName(), tip.getAddress(), tip.getPoint().getLatitude(), tip.getPoint().getLongitude()));
                            }

                        }
                        poiAdapter.setSelectPosition(0);
                        poiAdapter.notifyDataSetChanged();
                        // The map moves to the first tip that has a point.
                        if (beanList.size() != 0) {
                            // This move is not a list tap, so when it settles a reverse geocode
                            // replaces the tip rows with nearby POIs.
                            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(beanList.get(0).getLatitude(), beanList.get(0).getLongitude())));
                        }
                    }
                } else {
                    // Any code other than success is shown as its raw number.
                    Toast.makeText(LocationActivity.this, String.valueOf(i), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Runs asynchronously; the listener above fills beanList when the tips arrive.
        inputTips.requestInputtipsAsyn();
    }
}
