/*
 * Shows record groups as a list in which each row holds a numbered group name with, below it, a
 * nested HomeListView filled by XjRecordXqAdapter with the group's items. It uses the same row
 * layout and toggle as XjAdapter: tapping the name hides or shows the nested list and swaps the
 * icon.
 */
package cn.selvorix.project.view.xhjc.xz.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvorix.project.R;
import cn.selvorix.project.utils.view.HomeListView;
import cn.selvorix.project.view.xhjc.xz.bean.XhjcXzRecordLxBean;

import java.util.ArrayList;
import java.util.List;

public class XjRecordLxAdapter extends BaseAdapter {
    private static final String TAG = "XjAdapter";
    private Context mContext;
    /**
     * The empty list is replaced by the constructor's list, which is kept as given rather than
     * copied.
     */
    private List<XhjcXzRecordLxBean> data = new ArrayList<>();

    public XjRecordLxAdapter(Context mContext, List<XhjcXzRecordLxBean> data) {
        this.mContext = mContext;
        this.data = data;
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
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Rows are recycled: a view is inflated only when no old one is passed in, and its
        // ViewHolder is kept in the view's tag.
        if (convertView == null) {
            convertView=View.inflate(mContext, R.layout.item_list_xj,null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        XhjcXzRecordLxBean xhjcXzRecordLxBean = data.get(position);

        // Numbers count from 1, e.g. position 2 with name C shows as "3. C"; the same 1-based
        // number is passed to XjRecordXqAdapter.
        viewHolder.tvName.setText((position + 1) + ". " + xhjcXzRecordLxBean.getLxmc());
        XjRecordXqAdapter xjRecordXqAdapter = new XjRecordXqAdapter(mContext, xhjcXzRecordLxBean.getList(), position + 1);
        viewHolder.lv.setAdapter(xjRecordXqAdapter);
        // A recycled row starts expanded again, as a new one does, not in the previous row's state.
        viewHolder.lv.setVisibility(View.VISIBLE);
        viewHolder.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_close), null);

        // Set again on each bind so it toggles this row's holder; ic_close shows while the nested
        // list is visible and ic_look while it is gone.
        viewHolder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(viewHolder.lv.getVisibility()==View.VISIBLE){
                    viewHolder.lv.setVisibility(View.GONE);
                    viewHolder.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_look), null);
                }else {
                    viewHolder.lv.setVisibility(View.VISIBLE);

                    viewHolder.tvName.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.mipmap.ic_close), null);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.lv)
        HomeListView lv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
