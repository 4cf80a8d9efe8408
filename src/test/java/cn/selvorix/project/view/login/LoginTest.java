/*
 * Exercises the login screen from the first run on: the privacy dialog whose text comes from the
 * backend, agreeing and refusing, the input checks, a wrong and a right password, the home screen
 * chosen by role, and the agreement pages shown in WebActivity. Agreement is kept in SPUtils under
 * Constant.ISAGREE; tests that are not about the dialog set it to "true" first so no dialog opens.
 * What a login stores is read back from that same SPUtils store.
 */
package cn.selvorix.project.view.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.selvorix.project.AppTest;
import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.view.HomeActivity;
import cn.selvorix.project.view.HomeActivity2;
import cn.selvorix.project.view.WebActivity;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends AppTest {

    @Test
    public void firstRunAsksToAgreeWithThePrivacyTextFromTheBackend() {
        // On a first run the privacy dialog opens with the screen.
        LoginActivity login = open(LoginActivity.class, new Intent());
        Dialog privacy = ShadowDialog.getLatestDialog();
        TextView content = privacy.findViewById(R.id.tv_content);
        // The agreement text arrives after opening, so it is waited for rather than read at once.
        waitFor("the agreement text", () -> content.getText().toString().contains("我们只收集登录"));

        // Agreeing ticks the login screen's checkbox, closes the dialog and stores the agreement.
        privacy.findViewById(R.id.btn_agree).performClick();
        assertTrue(((CheckBox) login.findViewById(R.id.cb_checkBox)).isChecked());
        assertFalse(privacy.isShowing());
        assertEquals("true", SPUtils.getInstance().getString(Constant.ISAGREE));

        // Clearing the shown dialogs makes a null below mean the second opening showed none.
        ShadowDialog.reset();
        open(LoginActivity.class, new Intent());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeClosesTheLoginScreen() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        // Refusing finishes the screen without storing agreement.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree).performClick();
        assertTrue(login.isFinishing());
        assertNotEquals("true", SPUtils.getInstance().getString(Constant.ISAGREE));
    }

    @Test
    public void logInRefusesWhatIsMissingAndAWrongPassword() {
        SPUtils.getInstance().put(Constant.ISAGREE, "true");
        LoginActivity login = open(LoginActivity.class, new Intent());
        // The checks run in a fixed order, each message shown only once the previous gap is
        // filled: agreement, account, password, then the credentials themselves.
        click(login, R.id.bt_login_submit);
        waitForDialogText("请先阅读隐私保护指引政策");

        ((CheckBox) login.findViewById(R.id.cb_checkBox)).setChecked(true);
        click(login, R.id.bt_login_submit);
        waitForDialogText("账号不能为空");

        type(login, R.id.et_login_user, "zhangsan");
        click(login, R.id.bt_login_submit);
        waitForDialogText("密码不能为空");

        type(login, R.id.et_login_pwd, "wrong");
        click(login, R.id.bt_login_submit);
        waitForDialogText("用户名或密码错误");
        assertFalse(login.isFinishing());
        // After a wrong password no token is stored.
        assertEquals("", SPUtils.getInstance().getString(Constant.TOKEN));
    }

    @Test
    public void theRightPasswordStoresTheLoginAndOpensTheHomeOfTheRole() {
        // Li Si's login starts the reduced home.
        LoginActivity login = submitLogIn("lisi", "654321");
        waitForNextStarted("the reduced home");
        // The login screen stays open until later(2) has run.
        assertFalse(login.isFinishing());
        later(2);
        assertTrue(login.isFinishing());
        assertEquals(HomeActivity2.class.getName(), nextStarted().getComponent().getClassName());
        // logIn returns the started intent, so Zhang San's role leads to the full home.
        assertEquals(HomeActivity.class.getName(), logIn("zhangsan", "123456").getComponent().getClassName());
        SPUtils sp = SPUtils.getInstance();
        // A password is stored, but no stored value equals the plain password.
        assertFalse(sp.getString(Constant.LOGINPASSWORD).isEmpty());
        assertFalse(sp.getAll().containsValue("123456"));
        assertEquals(32, sp.getString(Constant.TOKEN).length());
        assertEquals("1", sp.getString(Constant.USERID));
        assertEquals("张三", sp.getString(Constant.NAME));
        assertEquals("zhangsan", sp.getString(Constant.USERNAME));
        assertEquals("13800000001", sp.getString(Constant.PHONE));
        // The role string keeps a comma at each end.
        assertEquals(",r1,", sp.getString(Constant.ROLESTR));
        assertEquals("qy", sp.getString(Constant.USERTYPE));
        assertEquals(1, sp.getInt(Constant.MANAGETYPE));
    }

    @Test
    public void theAgreementLinksOpenTheBackendsPages() {
        SPUtils.getInstance().put(Constant.ISAGREE, "true");
        LoginActivity login = open(LoginActivity.class, new Intent());
        // Each pair is a page title and its agreement id, in the same order as ids.
        String[][] links = {{"用户协议", "userAgree"}, {"隐私保护指导", "protectAgree"}};
        int[] ids = {R.id.tv_xieyi, R.id.tv_yinsi};
        for (int i = 0; i < ids.length; i++) {
            click(login, ids[i]);
            // The intent the click started is opened as a real screen, so its title and loaded URL
            // can be read.
            WebActivity web = open(WebActivity.class, nextStarted(WebActivity.class));
            assertEquals(links[i][0], text(web, R.id.tv_title));
            String url = shadowOf((WebView) web.findViewById(R.id.m_webview)).getLastLoadedUrl();
            // For the first link the URL ends in agreement?id=userAgree after Constant.WEB_URL.
            assertEquals(Constant.WEB_URL + "app/agreement?id=" + links[i][1], url);
            click(web, R.id.iv_back);
            assertTrue(web.isFinishing());
        }
    }
}
