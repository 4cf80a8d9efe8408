package cn.selvorix.project;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$device;
import com.alibaba.android.arouter.routes.ARouter$$Group$$home;
import com.alibaba.android.arouter.routes.ARouter$$Group$$login;
import com.alibaba.android.arouter.routes.ARouter$$Group$$mine;
import com.alibaba.android.arouter.routes.ARouter$$Group$$web;
import com.blankj.utilcode.util.Utils;

/**
 * The app's start: the backend address, utilities, then ARouter with its route groups. ARouter finds
 * route groups by scanning the installed dex files, which it cannot do everywhere, so each group is
 * registered here.
 */
public class App extends Application {
    /** The setting that points the app at its backend: the base URL that the service and pages share. */
    public static final String BACKEND_PROPERTY = "app.backend";

    @Override
    public void onCreate() {
        super.onCreate();
        String backend = System.getProperty(BACKEND_PROPERTY, "http://127.0.0.1:8080/api/");
        Constant.WEB_URL = backend;
        Constant.HOST_URL = backend + "appService";
        Utils.init(this);
        try {
            // ARouter's own services (its interceptor service among them) before init needs them.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (Exception e) {
            throw new IllegalStateException("ARouter service routes", e);
        }
        ARouter.init(this);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$login());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$web());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$home());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$mine());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$device());
    }
}
