package cn.selvorix.project.view.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.selvorix.project.AppTest;
import cn.selvorix.project.R;
import cn.selvorix.project.TestApp;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Helpers of the device screens' tests: the stand-in's devices, readings and logs, the sheets and
 * dialogs, and the passing of time.
 */
abstract class DeviceScreens extends AppTest {

    static Intent device(String id) {
        return new Intent().putExtra("deviceId", id);
    }

    /** Opens the device's live screen as a row of the device list does; once it shows the device. */
    static <T extends Activity> T live(Class<T> screen, String deviceId) {
        T live = open(screen, device(deviceId));
        waitFor("the device", () -> !text(live, R.id.tv_bh).isEmpty());
        return live;
    }

    static JSONObject stored(String table, String key, String value) {
        for (Object row : TestApp.backend.table(table)) {
            if (value.equals(((JSONObject) row).getString(key))) {
                return (JSONObject) row;
            }
        }
        return null;
    }

    /** The device's latest reading in the stand-in's data. */
    static JSONObject reading(String deviceId) {
        JSONObject latest = null;
        for (Object row : TestApp.backend.table("readings")) {
            JSONObject reading = (JSONObject) row;
            if (reading.getString("deviceId").equals(deviceId)
                    && (latest == null || reading.getIntValue("minutesAgo") < latest.getIntValue("minutesAgo"))) {
                latest = reading;
            }
        }
        return latest;
    }

    static JSONArray opLogs(String deviceId) {
        JSONArray logs = new JSONArray();
        for (Object row : TestApp.backend.table("opLogs")) {
            if (deviceId.equals(((JSONObject) row).getString("deviceId"))) {
                logs.add(row);
            }
        }
        return logs;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Clicks the item with the text in the dialog or sheet that is showing. */
    static void choose(String item) {
        if (!clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item)) {
            throw new AssertionError("no item " + item);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Fills the fields of the alert that is showing (id, text, id, text, ...) and confirms it. */
    static AlertDialog confirm(Object... fields) {
        AlertDialog alert = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) alert.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return alert;
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
