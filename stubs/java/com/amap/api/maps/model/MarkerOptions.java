/*
 * Stand-in for AMap's MarkerOptions (com.amap.api.maps 3D map SDK; the served jars load Android-only
 * native libraries): what a new marker gets from AMap.addMarker. Only the members the app calls.
 */
package com.amap.api.maps.model;

public class MarkerOptions {
    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
