/*
 * Drives the device settings screen, opened by following the set button of a live screen, and
 * checks the commands and calibrations it sends against TestApp.backend's op logs and device rows.
 * Each test logs in, opens the live screen with live(), follows btn_set and waits for tv_status to
 * read online or offline before clicking, so the screen has loaded the device first. The dialogs
 * are answered with confirm(), which fills the alert's fields and presses its positive button.
 * Logs are counted with opLogs(), so every expected count includes the entries a device already
 * had.
 */
package cn.selvorix.project.view.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import cn.selvorix.project.R;
import cn.selvorix.project.TestApp;
import cn.selvorix.project.view.device.activity.DeviceRealData04Activity;
import cn.selvorix.project.view.device.activity.DeviceRealDataActivity;
import cn.selvorix.project.view.device.activity.DeviceRealGtDataActivity;
import cn.selvorix.project.view.device.activity.DeviceRealSjgDataActivity;
import cn.selvorix.project.view.device.activity.DeviceSettingActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class DeviceSettingTest extends DeviceScreens {

    @Test
    public void commandsAndCalibrationsAreSentAndRecorded() {
        logIn("zhangsan", "123456");
        // Device 1's live screen is shown once live() sees tv_bh filled in; its set button leads
        // to this screen.
        DeviceSettingActivity setting = follow(live(DeviceRealDataActivity.class, "1"), R.id.btn_set, DeviceSettingActivity.class);
        waitFor("the device", () -> "在线".equals(text(setting, R.id.tv_status)));
        // The current value field holds two numbers joined by a slash.
        assertEquals("62.4/63.1", text(setting, R.id.tv_dqzl));

        click(setting, R.id.btn_chongqi);
        // Passing no fields only presses the restart alert's positive button.
        confirm();
        waitForDialogText("参数设置成功");
        click(setting, R.id.btn_kongguan_b);
        // The calibration alert comes prefilled with the device's stored value, 10310, which
        // reappears as the old value in the logged text below.
        assertEquals("10310", ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.et_p2)).getText().toString());
        confirm(R.id.et_p1, "10", R.id.et_p3, "10400");
        // Device 1 starts with two logs, so the restart makes three and this calibration makes
        // four.
        waitFor("the calibration", () -> opLogs("1").size() == 4);
        click(setting, R.id.btn_fama_a);
        confirm(R.id.et_p1, "500");
        waitFor("the three commands", () -> opLogs("1").size() == 5);

        List<String> recorded = new ArrayList<>();
        // Indices 2 to 4 are the three entries this test added, in the order they were sent.
        for (int i = 2; i < 5; i++) {
            JSONObject log = opLogs("1").getJSONObject(i);
            // Each entry is flattened to type/content/operator/status; status is 1 for these sent
            // commands and 0 for the refused one in the next test.
            recorded.add(log.getString("czlx") + "/" + log.getString("cznr") + "/" + log.getString("name") + "/" + log.getIntValue("zt"));
        }
        assertEquals(List.of("重启/重启设备/张三/1", "分度AD值设置/贴片B分度值：10，零点AD值：10310→10400/张三/1",
                "砝码标定/贴片A砝码标定：500kg/张三/1"), recorded);
        // The value typed into et_p3 for patch B is now the device row's adVal2.
        assertEquals("10400", TestApp.backend.row("devices", "id", "1").getString("adVal2"));
    }

    @Test
    public void commandsToAnOfflineDeviceAreRefused() {
        logIn("zhangsan", "123456");
        // Device 3 already has one log entry.
        DeviceSettingActivity offline = follow(live(DeviceRealDataActivity.class, "3"), R.id.btn_set, DeviceSettingActivity.class);
        waitFor("the offline device", () -> "离线".equals(text(offline, R.id.tv_status)));
        click(offline, R.id.btn_kaifa);
        waitForDialogText("该设备目前离线，无法进行设置");
        // The offline click is refused before any alert, so the count stays at that single entry.
        assertEquals(1, opLogs("3").size());

        DeviceSettingActivity setting = follow(live(DeviceRealGtDataActivity.class, "7"), R.id.btn_set, DeviceSettingActivity.class);
        waitFor("the device", () -> "在线".equals(text(setting, R.id.tv_status)));
        // The latest reading is set to 10 minutes old after the screen has shown device 7 online,
        // so the sends that follow are refused.
        reading("7").put("minutesAgo", 10);
        click(setting, R.id.btn_kaifa);
        confirm();
        waitForDialogText("参数操作失败，原因设备离线，指令发送失败");
        // Device 7 had no logs, so index 0 is the refused command, stored with status 0.
        assertEquals(0, opLogs("7").getJSONObject(0).getIntValue("zt"));
        click(setting, R.id.btn_fama_a);
        confirm(R.id.et_p1, "500");
        // The refused calibration is logged too, making two entries.
        waitFor("the refused calibration", () -> opLogs("7").size() == 2);
        waitForDialogText("参数操作失败，原因设备离线，指令发送失败");
        // No dialog shown during the test may have reported success.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(texts(shown.getWindow().getDecorView()).contains("参数设置成功"));
        }
    }

    @Test
    public void mortarAndProtocol04DevicesHaveNoCalibration() {
        logIn("zhangsan", "123456");
        // Both live() calls run while the list is built, before the loop starts.
        for (Activity live : List.of(live(DeviceRealSjgDataActivity.class, "10"), live(DeviceRealData04Activity.class, "5"))) {
            DeviceSettingActivity setting = follow(live, R.id.btn_set, DeviceSettingActivity.class);
            waitFor("the device", () -> "在线".equals(text(setting, R.id.tv_status)));
            // Neither calibration section is shown for these devices.
            assertEquals(View.GONE, setting.findViewById(R.id.layout_bdb).getVisibility());
            assertEquals(View.GONE, setting.findViewById(R.id.layout_bdb2).getVisibility());
        }
    }
}
