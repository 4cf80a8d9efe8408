package cn.selvorix.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.selvorix.project.manager.okhttp.OkhttpUtils;
import cn.selvorix.project.view.HomeActivity;
import cn.selvorix.project.view.HomeActivity2;
import cn.selvorix.project.view.login.LoginActivity;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Base of the tests that drive the screens against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void freshState() throws Exception {
        TestApp.backend.reset();
        SPUtils.getInstance().clear();
        // ARouter keeps the Application of the first test that initialised it; point it at this one.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // A request that failed while sending its body (a photo that is gone) leaves its connection pooled
        // with the body unfinished; the next request on it would wait for the read timeout.
        client().connectionPool().evictAll();
    }

    /** The app's HTTP client. */
    private static OkHttpClient client() {
        try {
            Field client = OkhttpUtils.class.getDeclaredField("client");
            client.setAccessible(true);
            return (OkHttpClient) client.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until no request is in flight and every answer has been handed to the screens. */
    private static void waitForAnswers() {
        Dispatcher calls = client().dispatcher();
        waitFor("the answers", () -> calls.runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers from the stand-in arrive meanwhile). */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until the app has started another screen. */
    protected static void waitForNextStarted(String what) {
        waitFor(what, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** The next activity the app started, or null. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next started activity, checked to be of the class. */
    protected static Intent nextStarted(Class<? extends Activity> screen) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the view and opens the screen that the click started, checked to be of the class. */
    protected static <T extends Activity> T follow(Activity from, int id, Class<T> screen) {
        click(from, id);
        return open(screen, nextStarted(screen));
    }

    /** Clicks the tile on both home screens; the screen that it opens, from the reduced home's intent. */
    protected static <T extends Activity> T fromBothHomes(int tile, Class<T> screen) {
        click(open(HomeActivity.class, new Intent()), tile);
        nextStarted(screen);
        return follow(open(HomeActivity2.class, new Intent()), tile, screen);
    }

    /** All texts the view tree shows. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Waits until the latest dialog (a tip, a sheet, an alert) shows the text. */
    protected static void waitForDialogText(String text) {
        waitFor("a dialog showing " + text, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && texts(dialog.getWindow().getDecorView()).contains(text);
        });
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Lets the seconds pass on the main looper (delayed tasks, timers). */
    protected static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Once the answers in flight have come and their refresh or load has ended, scrolls the list (a ListView)
     * to its top (dy positive) or end, then drags it by dy pixels and lets go.
     */
    protected static void pull(Activity screen, int dy) {
        waitForAnswers();
        View list = screen.findViewById(R.id.lv);
        if (list instanceof ListView) {
            ((ListView) list).setSelection(dy > 0 ? 0 : ((ListView) list).getCount() - 1);
        }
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

    /** Points the app at a port of this machine where nothing listens: its next requests fail. */
    protected static void offline() {
        Constant.HOST_URL = "http://127.0.0.1:1/api/appService";
    }

    /** Pulls the list by dy while the app is offline, waits for the failure, then brings the app back online. */
    protected static void pullOffline(Activity screen, int dy) {
        String host = Constant.HOST_URL;
        offline();
        pull(screen, dy);
        waitForDialogText("网络请求失败，请检查网络");
        Constant.HOST_URL = host;
    }

    /** Waits for the refusal (of a code the backend stand-in doesn't know) of the list's opening load, then of each pull by dy. */
    protected static void pullAfterRefusals(Activity list, String svcCode, int... pulls) {
        waitForDialogText("未知的服务：" + svcCode);
        for (int dy : pulls) {
            ShadowDialog.reset();
            pull(list, dy);
            waitForDialogText("未知的服务：" + svcCode);
        }
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    protected static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen, as a user does; the home screen it opens. */
    protected static Intent logIn(String userName, String password) {
        submitLogIn(userName, password);
        waitForNextStarted("the log-in");
        later(2);
        return nextStarted();
    }

    /** Agrees, types the account and password into a new login screen and submits them; that screen. */
    protected static LoginActivity submitLogIn(String userName, String password) {
        SPUtils.getInstance().put(Constant.ISAGREE, "true");
        LoginActivity login = open(LoginActivity.class, new Intent());
        ((android.widget.CheckBox) login.findViewById(R.id.cb_checkBox)).setChecked(true);
        type(login, R.id.et_login_user, userName);
        type(login, R.id.et_login_pwd, password);
        click(login, R.id.bt_login_submit);
        return login;
    }
}
