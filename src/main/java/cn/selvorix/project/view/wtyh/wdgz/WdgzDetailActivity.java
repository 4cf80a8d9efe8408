/*
 * Displays one record passed in the launching Intent under the key "bean", fetches its photos from
 * the server, and lets permitted users delete it. onCreate fills the text fields through showView,
 * starts the photo request in getImg, decides whether the delete icon is shown, and reveals layout
 * sections according to the record's dataZt status. When the photo response arrives, getImg sorts
 * the photos by busiInType into per-grid lists and only then calls initAdapter, so the grids stay
 * empty until the request succeeds. Network calls share the inherited mJsonObj request body, which
 * each call clears before filling. Deletion runs from the icon click through a confirmation dialog
 * to delete, which closes the screen two seconds after success.
 */
package cn.selvorix.project.view.wtyh.wdgz;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.manager.base.BaseActivity;
import cn.selvorix.project.manager.okhttp.OkhttpUtils;
import cn.selvorix.project.manager.okhttp.ResponseCallBack;
import cn.selvorix.project.utils.BaseUtils;
import cn.selvorix.project.utils.FastJsonUtil;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class WdgzDetailActivity extends BaseActivity  {


    @BindView(R.id.iv_delete)
    ImageView iVdelete;
    @BindView(R.id.tv_jcmc)
    TextView tvJcmc;
    @BindView(R.id.tv_jcbm)
    TextView tvJcbm;
    @BindView(R.id.tv_jcdd)
    TextView tvJcdd;
    @BindView(R.id.tv_jcrq)
    TextView tvJcrq;
    @BindView(R.id.tv_jcr)
    TextView tvJcr;
    @BindView(R.id.tv_wtfl)
    TextView tvWtfl;
    @BindView(R.id.gv_yhzp)
    GridView gvYhzp;
    @BindView(R.id.tv_wtjb)
    TextView tvWtjb;
    @BindView(R.id.tv_yhxz)

    TextView tvYhxz;
    @BindView(R.id.tv_zrr)
    TextView tvZrr;
    @BindView(R.id.tv_clyj)
    TextView tvClyj;
    @BindView(R.id.tv_xdrq)
    TextView tvXdrq;
    @BindView(R.id.tv_zrbm)
    TextView tvZrbm;
    @BindView(R.id.tv_zgrq)
    TextView tvZgrq;
    @BindView(R.id.gv_zgwzp)
    GridView gvZgwzp;
    @BindView(R.id.gv_clzp)
    GridView gvClzp;
    @BindView(R.id.tv_zgr)
    TextView tvZgr;
    @BindView(R.id.tv_cfcs)
    TextView tvCfcs;
    @BindView(R.id.tv_yzrq)
    TextView tvYzrq;
    @BindView(R.id.tv_yzr)
    TextView tvYzr;
    @BindView(R.id.tv_wtms)
    TextView tvWtms;
    @BindView(R.id.tv_zgnr)
    TextView tvZgnr;
    @BindView(R.id.tv_yzyj)
    TextView tvYzyj;

    /**
     * Record shown on this screen, read from the Intent extra in onCreate; every method here
     * dereferences it, so the extra must be present.
     */
    WdgzListBean bean;

    /**
     * Photo lists filled by getImg: allList holds every photo returned, and each typed list
     * receives the entries whose busiInType is "gz", "zg", "sb" or "cl"; only the gz, zg and cl
     * lists back grids in initAdapter.
     */
    List<PicBean> gzPicList = new ArrayList<>();
    List<PicBean> zgPicList = new ArrayList<>();
    List<PicBean> clPicList = new ArrayList<>();
    List<PicBean> sbPicList = new ArrayList<>();
    List<PicBean> allList = new ArrayList<>();
    @BindView(R.id.layout_tsxx)
    LinearLayout layoutTsxx;
    @BindView(R.id.layout_zpzgr)
    LinearLayout layoutZpzgr;
    @BindView(R.id.layout_zgxx)
    LinearLayout layoutZgxx;
    @BindView(R.id.layout_clzp)
    LinearLayout layoutClzp;
    @BindView(R.id.layout_yzxx)
    LinearLayout layoutYzxx;
    @BindView(R.id.layouot_jcmc)
    LinearLayout layouotJcmc;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_jcxz)
    TextView tvJcxz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdgz_detail);
        ButterKnife.bind(this);

        // Must run before showView, getImg and the status checks, all of which read bean.
        bean = (WdgzListBean) getIntent().getSerializableExtra("bean");
        showView();
        getImg();
        // The user named admin always gets the delete icon; anyone else gets it only when they
        // created the record and its dataZt is 0 or -1 or its cgzt is -1. Otherwise the icon keeps
        // the visibility set in the layout.
        if ("admin".equals(BaseUtils.getUserName())) {
            iVdelete.setVisibility(View.VISIBLE);
        } else {
            if (BaseUtils.getUserName().equals(bean.getCreateUserName()) && (bean.getDataZt() == 0 || bean.getCgzt() == -1 || bean.getDataZt() == -1)) {
                iVdelete.setVisibility(View.VISIBLE);
            }
        }

        // dataZt is tested first, so the label for cgzt == -1 appears only when dataZt is none of
        // 0 to 4 or -1. Sections accumulate with the status: 1 shows the tsxx block, 2 adds zpzgr,
        // 3 adds zgxx and clzp, and 4 adds yzxx as well; for example dataZt 3 shows four sections
        // with a red label, and only 4 uses green.
        if (bean.getDataZt() == 0) {
            tvStatus.setText("待推送");
            tvStatus.setTextColor(Color.parseColor("red"));
        } else if (bean.getDataZt() == 1) {
            layoutTsxx.setVisibility(View.VISIBLE);
            tvStatus.setText("待确认");
            tvStatus.setTextColor(Color.parseColor("red"));
        } else if (bean.getDataZt() == 2) {
            tvStatus.setText("未整改 ");
            tvStatus.setTextColor(Color.parseColor("red"));
            layoutTsxx.setVisibility(View.VISIBLE);
            layoutZpzgr.setVisibility(View.VISIBLE);
        } else if (bean.getDataZt() == 3) {
            layoutTsxx.setVisibility(View.VISIBLE);
            layoutZpzgr.setVisibility(View.VISIBLE);
            layoutZgxx.setVisibility(View.VISIBLE);
            layoutClzp.setVisibility(View.VISIBLE);
            tvStatus.setText("待验证");
            tvStatus.setTextColor(Color.parseColor("red"));
        } else if (bean.getDataZt() == 4) {
            layoutTsxx.setVisibility(View.VISIBLE);
            layoutZgxx.setVisibility(View.VISIBLE);
            layoutZpzgr.setVisibility(View.VISIBLE);
            layoutYzxx.setVisibility(View.VISIBLE);
            layoutClzp.setVisibility(View.VISIBLE);
            tvStatus.setText("已完成");
            tvStatus.setTextColor(Color.parseColor("green"));
        } else if (bean.getDataZt() == -1) {
            tvStatus.setText("不通过");
            tvStatus.setTextColor(Color.parseColor("red"));
        } else if (bean.getCgzt() == -1) {
            tvStatus.setText("草稿");
            tvStatus.setTextColor(Color.parseColor("red"));
        }

    }

    private void getImg() {
        // Cleared first because mJsonObj is shared with delete and the other request methods and
        // would otherwise still carry their keys.
        mJsonObj.clear();
        mJsonObj.put("refId", bean.getId());
        // busiInType is sent empty; the reply is sorted by type on the client below.
        mJsonObj.put("busiInType", "");
        OkhttpUtils.post(Constant.SVC_WORK_LIST_IMG, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                // A null parse result leaves allList unchanged; the loop then walks all of allList
                // rather than just list, so each typed list reflects everything accumulated there.
                List<PicBean> list = FastJsonUtil.toList(PicBean.class, object.toString());
                if (list != null) {
                    allList.addAll(list);
                }
                for (PicBean picBean : allList) {
                    // Photos whose busiInType matches none of the four codes stay only in allList.
                    if (picBean.getBusiInType().equals("zg")) {
                        zgPicList.add(picBean);
                    } else if (picBean.getBusiInType().equals("gz")) {
                        gzPicList.add(picBean);
                    } else if (picBean.getBusiInType().equals("sb")) {
                        sbPicList.add(picBean);
                    } else if (picBean.getBusiInType().equals("cl")) {
                        clPicList.add(picBean);
                    }


                }
                // Adapters are created only here, after sorting, so the grids show nothing before
                // the request succeeds or if it fails.
                initAdapter();
            }

            @Override
            public void onFailure(String message) {
                showFailed(message);
            }
        });
    }

    /**
     * Binds the gz, zg and cl lists to the three grids; each click handler reads the same list its
     * adapter was given, so position picks the tapped photo, and opens the /pic/look/activity
     * route with that photo's small file path as "url".
     */
    private void initAdapter() {

        LookAdapter adapter = new LookAdapter(this, gzPicList);
        gvYhzp.setAdapter(adapter);
        gvYhzp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ARouter.getInstance().build("/pic/look/activity")
                        .withString("url", gzPicList.get(position).getFilePathSmall())
                        .navigation();
            }
        });
        LookAdapter adapter1 = new LookAdapter(this, zgPicList);
        gvZgwzp.setAdapter(adapter1);
        gvZgwzp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ARouter.getInstance().build("/pic/look/activity")
                        .withString("url", zgPicList.get(position).getFilePathSmall())
                        .navigation();
            }
        });
        LookAdapter adapter2 = new LookAdapter(this, clPicList);
        gvClzp.setAdapter(adapter2);
        gvClzp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ARouter.getInstance().build("/pic/look/activity")
                        .withString("url", clPicList.get(position).getFilePathSmall())
                        .navigation();
            }
        });
    }

    private void showView() {
        // Copies bean fields into the text views without any request; called once from onCreate
        // before the photo request.
        tvJcxz.setText(bean.getJcxz());
        // Only the exact text 内部检查 hides the jcmc row; any other value shows it.
        if (bean.getJcxz().equals("内部检查")) {
            layouotJcmc.setVisibility(View.GONE);
        } else {
            layouotJcmc.setVisibility(View.VISIBLE);
        }
        tvJcmc.setText(bean.getJcmc());
        tvJcbm.setText(bean.getJcbm());
        tvJcdd.setText(bean.getJcdd());
        tvJcrq.setText(bean.getJcsj());
        tvJcr.setText(bean.getJcry());
        // Two category levels joined with an arrow, e.g. A and B show as "A->B".
        tvWtfl.setText(bean.getWtfl1() + "->" + bean.getWtfl2());
        tvWtms.setText(bean.getWtms());
        tvWtjb.setText(bean.getYhjb());
        tvYhxz.setText(bean.getWtxz());
        tvZrr.setText(bean.getZgzrr());
        tvClyj.setText(bean.getClyj());
        tvXdrq.setText(bean.getZgxdrq());
        tvZrbm.setText(bean.getZgzrbm());
        tvZgrq.setText(bean.getZgrq());
        tvZgnr.setText(bean.getZgnr());
        tvYzrq.setText(bean.getYzrq());
        tvYzr.setText(bean.getYzr());
        tvYzyj.setText(bean.getYzyj());
        tvZgr.setText(bean.getZgr());
        // Builds a summary from four counts, each appended with its unit and a trailing semicolon
        // only when greater than zero; e.g. tg 0, fk 500, qtr 2, qtd 0 gives "罚款500元;清退2人;", and
        // all zeros leave the text empty.
        String cfcs = "";
        if (bean.getTg() > 0) {
            cfcs = "停工" + bean.getTg() + "队伍;";
        }
        if (bean.getFk() > 0) {
            cfcs = cfcs + "罚款" + bean.getFk() + "元;";
        }
        if (bean.getQtr() > 0) {
            cfcs = cfcs + "清退" + bean.getQtr() + "人;";
        }
        if (bean.getQtd() > 0) {
            cfcs = cfcs + "清退" + bean.getQtd() + "支队伍;";
        }

        tvCfcs.setText(cfcs);
    }


    /**
     * Both ids are wired to this method by the generated binding; any other id falls through the
     * switch.
     */
    @OnClick({R.id.iv_back, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                deleteConfirm();
                break;
        }
    }

    /**
     * Only the positive button calls delete; the negative listener does nothing, and the dialog
     * closes either way.
     */
    private void deleteConfirm() {
        new AlertDialog.Builder(this)
                .setTitle("您确定删除该隐患吗？")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delete();
                    }
                })
                .setNegativeButton(" 取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .show();
    }

    /**
     * Sends action delete with the record id through the shared request body. On success the
     * loading view is hidden, a success message is shown and finish waits 2000 ms, leaving the
     * message visible before the screen closes; on failure only showFailed runs and the screen
     * stays open.
     */
    private void delete() {
        showLoading();
        mJsonObj.clear();
        mJsonObj.put("action", "delete");
        mJsonObj.put("id", bean.getId());
        OkhttpUtils.post(Constant.SVC_WORK_UPDATE, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                hideLoading();
                showSucess("删除成功");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 2000);
            }

            @Override
            public void onFailure(String message) {
                showFailed(message);

            }
        });
    }

    private void save() {
        showLoading();
        mJsonObj.clear();
        mJsonObj.put("id", bean.getId());
        OkhttpUtils.post(Constant.SVC_WORK_YZ, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                hideLoading();
                showSucess("验证成功");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 2000);
            }

            @Override
            public void onFailure(String message) {
                showFailed(message);

            }
        });
    }

    private void cancle(String content) {
        showLoading();
        mJsonObj.clear();
        mJsonObj.put("id", bean.getId());
        mJsonObj.put("thyy", content);
        OkhttpUtils.post(Constant.SVC_WORK_YZ_TH, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                hideLoading();
                showSucess("退回成功");
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        finish();
                    }
                }, 2000);
            }

            @Override
            public void onFailure(String message) {
                showFailed(message);

            }
        });
    }
}
