package cn.selvorix.project.view.wtyh;

import android.content.Intent;

import cn.selvorix.project.AppTest;
import cn.selvorix.project.Constant;
import cn.selvorix.project.view.wtyh.yhcx.YhcxListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The safety hazards' screens get no answer in this version: their failure paths. */
public class WtyhTest extends AppTest {

    @Test
    public void afterAFailedRefreshOrLoadMoreTheHazardListPullsAgain() {
        YhcxListActivity list = open(YhcxListActivity.class, new Intent());
        waitForDialogText("未知的服务：" + Constant.SVC_QUERY_LIST);
        for (int dy : new int[] {300, -300, 300}) {
            ShadowDialog.reset();
            pull(list, dy);
            waitForDialogText("未知的服务：" + Constant.SVC_QUERY_LIST);
        }
    }
}
