/*
 * Renders FzfsBean rows as a ListView adapter and forwards each row's two button taps to an
 * updateCallBack. getView reuses recycled rows through a ViewHolder kept in the view's tag, then
 * fills the row from the bean at that position. The list passed to the constructor is stored as
 * is, so the owner must call notifyDataSetChanged after changing it.
 */
package cn.selvorix.project.view.sbtz.fzfs;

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

public class FzfsAdapter extends BaseAdapter {
    private Context mContext;
    updateCallBack addCallBack;
    /**
     * The constructor replaces this empty list with its argument.
     */
    private List<FzfsBean> data = new ArrayList<>();

    public FzfsAdapter(Context context, List<FzfsBean> list, updateCallBack addCallBack) {
        this.mContext = context;
        this.data = list;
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
        // Row ids are the positions themselves, so an item's id changes when items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FzfsAdapter.ViewHolder holder;
        // A new row is inflated and bound once. A recycled row already carries its holder in the
        // tag.
        if (null == convertView) {
            convertView = View.inflate(mContext, R.layout.item_sbtz_fzfs, null);
            holder = new FzfsAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FzfsAdapter.ViewHolder) convertView.getTag();
        }

        FzfsBean info = data.get(position);
        holder.tvMc.setText(info.getFzmc());
        // lx "fz" or "fs" picks the type label; with any other value, tvDjlx keeps whatever text
        // it already had.
        if (info.getLx().equals("fz")) holder.tvDjlx.setText("阀组");
        else if (info.getLx().equals("fs")) holder.tvDjlx.setText("阀室");
        // A value of 0 from either getJd or getWd counts as not collected. In that case the status
        // turns red, the button offers collection and the coordinate line is hidden. Example:
        // getJd 116.3 with getWd 0 still takes this branch.
        if (info.getJd() == 0 || info.getWd() == 0) {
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
        // The coordinate text is set as "jd,wd" even when tvZb is hidden.
        holder.tvZb.setText(info.getJd() + "," + info.getWd());

        // Listeners are replaced on every bind, so a recycled row reports the bean it shows now,
        // not the one it was first built for.
        holder.btnGxzb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != addCallBack) addCallBack.gxzb(info);
            }
        });
        holder.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != addCallBack) addCallBack.change(info);
            }
        });
        return convertView;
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

    /**
     * Both methods receive the bean of the row whose button was tapped. With a null callback, the
     * taps do nothing.
     */
    public interface updateCallBack {
        void change(FzfsBean fzfsBean);

        void gxzb(FzfsBean fzfsBean);
    }
}
