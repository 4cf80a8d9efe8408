/*
 * Stand-in for AMap's AMapLocation (com.amap.api.location SDK; the served jars load Android-only
 * native libraries): a location from AMapLocationClient, an android.location.Location with an
 * error code (0 for a fix), its text and the kind of fix (1 GPS, 2 another provider, 0 none).
 */
package com.amap.api.location;

import android.location.Location;
import android.location.LocationManager;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo;
    private final int locationType;

    AMapLocation(Location fix) {
        super(fix);
        errorCode = 0;
        errorInfo = "success";
        locationType = LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? 1 : 2;
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        locationType = 0;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public int getLocationType() {
        return locationType;
    }
}
