/*
 * Stand-in for AMap's MyLocationStyle (com.amap.api.maps 3D map SDK; the served jars load
 * Android-only native libraries): how the map shows the phone's own location. Only the members the
 * app calls; MapView draws the location dot while showMyLocation is on.
 */
package com.amap.api.maps.model;

public class MyLocationStyle {
    private boolean showMyLocation = true;

    public MyLocationStyle strokeColor(int color) {
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }

    public boolean isMyLocationShowing() {
        return showMyLocation;
    }
}
