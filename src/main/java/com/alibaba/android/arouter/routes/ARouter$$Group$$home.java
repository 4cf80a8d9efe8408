/*
 * Adds the two "home" group routes to the shared table passed to loadInto, mapping /home/activity
 * and /home/activity2 to two different activity classes with the same group, null parameter types,
 * priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import cn.selvorix.project.view.HomeActivity;
import cn.selvorix.project.view.HomeActivity2;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/home/activity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/home/activity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/activity2", RouteMeta.build(RouteType.ACTIVITY, HomeActivity2.class, "/home/activity2", "home", null, -1, Integer.MIN_VALUE));
  }
}
