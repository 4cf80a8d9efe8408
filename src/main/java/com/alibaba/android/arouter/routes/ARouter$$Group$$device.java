/*
 * Registers the router's "device" group. When loadInto is called with the shared route table, it
 * adds one entry per path, mapping each path string to a RouteMeta that names the activity class
 * to launch. Every entry uses the same group name, a null parameter-type map, priority -1 and
 * extra Integer.MIN_VALUE. Only the path and the activity class differ from line to line.
 */
package com.alibaba.android.arouter.routes;

import cn.selvorix.project.view.device.activity.DeviceApplyDetailActivity;
import cn.selvorix.project.view.device.activity.DeviceApplyListActivity;
import cn.selvorix.project.view.device.activity.DeviceCurveActivity;
import cn.selvorix.project.view.device.activity.DeviceDetailActivity;
import cn.selvorix.project.view.device.activity.DeviceDetailSmActivity;
import cn.selvorix.project.view.device.activity.DeviceDwActivity;
import cn.selvorix.project.view.device.activity.DeviceListActivity;
import cn.selvorix.project.view.device.activity.DeviceListDzActivity;
import cn.selvorix.project.view.device.activity.DeviceOpLogListActivity;
import cn.selvorix.project.view.device.activity.DevicePutLogActivity;
import cn.selvorix.project.view.device.activity.DeviceRealData04Activity;
import cn.selvorix.project.view.device.activity.DeviceRealDataActivity;
import cn.selvorix.project.view.device.activity.DeviceRealGtDataActivity;
import cn.selvorix.project.view.device.activity.DeviceRealSjgDataActivity;
import cn.selvorix.project.view.device.activity.DeviceSettingActivity;
import cn.selvorix.project.view.device.activity.DeviceUpdateActivity;
import cn.selvorix.project.view.device.activity.DeviceUseLogActivity;
import cn.selvorix.project.view.mine.activity.LookUserActivity;
import cn.selvorix.project.view.mine.activity.UpdatePassActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * Implements IRouteGroup so the router can fill its table from this class. The class holds no
 * state, and each call to loadInto writes the same nineteen entries again, replacing any earlier
 * values under those keys.
 */
public class ARouter$$Group$$device implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps mixed case ("/device/applyDetail"), while the path passed to
    // RouteMeta.build is lower-cased ("/device/applydetail"). Map keys compare case-sensitively,
    // so a lookup with "/device/applydetail" would not match this key.
    atlas.put("/device/applyDetail", RouteMeta.build(RouteType.ACTIVITY, DeviceApplyDetailActivity.class, "/device/applydetail", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/applyList", RouteMeta.build(RouteType.ACTIVITY, DeviceApplyListActivity.class, "/device/applylist", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/curve", RouteMeta.build(RouteType.ACTIVITY, DeviceCurveActivity.class, "/device/curve", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/detail", RouteMeta.build(RouteType.ACTIVITY, DeviceDetailActivity.class, "/device/detail", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/detailSm", RouteMeta.build(RouteType.ACTIVITY, DeviceDetailSmActivity.class, "/device/detailsm", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/dw", RouteMeta.build(RouteType.ACTIVITY, DeviceDwActivity.class, "/device/dw", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/list", RouteMeta.build(RouteType.ACTIVITY, DeviceListActivity.class, "/device/list", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/listDz", RouteMeta.build(RouteType.ACTIVITY, DeviceListDzActivity.class, "/device/listdz", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/listPutLog", RouteMeta.build(RouteType.ACTIVITY, DevicePutLogActivity.class, "/device/listputlog", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/listUseLog", RouteMeta.build(RouteType.ACTIVITY, DeviceUseLogActivity.class, "/device/listuselog", "device", null, -1, Integer.MIN_VALUE));
    // LookUserActivity, and UpdatePassActivity further down, come from the mine package but are
    // registered under the device group. Their paths therefore start with /device/ and are loaded
    // together with the other device screens.
    atlas.put("/device/lookUser", RouteMeta.build(RouteType.ACTIVITY, LookUserActivity.class, "/device/lookuser", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/opLogList", RouteMeta.build(RouteType.ACTIVITY, DeviceOpLogListActivity.class, "/device/oploglist", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/realData", RouteMeta.build(RouteType.ACTIVITY, DeviceRealDataActivity.class, "/device/realdata", "device", null, -1, Integer.MIN_VALUE));
    // The underscore is kept in both the key and the path. Letter case is the only difference
    // between key and path across these entries, and entries that are already all lower-case, such
    // as /device/curve, have identical key and path.
    atlas.put("/device/realData_04", RouteMeta.build(RouteType.ACTIVITY, DeviceRealData04Activity.class, "/device/realdata_04", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/realGtData", RouteMeta.build(RouteType.ACTIVITY, DeviceRealGtDataActivity.class, "/device/realgtdata", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/realSjgData", RouteMeta.build(RouteType.ACTIVITY, DeviceRealSjgDataActivity.class, "/device/realsjgdata", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/setting", RouteMeta.build(RouteType.ACTIVITY, DeviceSettingActivity.class, "/device/setting", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/update", RouteMeta.build(RouteType.ACTIVITY, DeviceUpdateActivity.class, "/device/update", "device", null, -1, Integer.MIN_VALUE));
    atlas.put("/device/updatePassword", RouteMeta.build(RouteType.ACTIVITY, UpdatePassActivity.class, "/device/updatepassword", "device", null, -1, Integer.MIN_VALUE));
  }
}
