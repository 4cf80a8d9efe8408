/*
 * Stand-in for AMap's BitmapDescriptor (com.amap.api.maps 3D map SDK; the served jars load
 * Android-only native libraries): a marker's icon, either a drawable resource or a plain dot of a
 * hue. Made by BitmapDescriptorFactory; MapView draws it.
 */
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class BitmapDescriptor {
    private final float hue;
    private final int resourceId;

    BitmapDescriptor(float hue, int resourceId) {
        this.hue = hue;
        this.resourceId = resourceId;
    }

    public Drawable getDrawable(Context context) {
        if (resourceId != 0) {
            return context.getResources().getDrawable(resourceId, context.getTheme());
        }
        ShapeDrawable dot = new ShapeDrawable(new OvalShape());
        dot.getPaint().setColor(Color.HSVToColor(new float[]{hue, 1f, 1f}));
        dot.setIntrinsicWidth(40);
        dot.setIntrinsicHeight(40);
        return dot;
    }
}
