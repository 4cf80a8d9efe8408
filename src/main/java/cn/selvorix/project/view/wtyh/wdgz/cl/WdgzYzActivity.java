/*
 * Shows one item, received as the serializable "bean" extra, and lets the user pass or return it.
 * onCreate first fills the labels from the bean, then requests the item's pictures. It then shows
 * more detail sections the further dataZt has advanced. The picture response is sorted by
 * busiInType into lists that back three grids. The pass and return buttons each open a
 * confirmation dialog, whose positive button posts the decision to SVC_WORK_YZ and closes the
 * screen 2000 ms after success.
 */
package cn.selvorix.project.view.wtyh.wdgz.cl;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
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
import cn.selvorix.project.utils.FastJsonUtil;
import cn.selvorix.project.utils.StringUtil;
import cn.selvorix.project.view.wtyh.wdgz.LookAdapter;
import cn.selvorix.project.view.wtyh.wdgz.PicBean;
import cn.selvorix.project.view.wtyh.wdgz.WdgzListBean;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class WdgzYzActivity extends BaseActivity {
    @BindView(R.id.tv_status)
    TextView tvStatus;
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
    WdgzListBean bean;
    @BindView(R.id.tv_zrr)
    TextView tvZrr;
    @BindView(R.id.tv_zgrq)
    TextView tvZgrq;
    @BindView(R.id.tv_clyj)
    TextView tvClyj;
    @BindView(R.id.tv_zgnr)
    TextView tvZgnr;
    @BindView(R.id.tv_zrbm)
    TextView tvZrbm;
    @BindView(R.id.tv_xdrq)
    TextView tvXdrq;
    @BindView(R.id.gv_yhzp)
    GridView gvYhzp;
    @BindView(R.id.gv_zgwzp)
    GridView gvZgwzp;
    @BindView(R.id.gv_clzp)
    GridView gvClzp;
    @BindView(R.id.tv_cfcs)
    TextView tvCfcs;
    @BindView(R.id.tv_wtjb)
    TextView tvWtjb;
    @BindView(R.id.tv_yhxz)
    TextView tvYhxz;
    @BindView(R.id.tv_wtms)
    TextView tvWtms;
    @BindView(R.id.tv_jcrq)
    TextView tvJcrq;
    @BindView(R.id.tv_jcr)
    TextView tvJcr;
    @BindView(R.id.et_yzyj)
    TextView etYzyj;
    @BindView(R.id.tv_wtfl)
    TextView tvWtfl;
    @BindView(R.id.tv_jcxz)
    TextView tvJcxz;
    @BindView(R.id.tv_jcdd)
    TextView tvJcdd;
    @BindView(R.id.tv_jcmc)
    TextView tvJcmc;
    @BindView(R.id.tv_jcbm)
    TextView tvJcbm;
    @BindView(R.id.tv_zgr)
    TextView tvZgr;
    @BindView(R.id.btn_th)
    Button btnTh;
    @BindView(R.id.btn_yztg)
    TextView btnYztg;
    @BindView(R.id.layouot_jcmc)
    LinearLayout layouotJcmc;

    /**
     * Filled only by getImg(), each holding the pictures of one busiInType: gz, zg, cl or sb.
     * allList keeps the full response.
     */
    List<PicBean> gzPicList = new ArrayList<>();
    List<PicBean> zgPicList = new ArrayList<>();
    List<PicBean> clPicList = new ArrayList<>();
    List<PicBean> sbPicList = new ArrayList<>();
    List<PicBean> allList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdgz_yz);
        ButterKnife.bind(this);
        bean = (WdgzListBean) getIntent().getSerializableExtra("bean");
        showView();
        // The request is asynchronous, so the grids get their adapters only when the picture
        // response arrives, after onCreate has returned.
        getImg();


        // Each higher status reveals more sections. 1 shows layout_tsxx. 2 adds layout_zpzgr. 3
        // adds layout_zgxx and layout_clzp. 4 also adds layout_yzxx and turns the status text
        // green.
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

    /**
     * Sends an empty busiInType along with the item id, and sorts whatever pictures come back by
     * their type locally.
     */
    private void getImg() {
        mJsonObj.clear();
        mJsonObj.put("refId", bean.getId());
        mJsonObj.put("busiInType", "");
        OkhttpUtils.post(Constant.SVC_WORK_LIST_IMG, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object o) {

                // A null list adds nothing, but the sorting and initAdapter() still run, so the
                // grids get empty adapters.
                List<PicBean> list = FastJsonUtil.toList(PicBean.class, o.toString());

                if (list != null) {
                    allList.addAll(list);
                }
                // Pictures whose busiInType is none of zg, gz, sb or cl are not put in any sorted
                // list.
                for (PicBean bean : allList) {
                    if (bean.getBusiInType().equals("zg")) {
                        zgPicList.add(bean);
                    } else if (bean.getBusiInType().equals("gz")) {
                        gzPicList.add(bean);
                    } else if (bean.getBusiInType().equals("sb")) {
                        sbPicList.add(bean);
                    } else if (bean.getBusiInType().equals("cl")) {
                        clPicList.add(bean);
                    }

                }
                initAdapter();
            }

            @Override
            public void onFailure(String msg) {
                showFailed(msg);
            }
        });


    }

    /**
     * Each grid's click handler indexes the same list its adapter was built from, so a tap at
     * position p opens picture p of that list.
     */
    private void initAdapter() {
        //隐患照片
        LookAdapter gzAdapter = new LookAdapter(this, gzPicList);
        gvYhzp.setAdapter(gzAdapter);
        gvYhzp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the "/pic/look/activity" route and passes the picture's small file path as
                // "url".
                ARouter.getInstance().build("/pic/look/activity").withString("url", gzPicList.get(position).getFilePathSmall()).navigation();
            }
        });

        //整改回复照片
        LookAdapter zgAdapter = new LookAdapter(this, zgPicList);
        gvZgwzp.setAdapter(zgAdapter);
        gvZgwzp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ARouter.getInstance().build("/pic/look/activity").withString("url", zgPicList.get(position).getFilePathSmall()).navigation();
            }
        });
        //处理照片
        LookAdapter clAdapter = new LookAdapter(this, clPicList);
        gvClzp.setAdapter(clAdapter);
        gvClzp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ARouter.getInstance().build("/pic/look/activity").withString("url", clPicList.get(position).getFilePathSmall()).navigation();
            }
        });
    }

    private void showView() {
        tvJcxz.setText(bean.getJcxz());
        // Only 内部检查 hides the layouot_jcmc row. Any other value shows it.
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
        tvZgr.setText(bean.getZgr());

        // Only counts above zero add a part, and the parts are joined in a fixed order. For
        // example, tg=2, fk=500 and the rest 0 give "停工2队伍;罚款500元;". When every count is zero the
        // label is set to "".
        String cf = "";
        if (bean.getTg() > 0) {
            cf += "停工" + bean.getTg() + "队伍;";
        }
        if (bean.getFk() > 0) {
            cf += "罚款" + bean.getFk() + "元;";
        }
        if (bean.getQtr() > 0) {
            cf += "清退" + bean.getQtr() + "人;";
        }
        if (bean.getQtd() > 0) {
            cf += "清退" + bean.getQtd() + "支队伍;";
        }
        tvCfcs.setText(cf);
    }


    @OnClick({R.id.iv_back, R.id.btn_yztg, R.id.btn_th})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_yztg:
                confirm(1);
                break;
            case R.id.btn_th:
                confirm(-1);
                break;
            default:
                break;
        }

    }


    /**
     * flag is 1 for pass and -1 for return, and it picks the dialog title. Only the positive
     * button goes on to updateYz(flag). The negative button just closes the dialog.
     */
    private void confirm(int flag) {

        String title = "";
        if (flag == 1) {
            title = "确认验证通过该隐患吗?";
        } else if (flag == -1) {
            title = "确认验证退回该隐患吗?";
        }
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加肯定按钮

                    @Override

                    public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                        updateYz(flag);
                    }

                }).setNegativeButton(" 取消", new DialogInterface.OnClickListener() {//添加否定按钮

            @Override

            public void onClick(DialogInterface dialog, int which) {
            }

        }).show();
    }

    /**
     * A return needs a non-empty opinion. That check runs before showLoading(), so a blank opinion
     * shows an error without starting a request.
     */
    private void updateYz(int flag) {
        mJsonObj.clear();
        String thyy = StringUtil.getTextString(etYzyj);
        if (flag == -1) {
            if (StringUtil.isEmpty(thyy)) {
                showFailed("退回请输入意见");
                return;
            }
            // The server tells the two decisions apart by this flag: "th" for return and "yztg"
            // for pass.
            mJsonObj.put("flag", "th");
        } else {
            mJsonObj.put("flag", "yztg");
        }
        mJsonObj.put("id", bean.getId());
        // The opinion text is sent as thyy for both decisions, so a pass may carry an empty one.
        mJsonObj.put("thyy", thyy);
        showLoading();
        OkhttpUtils.post(Constant.SVC_WORK_YZ, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object o) {
                hideLoading();
                if (flag == -1) {
                    showSucess("退回成功");
                } else {
                    showSucess("验证通过");
                }
                // The success message reflects the flag captured from confirm(). The screen then
                // closes 2000 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 2000);

            }

            @Override
            public void onFailure(String msg) {
                showFailed(msg);
            }
        });

    }
}
