/*
 * Adapts a list of image beans to grid cells, loading each bean's small image with Glide from a
 * path joined to Constant.WEB_URL.
 */
package cn.selvorix.project.view.xhjc.xz.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.view.xhjc.xz.bean.YhglImgBean;

import com.bumptech.glide.Glide;

import java.util.List;

public class LookImgAdapter extends BaseAdapter {

    private Context mContext;
    private List<YhglImgBean> mList;
    private LayoutInflater inflater;

    public LookImgAdapter(Context mContext, List<YhglImgBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // Reads the caller's list directly, so changes to it show after notifyDataSetChanged.
        return mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View layout = inflater.inflate(R.layout.item_grid, viewGroup, false);
        ImageView iv = (ImageView) layout.findViewById(R.id.pic_iv);
        // The URL is Constant.WEB_URL followed by getFilePathSmall as given, so the stored path
        // must already fit after that prefix; the URL is also logged before loading.
        String url = Constant.WEB_URL + mList.get(i).getFilePathSmall();
        Log.e("TAG", "getView: 图片地址 " + url);
        Glide.with(mContext)
                .load(url)
                .into(iv);
        return layout;
    }
}
