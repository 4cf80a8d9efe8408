package cn.selvorix.project.view.xhjc;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.selvorix.project.AppTest;
import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.view.xhjc.xz.XzPlanListActivity;
import cn.selvorix.project.view.xhjc.xz.qy.XzQyActivity;
import cn.selvorix.project.view.xhjc.xzjl.XjjlQyActivity;
import cn.selvorix.project.view.xhjc.xzjl.XzjlActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The inspection screens of the other version: no backend answers their codes, so each request fails.
 */
public class XhjcTest extends AppTest {

    @Test
    public void aFailedLoadEndsTheSpinnerSoTheNextPullLoadsAgain() {
        pullAfterRefusals(open(XzPlanListActivity.class, new Intent()), Constant.SVC_XHJC_PLAN, 300, -300, 300);
        pullAfterRefusals(open(XzjlActivity.class, new Intent()), Constant.SVC_XHJC_XZ_JL, 300, -300, 300);
        pullAfterRefusals(open(XjjlQyActivity.class, new Intent()), Constant.SVC_XHJC_XZ_JL_QY, 300, -300, 300);
        // the area list of an inspection loads no more pages: it is pulled down again
        pullAfterRefusals(open(XzQyActivity.class, new Intent()), Constant.SVC_XHJC_XZ_2, 300, 300, 300);
    }

    @Test
    public void savingAHazardWithAPhotoButNoPlaceAsksForThePlace() {
        AqyhSaveActivity save = open(AqyhSaveActivity.class, new Intent());
        save.onActivityResult(999, Activity.RESULT_OK, new Intent().putExtra("url", "/tmp/hazard.jpg").putExtra("imgWtms", "护栏松动"));
        save.findViewById(R.id.btn_save).performClick();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请选择检查地点"));
        // the photo's upload fails (there is no such file), and the click's debouncing ends
        waitForDialogText("网络请求失败，请检查网络");
    }
}
