/*
 * Stand-in for AMap's AMap (com.amap.api.maps 3D map SDK; the served jars load Android-only native
 * libraries; the real one is a renderer): the map of a MapView. It keeps the camera, the markers,
 * the map type and the location layer it is given: while the layer is on and a LocationSource is
 * set, the source is active and the fixes it reports become getMyLocation(). Only the members the
 * app calls, and the getters MapView draws from.
 */
package com.amap.api.maps;

import android.location.Location;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final View mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 3f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private OnMapClickListener mapClickListener;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private boolean myLocationEnabled;
    private LocationSource activeSource;
    private Location myLocation;
    private final LocationSource.OnLocationChangedListener locationListener;

    AMap(View mapView) {
        this.mapView = mapView;
        locationListener = location -> {
            myLocation = location;
            mapView.invalidate();
        };
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.applyTo(camera);
        mapView.invalidate();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    OnMapClickListener getOnMapClickListener() {
        return mapClickListener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, mapView);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        return markers;
    }

    public void setMapType(int type) {
        mapType = type;
        mapView.invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        mapView.invalidate();
    }

    MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
        updateLocationLayer();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        updateLocationLayer();
    }

    /** The last fix the location source reported, or null before the first. */
    public Location getMyLocation() {
        return myLocation;
    }

    /** Keeps the set source active while the layer is on, and no other source. */
    private void updateLocationLayer() {
        LocationSource wanted = myLocationEnabled ? locationSource : null;
        if (activeSource != wanted) {
            if (activeSource != null) {
                activeSource.deactivate();
            }
            activeSource = wanted;
            if (wanted != null) {
                wanted.activate(locationListener);
            }
        }
    }

    /** Called when the MapView is destroyed: the location source is let go. */
    void destroy() {
        myLocationEnabled = false;
        updateLocationLayer();
    }
}
