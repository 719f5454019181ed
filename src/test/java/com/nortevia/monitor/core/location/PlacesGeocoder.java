package com.nortevia.monitor.core.location;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** A geocoder that knows three places around the given point and finds a keyword and one place by name. */
@Implements(Geocoder.class)
public class PlacesGeocoder {

    static Address place(String name, String line, double lat, double lng) {
        Address address = new Address(Locale.CHINA);
        address.setFeatureName(name);
        address.setAddressLine(0, line);
        address.setLatitude(lat);
        address.setLongitude(lng);
        return address;
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double lat, double lng, int max) {
        List<Address> found = new ArrayList<>();
        found.add(place("中关村大街1号", "北京市海淀区中关村大街1号", lat, lng));
        // The 0.001 degree offsets put the second address just north of the point and the third
        // just east, e.g. 31.23, 121.47 gives 31.231, 121.47 and 31.23, 121.471.
        found.add(place("中关村图书大厦", "中关村大街2号", lat + 0.001, lng));
        found.add(place("海淀医院", "中关村大街3号", lat, lng + 0.001));
        return found;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int max) {
        List<Address> found = new ArrayList<>();
        // a keyword suggestion without a position comes first
        Address keyword = new Address(Locale.CHINA);
        keyword.setFeatureName(name);
        found.add(keyword);
        found.add(place(name, "东城区长安街", 39.9087, 116.3975));
        return found;
    }
}
