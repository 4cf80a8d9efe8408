package cn.selvorix.project.utils.gpsUtil;

import com.blankj.utilcode.util.AppUtils;

/**
 * The navigation apps a location can be handed to (AMap and Baidu Maps), whether one is installed,
 * and the conversion of AMap's coordinates (GCJ-02) to Baidu's (BD-09).
 */
public class NavUtil {
    public static final String GAODE = "com.autonavi.minimap";
    public static final String BAIDU = "com.baidu.BaiduMap";

    public static boolean isInstallPackage(String packageName) {
        return AppUtils.isAppInstalled(packageName);
    }

    /** Baidu's {longitude, latitude} of AMap's point. */
    public static double[] gaoDeToBaidu(double lng, double lat) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * xPi);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * xPi);
        return new double[]{z * Math.cos(theta) + 0.0065, z * Math.sin(theta) + 0.006};
    }
}
