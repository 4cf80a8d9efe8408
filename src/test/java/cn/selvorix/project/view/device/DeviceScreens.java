package cn.selvorix.project.view.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.selvorix.project.AppTest;
import cn.selvorix.project.R;
import cn.selvorix.project.TestApp;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the device screens' tests: the stand-in's devices, readings and logs, the lists, the
 * sheets, dialogs and date pickers.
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

    /** The texts of each row of the list. */
    static List<List<String>> rows(ListView lv) {
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            rows.add(texts(lv.getAdapter().getView(i, null, lv)));
        }
        return rows;
    }

    /** Picks the day in the date picker that is showing and confirms it. */
    static void pickDate(LocalDate date) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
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
