// Stand-in for the AMap SDK's MyLocationStyle: how the map shows the user's location (kept, not drawn).
package com.amap.api.maps.model;

public class MyLocationStyle {

    /** Locate once and centre the map on the fix. */
    public static final int LOCATION_TYPE_LOCATE = 1;

    long interval = 1000;
    int myLocationType = LOCATION_TYPE_LOCATE;
    BitmapDescriptor myLocationIcon;

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }
}
