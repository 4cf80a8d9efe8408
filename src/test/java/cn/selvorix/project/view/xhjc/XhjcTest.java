package cn.selvorix.project.view.xhjc;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.selvorix.project.AppTest;
import cn.selvorix.project.R;
import cn.selvorix.project.view.xhjc.xz.XzPlanListActivity;
import cn.selvorix.project.view.xhjc.xz.qy.XzQyActivity;
import cn.selvorix.project.view.xhjc.xzjl.XjjlQyActivity;
import cn.selvorix.project.view.xhjc.xzjl.XzjlActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * The inspection screens of the other version: no backend answers their codes, so each request fails.
 */
public class XhjcTest extends AppTest {

    @Test
    public void aFailedLoadEndsTheSpinnerSoTheNextPullLoadsAgain() {
        for (Class<? extends Activity> screen : List.of(XzPlanListActivity.class, XzjlActivity.class, XjjlQyActivity.class, XzQyActivity.class)) {
            ShadowDialog.reset();
            Activity list = open(screen, new Intent());
            waitForFailure();
            pullFails(list, 300);
            // the area list of an inspection loads no more pages: it is pulled down again
            pullFails(list, screen == XzQyActivity.class ? 300 : -300);
            pullFails(list, 300);
        }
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

    /** Pulls the list by dy and waits for the failure of the request that the pull starts. */
    private static void pullFails(Activity screen, int dy) {
        ShadowDialog.reset();
        pull(screen, dy);
        waitForFailure();
    }

    /** Waits for the tip of the backend stand-in's refusal of a service code it does not know. */
    private static void waitForFailure() {
        waitFor("a refused request", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString().contains("未知的服务"));
    }
}
