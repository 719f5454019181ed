// Stand-in for the AMap SDK's GeocodeQuery: a place name to geocode and the city to search in (null or ""
// for anywhere).
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
