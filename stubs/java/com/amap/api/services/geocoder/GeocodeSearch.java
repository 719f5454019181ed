// Stand-in for the AMap SDK's GeocodeSearch: reverse geocoding and geocoding with android.location.Geocoder
// on a worker thread. Results reach the listener on the main thread with AMapException.CODE_AMAP_SUCCESS, or
// with another code and a null result when the Geocoder is missing or fails. Coordinates are used as given
// (no conversion between coordinate systems).
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class GeocodeSearch {

    /** AMap's own coordinate type. */
    public static final String AMAP = "autonavi";

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "amap-geocode");
        thread.setDaemon(true);
        return thread;
    });

    public interface OnGeocodeSearchListener {

        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        WORKER.execute(() -> {
            RegeocodeResult result = null;
            int rCode = AMapException.CODE_AMAP_GEOCODER_FAILED;
            if (Geocoder.isPresent()) {
                try {
                    result = reverseGeocode(query);
                    rCode = AMapException.CODE_AMAP_SUCCESS;
                } catch (IOException | IllegalArgumentException e) {
                    // Reported through rCode.
                }
            }
            RegeocodeResult delivered = result;
            int code = rCode;
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onRegeocodeSearched(delivered, code);
                }
            });
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        WORKER.execute(() -> {
            GeocodeResult result = null;
            int rCode = AMapException.CODE_AMAP_GEOCODER_FAILED;
            if (Geocoder.isPresent()) {
                try {
                    result = geocode(query);
                    rCode = AMapException.CODE_AMAP_SUCCESS;
                } catch (IOException | IllegalArgumentException e) {
                    // Reported through rCode.
                }
            }
            GeocodeResult delivered = result;
            int code = rCode;
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onGeocodeSearched(delivered, code);
                }
            });
        });
    }

    private RegeocodeResult reverseGeocode(RegeocodeQuery query) throws IOException {
        LatLonPoint point = query.getPoint();
        boolean all = "all".equals(query.extensions);
        List<Address> found = new Geocoder(context).getFromLocation(point.getLatitude(), point.getLongitude(),
                all ? 10 : 1);
        if (found == null) {
            found = new ArrayList<>();
        }
        List<PoiItem> pois = new ArrayList<>();
        List<String> businessAreas = new ArrayList<>();
        if (all) {
            for (Address place : found) {
                LatLonPoint at = place.hasLatitude() && place.hasLongitude()
                        ? new LatLonPoint(place.getLatitude(), place.getLongitude()) : point;
                float[] distance = new float[1];
                Location.distanceBetween(point.getLatitude(), point.getLongitude(), at.getLatitude(),
                        at.getLongitude(), distance);
                if (distance[0] > query.radius) {
                    continue;
                }
                pois.add(new PoiItem(at, title(place), formatAddress(place)));
                String area = place.getSubLocality();
                if (area != null && !businessAreas.contains(area)) {
                    businessAreas.add(area);
                }
            }
        }
        Address first = found.isEmpty() ? new Address(Locale.getDefault()) : found.get(0);
        RegeocodeAddress address = new RegeocodeAddress(formatAddress(first), text(first.getCountryName()),
                text(first.getAdminArea()), text(first.getLocality()), text(first.getSubLocality()),
                text(first.getThoroughfare()), businessAreas, pois);
        return new RegeocodeResult(query, address);
    }

    private GeocodeResult geocode(GeocodeQuery query) throws IOException {
        List<Address> found = new Geocoder(context).getFromLocationName(query.locationName, 10);
        List<GeocodeAddress> matches = new ArrayList<>();
        if (found != null) {
            // The city is compared by exact name with each place's locality or admin area. The
            // real GeocodeQuery also accepts a city code or adcode, but here such a value equals
            // neither field, so every place is dropped.
            for (Address place : found) {
                // A query with a city only matches places in that city.
                if (query.city == null || query.city.isEmpty() || query.city.equals(place.getLocality())
                        || query.city.equals(place.getAdminArea())) {
                    // Each accepted place becomes an empty GeocodeAddress, so callers of this stub
                    // can only count matches; the real SDK's match carries the formatted address,
                    // its administrative parts and a LatLonPoint.
                    matches.add(new GeocodeAddress());
                }
            }
        }
        return new GeocodeResult(matches);
    }

    private static String formatAddress(Address place) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i <= place.getMaxAddressLineIndex(); i++) {
            if (place.getAddressLine(i) != null) {
                lines.add(place.getAddressLine(i));
            }
        }
        return String.join(", ", lines);
    }

    private static String title(Address place) {
        if (place.getFeatureName() != null) {
            return place.getFeatureName();
        }
        return formatAddress(place);
    }

    private static String text(String value) {
        return value != null ? value : "";
    }
}
