package cn.selvorix.project.view.device;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.selvorix.project.R;
import cn.selvorix.project.view.device.activity.DeviceListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class DeviceListTest extends DeviceScreens {

    @Test
    public void browseSilosSearchFilterRefreshAndLoadMore() {
        logIn("zhangsan", "123456");
        DeviceListActivity list = open(DeviceListActivity.class,
                new Intent().putExtra("queryRqlx", "1").putExtra("productType", "tc"));
        ListView lv = list.findViewById(R.id.lv);
        assertEquals("筒仓列表", text(list, R.id.tv_title));
        waitFor("the first page", () -> lv.getCount() == 5 && "5/6".equals(text(list, R.id.tv_state)));
        assertEquals(List.of("TC2026000001(HN001)", "在线", "城东站1号水泥仓", "华宁建材有限公司", "100吨", "62.4/63.1", "62.9", "标定完成"),
                texts(lv.getAdapter().getView(0, null, lv)));

        pull(list, -300);
        waitFor("the second page", () -> lv.getCount() == 6);
        ShadowDialog.reset();
        pull(list, -300);
        waitFor("the page past the end", () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(6, lv.getCount());

        type(list, R.id.et_search, "矿粉");
        ((EditText) list.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search", () -> lv.getCount() == 1 && "1/1".equals(text(list, R.id.tv_state)));
        assertEquals("城西站矿粉仓", rows(lv).get(0).get(2));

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
        reading("3").put("minutesAgo", 1);
        pull(list, 300);
        waitFor("the refreshed list", () -> "6/6".equals(text(list, R.id.tv_state)) && rows(lv).size() == 5 && "在线".equals(rows(lv).get(2).get(1)));
    }

    @Test
    public void eachHomeTileListsItsOwnKind() {
        logIn("zhangsan", "123456");
        DeviceListActivity tanks = open(DeviceListActivity.class,
                new Intent().putExtra("queryRqlx", "2").putExtra("productType", "tc"));
        assertEquals("外加剂罐列表", text(tanks, R.id.tv_title));
        waitFor("the tanks", () -> "2/3".equals(text(tanks, R.id.tv_state)));
        DeviceListActivity mortar = open(DeviceListActivity.class, new Intent().putExtra("productType", "type_sjg"));
        assertEquals("砂浆列表", text(mortar, R.id.tv_title));
        waitFor("the mortar tanks", () -> "1/2".equals(text(mortar, R.id.tv_state))
                && ((ListView) mortar.findViewById(R.id.lv)).getCount() == 2);
    }

    static List<List<String>> rows(ListView lv) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            rows.add(texts(lv.getAdapter().getView(i, null, lv)));
        }
        return rows;
    }

    /** Scrolls the list to its top (dy positive) or end, then drags it by dy pixels and lets go. */
    static void pull(Activity screen, int dy) {
        ListView lv = screen.findViewById(R.id.lv);
        lv.setSelection(dy > 0 ? 0 : lv.getCount() - 1);
        later(2);
        View layout = screen.findViewById(R.id.refreshLayout);
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 5; step++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, x, y + dy * step / 5f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 60, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
