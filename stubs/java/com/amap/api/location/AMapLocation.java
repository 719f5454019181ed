// Stand-in for the AMap SDK's AMapLocation: an Android Location plus an error code (0 on success) and the
// city found for it by android.location.Geocoder.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    /** The app has no location permission. */
    static final int ERROR_CODE_NO_PERMISSION = 12;
    /** No location provider is enabled. */
    static final int ERROR_CODE_NO_PROVIDER = 13;

    private final int errorCode;
    private final String city;

    AMapLocation(Location fix, String city) {
        super(fix);
        this.errorCode = 0;
        this.city = city;
    }

    AMapLocation(int errorCode) {
        super("");
        this.errorCode = errorCode;
        this.city = "";
    }

    public int getErrorCode() {
        return errorCode;
    }

    /**
     * The city of the fix, or "" when the Geocoder knows none.
     */
    public String getCity() {
        return city;
    }
}
