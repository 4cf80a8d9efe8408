/*
 * Stand-in for AMap's AMapLocationListener (com.amap.api.location SDK; the served jars load
 * Android-only native libraries): receives each location or failure of an AMapLocationClient.
 */
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
