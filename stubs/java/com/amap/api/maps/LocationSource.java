/*
 * Stand-in for AMap's LocationSource (com.amap.api.maps 3D map SDK; the served jars load Android-only
 * native libraries): what feeds the map its own location. AMap activates it while its location
 * layer is on and hands it the listener that takes the fixes.
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
