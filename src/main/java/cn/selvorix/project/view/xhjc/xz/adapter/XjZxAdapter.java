/*
 * Shows the editable check items of one inspection point and writes each answer straight back into
 * the item beans, so the caller reads the results from its own list. getView builds a fresh row
 * per call. By check type, the row gets a two-button radio group, a text field whose keyboard and
 * hint follow the item's value kind, or a label that opens a bottom-sheet picker of the item's
 * comma-separated options. Picking rbError also navigates through ARouter to another screen,
 * passing the item's id and record id. Every listener holds the bean of its own row, so an edit
 * only ever changes that item.
 */
package cn.selvorix.project.view.xhjc.xz.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvorix.project.R;
import cn.selvorix.project.utils.StringUtil;
import cn.selvorix.project.view.xhjc.xz.bean.XhjcXzRecordItemBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XjZxAdapter extends BaseAdapter {

    private static final String TAG = "XjAdapter";

    /**
     * Holds the caller's list by reference, so the answers written into its beans are visible to
     * the caller without any copy step.
     */
    private List<XhjcXzRecordItemBean> data = new ArrayList<>();
    public HashMap<Integer, String> contents = new HashMap<>();
    private Context mContext;

    int mTouchItemPositio = -1;
    /**
     * Prefix of every row number, e.g. num 2 and position 4 give "2.5、".
     */
    public int num;//巡检点位排序

    public XjZxAdapter(Context context, List<XhjcXzRecordItemBean> info, int num) {
        this.mContext = context;
        this.data = info;
        this.num = num;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Log.i("", position + "=============");
        // A new row is inflated each time because listeners are added below;
        // addTextChangedListener adds rather than replaces, so a reused EditText would keep older
        // watchers writing into other rows' beans.
        convertView = View.inflate(mContext, R.layout.item_xj_xjnr, null);
        final ViewHolder viewHolder = new ViewHolder(convertView);
        final XhjcXzRecordItemBean info = data.get(position);
        // With a unit, it follows the name in parentheses, e.g. name "A" and unit "m" give
        // "2.5、A(m)".
        if (StringUtil.isNotEmpty(info.getDw())) {
            viewHolder.tvName.setText(num + "." + (position + 1) + "、" + info.getJcmc() + "(" + info.getDw() + ")");
        } else {
            viewHolder.tvName.setText(num + "." + (position + 1) + "、" + info.getJcmc());
        }
        if (info.getJclx() == 1) {
            viewHolder.tvValue.setVisibility(View.GONE);
            viewHolder.etValue.setVisibility(View.GONE);
            viewHolder.rhCheck.setVisibility(View.VISIBLE);
            // Any result other than "-1", null and empty included, checks rbNormal and is written
            // back as "1", so just showing a type 1 row fills in a default answer.
            if ("-1".equals(info.getJcjg())) {
                viewHolder.rbError.setChecked(true);
                info.setJcjg("-1");
            } else {
                viewHolder.rbNormal.setChecked(true);
                info.setJcjg("1");
            }
            // Attached after the starting button is checked, so setting the initial state does not
            // fire the listener and navigate away.
            viewHolder.rhCheck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Each switch to rb_error stores "-1" and opens the route with the item's id,
                    // jclx "jqz" and its record id; switching back to rb_normal only stores "1".
                    if (checkedId == R.id.rb_error) {
                        info.setJcjg("-1");
                        ARouter.getInstance().build("/aqyh/save/activity")
                                .withString("id", info.getId())
                                .withString("jclx", "jqz")
                                .withString("recordId", info.getRecordId()).navigation();

                    } else if (checkedId == R.id.rb_normal) {
                        info.setJcjg("1");
                    }
                }
            });

        } else if (info.getJclx() == 2) {//数字
            viewHolder.tvValue.setVisibility(View.GONE);
            viewHolder.rhCheck.setVisibility(View.GONE);
            viewHolder.etValue.setVisibility(View.VISIBLE);
            // A null or empty result shows an empty field rather than the text "null".
            if (!TextUtils.isEmpty(info.getJcjg())) {
                viewHolder.etValue.setText(info.getJcjg());
            } else {
                viewHolder.etValue.setText("");
            }
            // The value kind picks the keyboard and hint: "number" gives digits only, "double"
            // adds a decimal point, and anything else, null included, gives plain text. A range in
            // qzfw is added to the numeric hints, e.g. "0-100" gives "整型(0-100)".
            String cslx = info.getCslx();
            if ("number".equals(cslx)) {
                viewHolder.etValue.setInputType(InputType.TYPE_CLASS_NUMBER);
                if (StringUtil.isNotEmpty(info.getQzfw())) {
                    viewHolder.etValue.setHint("整型(" + info.getQzfw() + ")");
                } else {
                    viewHolder.etValue.setHint("整型");
                }
            } else if ("double".equals(cslx)) {
                // Neither numeric input type carries the signed flag, so the keyboard offers no
                // minus sign.
                viewHolder.etValue.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
                if (StringUtil.isNotEmpty(info.getQzfw())) {
                    viewHolder.etValue.setHint("小数(" + info.getQzfw() + ")");
                } else {
                    viewHolder.etValue.setHint("小数");
                }
            } else {
                viewHolder.etValue.setInputType(InputType.TYPE_CLASS_TEXT);
                viewHolder.etValue.setHint("字符串");
            }
            // Added after the field's text is set, so filling the field above does not fire the
            // watcher.
            viewHolder.etValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text is written too, so clearing the field clears the value in the bean.
                    info.setJcjg(s.toString());
                }
            });
        } else if (info.getJclx() == 3) {
            // An empty result shows the prompt text on the label, while the bean keeps its empty
            // value.
            if (!TextUtils.isEmpty(info.getJcjg())) {
                viewHolder.tvValue.setText(info.getJcjg());
            } else {
                viewHolder.tvValue.setText("请选择");
            }
            viewHolder.etValue.setVisibility(View.GONE);
            viewHolder.rhCheck.setVisibility(View.GONE);
            viewHolder.tvValue.setVisibility(View.VISIBLE);
            viewHolder.tvValue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String xznr = info.getXznr();
                    // Without options the click does nothing and the label keeps its text.
                    if (xznr == null || TextUtils.isEmpty(xznr)) {
                        return;
                    }
                    // Options are split on plain commas; String.split drops trailing empty parts,
                    // so "a,b," gives two options, while "a,,b" keeps an empty middle option.
                    String[] split = xznr.split(",");
                    final String selected = info.getJcjg();
                    openOptionPicker(viewHolder.tvValue, split, selected, position, info);
                }
            });

        }
        return convertView;
    }

    /**
     * Returns when the list is null or empty. Otherwise it hides the soft keyboard, then shows a
     * sheet whose first entry is a fixed prompt followed by each option in order, so option k sits
     * at sheet position k + 1.
     */
    protected void openOptionPicker(final TextView textView, String[] list, String selected, final int i, final XhjcXzRecordItemBean info) {
        if (list == null || list.length == 0) {
            return;
        }
        KeyboardUtils.hideSoftInput(textView);
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
        builder.addItem("请选择");

        for (int j = 0; j < list.length; j++) {
            Log.e("TAG", "openOptionPicker: " + list[j]);
            builder.addItem(list[j]);
        }

        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                // The sheet is dismissed, then the tag goes to the label, when one is given, and
                // always to the row's bean, so the answer is kept even if the label is null.
                dialog.dismiss();
                if (textView != null) {
                    textView.setText(tag);
                }
                info.setJcjg(tag);
            }
        }).build().show();
    }

    /**
     * Holds one row's six views; Butterknife fills them in the constructor and throws if any id is
     * missing from the row layout.
     */
    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.et_value)
        EditText etValue;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.rb_error)
        RadioButton rbError;
        @BindView(R.id.rb_normal)
        RadioButton rbNormal;
        @BindView(R.id.rh_check)
        RadioGroup rhCheck;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
