/*
 * Binds a list of DjBean records to list rows and forwards taps on the two row buttons to an
 * updateCallBack supplied by the screen. getView reuses a row's ViewHolder through the view tag,
 * then rewrites every field from the record at that position. Whether coordinates are present
 * decides the status text and the button label.
 */
package cn.selvorix.project.view.sbtz.dj;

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

public class DjAdapter extends BaseAdapter {
    private Context mContext;
    private List<DjBean> data = new ArrayList<>();

    public DjAdapter(Context mContext, List<DjBean> data, updateCallBack addCallBack) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a new row is inflated and bound; recycled rows carry their holder in the tag, so
        // the view lookup runs once per row view.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_sbtz_dj, null);
            holder = new ViewHolder(convertView);
            //将holder与convertView进行绑定并存放到内存中
            convertView.setTag(holder);
        } else {
            //如果contentView已经存在直接拿holder的引用
            holder = (ViewHolder) convertView.getTag();
        }
        final DjBean info = data.get(position);
        holder.tvMc.setText(info.getJh());
        holder.tvDjlx.setText(info.getJx());
        // Either value being 0 counts as not collected: jd 116.3 with wd 0 still shows the red
        // status and the collect label, and hides the coordinate text.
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
        // Filled in both branches; when coordinates are missing the text is still set but the view
        // stays hidden.
        holder.tvZb.setText(info.getJd() + "," + info.getWd());

        // Listeners are replaced on every bind, so a recycled row reports the record now at its
        // position, not the one it first showed; with no callback the taps do nothing.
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

    updateCallBack addCallBack;

    //回调接口，用于回调点击事件到Activity
    public interface updateCallBack {
        public void gxzb(DjBean bean);

        public void change(DjBean bean);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields, and each id must exist in
     * item_sbtz_dj.
     */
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
        @BindView(R.id.tv_djlx)
        TextView tvDjlx;
        @BindView(R.id.btn_gxzb)
        TextView btnGxzb;
        @BindView(R.id.btn_change)
        TextView btnChange;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
