/*
 * Stand-in for AMap's AMapLocationClient (com.amap.api.location SDK; the served jars load
 * Android-only native libraries and need the maker's location service). It hands on to Android's
 * LocationManager: for one location it takes the newest last-known location of the enabled
 * providers, or else asks each of them for a single update; otherwise it asks them for updates
 * every 2 s. Each fix, or a failure (error 1: no provider enabled, 2: no location permission), goes
 * to the listener on the main thread. Only the members the app calls.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private static final long INTERVAL_MILLIS = 2000;

    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (option.onceLocation) {
                manager.removeUpdates(this);
            }
            report(new AMapLocation(location));
        }
    };

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        try {
            List<String> providers = manager.getProviders(true);
            if (providers.isEmpty()) {
                handler.post(() -> report(new AMapLocation(1, "没有可用的定位服务")));
                return;
            }
            if (option.onceLocation) {
                Location newest = null;
                for (String provider : providers) {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                        newest = last;
                    }
                }
                if (newest != null) {
                    AMapLocation fix = new AMapLocation(newest);
                    handler.post(() -> report(fix));
                    return;
                }
            }
            for (String provider : providers) {
                if (option.onceLocation) {
                    manager.requestSingleUpdate(provider, updates, Looper.getMainLooper());
                } else {
                    manager.requestLocationUpdates(provider, INTERVAL_MILLIS, 0f, updates, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            handler.post(() -> report(new AMapLocation(2, "没有定位权限")));
        }
    }

    public void stopLocation() {
        manager.removeUpdates(updates);
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report(AMapLocation location) {
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }
}
