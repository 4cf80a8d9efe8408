package cn.selvorix.project.view.device;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.view.device.activity.DeviceListDzActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class DeviceListDzTest extends DeviceScreens {

    @Test
    public void aFailedLoadMoreOrRefreshEndsSoTheNextPullLoadsAgain() {
        logIn("zhangsan", "123456");
        DeviceListDzActivity grid = open(DeviceListDzActivity.class, new Intent().putExtra("queryRqlx", "1"));
        waitFor("the count", () -> !text(grid, R.id.tv_state).isEmpty());
        String host = Constant.HOST_URL;
        for (int dy : new int[]{-300, 300}) {
            offline();
            drag(grid, dy);
            waitForDialogText("网络请求失败，请检查网络");
            Constant.HOST_URL = host;
            drag(grid, dy);
            waitForDialogText("正在加载...");
            waitFor("the answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        }
    }

    /** Drags the grid's refresh layout by dy pixels and lets go: down refreshes, up loads more. */
    private static void drag(Activity screen, int dy) {
        later(2);
        View layout = screen.findViewById(R.id.refreshLayout);
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, x, y + dy, 0));
    }
}
