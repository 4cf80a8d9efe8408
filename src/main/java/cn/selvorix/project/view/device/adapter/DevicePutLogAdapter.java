/*
 * Shows log rows, inflating one item per entry with its number, date and weight. Rows are recycled
 * through a ViewHolder kept in each row's tag, so findViewById runs only when a row is first
 * inflated.
 */
package cn.selvorix.project.view.device.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.selvorix.project.R;
import cn.selvorix.project.view.device.bean.DevicePutLogBean;

import java.util.List;

/**
 * Adapter for DevicePutLogBean rows (and DeviceUseLogBean rows, which have the same fields). It keeps
 * the caller's list by reference, so edits appear only after notifyDataSetChanged.
 */
public class DevicePutLogAdapter extends BaseAdapter {

    private List<? extends DevicePutLogBean> data;
    private Context mContext;

    public DevicePutLogAdapter(Context mContext, List<? extends DevicePutLogBean> data) {
        this.mContext = mContext;
        this.data = data;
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
        // The position serves as the id, since rows have no stable ids.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            // Inflated without a parent, so the layout params on the item's root are not applied.
            view = View.inflate(mContext, R.layout.item_device_material_log, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        DevicePutLogBean bean = data.get(i);
        holder.tvBh.setText(bean.getBh());
        holder.tvRq.setText(bean.getCreateDate());
        // The unit is appended as plain text, so a weight of 12.5 shows as "12.5kg".
        holder.tvZl.setText(bean.getZl() + "kg");
        return view;
    }

    class ViewHolder {
        TextView tvBh;
        TextView tvRq;
        TextView tvZl;

        ViewHolder(View view) {
            tvBh = view.findViewById(R.id.tv_bh);
            tvRq = view.findViewById(R.id.tv_rq);
            tvZl = view.findViewById(R.id.tv_zl);
        }
    }
}
