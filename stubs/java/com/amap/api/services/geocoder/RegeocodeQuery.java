// Stand-in for the AMap SDK's RegeocodeQuery: a point to reverse geocode, the radius in metres for nearby
// places, the coordinate type and the extensions ("all" also asks for the nearby places).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {

    private final LatLonPoint point;
    final float radius;
    final String latLonType;
    String extensions = "base";

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
        this.latLonType = latLonType;
    }

    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
