/*
 * Shows a read-only list of check items for one inspection point in a ListView. Each row gets a
 * numbered name and, depending on the item's check type, a status icon or a text value. The caller
 * supplies the item list and the point's order number, and that number prefixes every row number.
 * getView builds each row from scratch and reads the beans without changing them. openOptionPicker
 * opens a bottom sheet of choices and writes the picked entry back into a bean.
 */
package cn.selvorix.project.view.xhjc.xz.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvorix.project.R;
import cn.selvorix.project.utils.StringUtil;
import cn.selvorix.project.view.xhjc.xz.bean.XhjcXzRecordItemBean;

import com.blankj.utilcode.util.KeyboardUtils;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class XjRecordXqAdapter extends BaseAdapter {

    private static final String TAG = "XjAdapter";

    /**
     * Holds the caller's list itself, since the constructor assigns the reference, so changes the
     * caller makes to that list show after the next refresh; the empty default is always replaced.
     */
    private List<XhjcXzRecordItemBean> data = new ArrayList<>();
    public HashMap<Integer, String> contents = new HashMap<>();
    private Context mContext;

    int mTouchItemPositio = -1;
    /**
     * First part of every row label, e.g. num 3 and position 0 give the prefix "3.1、" before the
     * item name.
     */
    public int num;//巡检点位排序


    /**
     * info must not be null, because getCount and getItem call it directly.
     */
    public XjRecordXqAdapter(Context context, List<XhjcXzRecordItemBean> info, int num) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        Log.i("", position + "=============");
        // Inflates a new row on every call and ignores the recycled convertView, so nothing set
        // for an earlier row can carry over into this one.
        convertView = View.inflate(mContext, R.layout.item_xhjc_record_look_xq, null);
        ViewHolder viewHolder = new ViewHolder(convertView);
        XhjcXzRecordItemBean info = data.get(position);
        // Both branches build the same label, so a unit never appears in the name here; the unit
        // is shown only beside numeric values below.
        if (StringUtil.isNotEmpty(info.getDw())) {
            viewHolder.tvName.setText(num + "." + (position + 1) + "、" + info.getJcmc());
        } else {
            viewHolder.tvName.setText(num + "." + (position + 1) + "、" + info.getJcmc());
        }

        // Type 1 shows an icon on the radio button: result "-1" picks one icon, "1" another, and
        // any other result, null included, hides the button.
        if (info.getJclx() == 1) {
            viewHolder.tvValue.setVisibility(View.GONE);
            viewHolder.rbNormal.setVisibility(View.VISIBLE);
            if ("-1".equals(info.getJcjg())) {
                viewHolder.rbNormal.setBackgroundResource(R.mipmap.check_yc2);
            } else if ("1".equals(info.getJcjg())) {
                viewHolder.rbNormal.setBackgroundResource(R.mipmap.check_zc2);
            } else {
                viewHolder.rbNormal.setVisibility(View.GONE);
            }
        } else if (info.getJclx() == 2) {//数字
            viewHolder.rbNormal.setVisibility(View.GONE);
            viewHolder.tvValue.setVisibility(View.VISIBLE);
            if (StringUtil.isNotEmpty(info.getDw())) {
                viewHolder.tvValue.setText(info.getJcjg() + " " + info.getDw());
            } else {
                viewHolder.tvValue.setText(info.getJcjg());
            }

        } else if (info.getJclx() == 3) {
            viewHolder.rbNormal.setVisibility(View.GONE);
            viewHolder.tvValue.setVisibility(View.VISIBLE);
            viewHolder.tvValue.setText(info.getJcjg());
        }
        return convertView;
    }

    /**
     * Returns without showing anything when the list is null or empty. Otherwise it hides the soft
     * keyboard and builds a sheet whose first entry is a fixed prompt, so the real choices start
     * at sheet position 1.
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
            // The sheet is dismissed first. The clicked entry's tag then goes to the label, when
            // one is given, and always to the bean, so the bean changes even with a null label.
            dialog.dismiss();
            if (textView != null) {
                textView.setText(tag);
            }
            info.setJcjg(tag);
        }
        }).build().show();
    }

    /**
     * Holds one row's views; the constructor binds all three fields through Butterknife, which
     * throws if an id is missing from the row layout.
     */
    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.rb_normal)
        RadioButton rbNormal;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
