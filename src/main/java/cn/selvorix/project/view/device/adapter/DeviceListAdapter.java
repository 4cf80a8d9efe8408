/*
 * Shows a list of DeviceInforSimBean devices in an adapter-backed list, one recycled row per
 * device. getView reuses the ViewHolder kept in a row's tag and fills the text fields from the
 * bean. It colors the bdzt text by matching it against a fixed set of strings, and switches the
 * status badge between two styles by deviceState. The data list is held by reference and read on
 * each call to getCount, getItem and getView.
 */
package cn.selvorix.project.view.device.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvorix.project.R;
import cn.selvorix.project.view.device.bean.DeviceInforSimBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter extends BaseAdapter {

    private List<DeviceInforSimBean> data = new ArrayList<>();
    private Context mContext;

    CallBack callBack;

    public DeviceListAdapter(Context mContext, List<DeviceInforSimBean> data) {
        this.mContext = mContext;
        this.data = data;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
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
        // The position serves as the id, so ids are not stable when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflating only when no view is recycled, and keeping the holder in the tag, avoids
        // repeating the view lookups for every row.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_device_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        DeviceInforSimBean bean = data.get(i);
        // Shows bh with companyBh in parentheses; for example A01 and 7 give "A01(7)", and a null
        // part prints as "null".
        holder.tvBh.setText(bean.getBh() + "(" + bean.getCompanyBh() + ")");
        // Appends the 吨 unit; an rl of 50 gives "50吨".
        holder.tvRl.setText(bean.getRl() + "吨");
        // Joins dqzl and dqzl2 with a slash; 12 and 30 give "12/30".
        holder.tvDqzl.setText(bean.getDqzl() + "/" + bean.getDqzl2());
        // Concatenating with "" makes the argument a String whatever type dqzl3 has, so the
        // CharSequence overload of setText runs and not the int overload that takes a resource id.
        holder.tvDqzl3.setText(bean.getDqzl3() + "");
        holder.tvGdmc.setText(bean.getGdmc());
        holder.tvCompanyName.setText(bean.getCompanyName());

        holder.tvBdzt.setText(bean.getBdzt());
        // The text is set before coloring. The chain sends two strings to gray, three to blue and
        // two to green, and anything else, null included, to red.
        if ("未设置".equals(bean.getBdzt())) {
            holder.tvBdzt.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else if ("未标定".equals(bean.getBdzt())) {
            holder.tvBdzt.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else if ("分度值标定".equals(bean.getBdzt())) {
            holder.tvBdzt.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if ("空仓清零".equals(bean.getBdzt())) {
            holder.tvBdzt.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if ("粗略标定".equals(bean.getBdzt())) {
            holder.tvBdzt.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else if ("精确标定".equals(bean.getBdzt())) {
            holder.tvBdzt.setTextColor(mContext.getResources().getColor(R.color.green));
        } else if ("标定完成".equals(bean.getBdzt())) {
            holder.tvBdzt.setTextColor(mContext.getResources().getColor(R.color.green));
        } else {
            holder.tvBdzt.setTextColor(mContext.getResources().getColor(R.color.red));
        }

        int deviceState = bean.getDeviceState();
        // Only state 1 gets the green text and green-outlined background; every other value gets
        // the red pair. Both branches set text, color and background, so a recycled row never
        // keeps the other style.
        if (deviceState == 1) {
            holder.tvStatus.setText("在线");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.green));
            holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r5_line_green));
        } else {
            holder.tvStatus.setText("离线");
            holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_red));
            holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r5_line_red));
        }
        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_bh)
        TextView tvBh;
        @BindView(R.id.tv_rl)
        TextView tvRl;
        @BindView(R.id.tv_dqzl)
        TextView tvDqzl;
        @BindView(R.id.tv_dqzl3)
        TextView tvDqzl3;
        @BindView(R.id.tv_gdmc)
        TextView tvGdmc;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_company_name)
        TextView tvCompanyName;
        @BindView(R.id.tv_bdzt)
        TextView tvBdzt;
        @BindView(R.id.layout_abzl)
        LinearLayout layoutAbzl;
        @BindView(R.id.layout_zc)
        LinearLayout layoutZc;

        /**
         * Binding fills the ten annotated fields from the inflated row in one step.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface CallBack {
        void dataStatus(String status, DeviceInforSimBean deviceInforBean);
    }
}
