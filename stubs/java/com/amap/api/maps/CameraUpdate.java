/*
 * Stand-in for AMap's CameraUpdate (com.amap.api.maps 3D map SDK; the served jars load Android-only
 * native libraries): a change of the camera, made by CameraUpdateFactory and applied by
 * AMap.moveCamera.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {

    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition applyTo(CameraPosition current) {
        return change.apply(current);
    }
}
