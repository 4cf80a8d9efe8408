/*
 * Robolectric tests of both home screens: the update offer and its forced form, the permission
 * prompt, logging out from each home along with the push registrations it removes, and the
 * two-press back exit. Tests log in through logIn and open the returned intent. They then inspect
 * the latest dialog through ShadowDialog and press its AlertDialog buttons. Each press idles the
 * main looper, so the button's handler has run before the assertions.
 */
package cn.selvorix.project.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import cn.selvorix.project.AppTest;
import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.TestApp;
import cn.selvorix.project.utils.UpdateAppHttpUtil;
import cn.selvorix.project.view.login.LoginActivity;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class HomeTest extends AppTest {

    /**
     * Requires that some dialog has been shown; with none, getLatestDialog returns null and this
     * throws.
     */
    private static List<String> latestDialogTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static void pressInLatestDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewerVersionIsOfferedOnBothHomesAndAForcedOneCantBeSkipped() throws Exception {
        open(HomeActivity.class, logIn("zhangsan", "123456"));
        later(2);
        // The update check goes through UpdateAppHttpUtil's own static OkHttpClient, not the one
        // AppTest waits on, so its dispatcher is reached by reflection and polled until the first
        // home's check has ended.
        Field client = UpdateAppHttpUtil.class.getDeclaredField("client");
        client.setAccessible(true);
        Dispatcher checks = ((OkHttpClient) client.get(null)).dispatcher();
        waitFor("the first home's update check", () -> checks.runningCallsCount() == 0);
        JSONObject version = JSONObject.parseObject("{versionNo:'1.3.0',apkFile:'app/download/device-1.3.0.apk',targetSize:'12.5',log:'修复设备列表刷新',forced:true}");
        // The row is added only after the first check, so the first home sees no newer version and
        // only the second home offers one, as the count below confirms.
        TestApp.backend.table("versions").add(version);
        open(HomeActivity2.class, new Intent());
        later(2);
        waitForDialogText("是否升级到1.3.0版本？");
        assertTrue(latestDialogTexts().contains("新版本大小：12.5M\n\n修复设备列表刷新"));
        // Counts every dialog shown so far that contains the offer; exactly one means the first
        // home offered nothing.
        int offers = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            offers += texts(dialog.getWindow().getDecorView()).toString().contains("是否升级") ? 1 : 0;
        }
        assertEquals(1, offers);
        // With forced set, the offer has no skip button.
        assertFalse(latestDialogTexts().contains("暂不升级"));
        pressInLatestDialog(DialogInterface.BUTTON_POSITIVE);
        // Upgrading starts a view of a URL built from the backend address and apkFile, and the
        // offer stays showing afterwards.
        assertTrue(nextStarted().getDataString().endsWith("/api/app/download/device-1.3.0.apk"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theHomeAsksForThePermissionsNotYetGranted() {
        // These are granted up front, so the prompt should name only what is still missing, here
        // the camera and location entries.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE, Manifest.permission.WAKE_LOCK);
        HomeActivity home = open(HomeActivity.class, new Intent());
        assertTrue(latestDialogTexts().containsAll(List.of("使用权限申请", "拍照视频", "定位权限")));
        // A permission already granted must not appear in the prompt.
        assertFalse(latestDialogTexts().contains("手机状态"));
        pressInLatestDialog(DialogInterface.BUTTON_POSITIVE);
        // getLastRequestedPermission records the exact array, so both order and content are
        // checked.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION},
                shadowOf(home).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void logOutAsksThenClearsTheLoginAndTheUmengAlias() {
        HomeActivity home = open(HomeActivity.class, logIn("zhangsan", "123456"));
        Context app = RuntimeEnvironment.getApplication();
        // Logging in on the full home stores the user name in the umeng_push_alias preferences,
        // and logging out must remove it.
        assertEquals("zhangsan", app.getSharedPreferences("umeng_push_alias", 0).getString("userName", null));
        click(home, R.id.layout_exit);
        assertTrue(latestDialogTexts().contains("确定退出系统吗"));
        // The negative button must leave both the screen and the stored token untouched.
        pressInLatestDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());
        assertFalse(SPUtils.getInstance().getString(Constant.TOKEN).isEmpty());

        click(home, R.id.layout_exit);
        pressInLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertLoggedOut(home);
        assertNull(app.getSharedPreferences("umeng_push_alias", 0).getString("userName", null));
    }

    @Test
    public void logOutOfTheReducedHomeRemovesTheXiaomiAccount() {
        HomeActivity2 home = open(HomeActivity2.class, logIn("lisi", "654321"));
        Context app = RuntimeEnvironment.getApplication();
        // The reduced home registers the account in the mipush_accounts set instead, and logging
        // out must leave that set empty.
        assertTrue(app.getSharedPreferences("mipush_accounts", 0).getStringSet("accounts", null).contains("lisi"));
        click(home, R.id.layout_exit);
        pressInLatestDialog(DialogInterface.BUTTON_POSITIVE);
        assertLoggedOut(home);
        assertTrue(app.getSharedPreferences("mipush_accounts", 0).getStringSet("accounts", null).isEmpty());
    }

    /**
     * Shared by both log-out tests: the home finishes, the token becomes an empty string, and
     * LoginActivity is the next start.
     */
    private static void assertLoggedOut(Activity home) {
        assertTrue(home.isFinishing());
        assertEquals("", SPUtils.getInstance().getString(Constant.TOKEN));
        nextStarted(LoginActivity.class);
    }

    @Test
    public void backTwiceLeavesTheHomeOnceShowsTheHint() {
        // Opened without logging in. The first press only shows the toast; a second press with no
        // clock advance in between finishes the home.
        HomeActivity home = open(HomeActivity.class, new Intent());
        home.onBackPressed();
        assertEquals("再点击一次返回退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
