/*
 * Stand-in for AMap's BitmapDescriptorFactory (com.amap.api.maps 3D map SDK; the served jars load
 * Android-only native libraries): makes marker icons. Only the members the app calls.
 */
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {
    /** Hue in degrees of a yellow marker. */
    public static final float HUE_YELLOW = 60.0f;

    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor(hue, 0);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(0f, resourceId);
    }
}
