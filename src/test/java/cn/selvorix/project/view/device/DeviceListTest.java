/*
 * Tests the device list screens reached from the home tiles: paging, search, status filter,
 * refresh, and which live screen each row opens for silos, additive tanks and mortar tanks.
 * tv_state reads online/total. For example, the offline filter gives 0/1, the online filter 5/5,
 * and all devices 5/6. Each asynchronous load is awaited before asserting. retriesFailedLoads is
 * shared with other tests and works on any screen whose ListView is R.id.lv; rowOpens reports the
 * device id that a clicked row hands to the screen it starts.
 */
package cn.selvorix.project.view.device;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;

import cn.selvorix.project.R;
import cn.selvorix.project.view.HomeActivity;
import cn.selvorix.project.view.device.activity.DeviceListActivity;
import cn.selvorix.project.view.device.activity.DeviceRealData04Activity;
import cn.selvorix.project.view.device.activity.DeviceRealDataActivity;
import cn.selvorix.project.view.device.activity.DeviceRealGtDataActivity;
import cn.selvorix.project.view.device.activity.DeviceRealSjgDataActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class DeviceListTest extends DeviceScreens {

    @Test
    public void browseSilosSearchFilterRefreshLoadMoreAndOpenOne() {
        logIn("zhangsan", "123456");
        DeviceListActivity list = follow(open(HomeActivity.class, new Intent()), R.id.layout_device_list, DeviceListActivity.class);
        ListView lv = list.findViewById(R.id.lv);
        // The title and the productType extra are checked together, and the silo tile passes "tc".
        assertEquals("筒仓列表 tc", text(list, R.id.tv_title) + " " + list.getIntent().getStringExtra("productType"));
        // The first page has five rows, and tv_state shows five of six devices online.
        waitFor("the first page", () -> lv.getCount() == 5 && "5/6".equals(text(list, R.id.tv_state)));
        assertEquals(List.of("TC2026000001(HN001)", "在线", "城东站1号水泥仓", "华宁建材有限公司", "100吨", "62.4/63.1", "62.9", "标定完成"),
                rows(lv).get(0));
        // Rows open different live screens depending on the device: device 1 opens the standard
        // screen and device 5 the protocol 04 screen.
        assertEquals("1", rowOpens(lv, 0, DeviceRealDataActivity.class));
        assertEquals("5", rowOpens(lv, 4, DeviceRealData04Activity.class));
        retriesFailedLoads(list, 5, 6);

        pull(list, -300);
        waitFor("the second page", () -> lv.getCount() == 6);
        // The dialog record is reset so that the wait below sees only the dialog raised by the
        // next pull.
        ShadowDialog.reset();
        pull(list, -300);
        // Past the last page, a loading dialog still appears and closes, and the count stays at
        // six.
        waitFor("the page past the end", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(6, lv.getCount());

        type(list, R.id.et_search, "矿粉");
        ((EditText) list.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search", () -> lv.getCount() == 1 && "1/1".equals(text(list, R.id.tv_state)));
        assertEquals("城西站矿粉仓", rows(lv).get(0).get(2));

        // The search text is cleared first, so the status filters below count across all six
        // silos.
        type(list, R.id.et_search, "");
        click(list, R.id.tv_status);
        choose("离线");
        waitFor("the offline silos", () -> "0/1".equals(text(list, R.id.tv_state)) && rows(lv).size() == 1
                && "TC2026000003(HG002)".equals(rows(lv).get(0).get(0)));
        click(list, R.id.tv_status);
        choose("在线");
        waitFor("the online silos", () -> "5/5".equals(text(list, R.id.tv_state)) && rows(lv).size() == 5);

        click(list, R.id.tv_status);
        choose("全部设备");
        waitFor("all silos", () -> "5/6".equals(text(list, R.id.tv_state)) && rows(lv).size() == 5
                && "离线".equals(rows(lv).get(2).get(1)));
        // Making device 3's reading one minute old turns it online. A pull-down refresh then shows
        // 6/6, with row 2 now online.
        reading("3").put("minutesAgo", 1);
        pull(list, 300);
        waitFor("the refreshed list", () -> "6/6".equals(text(list, R.id.tv_state)) && rows(lv).size() == 5 && "在线".equals(rows(lv).get(2).get(1)));
    }

    @Test
    public void eachHomeTileListsItsOwnKindWhoseRowsOpenTheirLiveScreens() {
        logIn("zhangsan", "123456");
        HomeActivity home = open(HomeActivity.class, new Intent());
        DeviceListActivity tanks = follow(home, R.id.layout_device_list_wjj, DeviceListActivity.class);
        // The additive tank tile also passes productType "tc", and its count shows two of three
        // online.
        assertEquals("外加剂罐列表 tc", text(tanks, R.id.tv_title) + " " + tanks.getIntent().getStringExtra("productType"));
        ListView tankList = tanks.findViewById(R.id.lv);
        waitFor("the tanks", () -> "2/3".equals(text(tanks, R.id.tv_state)) && tankList.getCount() == 3);
        assertEquals("7", rowOpens(tankList, 0, DeviceRealGtDataActivity.class));
        DeviceListActivity mortar = follow(home, R.id.layout_device_list_sjg, DeviceListActivity.class);
        assertEquals("砂浆列表", text(mortar, R.id.tv_title));
        ListView mortarList = mortar.findViewById(R.id.lv);
        waitFor("the mortar tanks", () -> "1/2".equals(text(mortar, R.id.tv_state)) && mortarList.getCount() == 2);
        // Mortar tank rows open the mortar live screen, starting with device 10.
        assertEquals("10", rowOpens(mortarList, 0, DeviceRealSjgDataActivity.class));
    }

    /**
     * From the first page: a load-more and a refresh fail offline (the refresh empties the list), then online a
     * load-more brings the second page and a refresh the first again.
     */
    static void retriesFailedLoads(Activity screen, int firstPage, int bothPages) {
        ListView lv = screen.findViewById(R.id.lv);
        pullOffline(screen, -300);
        pull(screen, -300);
        waitFor("the second page", () -> lv.getCount() == bothPages);
        pullOffline(screen, 300);
        // The failed refresh leaves the list empty rather than keeping the stale pages.
        assertEquals(0, lv.getCount());
        pull(screen, 300);
        waitFor("the first page again", () -> lv.getCount() == firstPage);
    }

    /** Clicks the row; the device id given to the live screen that it starts, checked to be of the class. */
    private static String rowOpens(ListView lv, int row, Class<? extends Activity> screen) {
        // performItemClick with a null view and the row index as id calls the list's item listener
        // directly, without layout or touch events.
        lv.performItemClick(null, row, row);
        return nextStarted(screen).getStringExtra("deviceId");
    }
}
