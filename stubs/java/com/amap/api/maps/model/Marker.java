/*
 * Stand-in for AMap's Marker (com.amap.api.maps 3D map SDK; the served jars load Android-only native
 * libraries): a marker on a MapView, made by AMap.addMarker from its MarkerOptions. It keeps its
 * position and icon, and redraws the map when moved.
 */
package com.amap.api.maps.model;

import android.view.View;

public class Marker {
    private final View mapView;
    private final BitmapDescriptor icon;
    private LatLng position;

    public Marker(MarkerOptions options, View mapView) {
        this.mapView = mapView;
        position = options.position;
        icon = options.icon != null ? options.icon : BitmapDescriptorFactory.defaultMarker(0f);
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        mapView.invalidate();
    }

    /** The app gives markers no title, so there is no info window to show. */
    public void showInfoWindow() {
    }
}
