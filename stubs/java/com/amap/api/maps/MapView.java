/*
 * Stand-in for AMap's MapView (com.amap.api.maps 3D map SDK; the served jars load Android-only native
 * libraries; the real one is a renderer). A plain View holding its AMap: it draws no tiles, only a
 * plain ground (light for the normal map, dark for satellite), the markers and the own-location dot,
 * placed around the camera's target at its zoom; a tap reports its point to the map-click listener.
 * It keeps the camera across onSaveInstanceState/onCreate and lets the location source go in
 * onDestroy. Only the members the app calls.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class MapView extends View {
    private static final String SAVED_CAMERA = "mapview.camera";

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        double[] saved = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(SAVED_CAMERA);
        if (saved != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(
                    new LatLng(saved[0], saved[1]), (float) saved[2], (float) saved[3], (float) saved[4])));
        }
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
        CameraPosition c = map.getCameraPosition();
        outState.putDoubleArray(SAVED_CAMERA,
                new double[]{c.target.latitude, c.target.longitude, c.zoom, c.tilt, c.bearing});
    }

    public void onDestroy() {
        map.destroy();
    }

    /** Pixels per degree at the camera's zoom: 256 pixels show the whole world at zoom 0. */
    private double scale() {
        return 256 * Math.pow(2, map.getCameraPosition().zoom) / 360;
    }

    private float pixelX(double longitude) {
        return (float) (getWidth() / 2.0 + (longitude - map.getCameraPosition().target.longitude) * scale());
    }

    private float pixelY(double latitude) {
        return (float) (getHeight() / 2.0 - (latitude - map.getCameraPosition().target.latitude) * scale());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(map.getMapType() == AMap.MAP_TYPE_SATELLITE
                ? Color.rgb(46, 74, 46) : Color.rgb(242, 239, 233));
        for (Marker marker : map.getMapScreenMarkers()) {
            LatLng p = marker.getPosition();
            if (p == null) {
                continue;
            }
            Drawable icon = marker.getIcon().getDrawable(getContext());
            int x = (int) pixelX(p.longitude);
            int y = (int) pixelY(p.latitude);
            int w = Math.max(icon.getIntrinsicWidth(), 1);
            int h = Math.max(icon.getIntrinsicHeight(), 1);
            icon.setBounds(x - w / 2, y - h, x + w / 2, y);
            icon.draw(canvas);
        }
        Location own = map.getMyLocation();
        if (own != null && map.getMyLocationStyle().isMyLocationShowing()) {
            paint.setColor(Color.rgb(58, 108, 253));
            canvas.drawCircle(pixelX(own.getLongitude()), pixelY(own.getLatitude()), 12f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && map.getOnMapClickListener() != null) {
            CameraPosition c = map.getCameraPosition();
            map.getOnMapClickListener().onMapClick(new LatLng(
                    c.target.latitude - (event.getY() - getHeight() / 2.0) / scale(),
                    c.target.longitude + (event.getX() - getWidth() / 2.0) / scale()));
        }
        return true;
    }
}
