/*
 * Robolectric tests of device codes and valve applications. They cover scanning a code from either
 * home through CaptureTest, showing the scanned device, and refusing codes from another host or
 * unknown serials. They also cover validating and storing an application, listing and filtering
 * the user's applications with paging, showing one application's review, and dialling the device
 * contact. The tests depend on the rows the backend serves from its data file, check stored rows
 * through TestApp.backend, and use the list helpers rows, choose and pickDate.
 */
package cn.selvorix.project.view.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import cn.selvorix.project.R;
import cn.selvorix.project.TestApp;
import cn.selvorix.project.view.HomeActivity;
import cn.selvorix.project.view.HomeActivity2;
import cn.selvorix.project.view.device.activity.DeviceApplyDetailActivity;
import cn.selvorix.project.view.device.activity.DeviceApplyListActivity;
import cn.selvorix.project.view.device.activity.DeviceDetailSmActivity;
import cn.selvorix.project.zxing.CaptureTest;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.List;

public class DeviceApplyTest extends DeviceScreens {
    /**
     * The host and serial are both accepted by the app; the tests change the host or the serial to
     * reach the refusal and not-found cases.
     */
    private static final String CODE = "https://i.devices.example/TC2026000003";

    /** Scans the picture of the code from the home screen; the code the scanner read. */
    private static String scan(Activity home, String code) throws Exception {
        // CaptureTest.scan clicks the home tile and returns the scanner's result intent; later(1)
        // lets the home act on that result before nextStarted is read.
        Intent read = CaptureTest.scan(home, R.id.layout_device_smkf, CaptureTest.picture(code));
        later(1);
        return read.getStringExtra("result_string");
    }

    private static DeviceDetailSmActivity scanned(String code) {
        // Opens the device screen directly with the code extra, as a successful scan would.
        return open(DeviceDetailSmActivity.class, new Intent().putExtra("code", code));
    }

    @Test
    public void aDeviceCodeScannedFromEitherHomeShowsTheDeviceAndAnotherCodeIsRefused() throws Exception {
        // Granting the camera lets CaptureActivity take the picture at once instead of asking
        // first.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        HomeActivity home = open(HomeActivity.class, logIn("zhangsan", "123456"));
        assertEquals(CODE, scan(home, CODE));
        Intent found = nextStarted(DeviceDetailSmActivity.class);
        assertEquals(CODE, found.getStringExtra("code"));
        // Same serial on another host: the home refuses it with a dialog and starts nothing.
        scan(home, "https://example.com/TC2026000003");
        waitForDialogText("无效二维码");
        assertNull(nextStarted());
        // The reduced home's tile must pass on the same code.
        assertEquals(CODE, scan(open(HomeActivity2.class, new Intent()), CODE));
        assertEquals(CODE, nextStarted(DeviceDetailSmActivity.class).getStringExtra("code"));

        DeviceDetailSmActivity device = open(DeviceDetailSmActivity.class, found);
        // The screen loads the device over HTTP, so the test polls for the number field before
        // reading the whole group.
        waitFor("the device", () -> "TC2026000003(HG002)".equals(text(device, R.id.tv_bh)));
        // texts walks the parent of tv_bh in child order, so this list fixes both the values and
        // their layout order; the empty strings are views showing no text.
        assertEquals(List.of("TC2026000003(HG002)", "恒固混凝土有限公司", "城西站粉煤灰仓", "刘芳-13900000002", "拨打", "80吨",
                "张三", "13800000001", "", "", "申请开阀", "开阀记录"), texts((View) device.findViewById(R.id.tv_bh).getParent()));
        scanned("https://example.com/TC2026000003");
        waitForDialogText("无效二维码");
        // A well-formed code whose serial is not in the data shows a not-found dialog, and the
        // screen closes within the two seconds that later(2) passes.
        DeviceDetailSmActivity unknown = scanned("https://i.devices.example/TC2026009999");
        waitForDialogText("设备不存在");
        later(2);
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void anApplicationToOpenTheValveNeedsANameAndAPhoneNumberAndIsStored() {
        logIn("zhangsan", "123456");
        DeviceDetailSmActivity device = scanned(CODE);
        waitFor("the device", () -> "13800000001".equals(text(device, R.id.et_tel)));
        // The phone field arrives prefilled, so the applicant is emptied to reach its check first;
        // neither refused submit may store a row, as the count of 7 shows.
        type(device, R.id.et_sqr, "");
        click(device, R.id.btn_kf);
        waitForDialogText("请输入申请人");
        type(device, R.id.et_sqr, "张三");
        // Seven digits are too few for the phone check.
        type(device, R.id.et_tel, "1380000");
        click(device, R.id.btn_kf);
        waitForDialogText("请输入正确的联系方式");
        assertEquals(7, TestApp.backend.table("applications").size());

        type(device, R.id.et_tel, "13912345678");
        type(device, R.id.et_desc, "粉煤灰补料，约10吨");
        click(device, R.id.btn_kf);
        waitForDialogText("申请成功，等待审核。请在审核记录中查看。");
        // The stored row takes the next id, 8. The joined string checks device id, operation,
        // applicant, phone, description, creator and status in one comparison.
        JSONObject application = TestApp.backend.row("applications", "id", "8");
        assertEquals("3/kf/张三/13912345678/粉煤灰补料，约10吨/1/0", application.getString("deviceId") + "/" + application.getString("operate")
                + "/" + application.getString("applyName") + "/" + application.getString("applyTel") + "/" + application.getString("operateDesc")
                + "/" + application.getString("createUserId") + "/" + application.getString("dataZt"));
        // The record button opens the application list, and the device screen closes within the
        // three seconds that follow.
        click(device, R.id.btn_jl);
        nextStarted(DeviceApplyListActivity.class);
        later(3);
        assertTrue(device.isFinishing());
    }

    @Test
    public void myApplicationsAreListedByOperationAndDayAndOneShowsItsReview() {
        logIn("zhangsan", "123456");
        // fromBothHomes checks the tile on both homes and returns the list opened from the reduced
        // home.
        DeviceApplyListActivity list = fromBothHomes(R.id.layout_device_smjl, DeviceApplyListActivity.class);
        ListView lv = list.findViewById(R.id.lv);
        // The first page holds five rows; the sixth arrives only with the pull to the end.
        waitFor("the first page", () -> lv.getCount() == 5);
        assertEquals(List.of("申请开阀", "TC2026000001", "补充水泥", "2026-12-06 07:45:00", "等待确认", ""), rows(lv).get(0));
        assertEquals(List.of("申请开阀", "TC2026000006", "砂仓补料", "2026-12-05 16:00:00", "已确认", "同意"), rows(lv).get(1));
        // Rebinding row 4's view for position 3 must give exactly row 3's texts, so a recycled row
        // keeps no stale field.
        assertEquals(rows(lv).get(3), texts(lv.getAdapter().getView(3, lv.getAdapter().getView(4, null, lv), lv)));
        DeviceListTest.retriesFailedLoads(list, 5, 6);
        // A negative dy scrolls to the end and drags upward, which loads the next page.
        pull(list, -300);
        waitFor("the second page", () -> lv.getCount() == 6);
        assertEquals(List.of("申请开阀", "TC2026000001", "补充水泥，约20吨", "2026-12-01 08:20:00", "已确认", "同意，8点至10点开阀"), rows(lv).get(5));

        View shown = list.findViewById(R.id.refreshLayout);
        click(list, R.id.tv_czlx);
        // An operation with no applications hides refreshLayout entirely instead of showing an
        // empty list.
        choose("清零");
        waitFor("no zeroing applications", () -> shown.getVisibility() == View.GONE);
        click(list, R.id.tv_czlx);
        choose("开阀");
        waitFor("the valve applications", () -> lv.getCount() == 5);
        click(list, R.id.tv_date);
        // Picking a day on top of the operation filter leaves one application, identified by its
        // fifth column.
        pickDate(LocalDate.of(2026, 12, 2));
        waitFor("that day's application", () -> lv.getCount() == 1 && "不通过".equals(rows(lv).get(0).get(4)));

        // performItemClick with a null view still runs the list's item listener for position 0,
        // which starts the detail screen.
        lv.performItemClick(null, 0, 0);
        DeviceApplyDetailActivity detail = open(DeviceApplyDetailActivity.class, nextStarted(DeviceApplyDetailActivity.class));
        waitFor("the application", () -> "不通过".equals(text(detail, R.id.tv_sqzt)));
        assertEquals(List.of("TC2026000003", "城西站粉煤灰仓", "刘芳-13900000002", "拨打", "张三", "13800000001", "申请开阀", "13800000001",
                "粉煤灰补料", "2026-12-02 10:05:00", "不通过", "2026-12-02 11:30:00", "刘芳", "仓内料位已满，暂不开阀", "修改"),
                texts((View) detail.findViewById(R.id.tv_bh).getParent()));
        // Offline, the detail screen's load fails and it must show the network error dialog.
        offline();
        open(DeviceApplyDetailActivity.class, new Intent().putExtra("id", "2"));
        waitForDialogText("网络请求失败，请检查网络");
    }

    @Test
    public void theDevicesContactIsDialledFromTheScanAndTheApplicationScreens() {
        logIn("zhangsan", "123456");
        // A different device from the one in the application, so each screen must dial from its
        // own data.
        DeviceDetailSmActivity device = scanned("https://i.devices.example/SJ2026000010");
        waitFor("the device", () -> "陈明-13900000003".equals(text(device, R.id.tv_gdfzr)));
        click(device, R.id.iv_tel);
        Intent dial = shadowOf(device).getNextStartedActivity();
        // ACTION_DIAL only opens the dialler with the number, so the test expects that intent and
        // no call.
        assertEquals(Intent.ACTION_DIAL + " tel:13900000003", dial.getAction() + " " + dial.getData());
        DeviceApplyDetailActivity application = open(DeviceApplyDetailActivity.class, new Intent().putExtra("id", "1"));
        waitFor("the application", () -> "王建国-13900000001".equals(text(application, R.id.tv_gdfzr)));
        click(application, R.id.iv_tel);
        dial = shadowOf(application).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL + " tel:13900000001", dial.getAction() + " " + dial.getData());
    }
}
