/*
 * Checks the equipment ledger screens when their requests get no answer: the two lists go through
 * pullAfterRefusals with their own service codes, and the positioning screen's current location
 * button is pressed before any fix arrives.
 */
package cn.selvorix.project.view.sbtz;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import cn.selvorix.project.AppTest;
import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.view.sbtz.dj.DjBean;
import cn.selvorix.project.view.sbtz.dj.DjDwActivity;
import cn.selvorix.project.view.sbtz.dj.DjListActivity;
import cn.selvorix.project.view.sbtz.jqz.JqzListActivity;

import org.junit.Test;

/** The equipment ledger's screens get no answer in this version: their failure paths. */
public class SbtzTest extends AppTest {

    @Test
    public void afterAFailedRefreshOrLoadMoreTheListsPullAgain() {
        // Both lists take the same arguments apart from their service codes.
        pullAfterRefusals(open(DjListActivity.class, new Intent()), Constant.SVC_TZ_DJ_LIST, 300, -300, 300);
        pullAfterRefusals(open(JqzListActivity.class, new Intent()), Constant.SVC_TZ_JQZ_LIST, 300, -300, 300);
    }

    @Test
    public void currentLocationBeforeAFixSaysSoAndKeepsTheStoredPosition() {
        // The bean carries a stored position: jd 120.5, wd 30.25.
        DjBean bean = new DjBean();
        bean.setJd(120.5);
        bean.setWd(30.25);
        DjDwActivity dw = open(DjDwActivity.class, new Intent().putExtra("bean", bean));
        click(dw, R.id.btn_dqdw);
        // With no fix yet the screen says so in a dialog.
        waitForDialogText("暂未获取到当前位置");
        // The coordinates field still shows the stored position as jd,wd.
        assertEquals("120.5,30.25", text(dw, R.id.tv_zb));
    }
}
