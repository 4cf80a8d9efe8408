/*
 * Declares a RecyclerView adapter over a DeviceInforSimBean list, with a callback setter and a
 * ViewHolder that binds one tv_bh TextView. getItemCount reports 0 whatever the list holds, so
 * RecyclerView requests no rows and never calls the create and bind methods. The constructor
 * stores the list and context for the adapter's use.
 */
package cn.selvorix.project.view.device.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.selvorix.project.R;
import cn.selvorix.project.view.device.bean.DeviceInforSimBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceListDzAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<DeviceInforSimBean> data = new ArrayList<>();
    private Context mContext;

    CallBack callBack;

    public DeviceListDzAdapter(Context mContext, List<DeviceInforSimBean> data) {
        this.mContext = mContext;
        // The list is kept by reference; nothing here reads it yet besides holding it.
        this.data = data;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public long getItemId(int i) {
        // Returns the position as the id; RecyclerView consults it only when stable ids are
        // enabled.
        return i;
    }

    class ViewHolder {
        @BindView(R.id.tv_bh)
        TextView tvBh;

        /**
         * Binding fills tvBh from the given view in one step.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface CallBack {
        void dataStatus(String status, DeviceInforSimBean deviceInforBean);
    }
}
