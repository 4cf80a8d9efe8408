/*
 * Fills a ListView from a list of WdgzListBean rows: getView inflates or recycles a row, binds its
 * text fields, and maps the two state numbers cgzt and dataZt to a status label, a label colour
 * and the visibility of the btnDzg button. Tapping that button reports the row to the CallBack
 * that the screen registers with setCallBack. The list passed to the constructor is the one read
 * on every call, so callers change it and then call notifyDataSetChanged.
 */
package cn.selvorix.project.view.wtyh.yhcx;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvorix.project.R;
import cn.selvorix.project.view.wtyh.wdgz.WdgzListBean;

import java.util.ArrayList;
import java.util.List;

public class YhcxAdapter extends BaseAdapter {

    public interface CallBack{
        void dataStatus(String status, WdgzListBean bean);
    }
    /**
     * May stay null; the click handler checks it before use.
     */
    CallBack callBack;
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private Context mContext;
    private List<WdgzListBean> data = new ArrayList<WdgzListBean>();

    /**
     * Keeps the caller's list by reference in place of the empty list set above; later changes to
     * it show after notifyDataSetChanged.
     */
    public YhcxAdapter(Context mContext, List<WdgzListBean> data) {
        this.mContext = mContext;
        this.data = data;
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
        // The id is just the position, so it does not follow an item when the list order changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder holder;
        // A new row stores its holder as the view tag and a recycled row reads it back, so every
        // field set below must be set again for each position.
        if (view == null) {
            view = View.inflate(mContext, R.layout.item_yhgl_yhcx, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        WdgzListBean info = data.get(position);
        holder.tvMc.setText(info.getJcdd());
        holder.tvData.setText(info.getJcsj());
        holder.tvStatus.setText(info.getYhjb());
        holder.tvJcxz.setText(info.getJcxz());
        holder.tvJcbf.setText(info.getJcbm());
        // Joins the two category levels with an arrow, e.g. "A" and "B" give "A->B"; a null level
        // prints as "null".
        holder.tvYhfl.setText(info.getWtfl1() + "->" + info.getWtfl2());
        holder.tvMsg.setText(info.getWtms());

        // Only a reported row (cgzt 1) gets a dataZt label; any other cgzt value shows the draft
        // label in grey.
        if(info.getCgzt() == 1){ //已上报

            if(info.getDataZt() == 0){ //待推送
                holder.btnStatus.setText("待推送");
                holder.btnStatus.setTextColor(Color.parseColor("#ff0000"));
                holder.btnDzg.setVisibility(View.GONE);

            }else if(info.getDataZt() == 1){ //待确认
                holder.btnStatus.setText("待确认");
                holder.btnStatus.setTextColor(Color.parseColor("#ff0000"));
                holder.btnDzg.setVisibility(View.GONE);

            }else if(info.getDataZt() == 2){ //待整改
                holder.btnStatus.setText("待整改");
                holder.btnStatus.setTextColor(Color.parseColor("#3A6CFD"));
                holder.btnDzg.setVisibility(View.VISIBLE);

            }else if(info.getDataZt() == 3){ //待验证
                holder.btnStatus.setText("待验证");
                holder.btnStatus.setTextColor(Color.parseColor("#3A6CFD"));
                holder.btnDzg.setVisibility(View.GONE);

            }else if(info.getDataZt() == 4){ //已完成
                holder.btnStatus.setText("已完成");
                holder.btnStatus.setTextColor(Color.parseColor("#0AC814"));
                holder.btnDzg.setVisibility(View.GONE);

            }else if(info.getDataZt() == -1){ //已退回
                holder.btnStatus.setText("已退回");
                holder.btnStatus.setTextColor(Color.parseColor("#ff0000"));
                holder.btnDzg.setVisibility(View.GONE);
            }

        }else{ //草稿
            holder.btnStatus.setText("草稿");
            holder.btnStatus.setTextColor(Color.parseColor("#666a6a"));
            holder.btnDzg.setVisibility(View.GONE);
        }
        // A fresh listener is set on each bind so a recycled view does not keep an older row's
        // listener; the handler rechecks the row state at click time and reports only rows with
        // cgzt 1 and dataZt 2, the one case where the button is shown.
        holder.btnDzg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callBack != null && info.getCgzt() == 1 && info.getDataZt() == 2)  //整改
                    callBack.dataStatus("整改", info);
            }
        });

        return view;
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching view-binding class, using the
     * ids in the annotations.
     */
    class ViewHolder {

        @BindView(R.id.tv_mc)
        TextView tvMc;
        @BindView(R.id.tv_data)
        TextView tvData;
        @BindView(R.id.tv_jcxz)
        TextView tvJcxz;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_yhfl)
        TextView tvYhfl;
        @BindView(R.id.tv_jcbf)
        TextView tvJcbf;
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.btn_status)
        TextView btnStatus;
        @BindView(R.id.btn_dzg)
        TextView btnDzg;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
