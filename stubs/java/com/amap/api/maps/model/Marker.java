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
    private final boolean draggable;
    private LatLng position;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, View mapView) {
        this.mapView = mapView;
        position = options.position;
        icon = options.icon != null ? options.icon : BitmapDescriptorFactory.defaultMarker(0f);
        draggable = options.draggable;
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

    /** The app gives markers no title, so the info window is only marked as shown. */
    public void showInfoWindow() {
        infoWindowShown = true;
    }
}
