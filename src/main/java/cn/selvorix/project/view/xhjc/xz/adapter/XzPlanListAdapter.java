/*
 * Lists inspection plans in a ListView. Each row shows the place, the month, planned and actual
 * counts of two kinds and a completion percentage, with each actual figure colored by how it
 * compares with its plan. Rows are reused through the holder kept in the view's tag. Each row's
 * two buttons pass the row's bean to the IItemBtnClick the caller sets, keyed by "btnChange" or
 * "btnXjjl". The first button is visible only when the plan's month text equals the current month
 * in the same format.
 */
package cn.selvorix.project.view.xhjc.xz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvorix.project.R;
import cn.selvorix.project.manager.base.IItemBtnClick;
import cn.selvorix.project.utils.DateUtil;
import cn.selvorix.project.view.xhjc.xz.bean.XhjcPlanBean;

import java.util.ArrayList;
import java.util.List;

public class XzPlanListAdapter extends BaseAdapter {

    /**
     * Holds the caller's list by reference; the empty default is always replaced by the
     * constructor.
     */
    private List<XhjcPlanBean> data = new ArrayList<>();
    private Context mContext;

    public XzPlanListAdapter(Context context, List<XhjcPlanBean> info) {
        this.mContext = context;
        this.data = info;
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
        // A recycled row already carries its holder in the tag, so views are looked up only once
        // per inflated row.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_xz_plan_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        XhjcPlanBean info = data.get(position);

        holder.tvMc.setText(info.getXjdd());
        holder.tvYf.setText(info.getJhyf());
        holder.tvJhxjpc.setText(info.getJhPc() + "");
        holder.tvSjxjpc.setText(info.getSjPc() + "");
        holder.tvJhxjqy.setText(info.getJhQyNum() + "");
        holder.tvSjxjqy.setText(info.getSjQyNum() + "");
        // Actual 0 is red, more than 0 but below plan is orange, and anything else is green. For
        // example, plan 10 and actual 4 give orange, while actual 10 or 12 give green.
        if (info.getSjPc() == 0) {
            holder.tvSjxjpc.setTextColor(Color.parseColor("red"));
        } else {
            if (info.getSjPc() < info.getJhPc() && info.getSjPc() > 0) {
                holder.tvSjxjpc.setTextColor(Color.parseColor("#ff9d02"));
            } else {
                holder.tvSjxjpc.setTextColor(Color.parseColor("#3bc106"));
            }
        }
        // Same rule for areas: 0 is red, between 0 and the plan is orange, and reaching or passing
        // the plan is green.
        if (info.getSjQyNum() == 0) {
            holder.tvSjxjqy.setTextColor(Color.parseColor("red"));
        } else {
            if (info.getSjQyNum() < info.getJhQyNum() && info.getSjQyNum() > 0) {
                holder.tvSjxjqy.setTextColor(Color.parseColor("#ff9d02"));
            } else {
                holder.tvSjxjqy.setTextColor(Color.parseColor("#3bc106"));
            }
        }
        // Completion is actual areas over planned areas in percent, e.g. 7 of 8 gives 87.5. It
        // stays 0 when either count is 0, so a plan of 0 never divides.
        Double value = 0d;
        if (info.getSjQyNum() != 0 && info.getJhQyNum() != 0) {
            value = info.getSjQyNum() * 100.0 / info.getJhQyNum();
        }
        // Capped so overshoot shows as 100, e.g. 9 of 8 gives 112.5, then 100.
        if (value > 100) {
            value = 100d;
        }

        // Below 60 is red, 60 up to under 80 is orange, and 80 or more is green; the last two
        // branches give the same color.
        if (value < 60) {
            holder.tvWcbl.setTextColor(Color.parseColor("red"));
        } else if (value < 80) {
            holder.tvWcbl.setTextColor(Color.parseColor("#ff9d02"));
        } else if (value >= 100) {
            holder.tvWcbl.setTextColor(Color.parseColor("#3bc106"));
        } else {
            holder.tvWcbl.setTextColor(Color.parseColor("#3bc106"));
        }
        // intValue drops the fraction, so 87.5 shows as "87%".
        holder.tvWcbl.setText(value.intValue() + "%");
        String currentYearMonth = DateUtil.currentDate("yyyy年MM月");
        // getJhyf is dereferenced here, so a plan with a null month throws; the match needs the
        // same "yyyy年MM月" text.
        if (info.getJhyf().equals(currentYearMonth)) {
            holder.btnChange.setVisibility(View.VISIBLE);
        } else {
            holder.btnChange.setVisibility(View.GONE);
        }
        // setOnClickListener replaces the old listener, so a reused row always reports its current
        // bean.
        holder.btnChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, clicks are ignored; the field is read at click time, so it
                // may be set after the list is shown.
                if (itemBtnClick != null) {
                    itemBtnClick.click("btnChange", info);
                }
            }
        });

        holder.btnXjjl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemBtnClick != null) {
                    itemBtnClick.click("btnXjjl", info);
                }
            }
        });


        return convertView;
    }

    /**
     * Holds one row's ten views; Butterknife fills them in the constructor and throws if any id is
     * missing from the row layout.
     */
    class ViewHolder {
        @BindView(R.id.tv_mc)
        TextView tvMc;
        @BindView(R.id.tv_yf)
        TextView tvYf;
        @BindView(R.id.tv_zxr)
        TextView tvZxr;
        @BindView(R.id.tv_jhxjpc)
        TextView tvJhxjpc;
        @BindView(R.id.tv_sjxjpc)
        TextView tvSjxjpc;
        @BindView(R.id.tv_jhxjqy)
        TextView tvJhxjqy;
        @BindView(R.id.tv_sjxjqy)
        TextView tvSjxjqy;
        @BindView(R.id.tv_wcbl)
        TextView tvWcbl;
        @BindView(R.id.btn_change)
        TextView btnChange;
        @BindView(R.id.btn_xjjl)
        TextView btnXjjl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Public and also settable through setItemBtnClick; a null value turns both buttons into
     * no-ops.
     */
    public IItemBtnClick itemBtnClick;

    public void setItemBtnClick(IItemBtnClick itemBtnClick) {
        this.itemBtnClick = itemBtnClick;
    }
}
