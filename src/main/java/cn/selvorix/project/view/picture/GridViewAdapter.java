/*
 * Feeds a grid with one tile per image path and, while fewer than picNum paths are held, one extra
 * add-photo tile. getCount decides how many tiles exist, and getView picks an image or the add
 * icon by comparing the position to the list size. Both rely on the extra slot sitting at index
 * mList.size().
 */
package cn.selvorix.project.view.picture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.selvorix.project.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 多图上传Adapter
 */
public class GridViewAdapter extends BaseAdapter {

    private int picNum;
    private Context mContext;
    private LayoutInflater inflater;
    private List<String> mList;

    public GridViewAdapter(Context context, List<String> list, int picNum) {
        this.mContext = context;
        this.mList = list;
        this.picNum = picNum;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getCount() {
        // Example with picNum 3: two paths give count 3, shown as two images plus the add tile.
        // Three paths give 4, which exceeds 3, so only the three images are returned and the add
        // tile disappears.
        int count = mList == null ? 1 : mList.size() + 1;
        if (count > picNum) {
            return mList.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.item_grid, parent, false);
        ImageView iv = convertView.findViewById(R.id.pic_iv);
        if (position < mList.size()) {
            String imgPath = mList.get(position);

            Glide.with(mContext).load(imgPath).into(iv);

        } else {
            iv.setImageResource(R.mipmap.ic_add_photo);
        }
        return convertView;
    }
}
