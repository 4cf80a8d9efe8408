/*
 * Requests a single high-accuracy fix in the constructor and reports it through
 * GdMapCallBack.dataUpdate. Creating the object is the only call needed, and each instance locates
 * once.
 */
package cn.selvorix.project.utils.gpsUtil;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Locates the phone once, in high accuracy mode, as soon as it is created, and hands the fix to
 * the GdMapCallBack. A failure is only logged.
 */
public class GdMapLocation implements AMapLocationListener {
    private static final String TAG = "GdMapLocation";
    private AMapLocationClient mlocationClient;
    private GdMapCallBack callBack;

    public GdMapLocation(Context context, GdMapCallBack callBack) {
        this.callBack = callBack;
        mlocationClient = new AMapLocationClient(context);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Once mode: the client stops after its first result.
        mLocationOption.setOnceLocation(true);
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.setLocationListener(this);
        mlocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // The client is destroyed on the first result whatever the outcome, so locating again
        // needs a new instance.
        mlocationClient.onDestroy();
        // Error code 0 is the only success; any other code is logged and the callback is not
        // called.
        if (aMapLocation.getErrorCode() == 0) {
            callBack.dataUpdate(aMapLocation);
        } else {
            Log.e(TAG, "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
        }
    }
}
