// Stand-in for the AMap SDK's GeocodeAddress: one match of a geocoding query. The callers read no member of
// it, so it keeps none.
package com.amap.api.services.geocoder;

public class GeocodeAddress {

    GeocodeAddress() {
    }
}
