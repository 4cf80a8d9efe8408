/*
 * Adds the single "mine" group route to the table passed to loadInto. Its key is /mine/feedBack,
 * while the path stored in the RouteMeta is the lower-cased /mine/feedback.
 */
package com.alibaba.android.arouter.routes;

import cn.selvorix.project.view.mine.activity.FeedBackActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/feedBack", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/mine/feedback", "mine", null, -1, Integer.MIN_VALUE));
  }
}
