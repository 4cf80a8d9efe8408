/*
 * Checks that on the device grid list opened with queryRqlx "1", a load-more or refresh that fails
 * offline still ends, so that the next pull in the same direction loads again.
 */
package cn.selvorix.project.view.device;

import android.content.Intent;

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
        // -300 pulls up to load more and 300 pulls down to refresh. After each offline failure,
        // the loading dialog must appear and then close.
        for (int dy : new int[]{-300, 300}) {
            pullOffline(grid, dy);
            pull(grid, dy);
            waitForDialogText("正在加载...");
            waitFor("the answer", () -> !ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
