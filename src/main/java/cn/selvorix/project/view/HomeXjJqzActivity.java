/*
 * Shows the activity_home_xj_jqz menu screen. Back finishes it, and the three tiles open the plan
 * list, start, and record list routes through ARouter, each with xjType "jqz".
 */
package cn.selvorix.project.view;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selvorix.project.R;
import cn.selvorix.project.manager.base.BaseActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public class HomeXjJqzActivity extends BaseActivity {
    private static final String TAG = "HomeXjJqzActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_xj_jqz);
        // Placed after setContentView so the view lookups find the tiles in the inflated layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.layout_xjjh, R.id.layout_xj, R.id.layout_xjjl})
    public void onViewClicked(View view) {
        // The view passed in is the one that was tapped, so its id selects the action.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_xjjh:      //巡检计划
                ARouter.getInstance().build("/xz/planListActivity").withString("xjType","jqz").navigation();
                break;
            case R.id.layout_xj:        //开始巡检
                ARouter.getInstance().build("/xz/activity").withString("xjType","jqz").navigation();
                break;
            case R.id.layout_xjjl:      //查询巡检记录
                ARouter.getInstance().build("/xzjl/list/activity").withString("xjType","jqz").navigation();
                break;
        }
    }
}
