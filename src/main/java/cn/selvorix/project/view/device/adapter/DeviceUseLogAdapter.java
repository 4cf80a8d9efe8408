package cn.selvorix.project.view.device.adapter;

import android.content.Context;

import cn.selvorix.project.view.device.bean.DeviceUseLogBean;

import java.util.List;

/**
 * Adapter for DeviceUseLogBean rows: the rows of DevicePutLogAdapter.
 */
public class DeviceUseLogAdapter extends DevicePutLogAdapter {

    public DeviceUseLogAdapter(Context mContext, List<DeviceUseLogBean> data) {
        super(mContext, data);
    }
}
