/*
 * Gives every screen the same UI helpers: one reused loading dialog plus timed tip dialogs, a
 * bottom sheet that writes the chosen entry into a TextView, date pickers that read and rewrite a
 * view's text in one pattern, a text input dialog, the dialer, and key/value lookups in ComboxBean
 * lists. The department picker and the date pickers first write the choice into the given view and
 * then call the optional CallBack. A subclass reacts to the choice through the callback and can
 * read the value from the view later.
 */
package cn.selvorix.project.manager.base;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.selvorix.project.framework.bean.ComboxBean;
import cn.selvorix.project.utils.StringUtil;
import cn.selvorix.project.view.wtyh.baseData.BaseDataBean;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Base of every screen: the shared request parameters, the tip dialogs, the bottom list sheet, the
 * date pickers, the text dialog and the phone call.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Created once per screen and never replaced here, so entries put in it for one request stay
     * until they are removed or overwritten.
     */
    public JSONObject mJsonObj = new JSONObject();
    protected List<String> bottomList = new ArrayList<>();
    /**
     * Department tree read by showPickerView; until a subclass fills it, the picker finds no
     * options and only shows the no-data toast.
     */
    public List<BaseDataBean> dataBeans = new ArrayList<>();
    /**
     * The single loading dialog, built on the first showLoading and reused afterwards; the timed
     * tips are separate dialogs.
     */
    QMUITipDialog tipDialog;

    /**
     * Receives the chosen text after it has been written into the view.
     */
    public interface CallBack {
        void click(String value);
    }

    /**
     * Receives the trimmed text typed into showEditTextDialog.
     */
    public interface EditCallBack {
        void editText(String text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so that no dialog window stays attached to a finished activity.
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    public void showLoading() {
        if (this.tipDialog == null) {
            this.tipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在加载...").create();
        }
        this.tipDialog.show();
    }

    public void hideLoading() {
        // Returns quietly when the dialog was never built or is already hidden, so it can be
        // called on every outcome of a request.
        if (tipDialog == null || !tipDialog.isShowing()) {
            return;
        }
        this.tipDialog.dismiss();
    }

    public void showSucess(String msg) {
        showTip(QMUITipDialog.Builder.ICON_TYPE_SUCCESS, msg, 1000L);
    }

    public void showFailed(String msg) {
        // The spinner is hidden first so the failure tip is not shown under it.
        hideLoading();
        showTip(QMUITipDialog.Builder.ICON_TYPE_FAIL, msg, 2000L);
    }

    public void showInfo(String msg) {
        showTip(QMUITipDialog.Builder.ICON_TYPE_INFO, msg, 1000L);
    }

    private void showTip(int iconType, String msg, long millis) {
        final QMUITipDialog dialog = new QMUITipDialog.Builder(this).setIconType(iconType).setTipWord(msg).create();
        dialog.show();
        // Each tip closes itself after millis: 1000 for success and info, 2000 for failures.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, millis);
    }

    protected void bottomListSheet(final TextView mView, final List<String> dataList, final CallBack callBack) {
        KeyboardUtils.hideSoftInput(this);
        // A null or empty list gives a toast and no sheet.
        if (dataList == null || dataList.size() <= 0) {
            ToastUtils.showShort("没有数据");
            return;
        }
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(this);
        for (String item : dataList) {
            builder.addItem(item);
        }
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                // Items were added in list order, so position indexes dataList directly.
                String mStr = dataList.get(position);
                mView.setText(mStr);
                if (callBack != null) {
                    callBack.click(mStr);
                }
            }
        }).build().show();
    }

    /**
     * Picks a department of dataBeans, written as "parent-child", or "parent-全部" for the whole
     * parent.
     */
    public void showPickerView(TextView mView) {
        List<String> options = new ArrayList<>();
        // Example: a bean A with children x and y gives A-全部, A-x, A-y; a bean without children
        // gives only A-全部.
        for (BaseDataBean bean : dataBeans) {
            options.add(bean.getOrgName() + "-全部");
            if (bean.getChildren() != null) {
                for (BaseDataBean child : bean.getChildren()) {
                    options.add(bean.getOrgName() + "-" + child.getOrgName());
                }
            }
        }
        bottomListSheet(mView, options, null);
    }

    public void selectDatePicker(TextView mView) {
        selectDatePicker(mView, null);
    }

    /**
     * Picks a day, starting from the day the view shows (yyyy-MM-dd) or today, and writes it back.
     */
    public void selectDatePicker(final TextView mView, final CallBack callBack) {
        pickDate(mView, "yyyy-MM-dd", callBack);
    }

    /**
     * Picks a month, written as yyyy年MM月.
     */
    public void selectYearMonthPicker(final TextView mView, final CallBack callBack) {
        pickDate(mView, "yyyy年MM月", callBack);
    }

    private void pickDate(final TextView mView, final String pattern, final CallBack callBack) {
        KeyboardUtils.hideSoftInput(this);
        // The same format reads the view and writes the result, so the text a picker writes can be
        // read back by the next call.
        final SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            // An empty view or text in another pattern throws, which leaves the calendar at the
            // current date.
            calendar.setTime(format.parse(StringUtil.getTextString(mView)));
        } catch (Exception e) {
            // not a date yet: start from today
        }
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // DatePicker's month is zero-based like Calendar's, so it passes through
                // unchanged; for the month pattern the chosen day is dropped when formatting.
                picked.set(year, month, dayOfMonth);
                String text = format.format(picked.getTime());
                mView.setText(text);
                if (callBack != null) {
                    callBack.click(text);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void showEditTextDialog(final EditCallBack callBack) {
        final EditText editText = new EditText(this);
        new AlertDialog.Builder(this).setTitle("请输入").setView(editText)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Called only on confirm; cancelling closes the dialog without a callback.
                        callBack.editText(StringUtil.getTextString(editText));
                    }
                })
                .setNegativeButton("取消", null).show();
    }

    public void callPhone(String phoneNum) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum)));
    }

    public String getComboxValue(String key, List<ComboxBean> list) {
        // Linear scan: the first entry with the key wins, and no match gives an empty string.
        for (ComboxBean bean : list) {
            if (bean.getKey().equals(key)) {
                return bean.getValue();
            }
        }
        return "";
    }

    public String getComboxKey(String value, List<ComboxBean> list) {
        // Reverse lookup by the shown value: the first match wins, and an empty string comes back
        // when none matches.
        for (ComboxBean bean : list) {
            if (bean.getValue().equals(value)) {
                return bean.getKey();
            }
        }
        return "";
    }
}
