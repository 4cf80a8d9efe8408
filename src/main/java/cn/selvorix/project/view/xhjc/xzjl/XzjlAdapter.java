/*
 * Adapts a caller-owned list of XzjlBean to ListView rows inflated from item_xzjl. Each new row
 * gets a ViewHolder stored in its tag, which later passes reuse when the ListView recycles the
 * row. Each row shows the bean's getJqzName, getCreateName and getCreateTime strings as they are,
 * unformatted.
 */
package cn.selvorix.project.view.xhjc.xzjl;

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
 * 巡检记录Adapter: each record's station, inspector and time.
 */
public class XzjlAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The constructor replaces this empty list with the caller's list itself, and every getCount
     * and getView reads it, so edits to that list appear once the ListView redraws.
     */
    private List<XzjlBean> data = new ArrayList<>();

    public XzjlAdapter(Context context, List<XzjlBean> list) {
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
        // The position serves as the id, so ids follow positions rather than records.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row, so one is inflated and its holder is bound
        // once; otherwise the holder stored in the tag is reused.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_xzjl, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        XzjlBean xzjlBean = data.get(position);
        viewHolder.tvMc.setText(xzjlBean.getJqzName());
        viewHolder.tvXjr.setText(xzjlBean.getCreateName());
        // TextView.setText shows an empty field for a null string, so a bean with missing values
        // still renders its row.
        viewHolder.tvTime.setText(xzjlBean.getCreateTime());
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_mc)
        TextView tvMc;
        @BindView(R.id.tv_xjr)
        TextView tvXjr;
        @BindView(R.id.tv_time)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
