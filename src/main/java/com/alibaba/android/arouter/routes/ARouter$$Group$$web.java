/*
 * Adds the single "web" group route, /web/activity, to the table passed to loadInto, launching
 * WebActivity with no parameter-type map, priority -1 and extra Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import cn.selvorix.project.view.WebActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/web/activity", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/web/activity", "web", null, -1, Integer.MIN_VALUE));
  }
}
