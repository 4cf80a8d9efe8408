package cn.selvorix.project.view.wtyh;

import android.content.Intent;

import cn.selvorix.project.AppTest;
import cn.selvorix.project.Constant;
import cn.selvorix.project.view.wtyh.yhcx.YhcxListActivity;

import org.junit.Test;

/** The safety hazards' screens get no answer in this version: their failure paths. */
public class WtyhTest extends AppTest {

    @Test
    public void afterAFailedRefreshOrLoadMoreTheHazardListPullsAgain() {
        pullAfterRefusals(open(YhcxListActivity.class, new Intent()), Constant.SVC_QUERY_LIST, 300, -300, 300);
    }
}
