/*
 * Feeds a list of DeviceApplyBean records to an adapter-backed list, one row per bean, and reuses
 * row views through a ViewHolder kept in each view's tag. getView inflates a row only when no
 * recycled view is given. It then writes the date, the request label, the bh value and the operate
 * description, and styles the status and check-idea texts by the numeric dataZt code. The list
 * passed to the constructor is held by reference, so getCount, getItem and getView always read its
 * current contents.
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
import cn.selvorix.project.view.device.bean.DeviceApplyBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceApplyListAdapter extends BaseAdapter {

    /**
     * The constructor replaces this initial list with its argument; a null argument makes getCount
     * and getView throw.
     */
    private List<DeviceApplyBean> data = new ArrayList<>();
    private Context mContext;

    CallBack callBack;

    public DeviceApplyListAdapter(Context mContext, List<DeviceApplyBean> data) {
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
        // The position doubles as the id, so an id follows the slot, not the bean, when the list
        // changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no recycled row is available; storing the holder in the tag lets later
        // calls skip the id lookups.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_device_apply_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // The tag is cast to ViewHolder, so a recycled view must be one this adapter inflated.
            holder = (ViewHolder) view.getTag();
        }
        DeviceApplyBean bean = data.get(i);

        holder.tv_rq.setText(bean.getCreateDate());

        // Only the operate value "kf" gets the specific label; any other value, null included,
        // falls to the fallback text, since calling equals on the literal never throws.
        if ("kf".equals(bean.getOperate())) {
            holder.tv_operate.setText("申请开阀");
        } else {
            holder.tv_operate.setText("未知申请");
        }
        holder.tv_sqsb.setText(bean.getBh());
        holder.tv_operateDesc.setText(bean.getOperateDesc());

        //状态
        int dataZt = bean.getDataZt();
        // Only the codes -2, -1, 0 and 1 are styled, so other codes leave whatever the recycled
        // view last showed.
        if (dataZt == -2) {
            holder.tv_zt.setText("已取消");
            holder.tv_zt.setTextColor(mContext.getResources().getColor(R.color.gray));

            holder.tv_checkIdea.setText(bean.getCheckIdea());
            holder.tv_checkIdea.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else if (dataZt == -1) {
            holder.tv_zt.setText("不通过");
            holder.tv_zt.setTextColor(mContext.getResources().getColor(R.color.red));

            holder.tv_checkIdea.setText(bean.getCheckIdea());
            holder.tv_checkIdea.setTextColor(mContext.getResources().getColor(R.color.red));
        } else if (dataZt == 0) {
            holder.tv_zt.setText("等待确认");
            holder.tv_zt.setTextColor(mContext.getResources().getColor(R.color.blue));

            // The pending state blanks the check-idea text so a recycled row does not keep another
            // entry's review comment.
            holder.tv_checkIdea.setText("");
            holder.tv_checkIdea.setTextColor(mContext.getResources().getColor(R.color.gray));
        } else if (dataZt == 1) {
            holder.tv_zt.setText("已确认");
            holder.tv_zt.setTextColor(mContext.getResources().getColor(R.color.green));

            holder.tv_checkIdea.setText(bean.getCheckIdea());
            holder.tv_checkIdea.setTextColor(mContext.getResources().getColor(R.color.green));
        }

        return view;
    }

    class ViewHolder {
        @BindView(R.id.tv_operate)
        TextView tv_operate;
        @BindView(R.id.tv_sqsb)
        TextView tv_sqsb;
        @BindView(R.id.tv_operateDesc)
        TextView tv_operateDesc;
        @BindView(R.id.tv_rq)
        TextView tv_rq;
        @BindView(R.id.tv_zt)
        TextView tv_zt;
        @BindView(R.id.tv_checkIdea)
        TextView tv_checkIdea;

        /**
         * Binding fills all six annotated fields from the inflated row in one step.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface CallBack {
        void dataStatus(String status, DeviceApplyBean deviceApplyBean);
    }
}
