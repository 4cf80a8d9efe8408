/*
 * Exercises the material put-in and material-use statistics screens: number suggestions, queries
 * over a date range with a summed weight in tv_sum_zl, pull-to-refresh, and refusal of short or
 * empty device numbers. Each screen is opened from a home tile or from the mortar tank's live
 * screen, and every query waits for the sum and the row count together. Dates are built from today
 * with day(offset), so expected ranges follow the date of the run. The two refusal helpers run
 * last in both statistics tests, after the query results have been checked.
 */
package cn.selvorix.project.view.device;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import cn.selvorix.project.R;
import cn.selvorix.project.view.HomeActivity;
import cn.selvorix.project.view.device.activity.DevicePutLogActivity;
import cn.selvorix.project.view.device.activity.DeviceRealSjgDataActivity;
import cn.selvorix.project.view.device.activity.DeviceUseLogActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class DeviceMaterialLogTest extends DeviceScreens {

    @Test
    public void materialPutInAndItsTotalForADateRange() {
        logIn("zhangsan", "123456");
        DevicePutLogActivity screen = follow(open(HomeActivity.class, new Intent()), R.id.layout_device_rltj, DevicePutLogActivity.class);
        assertEquals("入料统计", text(screen, R.id.tv_title));
        // The range defaults to the ten days up to today, shown as ISO dates.
        assertEquals(day(-10) + "/" + day(0), text(screen, R.id.tv_startDate) + "/" + text(screen, R.id.tv_endDate));
        // Suggestions match part of a number, so "00001" brings one silo and two mortar tanks.
        assertEquals(List.of("TC2026000001", "SJ2026000010", "SJ2026000011"), suggestions(screen, "00001"));

        type(screen, R.id.atv_search, "TC2026000001");
        click(screen, R.id.btn_query);
        ListView lv = screen.findViewById(R.id.lv);
        // Three records total 35500.5kg. Two of them are 12500kg and 8000.5kg, so the third is
        // 15000kg.
        waitFor("the records", () -> "35500.5kg".equals(text(screen, R.id.tv_sum_zl)) && lv.getCount() == 3);
        assertEquals(List.of("TC2026000001", day(-1) + " 09:20:00", "12500kg"), rows(lv).get(0));
        assertEquals("8000.5kg", rows(lv).get(1).get(2));
        pick(screen, R.id.tv_startDate, day(-30));
        click(screen, R.id.btn_query);
        // Starting thirty days back adds one record, since the total grows by 44500.5 - 35500.5 =
        // 9000kg.
        waitFor("the wider range", () -> "44500.5kg".equals(text(screen, R.id.tv_sum_zl)) && lv.getCount() == 4);

        // Four is the row count for the wider range, which is still set.
        refreshesAfterAFailedAndARefusedPull(screen, 4);
        refusesShortAndEmptyNumbers(screen);
    }

    @Test
    public void materialUseAndItsTotalForADateRange() {
        logIn("zhangsan", "123456");
        DeviceUseLogActivity screen = follow(open(HomeActivity.class, new Intent()), R.id.layout_device_yltj, DeviceUseLogActivity.class);
        assertEquals("用料统计", text(screen, R.id.tv_title));
        // Lower-case input still matches upper-case numbers.
        assertEquals(List.of("DT2026000004", "DT2026000008"), suggestions(screen, "dt2026"));

        type(screen, R.id.atv_search, "TC2026000001");
        click(screen, R.id.btn_query);
        ListView lv = screen.findViewById(R.id.lv);
        // Two records total 5950.5kg, and the newest is 3200kg, so the other is 2750.5kg.
        waitFor("the records", () -> "5950.5kg".equals(text(screen, R.id.tv_sum_zl)) && lv.getCount() == 2);
        assertEquals(List.of("TC2026000001", day(-1) + " 16:30:00", "3200kg"), rows(lv).get(0));
        pick(screen, R.id.tv_endDate, day(-2));
        click(screen, R.id.btn_query);
        // Ending the range two days back drops yesterday's 3200kg record and leaves the 2750.5kg
        // one.
        waitFor("the shorter range", () -> "2750.5kg".equals(text(screen, R.id.tv_sum_zl)) && lv.getCount() == 1);

        refreshesAfterAFailedAndARefusedPull(screen, 1);
        refusesShortAndEmptyNumbers(screen);
    }

    @Test
    public void openedFromALiveScreenTheDevicesRecordsAreShown() {
        logIn("zhangsan", "123456");
        DeviceRealSjgDataActivity mortar = live(DeviceRealSjgDataActivity.class, "10");
        DevicePutLogActivity putIn = follow(mortar, R.id.btn_rltj, DevicePutLogActivity.class);
        // The live screen hands over the tank's number, and the records load without query being
        // pressed.
        assertEquals("SJ2026000010", text(putIn, R.id.atv_search));
        waitFor("the records put in", () -> "6000kg".equals(text(putIn, R.id.tv_sum_zl))
                && ((ListView) putIn.findViewById(R.id.lv)).getCount() == 1);
        DeviceUseLogActivity use = follow(mortar, R.id.btn_yltj, DeviceUseLogActivity.class);
        assertEquals("SJ2026000010", text(use, R.id.atv_search));
        waitFor("the records used", () -> "1800kg".equals(text(use, R.id.tv_sum_zl))
                && ((ListView) use.findViewById(R.id.lv)).getCount() == 1);
    }

    /** A pull that fails offline empties the list, one with a short number is refused; each ends, so the next pull reloads. */
    private static void refreshesAfterAFailedAndARefusedPull(Activity screen, int records) {
        ListView lv = screen.findViewById(R.id.lv);
        pullOffline(screen, 300);
        assertEquals(0, lv.getCount());
        // TC2026001 has nine characters, one short of the ten-character minimum.
        type(screen, R.id.atv_search, "TC2026001");
        pull(screen, 300);
        waitForDialogText("设备编号至少为10位");
        // The full number is restored, and the following pull reloads only because the refused
        // pull ended.
        type(screen, R.id.atv_search, "TC2026000001");
        pull(screen, 300);
        waitFor("the records again", () -> lv.getCount() == records);
    }

    /**
     * Checks both refusals through the query button: first a nine-character number, then an empty
     * field after btn_clear has emptied it.
     */
    private static void refusesShortAndEmptyNumbers(Activity screen) {
        type(screen, R.id.atv_search, "TC2026001");
        click(screen, R.id.btn_query);
        waitForDialogText("设备编号至少为10位");
        click(screen, R.id.btn_clear);
        assertEquals("", text(screen, R.id.atv_search));
        click(screen, R.id.btn_query);
        waitForDialogText("请输入设备编号进行查询");
    }

    /** Types part of a number; the numbers that the field then suggests. */
    private static List<String> suggestions(Activity screen, String typed) {
        AutoCompleteTextView field = screen.findViewById(R.id.atv_search);
        type(screen, R.id.atv_search, typed);
        // The wait is for the adapter to be set; its items are then read as Strings in adapter
        // order.
        waitFor("the suggestions", () -> field.getAdapter() != null);
        List<String> numbers = new ArrayList<>();
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            numbers.add((String) field.getAdapter().getItem(i));
        }
        return numbers;
    }

    /**
     * Opens the view's date picker, picks the given ISO date, and checks that the view shows it in
     * the same yyyy-MM-dd form.
     */
    private static void pick(Activity screen, int id, String date) {
        click(screen, id);
        pickDate(LocalDate.parse(date));
        assertEquals(date, text(screen, id));
    }

    /**
     * Today moved by offset days, as yyyy-MM-dd; day(-10) is ten days ago.
     */
    private static String day(int offset) {
        return LocalDate.now().plusDays(offset).toString();
    }
}
