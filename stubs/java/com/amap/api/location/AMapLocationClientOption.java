/*
 * Stand-in for AMap's AMapLocationClientOption (com.amap.api.location SDK; the served jars load
 * Android-only native libraries): how an AMapLocationClient locates, once or on and on. Only the
 * members the app calls.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    /** High accuracy: every enabled provider of the phone may answer. */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    boolean onceLocation;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        onceLocation = once;
        return this;
    }
}
