/*
 * Drives the device detail, edit, curve, operation-log, map and QR-locate screens through
 * Robolectric against TestApp's backend, checking what each screen shows and which screens it
 * starts. Most tests log in, reach a screen from the live-data screen of device "1", and wait for
 * each asynchronous load before asserting on view text. Screens that return a result are linked by
 * hand: the intent started for a result is captured from the shadow activity and passed back with
 * receiveResult. Two helpers read the chart: entries returns the first data set's points, and
 * drawn renders the chart into a bitmap to find where a colour landed.
 */
package cn.selvorix.project.view.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.selvorix.project.R;
import cn.selvorix.project.TestApp;
import cn.selvorix.project.utils.gpsUtil.NavUtil;
import cn.selvorix.project.view.HomeActivity;
import cn.selvorix.project.view.device.activity.DeviceCurveActivity;
import cn.selvorix.project.view.device.activity.DeviceDetailActivity;
import cn.selvorix.project.view.device.activity.DeviceDwActivity;
import cn.selvorix.project.view.device.activity.DeviceOpLogListActivity;
import cn.selvorix.project.view.device.activity.DeviceRealDataActivity;
import cn.selvorix.project.view.device.activity.DeviceUpdateActivity;
import cn.selvorix.project.view.device.bean.DeviceInforBean;
import cn.selvorix.project.zxing.CaptureActivity;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.time.LocalDate;
import java.util.List;
import java.util.function.IntPredicate;

public class DeviceDetailTest extends DeviceScreens {

    /**
     * Only the first data set is read, and a chart with no line data yet has a null getLineData(),
     * so callers wait for the data before calling this.
     */
    static List<Entry> entries(LineChart chart) {
        return chart.getLineData().getDataSets().get(0).getEntries();
    }

    @Test
    public void registrationDataIsEditedAndShownAfterReturning() {
        logIn("zhangsan", "123456");
        DeviceDetailActivity detail = follow(live(DeviceRealDataActivity.class, "1"), R.id.tv_detail, DeviceDetailActivity.class);
        // The detail data loads asynchronously, and the device number with its code in parentheses
        // is the sign that the response has been bound.
        waitFor("the device", () -> "TC2026000001(HN001)".equals(text(detail, R.id.tv_bh)));
        // Four fields are joined with slashes so that one assertion covers all of them: the
        // contact and phone, the system type, the capacity in 吨, and the calibration state.
        assertEquals("王建国-13900000001/重锤料位单系统/100吨/标定完成", text(detail, R.id.tv_gdfzr) + "/"
                + text(detail, R.id.tv_xtlb) + "/" + text(detail, R.id.tv_rl) + "/" + text(detail, R.id.tv_bdzt));

        DeviceUpdateActivity update = follow(detail, R.id.btn_update, DeviceUpdateActivity.class);
        // The edit screen is started for a result with request code 666, and the captured intent
        // is reused below when that result is handed back.
        IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(666, edit.requestCode);
        assertEquals("城东站1号水泥仓/重锤料位单系统", text(update, R.id.et_gdmc) + "/" + text(update, R.id.tv_xtlb));
        type(update, R.id.et_gdmc, "城东站2号水泥仓");
        type(update, R.id.et_rl, "120");
        // The system type and the calibration state are chosen from lists rather than typed.
        click(update, R.id.tv_xtlb);
        choose("贴片料位单系统");
        click(update, R.id.tv_bdzt);
        choose("粗略标定");
        click(update, R.id.btn_save);
        waitForDialogText("修改成功");
        // Time is moved on before isFinishing is checked, so that the close following the success
        // dialog has happened.
        later(1);
        assertTrue(update.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());

        // The result is delivered to the detail screen by hand with the original request intent,
        // which makes it reload the edited data.
        shadowOf(detail).receiveResult(edit.intent, Activity.RESULT_OK, null);
        waitFor("the changed data", () -> "城东站2号水泥仓".equals(text(detail, R.id.tv_gdmc)));
        assertEquals("贴片料位单系统/120吨/粗略标定", text(detail, R.id.tv_xtlb) + "/" + text(detail, R.id.tv_rl) + "/" + text(detail, R.id.tv_bdzt));
        // Device "10" is a mortar tank, and its detail screen is checked to fill the manufacturer
        // field.
        DeviceDetailActivity mortar = open(DeviceDetailActivity.class, device("10"));
        waitFor("the mortar tank's maker", () -> "示例砂浆罐厂".equals(text(mortar, R.id.tv_sjgscqy)));
    }

    @Test
    public void failedLookupsOfTheDeviceAndItsCurveAreShown() {
        // With the backend unreachable the device lookup fails, so the update button has nothing
        // to edit and must start no screen.
        offline();
        DeviceDetailActivity detail = open(DeviceDetailActivity.class, device("1"));
        waitForDialogText("网络请求失败，请检查网络");
        click(detail, R.id.btn_update);
        assertNull(nextStarted());
        // The curve screen's own request fails in the same way and shows the same network error
        // dialog.
        open(DeviceCurveActivity.class, device("1"));
        waitForDialogText("网络请求失败，请检查网络");
    }

    /** The bounds of the chart's pixels of the colour, drawn as the screen draws them. */
    static Rect drawn(LineChart chart, IntPredicate colour) {
        // ARGB_8888 keeps exact colour values, so an equality test such as pixel == 0xFF333333 can
        // match. createBitmap throws if the chart has not been laid out and its width or height is
        // zero.
        Bitmap picture = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(picture));
        Rect bounds = new Rect();
        for (int y = 0; y < picture.getHeight(); y++) {
            for (int x = 0; x < picture.getWidth(); x++) {
                if (colour.test(picture.getPixel(x, y))) {
                    // union grows the rectangle to cover each matching one-pixel cell, and an
                    // empty Rect simply becomes that cell. If no pixel matches, the result stays
                    // all zero.
                    bounds.union(x, y, x + 1, y + 1);
                }
            }
        }
        return bounds;
    }

    /**
     * Native graphics mode is needed because the chart is rendered into a real bitmap and its
     * pixel colours are compared.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void curveOfTheChosenTypeOverAtMostThreeDays() {
        logIn("zhangsan", "123456");
        DeviceCurveActivity curve = follow(live(DeviceRealDataActivity.class, "1"), R.id.btn_curve, DeviceCurveActivity.class);
        LineChart chart = curve.findViewById(R.id.chart);
        assertEquals("TC2026000001(HN001)/贴片A", text(curve, R.id.tv_label) + "/" + text(curve, R.id.tv_type));
        waitFor("the weight curve", () -> chart.getLineData() != null);
        // The start date has to fit on a single line of its TextView.
        assertEquals(1, ((TextView) curve.findViewById(R.id.tv_startDate)).getLineCount());
        List<Entry> weights = entries(chart);
        // The last two points are compared as an ordered pair, which checks the order of the
        // newest weights as well as their values.
        assertEquals(List.of(59.3f, 62.4f), List.of(weights.get(weights.size() - 2).getY(), weights.get(weights.size() - 1).getY()));

        click(curve, R.id.tv_type);
        choose("AD值");
        click(curve, R.id.btn_query);
        // The wait ends when the newest point reads 10864, which shows that the query for the new
        // type has replaced the weight data.
        waitFor("the AD curve", () -> entries(chart).get(entries(chart).size() - 1).getY() == 10864f);
        // Nothing but white may be drawn in the top twentieth of the chart. For a chart 400 pixels
        // high, the first non-white row must be at y 20 or lower.
        assertTrue(drawn(chart, pixel -> pixel != Color.WHITE).top >= chart.getHeight() / 20);
        long now = SystemClock.uptimeMillis();
        // A press at the right edge, 10 pixels from the top, highlights the last point, so the
        // marker shows that point's AD value.
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, chart.getWidth(), 10, 0));
        assertTrue(texts(chart.getMarker()).contains("AD值：10864.00"));
        // Pixels of 0xFF333333 are taken as the marker's background. Their bounds must equal the
        // marker's own width and height, so the marker is drawn whole and not cut off at the chart
        // edge.
        Rect marker = drawn(chart, pixel -> pixel == 0xFF333333);
        assertEquals(List.of(chart.getMarker().getWidth(), chart.getMarker().getHeight()), List.of(marker.width(), marker.height()));

        click(curve, R.id.tv_startDate);
        // A start date four days back makes the range longer than three days, and the query is
        // refused with a dialog.
        pickDate(LocalDate.now().minusDays(4));
        click(curve, R.id.btn_query);
        waitForDialogText("查询日期不能超过3天");
        click(curve, R.id.tv_endDate);
        // With both dates four days back the range is allowed, but that day has no points, so the
        // no-data dialog appears.
        pickDate(LocalDate.now().minusDays(4));
        click(curve, R.id.btn_query);
        waitForDialogText("没有查找到数据");
    }

    @Test
    public void operationLogFilteredByTypeAndDateInPages() {
        logIn("zhangsan", "123456");
        // Six rows are added for device "1". zt alternates between 0 and 1 so that both states
        // appear, and the times 10:00 to 10:05 make i = 5 the newest row.
        for (int i = 0; i < 6; i++) {
            TestApp.backend.table("opLogs").add(JSONObject.parseObject("{deviceId:'1',name:'张三',createUserName:'zhangsan',czlx:'满量程',"
                    + "cznr:'贴片A满量程：" + i + "kg',createDate:'2026-12-05 10:0" + i + ":00',zt:" + i % 2 + "}"));
        }
        DeviceOpLogListActivity log = follow(live(DeviceRealDataActivity.class, "1"), R.id.btn_op_log, DeviceOpLogListActivity.class);
        ListView lv = log.findViewById(R.id.lv);
        // Pages hold five rows, and the newest row comes first: i = 5 with zt 1 shows as success,
        // and its fourth column is empty.
        waitFor("the first page", () -> lv.getCount() == 5);
        assertEquals(List.of("张三(zhangsan)", "操作成功", "2026-12-05 10:05:00", "", "贴片A满量程：5kg"), rows(lv).get(0));
        // The next row, i = 4, has zt 0 and shows as failure.
        assertEquals("失败", rows(lv).get(1).get(1));
        // The first page has five rows and both pages together have eight: the six rows added here
        // plus two already stored for the device.
        DeviceListTest.retriesFailedLoads(log, 5, 8);
        // The shared helper leaves the list on the first page again, so one more pull up loads the
        // second page.
        pull(log, -300);
        waitFor("the second page", () -> lv.getCount() == 8);

        click(log, R.id.tv_czlx);
        // Filtering by operation type leaves only the single restart record.
        choose("重启");
        waitFor("the restarts", () -> lv.getCount() == 1 && rows(lv).get(0).contains("重启设备"));
        click(log, R.id.tv_date);
        // That day has no restart, so the list is empty and the refresh layout is hidden rather
        // than showing an empty list.
        pickDate(LocalDate.of(2026, 12, 2));
        waitFor("no restart that day", () -> lv.getCount() == 0 && log.findViewById(R.id.refreshLayout).getVisibility() == View.GONE);
        click(log, R.id.tv_czlx);
        // Clearing the type filter while keeping the date shows that day's one zeroing entry.
        choose("全部");
        waitFor("that day's log", () -> lv.getCount() == 1 && rows(lv).get(0).contains("贴片A清零"));
    }

    @Test
    public void deviceOnTheMapAndNavigationInAnInstalledApp() {
        logIn("zhangsan", "123456");
        click(live(DeviceRealDataActivity.class, "1"), R.id.btn_dw);
        // The intent that the live screen starts is captured once and reused to open the map
        // screen under different sets of installed apps.
        Intent located = nextStarted(DeviceDwActivity.class);
        DeviceDwActivity none = open(DeviceDwActivity.class, located);
        // With no navigation app installed, only the no-app button is visible.
        assertEquals(View.VISIBLE, none.findViewById(R.id.btn_no).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.btn_baidu).getVisibility());

        PackageInfo amap = new PackageInfo();
        amap.packageName = NavUtil.GAODE;
        // A package named NavUtil.GAODE is installed through the shadow package manager, so the
        // map screen offers that app when it is next opened.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        DeviceDwActivity map = open(DeviceDwActivity.class, located);
        // The last value is the position as longitude,latitude with five decimals.
        assertEquals(List.of("TC2026000001(HN001)", "华宁建材有限公司", "城东站1号水泥仓", "王建国-13900000001", "113.66210,34.75120"),
                List.of(text(map, R.id.tv_bh), text(map, R.id.tv_company_name), text(map, R.id.tv_gdmc), text(map, R.id.tv_gdfzr), text(map, R.id.tv_dqdz)));
        assertEquals(View.VISIBLE, map.findViewById(R.id.btn_gaode).getVisibility());
        assertEquals(View.GONE, map.findViewById(R.id.btn_baidu).getVisibility());
        assertEquals(View.GONE, map.findViewById(R.id.btn_no).getVisibility());
        AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
        // The marker and the camera use the same coordinates that are shown, compared with zero
        // tolerance.
        assertEquals(34.7512, aMap.getMapScreenMarkers().get(0).getPosition().latitude, 0);
        assertEquals(113.6621, aMap.getCameraPosition().target.longitude, 0);

        click(map, R.id.btn_wxdt);
        assertEquals(AMap.MAP_TYPE_SATELLITE, aMap.getMapType());
        click(map, R.id.btn_bzdt);
        assertEquals(AMap.MAP_TYPE_NORMAL, aMap.getMapType());
        // The intent already pending is drained, so the check that follows sees the navigation
        // button's own intent.
        nextStarted();
        click(map, R.id.btn_gaode);
        // This URI carries the stored latitude and longitude unchanged.
        assertEquals("androidamap://viewMap?sourceApplication=XX&poiname=&lat=34.7512&lon=113.6621&dev=0", nextStarted().getDataString());

        // The same PackageInfo is reused with a second package name, so both navigation apps are
        // now installed.
        amap.packageName = NavUtil.BAIDU;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        DeviceDwActivity both = open(DeviceDwActivity.class, located);
        assertEquals(View.VISIBLE, both.findViewById(R.id.btn_baidu).getVisibility());
        click(both, R.id.btn_baidu);
        // This URI's coordinates differ from the stored ones, for example 34.7512 becomes 34.7573
        // followed by more digits, so the URI is matched by a pattern that leaves the digits
        // beyond the fourth decimal open.
        assertTrue(nextStarted().getDataString().matches("baidumap://map/navi\\?location=34\\.7573\\d*,113\\.6685\\d*&src=cn.selvorix.project"));
    }

    @Test
    public void theQrLocateTileShowsTheScannedDeviceOnTheMapAndRefusesOtherCodes() {
        // logIn's return value serves as the intent that opens the home screen.
        HomeActivity home = open(HomeActivity.class, logIn("zhangsan", "123456"));
        click(home, R.id.layout_dw);
        // The scan result is handed back as if the capture screen had returned it, and a link not
        // in the expected device form is refused as an invalid QR code.
        shadowOf(home).receiveResult(nextStarted(CaptureActivity.class), Activity.RESULT_OK,
                new Intent().putExtra("result_type", 1).putExtra("result_string", "https://shop.example/item/TCV0000003"));
        later(1);
        waitForDialogText("无效二维码");
        // Two scans are delivered one after the other: an unknown device number, then a known one.
        for (String bh : new String[]{"TC2099000009", "TC2026000003"}) {
            click(home, R.id.layout_dw);
            shadowOf(home).receiveResult(nextStarted(CaptureActivity.class), Activity.RESULT_OK,
                    new Intent().putExtra("result_type", 1).putExtra("result_string", "https://i.devices.example/" + bh));
        }
        // The unknown number gives the does-not-exist dialog, and the known one starts the map
        // screen with the scanned device passed as the "info" extra.
        waitForNextStarted("the map");
        waitForDialogText("设备不存在");
        assertEquals("TC2026000003", ((DeviceInforBean) nextStarted(DeviceDwActivity.class).getSerializableExtra("info")).getBh());
    }
}
