/*
 * Lists DeviceOpLogBean operation-log entries in an adapter-backed list, one recycled row per
 * entry. getView reuses the holder stored in the row's tag. It writes the name with its creator,
 * the creation date and cznr, and picks one of two status badge styles from zt. The list given to
 * the constructor is used directly, so the row count follows its current size.
 */
package cn.selvorix.project.view.device.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvorix.project.R;
import cn.selvorix.project.view.device.bean.DeviceOpLogBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceOpLogListAdapter extends BaseAdapter {

    private List<DeviceOpLogBean> data = new ArrayList<>();
    private Context mContext;

    CallBack callBack;

    public DeviceOpLogListAdapter(Context mContext, List<DeviceOpLogBean> data) {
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
        // The position doubles as the id, so ids shift when entries are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated only when none is recycled; its holder goes into the tag for later
        // reuse.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_device_oplog_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        DeviceOpLogBean bean = data.get(i);
        // Name and creator are joined as name(creator); for example "valve" and "admin" give
        // "valve(admin)", and a null part prints as "null".
        holder.tvName.setText(bean.getName()+"("+bean.getCreateUserName()+")");
        holder.tvRq.setText(bean.getCreateDate());
        holder.tvCzlr.setText(bean.getCznr());

        // Only zt 1 gets the green success badge; any other value gets the red one. Both branches
        // set text, color and background, so recycled rows never mix styles.
        if (bean.getZt() == 1) {
            holder.tvZt.setText("操作成功");
            holder.tvZt.setTextColor(mContext.getResources().getColor(R.color.green));
            holder.tvZt.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r5_line_green));
        } else {
            holder.tvZt.setText("失败");
            holder.tvZt.setTextColor(mContext.getResources().getColor(R.color.text_red));
            holder.tvZt.setBackground(mContext.getResources().getDrawable(R.drawable.bg_r5_line_red));
        }
        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_rq)
        TextView tvRq;
        @BindView(R.id.tv_czlr)
        TextView tvCzlr;
        @BindView(R.id.tv_czlx)
        TextView tvCzlx;
        @BindView(R.id.tv_zt)
        TextView tvZt;

        /**
         * Binding fills the five annotated fields from the inflated row in one step.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface CallBack {
        void dataStatus(String status, DeviceOpLogBean deviceOpLogBean);
    }
}
