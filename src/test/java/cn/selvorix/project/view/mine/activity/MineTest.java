/*
 * Checks the user's own pages, each reached with fromBothHomes from a home tile: the user's
 * details, changing the password and sending feedback. Results are read from the texts on screen,
 * the dialogs shown and TestApp.backend's feedback table.
 */
package cn.selvorix.project.view.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import cn.selvorix.project.AppTest;
import cn.selvorix.project.R;
import cn.selvorix.project.TestApp;
import cn.selvorix.project.view.HomeActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

public class MineTest extends AppTest {

    @Test
    public void seeMyUserInformation() {
        logIn("lisi", "654321");
        LookUserActivity look = fromBothHomes(R.id.layout_person, LookUserActivity.class);
        // The user's data loads after the screen opens, so the name line is waited for first.
        waitFor("the user's data", () -> texts(look.getWindow().getDecorView()).contains("姓名：李四"));
        assertTrue(texts(look.getWindow().getDecorView()).containsAll(List.of("账号：lisi", "手机号：13800000002")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void changeMyPasswordThenOnlyTheNewOneLogsIn() {
        logIn("zhangsan", "123456");
        UpdatePassActivity pass = fromBothHomes(R.id.layout_password, UpdatePassActivity.class);
        // A wrong old password is tried first and refused.
        type(pass, R.id.et_old_pwd, "654321");
        type(pass, R.id.et_new_pwd, "abc789");
        click(pass, R.id.btn_submit);
        waitForDialogText("原密码错误");
        type(pass, R.id.et_old_pwd, "123456");
        click(pass, R.id.btn_submit);
        waitForDialogText("密码修改成功");
        // The tip's content view holds one group whose last child is the message.
        ViewGroup tip = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        TextView word = (TextView) tip.getChildAt(tip.getChildCount() - 1);
        // The success message must fit on a single line as wide as its measured text.
        assertEquals(1, word.getLineCount());
        assertTrue(word.getWidth() >= word.getPaint().measureText("密码修改成功"));
        // The password screen finishes only after later(1).
        later(1);
        assertTrue(pass.isFinishing());

        // The old password no longer logs in; the new one leads to the full home.
        submitLogIn("zhangsan", "123456");
        waitForDialogText("用户名或密码错误");
        assertEquals(HomeActivity.class.getName(), logIn("zhangsan", "abc789").getComponent().getClassName());
    }

    @Test
    public void sendFeedbackFromTheHomeTile() {
        logIn("lisi", "654321");
        FeedBackActivity feedBack = fromBothHomes(R.id.layout_feedback, FeedBackActivity.class);
        click(feedBack, R.id.btn_submit);
        // An empty feedback is refused before anything is sent.
        waitForDialogText("请输入反馈内容");
        type(feedBack, R.id.et_content, "扫码后希望直接显示设备位置");
        click(feedBack, R.id.btn_submit);
        waitForDialogText("提交成功，感谢您的反馈");
        // The submitted text becomes the first row of the backend's feedback table.
        assertEquals("扫码后希望直接显示设备位置", TestApp.backend.table("feedbacks").getJSONObject(0).getString("content"));
    }
}
