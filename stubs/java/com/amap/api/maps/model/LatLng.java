/*
 * Stand-in for AMap's LatLng (com.amap.api.maps 3D map SDK; the served jars load Android-only native
 * libraries): a point on the map, latitude first. Only the members the app calls.
 */
package com.amap.api.maps.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
