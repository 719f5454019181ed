// Stand-in for the AMap SDK's AMapLocationClient: fixes come from Android's LocationManager (every enabled
// provider except "passive"), the city from android.location.Geocoder, and the listener is called on the
// main thread.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AMapLocationClient {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "amap-location");
        thread.setDaemon(true);
        return thread;
    });

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    /** Raised by every start and stop, so fixes of an earlier run are dropped. */
    private int session;
    /** True while fixes are taken; a one-shot run clears it at its first fix. */
    private boolean started;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            onFix(location);
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = manager.getProviders(true);
        providers.remove(LocationManager.PASSIVE_PROVIDER);
        if (providers.isEmpty()) {
            deliver(session, new AMapLocation(AMapLocation.ERROR_CODE_NO_PROVIDER));
            return;
        }
        try {
            Location newest = null;
            for (String provider : providers) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
                manager.requestLocationUpdates(provider, option.interval, 0f, systemListener,
                        Looper.getMainLooper());
            }
            // The freshest cached fix is reported first, as a client would before a new fix arrives.
            if (newest != null) {
                onFix(newest);
            }
        } catch (SecurityException e) {
            manager.removeUpdates(systemListener);
            deliver(session, new AMapLocation(AMapLocation.ERROR_CODE_NO_PERMISSION));
        }
    }

    public void stopLocation() {
        started = false;
        session++;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        manager.removeUpdates(systemListener);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void onFix(Location fix) {
        if (!started) {
            return;
        }
        if (option.onceLocation) {
            // One fix is enough: stop the updates but keep this session so the fix is delivered.
            started = false;
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            manager.removeUpdates(systemListener);
        }
        final int fixSession = session;
        final Location copy = new Location(fix);
        WORKER.execute(() -> deliver(fixSession, new AMapLocation(copy, findCity(copy))));
    }

    private String findCity(Location fix) {
        if (!Geocoder.isPresent()) {
            return "";
        }
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                // Municipalities have no locality of their own, only the admin area.
                String city = address.getLocality() != null ? address.getLocality() : address.getAdminArea();
                return city != null ? city : "";
            }
        } catch (IOException | IllegalArgumentException e) {
            // No city for this fix.
        }
        return "";
    }

    private void deliver(int fixSession, AMapLocation location) {
        mainHandler.post(() -> {
            if (fixSession == session && listener != null) {
                listener.onLocationChanged(location);
            }
        });
    }
}
