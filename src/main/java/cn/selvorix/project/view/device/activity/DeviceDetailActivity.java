/*
 * Fetches one device's details by id and fills a read-only form with them, and offers an edit
 * screen for the loaded record. onCreate takes deviceId from the Intent and calls loadData, whose
 * success callback parses the response into bean and calls showView. The update button opens the
 * edit route with bean and request code 666. onActivityResult calls loadData again for that code,
 * so the form is refetched after editing.
 */
package cn.selvorix.project.view.device.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.manager.base.BaseActivity;
import cn.selvorix.project.manager.okhttp.OkhttpUtils;
import cn.selvorix.project.manager.okhttp.ResponseCallBack;
import cn.selvorix.project.utils.FastJsonUtil;
import cn.selvorix.project.utils.StringUtil;
import cn.selvorix.project.view.device.bean.DeviceInforBean;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 设备信息查看
 */
public class DeviceDetailActivity extends BaseActivity {

    @BindView(R.id.tv_bh)
    TextView tvBh;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @BindView(R.id.tv_gdmc)
    TextView tvGdmc;

    @BindView(R.id.tv_gdfzr)
    TextView tvGdfzr;

    @BindView(R.id.tv_kzqscqy)
    TextView tvKzqscqy;

    @BindView(R.id.tv_sjgscqy)
    TextView tvSjgscqy;

    @BindView(R.id.tv_dqdz)
    TextView tvDqdz;

    @BindView(R.id.tv_kgad)
    TextView tvKgad;

    @BindView(R.id.tv_nbfdz)
    TextView tvNbfdz;

    @BindView(R.id.tv_xtlb)
    TextView tvXtlb;

    @BindView(R.id.tv_rl)
    TextView tvRl;

    @BindView(R.id.tv_rqlx)
    TextView tvRqlx;

    @BindView(R.id.tv_bdzt)
    TextView tvBdzt;


    /**
     * Null until the first successful response; showView and the update button both rely on it.
     */
    DeviceInforBean bean;

    String deviceId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_detail);
        ButterKnife.bind(this);
        deviceId = getIntent().getStringExtra("deviceId");
        // loadData is the only source of bean, so no field is filled until its response arrives.
        loadData();
    }

    private void showView() {
        // Values are joined with "" + so that non-String getters display as text; the number and
        // company code share one line as bh(companyBh).
        tvBh.setText(bean.getBh() + "(" + bean.getCompanyBh() + ")");
        tvCompanyName.setText(bean.getCompanyName());
        tvGdfzr.setText(bean.getGdfzr() + "-" + bean.getGdfzrsj());
        tvKzqscqy.setText("" + bean.getKzqscqy());
        tvSjgscqy.setText(StringUtil.getString(bean.getSjgscqy()));
        tvDqdz.setText("" + bean.getDqdz());
        tvKgad.setText("" + bean.getKgad());
        tvNbfdz.setText("" + bean.getNbfdz());
        tvGdmc.setText("" + bean.getGdmc());
        String xtbl = "";
        // System type codes 1 to 5 map to fixed labels; any other value leaves the field empty.
        if (bean.getXtlb() == 1) {
            xtbl = "重锤料位单系统";
        } else if (bean.getXtlb() == 2) {
            xtbl = "贴片料位单系统";
        } else if (bean.getXtlb() == 3) {
            xtbl = "安保重锤全系统";
        } else if (bean.getXtlb() == 4) {
            xtbl = "安保贴片全系统";
        } else if (bean.getXtlb() == 5) {
            xtbl = "安保重锤+料位全系统";
        }
        tvXtlb.setText(xtbl);
        // Capacity is always shown with 吨 appended.
        tvRl.setText(bean.getRl() + "吨");
        tvRqlx.setText("" + bean.getRqlx());
        tvBdzt.setText("" + bean.getBdzt());
    }

    @OnClick({R.id.btn_update, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The current bean is passed as a Serializable, and 666 is the request code matched in
            // onActivityResult. Until a response arrives, bean is still null and nothing opens.
            case R.id.btn_update:
                if (bean == null) {
                    break;
                }
                /**
                 * 跳转编辑页面
                 */
                ARouter.getInstance().build("/device/update")
                        .withSerializable("bean", bean)
                        .navigation(this, 666);
                break;
        }
    }

    public void loadData() {
        // Cleared so that each load, including a reload after editing, sends only the id key.
        mJsonObj.clear();
        mJsonObj.put("id", deviceId);
        showLoading();
        /***
         * 请求服务器，查询数据
         */
        OkhttpUtils.post(Constant.SVC_DEVICE_LOOK, mJsonObj, new ResponseCallBack<Object>() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                // Each response replaces bean, so a refetch after editing redraws every field from
                // fresh data.
                bean = FastJsonUtil.toBean(DeviceInforBean.class, response.toString());
                showView();
            }

            @Override
            public void onFailure(String msg) {
                showFailed(msg);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data_intent) {
        super.onActivityResult(requestCode, resultCode, data_intent);
        // resultCode is not checked, so leaving the edit screen by any path, including back,
        // triggers a refetch.
        if (requestCode == 666) {
            loadData();
        }
    }
}
