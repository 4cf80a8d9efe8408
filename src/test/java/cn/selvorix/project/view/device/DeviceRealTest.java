/*
 * Covers the four live-data screens: the standard silo, the additive tank, the mortar tank and the
 * protocol 04 silo, each opened directly with a device id. Tests change the backend's stored
 * readings through reading(...), then advance time with later(15) so that each screen's timer
 * fetches again, and wait for the new text. Changing the weight calculation and setting the bulk
 * density go through the backend, and the stored device and operation-log rows are checked
 * afterwards. One test saves Constant.HOST_URL before going offline and puts it back to come
 * online again.
 */
package cn.selvorix.project.view.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.TestApp;
import cn.selvorix.project.view.device.activity.DeviceRealData04Activity;
import cn.selvorix.project.view.device.activity.DeviceRealDataActivity;
import cn.selvorix.project.view.device.activity.DeviceRealGtDataActivity;
import cn.selvorix.project.view.device.activity.DeviceRealSjgDataActivity;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import java.util.List;

public class DeviceRealTest extends DeviceScreens {

    @Test
    public void eachLiveScreenShowsItsDeviceAndRefreshesOnItsTimer() {
        logIn("zhangsan", "123456");
        DeviceRealDataActivity silo = open(DeviceRealDataActivity.class, device("1"));
        // The values are bound asynchronously, so the wait checks both the weight and the online
        // state.
        waitFor("the silo", () -> "62.4吨".equals(text(silo, R.id.tv_zl)) && "在线".equals(text(silo, R.id.tv_status)));
        assertEquals("TC2026000001(HN001)", text(silo, R.id.tv_bh));
        assertEquals("王建国-13900000001", text(silo, R.id.tv_gdfzr));
        assertEquals("重量A", text(silo, R.id.tv_zl_text));
        assertEquals("重锤料位单系统", text(silo, R.id.tv_xtlb));
        // The bulk density is shown with one decimal.
        assertEquals("1450.0", text(silo, R.id.tv_djmd));
        assertEquals(View.VISIBLE, silo.findViewById(R.id.btn_dw).getVisibility());

        DeviceRealGtDataActivity tank = open(DeviceRealGtDataActivity.class, device("7"));
        waitFor("the tank", () -> "12.6吨".equals(text(tank, R.id.tv_zl)) && "在线".equals(text(tank, R.id.tv_status)));
        assertEquals("58次", text(tank, R.id.tv_ljkg));
        DeviceRealSjgDataActivity mortar = open(DeviceRealSjgDataActivity.class, device("10"));
        waitFor("the mortar tank", () -> "7.5吨".equals(text(mortar, R.id.tv_zl)) && "37%".equals(text(mortar, R.id.tv_mcl)));
        DeviceRealData04Activity silo04 = open(DeviceRealData04Activity.class, device("5"));
        // The protocol 04 screen shows weight in kg with one decimal and the percentage with a %
        // sign.
        waitFor("the protocol 04 silo", () -> "48600.0kg".equals(text(silo04, R.id.tv_zl)) && "12.5%".equals(text(silo04, R.id.tv_nmpc)));
        // Channel 2 shows a dash for its percentage, and the alarm fields of channels 2 and 3 show
        // open-circuit and jump.
        assertEquals("-", text(silo04, R.id.tv_ch2_pc));
        assertEquals("开路", text(silo04, R.id.tv_ch2_bj));
        assertEquals("跳变", text(silo04, R.id.tv_ch3_bj));
        assertEquals("在线", text(silo04, R.id.tv_status));

        reading("1").put("zl_1", 70.1);
        reading("7").put("zl_1", 15.0);
        reading("10").put("zl_1", 10.0);
        reading("5").put("nmpc", 20);
        // Advancing by 15 lets each screen's refresh timer fire, and all four new values must then
        // appear.
        later(15);
        waitFor("the refreshed values", () -> "70.1吨".equals(text(silo, R.id.tv_zl)) && "50%".equals(text(tank, R.id.tv_mcl))
                && "50%".equals(text(mortar, R.id.tv_mcl)) && "20%".equals(text(silo04, R.id.tv_nmpc)));
    }

    @Test
    public void choosingHowTheCurrentWeightIsComputedChangesTheValueShown() {
        logIn("zhangsan", "123456");
        DeviceRealDataActivity silo = open(DeviceRealDataActivity.class, device("2"));
        // Device 2's weight is the mean of A and B, 40.75.
        waitFor("the average of A and B", () -> "40.75吨".equals(text(silo, R.id.tv_zl)));
        assertEquals("重量A+B", text(silo, R.id.tv_zl_text));
        String host = Constant.HOST_URL;
        offline();
        click(silo, R.id.tv_zl_text);
        // The change fails offline, so the label keeps the old calculation.
        choose("重锤");
        waitForDialogText("网络请求失败，请检查网络");
        assertEquals("重量A+B", text(silo, R.id.tv_zl_text));
        // Putting the saved host back brings the backend back for the rest of the test.
        Constant.HOST_URL = host;
        reading("2").put("zl_1", 41.0);
        later(15);
        // With A set to 41.0, a mean of 41.0 means B reads 41.0 too, and the earlier mean of 40.75
        // implies the old A was 40.5.
        waitFor("the average of the new A and B", () -> "41.0吨".equals(text(silo, R.id.tv_zl)));

        click(silo, R.id.tv_zl_text);
        choose("重锤");
        // Choosing the hammer mode shows its own reading, and the device row stores mathType ZC.
        waitFor("the hammer's weight", () -> "40.8吨".equals(text(silo, R.id.tv_zl)));
        assertEquals("ZC", TestApp.backend.row("devices", "id", "2").getString("mathType"));

        DeviceRealGtDataActivity tank = open(DeviceRealGtDataActivity.class, device("7"));
        waitFor("the tank", () -> "12.6吨".equals(text(tank, R.id.tv_zl)));
        click(tank, R.id.tv_zl_text);
        choose("重量B");
        // Choosing weight B changes both the weight and the fill percentage.
        waitFor("weight B", () -> "12.9吨".equals(text(tank, R.id.tv_zl)) && "43%".equals(text(tank, R.id.tv_mcl)));
        offline();
        click(tank, R.id.tv_zl_text);
        choose("重量A");
        waitForDialogText("网络请求失败，请检查网络");
        // A change that fails leaves weight B selected.
        assertEquals("重量B", text(tank, R.id.tv_zl_text));
    }

    @Test
    public void aFailedLookupIsShownAndTheButtonsWaitForTheDevice() {
        // Without a login and without a backend, each live screen shows the network error, and its
        // detail button starts nothing because no device was loaded.
        offline();
        for (Class<? extends Activity> screen : List.of(DeviceRealDataActivity.class, DeviceRealGtDataActivity.class,
                DeviceRealSjgDataActivity.class, DeviceRealData04Activity.class)) {
            Activity live = open(screen, device("1"));
            waitForDialogText("网络请求失败，请检查网络");
            click(live, R.id.tv_detail);
            assertNull(nextStarted());
        }
    }

    @Test
    public void liveDataWithAShortOrMissingStatusIsStillShown() {
        logIn("zhangsan", "123456");
        // Status fields that are too short or missing must not stop any screen from showing the
        // device online.
        reading("1").put("zt", "00110");
        reading("7").remove("zt");
        reading("10").put("gz", "01");
        reading("10").remove("zt");
        reading("5").put("kgZt", "10");
        for (Activity live : List.of(open(DeviceRealDataActivity.class, device("1")), open(DeviceRealGtDataActivity.class, device("7")),
                open(DeviceRealSjgDataActivity.class, device("10")), open(DeviceRealData04Activity.class, device("5")))) {
            waitFor("the live data", () -> "在线".equals(text(live, R.id.tv_status)));
        }
    }

    @Test
    public void bulkDensityIsSetOnAnOnlineDeviceAndRefusedForAnOfflineOne() {
        logIn("zhangsan", "123456");
        DeviceRealDataActivity silo = open(DeviceRealDataActivity.class, device("1"));
        waitFor("the silo", () -> "在线".equals(text(silo, R.id.tv_status)));
        click(silo, R.id.btn_djmd);
        confirm(R.id.et_p1, "1520");
        // The wait for a third row shows device 1 already had two, so the density command is the
        // row at index 2.
        waitFor("the density command", () -> opLogs("1").size() == 3);
        JSONObject log = opLogs("1").getJSONObject(2);
        // zt 1 marks the command as succeeded, the same value that the log screen shows as
        // success.
        assertEquals("堆积密度/堆积密度：1520kg/m³/zhangsan/1", log.getString("czlx") + "/" + log.getString("cznr")
                + "/" + log.getString("createUserName") + "/" + log.getString("zt"));
        later(15);
        // The shown density changes on the timed refresh that follows the command.
        waitFor("the new density", () -> "1520.0".equals(text(silo, R.id.tv_djmd)));

        DeviceRealDataActivity offline = open(DeviceRealDataActivity.class, device("3"));
        waitFor("the offline silo", () -> "离线".equals(text(offline, R.id.tv_status)));
        click(offline, R.id.btn_djmd);
        // The offline device is refused with a dialog, so its operation log keeps its single row.
        waitForDialogText("该设备目前离线，无法进行设置");
        assertEquals(1, opLogs("3").size());
    }
}
