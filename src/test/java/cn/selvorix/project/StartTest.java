/*
 * Robolectric tests of the launch screen. With no stored token, StartActivity starts LoginActivity
 * soon and finishes itself about two seconds later. With a stored token, it waits out its delay,
 * has the backend check the token, and opens the home for the account's role, or LoginActivity
 * when the token is rejected. Each test builds activities directly, advances the main looper's
 * clock, and reads started intents from the application's shadow.
 */
package cn.selvorix.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.selvorix.project.view.HomeActivity;
import cn.selvorix.project.view.HomeActivity2;
import cn.selvorix.project.view.StartActivity;
import cn.selvorix.project.view.login.LoginActivity;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class StartTest extends AppTest {

    @Test
    public void withoutTokenTheFadeEndsOnTheLoginScreen() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // 100 ms is enough for the next screen to be started but not for the start screen to
        // finish; the later(2) below brings the finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Checked between the two clock steps, showing that starting login and finishing the start
        // screen happen at different times.
        assertFalse(start.isFinishing());
        later(2);
        assertTrue(start.isFinishing());
        System.out.println("screen: " + start.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertTrue(login.findViewById(R.id.et_login_user) instanceof EditText);
        assertTrue(login.findViewById(R.id.et_login_pwd) instanceof EditText);
        assertTrue(login.findViewById(R.id.cb_checkBox) instanceof CheckBox);
        assertEquals("V 1.2.1", text(login, R.id.tv_version));
    }

    @Test
    public void aStoredTokenGoesToTheHomeItsRoleSelectsOrToLoginWhenTheBackendNoLongerKnowsIt() {
        // Each row pairs an account and password with the home class its role must open.
        String[][] users = {{"zhangsan", "123456", HomeActivity.class.getName()}, {"lisi", "654321", HomeActivity2.class.getName()}};
        for (String[] user : users) {
            // logIn leaves the token in SPUtils, which freshState clears only between tests, so
            // the next launch finds it.
            logIn(user[0], user[1]);
            startWithTheStoredToken();
            assertEquals(user[2], nextStarted().getComponent().getClassName());
        }
        // A token value the backend does not recognise must lead to LoginActivity and close the
        // start screen.
        SPUtils.getInstance().put(Constant.TOKEN, "expired");
        StartActivity start = startWithTheStoredToken();
        nextStarted(LoginActivity.class);
        assertTrue(start.isFinishing());
    }

    /** Starts the app and runs its fade and the backend's token check, until it opens the next screen. */
    private static StartActivity startWithTheStoredToken() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // 2100 ms passes the start screen's delay before it checks the token; the check then goes
        // over HTTP, so the test polls until a screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        waitForNextStarted("the token check");
        return start;
    }
}
