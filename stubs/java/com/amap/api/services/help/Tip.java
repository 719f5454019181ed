// Stand-in for the AMap SDK's Tip: one suggestion for typed text (name, address, and position or null).
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {

    private final String name;
    private final String address;
    private final LatLonPoint point;

    Tip(String name, String address, LatLonPoint point) {
        this.name = name;
        this.address = address;
        this.point = point;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /**
     * The tip's position, or null when the Geocoder gave none.
     */
    public LatLonPoint getPoint() {
        return point;
    }
}
