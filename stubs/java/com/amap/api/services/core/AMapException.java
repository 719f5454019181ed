// Stand-in for the AMap SDK's search AMapException and its result codes.
package com.amap.api.services.core;

public class AMapException extends Exception {

    /** The rCode of a search that succeeded. */
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** The stand-in's rCode when the device's Geocoder is missing or fails. */
    public static final int CODE_AMAP_GEOCODER_FAILED = 1900;
}
