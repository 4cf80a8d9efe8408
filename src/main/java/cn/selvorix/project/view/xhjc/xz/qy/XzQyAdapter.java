/*
 * Adapts a list of XzQyBean to ListView rows. It holds the caller's list itself, so rows change
 * when the owning activity edits that list and calls notifyDataSetChanged. Each row shows a
 * 1-based number with the area name, an inspected or uninspected label, and a hazard label for
 * inspected areas whose jgzt is 1.
 */
package cn.selvorix.project.view.xhjc.xz.qy;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvorix.project.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检区域Adapter
 */

public class XzQyAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * This initial list is replaced by the constructor's argument.
     */
    private List<XzQyBean> data = new ArrayList<>();

    public XzQyAdapter(Context context, List<XzQyBean> list) {
        mContext = context;
        // Only the reference is stored, so the activity's later clear and addAll calls act on this
        // same list.
        data = list;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position; it is not taken from the bean.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Recycled rows reuse the holder stored in the view's tag, which avoids repeated view
        // lookups.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.itemqy, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        XzQyBean xzQyBean = data.get(position);
        // For example, position 0 with qymc "Pump room" shows "1.Pump room".
        viewHolder.tvMc.setText((position + 1) + "." + xzQyBean.getQymc());
        // xjzt 0 shows the red uninspected label and blanks the status. Any other value shows the
        // green inspected label. Both branches set tvStatus because a recycled row would otherwise
        // keep the previous row's text.
        if (xzQyBean.getXjzt() == 0) {
            viewHolder.tvXjzt.setText("未巡");
            // Color.parseColor accepts named colours such as "red" and "green" as well as hex
            // strings.
            viewHolder.tvXjzt.setTextColor(Color.parseColor("red"));
            viewHolder.tvStatus.setText("");
        } else {
            //判断是否有隐患
            if (xzQyBean.getJgzt() == 1){
                viewHolder.tvStatus.setText("有隐患");
                viewHolder.tvStatus.setTextColor(Color.parseColor("red"));
            }else{
                viewHolder.tvStatus.setText("");
            }
            viewHolder.tvXjzt.setText("已巡");
            viewHolder.tvXjzt.setTextColor(Color.parseColor("green"));
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_mc)
        TextView tvMc;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_xjzt)
        TextView tvXjzt;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
