/*
 * Serves as the main menu after login. On creation it schedules an update check two seconds later,
 * asks for a set of runtime permissions, and registers the stored login user name as a push alias.
 * Tiles bound through ButterKnife route to device, record, account and feedback screens by ARouter
 * path. Two tiles open the QR scanner, with request codes 10 and 11. onActivityResult checks the
 * scanned text, then either opens the device detail page (10) or looks the device up and shows it
 * on the map (11). Logging out clears stored state, removes the alias and returns to the login
 * screen.
 */
package cn.selvorix.project.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.manager.base.BaseActivity;
import cn.selvorix.project.manager.okhttp.OkhttpUtils;
import cn.selvorix.project.manager.okhttp.ResponseCallBack;
import cn.selvorix.project.utils.BaseUtils;
import cn.selvorix.project.utils.FastJsonUtil;
import cn.selvorix.project.utils.UpdateAppHttpUtil;
import cn.selvorix.project.view.device.bean.DeviceInforBean;
import cn.selvorix.project.zxing.CaptureActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.UpdateAppManager;
import com.vector.update_app.UpdateCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.weyye.hipermission.HiPermission;
import me.weyye.hipermission.PermissionCallback;
import me.weyye.hipermission.PermissionItem;

import org.json.JSONObject;

public class HomeActivity extends BaseActivity {
    private static final String TAG = "HomeActivity";

    /**
     * Window in milliseconds within which a second back press exits.
     */
    private static final int TIME_EXIT = 2000;
    /**
     * Time of the last back press that only showed the hint; it stays 0 until the first press, so
     * the first press can never exit.
     */
    private long mBackPressed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Binding must come after setContentView, because the click targets are looked up in the
        // layout that call inflates.
        ButterKnife.bind(this);
        // The update check runs 2000 ms later on the main thread, after the permission request and
        // alias call below have already started.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkUpdate();
            }
        }, 2000);
        requestPermissions(HomeActivity.this);
        initFun();

        // The alias type "userName" must match the one passed to deleteAlias in logout, or that
        // alias is not removed.
        PushAgent.getInstance(this).setAlias(SPUtils.getInstance().getString(Constant.LOGINUSERNAME), "userName", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                Log.i(TAG, "setAlias " + isSuccess + " msg:" + message);
            }
        });
    }

    private void initFun() {
        String userType = SPUtils.getInstance().getString(Constant.USERTYPE);
        int manageType = SPUtils.getInstance().getInt(Constant.MANAGETYPE);
        if ("bsys".equals(userType)) {

        }
    }

    /**
     * Posts the current version name, token and platform type to HOST_URL through
     * UpdateAppHttpUtil. The library hands the reply to parseJson, then reacts to the returned
     * bean by calling hasNewApp, which shows the library's update dialog, or noNewApp.
     */
    public void checkUpdate() {
        Log.e(TAG, "checkUpdate: app升级");
        Map<String, String> params = new HashMap<>();
        params.put("svcCode", Constant.SVC_CODE_APP_UPDATE);//必选
        params.put("versionNo", BaseUtils.getVersionName());
        params.put("token", BaseUtils.getToken());//必选
        params.put("type", "android");
        UpdateAppManager updateAppManager = new UpdateAppManager.Builder()
                .setActivity(HomeActivity.this)
                .setUpdateUrl(Constant.HOST_URL)
                .setPost(true)
                .setParams(params)
                .setHttpManager(new UpdateAppHttpUtil())
                .build();
        updateAppManager.checkNewApp(new UpdateCallback() {
            /**
             * 解析json,自定义协议
             *
             * @param json 服务器返回的json
             * @return UpdateAppBean
             */
            @Override
            protected UpdateAppBean parseJson(String json) {
                // The bean is created outside the try, so a reply that fails to parse still yields
                // a non-null bean.
                UpdateAppBean updateAppBean = new UpdateAppBean();

                try {
                    // Only this constructor, getJSONObject("data") and getBoolean("forced") can
                    // throw. If "forced" is absent or not a boolean, every setter before
                    // setConstraint has already run and setNewMd5 is skipped. If "data" is
                    // missing, nothing is set at all.
                    JSONObject Obj = new JSONObject(json);
                    final JSONObject data = Obj.getJSONObject("data");
                    // optString returns an empty string for absent keys. targetSize "12.5" becomes
                    // "12.5M", and a missing targetSize becomes just "M".
                    updateAppBean
                            //（必须）是否更新Yes,No
                            .setUpdate(data.optString("isUpdate"))
                            //（必须）新版本号，
                            .setOriginRes(json)
                            .setNewVersion(data.optString("versionNo"))
                            //（必须）下载地址
                            .setApkFileUrl(data.optString("apkUrl"))
                            .setTargetSize(data.optString("targetSize") + "M")
                            .setUpdateLog(data.optString("log"))
                            .setConstraint(data.getBoolean("forced"))
                            .setNewMd5("");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return updateAppBean;
            }

            //有新版本


            @Override
            protected void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
                //这里可以加入判断 弹出不同的更新框
                updateAppManager.showDialogFragment();
            }

            @Override
            protected void onBefore() {
            }

            @Override
            protected void onAfter() {
            }

            @Override
            protected void noNewApp(String error) {
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Example: a first press at t=10000 gives 0+2000 > 10000, which is false, so the hint
        // shows and 10000 is stored. A press at 11500 gives 12000 > 11500, which exits. A press at
        // 12500 instead would show the hint again and restart the window.
        if (mBackPressed + TIME_EXIT > System.currentTimeMillis()) {
            super.onBackPressed();
            return;
        } else {
            Toast.makeText(this, "再点击一次返回退出程序", Toast.LENGTH_SHORT).show();
        }
        // Reached only when the press did not exit, so each hint starts a fresh 2000 ms window.
        mBackPressed = System.currentTimeMillis();
    }

    /**
     * Every id listed here must exist in activity_home, because the binding looks each one up as a
     * required view.
     */
    @OnClick({R.id.layout_exit, R.id.layout_device_list, R.id.layout_device_smkf, R.id.layout_person,//用户信息
              R.id.layout_password, R.id.layout_feedback, R.id.layout_device_smjl,
              R.id.layout_device_yltj, R.id.layout_device_list_sjg, R.id.layout_dw,
              R.id.layout_device_list_wjj, R.id.layout_device_rltj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_device_list://设备跟踪
                // Three tiles share the /device/list route, and the extras pick the list:
                // productType "tc" with queryRqlx "1", productType "type_sjg" with no queryRqlx,
                // or "tc" with "2".
                ARouter.getInstance().build("/device/list").withString("productType", "tc").withString("queryRqlx", "1").navigation();
                break;
            case R.id.layout_device_list_sjg:
                ARouter.getInstance().build("/device/list").withString("productType", "type_sjg").navigation();
                break;
            case R.id.layout_device_list_wjj:
                ARouter.getInstance().build("/device/list").withString("productType", "tc").withString("queryRqlx", "2").navigation();
                break;
            case R.id.layout_device_rltj:
                // The flag extra is the only thing this route receives from the tile.
                ARouter.getInstance().build("/device/listPutLog").withString("flag", "rltj").navigation();
                break;
            case R.id.layout_device_yltj:
                ARouter.getInstance().build("/device/listUseLog").withString("flag", "yltj").navigation();
                break;
            case R.id.layout_dw://二维码定位页面
                // Request code 11 marks this scan as a location lookup, and onActivityResult
                // branches on it.
                startActivityForResult(new Intent(HomeActivity.this, CaptureActivity.class), 11);
                break;
            case R.id.layout_device_smkf://扫码开阀
                sm();
                break;
            case R.id.layout_person://用户信息
                ARouter.getInstance().build("/device/lookUser").navigation();
                break;
            case R.id.layout_feedback://意见反馈
                ARouter.getInstance().build("/mine/feedBack").navigation();
                break;
            case R.id.layout_device_smjl://设备开阀记录
                ARouter.getInstance().build("/device/applyList").navigation();
                break;
            case R.id.layout_password://修改密码
                ARouter.getInstance().build("/device/updatePassword").navigation();
                break;
            case R.id.layout_exit://退出登陆
                logout();
                break;
        }
    }


    /**
     * Asks for confirmation first. The cancel button's listener is empty, so cancelling just
     * closes the dialog.
     */
    public void logout() {
        new AlertDialog.Builder(HomeActivity.this)
                .setTitle("确定退出系统吗")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        BaseUtils.cleanAll();
                        // finish removes this screen from the back stack, so going back from the
                        // login page does not return here. The remaining statements in this
                        // handler still run.
                        HomeActivity.this.finish();
                        PushAgent.getInstance(HomeActivity.this).deleteAlias(SPUtils.getInstance().getString(Constant.LOGINUSERNAME), "userName", new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean isSuccess, String message) {
                                Log.i(TAG, "setAlias " + isSuccess + " msg:" + message);
                            }
                        });
                        ARouter.getInstance().build("/login/activity").navigation();
                    }
                })
                .setNegativeButton(" 取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();
    }

    public void sm() {
        Intent intent = new Intent(HomeActivity.this, CaptureActivity.class);
        // Request code 10 routes a valid scan to the device detail page in onActivityResult.
        startActivityForResult(intent, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both scan request codes share this check. A cancelled scan, a null intent or missing
        // extras end the method silently.
        if ((requestCode == 10 || requestCode == 11) && resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) return;
            // A result_type of 1 carries the decoded text, and 2 means decoding failed. Any other
            // value, or an absent one (getInt returns 0), is ignored.
            if (bundle.getInt("result_type") == 1) {
                String code = bundle.getString("result_string");
                Log.e(TAG, "onActivityResult: code=" + code);
                // Text without the expected device prefix is rejected. The error is posted 500 ms
                // later on a new main-thread handler, and neither route is taken.
                if (!code.contains("i.devices.example/")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showFailed("无效二维码");
                        }
                    }, 500);
                    return;
                }
                // Locate scans end here. Only request code 10 falls through to the detail page.
                if (requestCode == 11) {
                    locate(code);
                    return;
                }

                ARouter.getInstance().build("/device/detailSm").withSerializable("code", code).navigation();
            } else if (bundle.getInt("result_type") == 2) {
                showInfo("解析二维码失败");
            }
        }
    }

    /** 二维码定位: looks the scanned device up by its number and shows it on the map. */
    private void locate(String code) {
        // mJsonObj is a request map inherited from BaseActivity. Clearing it first keeps keys from
        // earlier requests out of this one.
        mJsonObj.clear();
        // The device number is the text after the last slash. For example, ".../A1024" gives
        // "A1024". The prefix check above guarantees a slash is present.
        mJsonObj.put("bh", code.substring(code.lastIndexOf("/") + 1));
        OkhttpUtils.post(Constant.SVC_DEVICE_LOOK, mJsonObj, new ResponseCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                // The response is turned back into a JSON string and parsed into a
                // DeviceInforBean, which the map page receives as the serializable extra "info".
                ARouter.getInstance().build("/device/dw").withSerializable("info", FastJsonUtil.toBean(DeviceInforBean.class, response.toString())).navigation();
            }

            @Override
            public void onFailure(String msg) {
                showFailed(msg);
            }
        });
    }

    /**
     * Builds eight permission entries, each with a label and icon, for HiPermission's explanation
     * dialog, which then requests them from the system. Every callback below is empty, so a denial
     * changes nothing on this screen. The two location permissions share one label.
     */
    protected void requestPermissions(final Context context) {
        List<PermissionItem> permissonItems = new ArrayList<>();
        permissonItems.add(new PermissionItem(Manifest.permission.READ_PHONE_STATE, "手机状态", R.drawable.permission_ic_phone));
        permissonItems.add(new PermissionItem(Manifest.permission.WRITE_EXTERNAL_STORAGE, "写存储空间", R.drawable.permission_ic_storage));
        permissonItems.add(new PermissionItem(Manifest.permission.READ_EXTERNAL_STORAGE, "读存储空间", R.drawable.permission_ic_storage));
        permissonItems.add(new PermissionItem(Manifest.permission.CAMERA, "拍照视频", R.drawable.permission_ic_camera));
        permissonItems.add(new PermissionItem(Manifest.permission.ACCESS_FINE_LOCATION, "定位权限", R.drawable.permission_ic_location));
        permissonItems.add(new PermissionItem(Manifest.permission.ACCESS_COARSE_LOCATION, "定位权限", R.drawable.permission_ic_location));
        permissonItems.add(new PermissionItem(Manifest.permission.CALL_PHONE, "拨打电话", R.drawable.permission_ic_phone));
        permissonItems.add(new PermissionItem(Manifest.permission.WAKE_LOCK, "推送", R.drawable.permission_ic_sms));
        HiPermission.create(context)
                .animStyle(R.style.PermissionAnimFade) //设置动画效果，里面有几个效果，可直接看源码AnimStyle类
                .title("使用权限申请")
                .permissions(permissonItems)
                .msg("为了正常流畅的使用，开启这些权限！")
                .checkMutiPermission(new PermissionCallback() {
                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                    }

                    @Override
                    public void onGuarantee(String permission, int position) {
                    }
                });
    }
}
