/*
 * Splash screen that fades its layout in and then routes the user. With a stored token, it asks
 * the server whether the token is still valid and opens one of two home screens; otherwise, or
 * when the check fails, it opens the login screen. onCreate draws the layout edge to edge under
 * transparent system bars and starts a two-second alpha animation. The end of that animation
 * triggers jump, which also schedules finish two seconds later. A permission path can request
 * storage, phone-state and coarse-location permissions and start the same animation once the user
 * has answered.
 */
package cn.selvorix.project.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.manager.base.BaseActivity;
import cn.selvorix.project.manager.okhttp.OkhttpUtils;
import cn.selvorix.project.manager.okhttp.ResponseCallBack;
import cn.selvorix.project.utils.BaseUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class StartActivity extends BaseActivity {

    /**
     * Delay in milliseconds between starting navigation and finishing the splash.
     */
    private static final long SPLASH_DELAY_MILLIS = 2000;
    /**
     * Root of the inflated layout; setLogoAnimation animates it, so it must be set before that
     * call.
     */
    protected View mView = null;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // getRealSize overwrites the result of getSize with the full display size, including areas
        // under the system bars.
        getWindowManager().getDefaultDisplay().getRealSize(screenSize);
        int width = screenSize.x;
        int height = screenSize.y;
        // This second setContentView replaces the first with a freshly inflated copy whose root is
        // kept in mView for the animation.
        setContentView(mView = View.inflate(this, R.layout.activity_start, null));
        mContext = this;
        // The layout flags and transparent bar colors need API 21; below it the default bars stay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            this.getWindow().setNavigationBarColor(Color.TRANSPARENT);
            this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setLogoAnimation();
    }

    private void setLogoAnimation() {
        // Fades from half to full opacity over 2000 ms; onAnimationEnd is the only callback used,
        // and it drives everything after the splash.
        AlphaAnimation animation = new AlphaAnimation(0.5f, 1.f);
        animation.setDuration(2000);
        mView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                jump();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void jump() {
        // A null or empty token goes straight to login; any other token must pass the server check
        // first.
        if (BaseUtils.getToken() != null && !BaseUtils.getToken().equals("")) {
            //验证是不是有效token
            tokenIsExist();
        } else {
            ARouter.getInstance().build("/login/activity").navigation();
        }
        // Finishes SPLASH_DELAY_MILLIS (2000 ms) later, without blocking the main thread meanwhile.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, SPLASH_DELAY_MILLIS);
    }

    /**
     * 是否是有效token
     */
    private void tokenIsExist() {
        // Clearing the inherited mJsonObj keeps entries left from earlier requests out of this
        // one.
        mJsonObj.clear();
        OkhttpUtils.post(Constant.SVC_CODE_TOKEN_IS_EXIST, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object requestData) {
                if (requestData != null) {
                    // requestData must be a Boolean here: true means the token is valid, while
                    // false or null falls back to login.
                    if ((Boolean) requestData) {
                        String userType = SPUtils.getInstance().getString(Constant.USERTYPE);
                        Integer manageType = SPUtils.getInstance().getInt(Constant.MANAGETYPE);
                        // Example: userType "bsys" with manageType 21 opens /home/activity2;
                        // "bsys" with any other manageType, or any other userType, opens
                        // /home/activity. Both values are read from SharedPreferences.
                        if ("bsys".equals(userType) && manageType != null && manageType == 21) {
                            ARouter.getInstance().build("/home/activity2").navigation();
                        } else {
                            ARouter.getInstance().build("/home/activity").navigation();
                        }
                    } else {
                        dirLogin();
                    }
                } else {
                    dirLogin();
                }
            }

            @Override
            public void onFailure(String text) {
                // Network or server errors are handled like an invalid token and lead to the login
                // screen.
                dirLogin();
            }
        });

    }

    /**
     * Protected, so a subclass may override where a failed token check leads.
     */
    protected void dirLogin() {
        ARouter.getInstance().build("/login/activity").navigation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityUtils.finishActivity(this);
    }

    // 返回键退出程序
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, the whole app is closed rather than only this screen.
        AppUtils.exitApp();
    }

    //授权需要同意的权限
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    /**
     * Collects the listed permissions not yet granted. If none are missing, the animation starts
     * at once; otherwise they are requested with code 1 and onRequestPermissionsResult continues
     * the flow.
     */
    private void checkPermision() {
        List<String> mPermissionNeedList = new ArrayList<>();//需要赋予权限的数组
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionNeedList.add(permissions[i]);
            }
        }

        if (mPermissionNeedList.isEmpty()) {
            setLogoAnimation();
        } else {//请求权限方法
            String[] permissionLists = mPermissionNeedList.toArray(new String[mPermissionNeedList.size()]);//将List转为数组
            ActivityCompat.requestPermissions(this, permissionLists, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Example: with two denials where the first may show a rationale, checkPermision asks
        // again and returns; if no denied permission may show a rationale, or all were granted,
        // the animation starts anyway.
        if (requestCode == 1) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    boolean showTip = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                    if (showTip) {
                        checkPermision();
                        return;
                    }
                }
            }
            setLogoAnimation();
        }
    }

}
