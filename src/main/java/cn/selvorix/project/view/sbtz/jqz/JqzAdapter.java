/*
 * Feeds a list view from a list of JqzBean. getView reuses a row view when one is offered, fills
 * in the station's name, unit, place and coordinates, and wires two row buttons to the
 * updateCallBack given at construction. Whether coordinates exist decides the status text, the
 * button label and whether the coordinate line shows. The list passed in is held by reference, so
 * changes to it show after the owner calls notifyDataSetChanged.
 */
package cn.selvorix.project.view.sbtz.jqz;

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
 * List adapter for the stations of the ledger. Row buttons report through updateCallBack.
 */
public class JqzAdapter extends BaseAdapter {
    private Context mContext;
    private List<JqzBean> data = new ArrayList<>();
    /**
     * Can be null, and both button handlers check for that before calling it.
     */
    updateCallBack addCallBack;

    public JqzAdapter(Context mContext, List<JqzBean> data, updateCallBack addCallBack) {
        this.mContext = mContext;
        this.data = data;
        this.addCallBack = addCallBack;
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
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated once and its ViewHolder stored as the tag; a recycled row hands
        // that holder back, so the view lookups are skipped.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_sbtz_jqz, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final JqzBean info = data.get(position);
        holder.tvMc.setText(info.getZm());
        // Either coordinate equal to 0 counts as not collected; for example, jd 116.3 with wd 0
        // still shows 未采集坐标 and hides the coordinate line.
        if (info.getJd() == 0 || info.getWd() == 0) {  //坐标为0
            holder.tvStatus.setText("未采集坐标");
            holder.tvStatus.setTextColor(Color.parseColor("red"));
            holder.btnGxzb.setText("采集坐标");
            holder.tvZb.setVisibility(View.GONE);
        } else {
            holder.tvStatus.setText("");
            holder.btnGxzb.setText("更新坐标");
            holder.tvZb.setVisibility(View.VISIBLE);
        }
        holder.tvSsdw.setText(info.getOrgName());
        holder.tvDlwz.setText(info.getDlwz());
        // The coordinate text is set even when the line is hidden; for example, jd 116.3 and wd
        // 39.9 give the text 116.3,39.9.
        holder.tvZb.setText(info.getJd() + "," + info.getWd());
        holder.btnGxzb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addCallBack != null) {
                    addCallBack.gxzb(info);
                }
            }
        });
        holder.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addCallBack != null) {
                    addCallBack.change(info);
                }
            }
        });
        return convertView;
    }

    //回调接口，用于回调点击事件到Activity
    public interface updateCallBack {
        void gxzb(JqzBean bean);

        void change(JqzBean bean);
    }

    class ViewHolder {
        @BindView(R.id.tv_mc)
        TextView tvMc;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_ssdw)
        TextView tvSsdw;
        @BindView(R.id.tv_dlwz)
        TextView tvDlwz;
        @BindView(R.id.tv_zb)
        TextView tvZb;
        @BindView(R.id.btn_gxzb)
        TextView btnGxzb;
        @BindView(R.id.btn_change)
        TextView btnChange;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
