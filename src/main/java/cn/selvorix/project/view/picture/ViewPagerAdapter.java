/*
 * Supplies ViewPager pages for a list of image paths, each page an inflated ImageView loaded by
 * Glide. It keeps the caller's list reference, so the owner edits that list and then calls
 * notifyDataSetChanged. getItemPosition then makes the pager rebuild its pages from the edited
 * list.
 */
package cn.selvorix.project.view.picture;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import cn.selvorix.project.R;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 相册预览
 */
public class ViewPagerAdapter extends PagerAdapter {

    private Context context;

    private List<String> imgList;

    public ViewPagerAdapter(Context context, List<String> imgList) {
        this.context = context;
        this.imgList = imgList;
    }


    @Override
    public int getCount() {
        return imgList.size();
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getItemView(R.layout.item_view_pager_img);
        ImageView imgIv = view.findViewById(R.id.img_iv);
        Glide.with(context).load(imgList.get(position)).into(imgIv);
        container.addView(view);
        // The page view itself is the key object, which is why isViewFromObject compares by
        // identity and destroyItem casts it back to View to remove it.
        return view;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    private View getItemView(int resource) {
        return LayoutInflater.from(context).inflate(resource, null, false);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
