// Stand-in for the AMap SDK's Inputtips: suggestions for typed text from Geocoder.getFromLocationName on a
// worker thread, places in the query's city first. The listener gets them on the main thread with
// AMapException.CODE_AMAP_SUCCESS, or an empty list and another code when the Geocoder is missing or fails.
package com.amap.api.services.help;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Inputtips {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "amap-inputtips");
        thread.setDaemon(true);
        return thread;
    });

    public interface InputtipsListener {

        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Context context;
    private final InputtipsQuery query;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        WORKER.execute(() -> {
            List<Tip> tips = new ArrayList<>();
            int rCode = AMapException.CODE_AMAP_GEOCODER_FAILED;
            if (Geocoder.isPresent()) {
                try {
                    tips = findTips();
                    rCode = AMapException.CODE_AMAP_SUCCESS;
                } catch (IOException | IllegalArgumentException e) {
                    // Reported through rCode.
                }
            }
            List<Tip> delivered = tips;
            int code = rCode;
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onGetInputtips(delivered, code);
                }
            });
        });
    }

    private List<Tip> findTips() throws IOException {
        List<Address> found = new Geocoder(context).getFromLocationName(query.keyword, 10);
        List<Tip> inCity = new ArrayList<>();
        List<Tip> elsewhere = new ArrayList<>();
        if (found != null) {
            for (Address place : found) {
                List<String> lines = new ArrayList<>();
                for (int i = 0; i <= place.getMaxAddressLineIndex(); i++) {
                    if (place.getAddressLine(i) != null) {
                        lines.add(place.getAddressLine(i));
                    }
                }
                String address = String.join(", ", lines);
                String name = place.getFeatureName() != null ? place.getFeatureName() : address;
                LatLonPoint point = place.hasLatitude() && place.hasLongitude()
                        ? new LatLonPoint(place.getLatitude(), place.getLongitude()) : null;
                // As in GeocodeSearch, the city is matched only by exact name with locality or
                // admin area, so a city code or adcode puts every tip in elsewhere. This stub's
                // query has no city limit, so those tips are only reordered, never dropped.
                boolean sameCity = query.city != null && !query.city.isEmpty()
                        && (query.city.equals(place.getLocality()) || query.city.equals(place.getAdminArea()));
                (sameCity ? inCity : elsewhere).add(new Tip(name, address, point));
            }
        }
        inCity.addAll(elsewhere);
        return inCity;
    }
}
