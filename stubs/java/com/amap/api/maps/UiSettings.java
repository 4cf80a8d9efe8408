/*
 * Stand-in for AMap's UiSettings (com.amap.api.maps 3D map SDK; the served jars load Android-only
 * native libraries): the map's controls and gestures. Only the members the app calls; the plain
 * map has no controls, so they change nothing.
 */
package com.amap.api.maps;

public class UiSettings {
    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
