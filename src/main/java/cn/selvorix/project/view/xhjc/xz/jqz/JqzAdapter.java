/*
 * Feeds a ListView with one row per JqzBean from the list given at construction. A new row is
 * inflated from item_xz_jqz and keeps its ViewHolder in the view's tag, and a recycled row reuses
 * that holder. getView fills three TextViews: the name, the prefixed area count, and either a
 * fixed text when the last-inspection value is null or that value with a prefix.
 */
package cn.selvorix.project.view.xhjc.xz.jqz;

import android.content.Context;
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
 * 巡检站点Adapter: each station's name, its number of areas and its last inspection.
 */
public class JqzAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list itself, so later edits to
     * that list are what getCount and getView read; a null list would make getCount throw.
     */
    private List<JqzBean> data = new ArrayList<>();

    public JqzAdapter(Context context, List<JqzBean> list) {
        mContext = context;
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
        // The position doubles as the id, so an id stays tied to an item only while the list order
        // is unchanged.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no recycled row, so one is inflated and bound to its
        // holder once; a recycled row carries the holder stored on its first pass.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_xz_jqz, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        JqzBean jqzBean = data.get(position);
        viewHolder.tvMc.setText(jqzBean.getJqzName());
        viewHolder.tvQysl.setText("巡检区域：" + jqzBean.getXjqysl());
        // Only null selects the fixed text; an empty string still takes the prefixed branch and
        // shows the prefix alone.
        if (jqzBean.getScxjrq() == null) {
            viewHolder.tvScxj.setText("未巡检");
        } else {
            viewHolder.tvScxj.setText("上次巡检：" + jqzBean.getScxjrq());
        }
        return convertView;
    }

    /**
     * ButterKnife fills the three fields from the row by id, so every getView relies on all three
     * existing in item_xz_jqz.
     */
    class ViewHolder {
        @BindView(R.id.tv_mc)
        TextView tvMc;
        @BindView(R.id.tv_qysl)
        TextView tvQysl;
        @BindView(R.id.tv_scxj)
        TextView tvScxj;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
