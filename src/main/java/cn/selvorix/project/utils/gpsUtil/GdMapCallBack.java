/*
 * Callback interface through which a caller is handed one AMapLocation update.
 */
package cn.selvorix.project.utils.gpsUtil;

import com.amap.api.location.AMapLocation;

public interface GdMapCallBack {

    void dataUpdate(AMapLocation aMapLocation);
}
