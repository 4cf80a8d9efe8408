/*
 * Stand-in for AMap's MyLocationStyle (com.amap.api.maps 3D map SDK; the served jars load
 * Android-only native libraries): how the map shows the phone's own location. Only the members the
 * app calls; MapView draws the location dot while showMyLocation is on.
 */
package com.amap.api.maps.model;

import android.graphics.Color;

public class MyLocationStyle {
    private int strokeColor = Color.BLUE;
    private float strokeWidth = 1f;
    private int radiusFillColor = Color.argb(40, 0, 0, 255);
    private int myLocationType;
    private boolean showMyLocation = true;

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        strokeWidth = width;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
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
