/*
 * Screen that collects a date, four text inputs and two photo grids, zg and cl. Save posts the
 * form, together with the id of the WdgzListBean from the launch intent, to Constant.SVC_WORK_ZG.
 * Tapping the last cell of a grid that still has room opens a picker for the remaining slots. Each
 * compressed pick is sent to the "/pic/addflag/activity" route, and each result from that route is
 * added to the grid's list before the whole list is uploaded again. Tapping any other cell opens
 * PlusImageActivity, and the list it returns replaces the grid's list. The zgzp flag records which
 * grid was tapped last, and every later result is routed by it.
 */
package cn.selvorix.project.view.wtyh.wdgz.cl;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.manager.base.BaseActivity;
import cn.selvorix.project.manager.okhttp.OkhttpUtils;
import cn.selvorix.project.manager.okhttp.ResponseCallBack;
import cn.selvorix.project.utils.StringUtil;
import cn.selvorix.project.view.picture.GridViewAdapter;
import cn.selvorix.project.view.picture.MainConstant;
import cn.selvorix.project.view.picture.PictureSelectorConfig;
import cn.selvorix.project.view.picture.PlusImageActivity;
import cn.selvorix.project.view.wtyh.wdgz.WdgzListBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WdgzZgActivity extends BaseActivity {
    private static final String TAG = "WdgzZgActivity";
    @BindView(R.id.tv_jcsj)
    TextView tvJcsj;
    @BindView(R.id.gv_zgzp)
    GridView gvZgzp;
    @BindView(R.id.gv_clzp)
    GridView gvClzp;
    @BindView(R.id.et_tg)
    EditText etTg;
    @BindView(R.id.et_fk)
    EditText etFk;
    @BindView(R.id.et_qtr)
    EditText etQtr;
    @BindView(R.id.et_qtd)
    EditText etQtd;

    /**
     * Each adapter wraps its list directly. The lists are changed in place and then
     * notifyDataSetChanged is called, so they must never be swapped for new objects.
     */
    private GridViewAdapter zgAdapter;
    private GridViewAdapter clAdapter;

    /**
     * zgList and wtmsList are kept in step: both are appended together, replaced together from the
     * viewer result, and cleared together when an upload fails.
     */
    private ArrayList<String> zgList = new ArrayList<>();
    private ArrayList<String> wtmsList = new ArrayList<>();
    private ArrayList<String> clList = new ArrayList<>();
    /**
     * True after a tap on the zg grid and false after a tap on the cl grid. viewPluImg,
     * refreshAdapter and onActivityResult all read it to decide which list a result belongs to.
     */
    boolean zgzp = false;


    /**
     * Only its id is used, both in the save request and in both upload requests.
     */
    WdgzListBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wdgz_zg);
        ButterKnife.bind(this);
        // The launching intent must carry a WdgzListBean under "bean", because save and both
        // uploads call getId on it.
        bean = (WdgzListBean) getIntent().getSerializableExtra("bean");
        initGridView();
    }

    /**
     * One handler for the three ids. The binding class attaches it with debounced listeners.
     */
    @OnClick({R.id.btn_save, R.id.tv_jcsj, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                save();
                break;
            case R.id.tv_jcsj:
                selectDatePicker(tvJcsj);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    private void save() {
        showLoading();
        // mJsonObj is shared with the uploads. Clearing it first keeps the upload keys ywlx,
        // marTips and wtms out of the save request.
        mJsonObj.clear();
        // zgrq is whatever text the date picker last put into tvJcsj.
        mJsonObj.put("zgrq", StringUtil.getTextString(tvJcsj));
        mJsonObj.put("id", bean.getId());
        mJsonObj.put("tg", StringUtil.getTextString(etTg));
        mJsonObj.put("fk", StringUtil.getTextString(etFk));
        mJsonObj.put("qtr", StringUtil.getTextString(etQtr));
        mJsonObj.put("qtd", StringUtil.getTextString(etQtd));
        OkhttpUtils.post(Constant.SVC_WORK_ZG, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                showSucess("整改成功");
                // Waits 2000 ms before closing the screen, so the success message stays visible
                // until then.
                new Handler().postDelayed(new Runnable() {
                    @Override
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

    /**
     * 构建grid
     */
    private void initGridView() {
        zgAdapter = new GridViewAdapter(this, zgList, MainConstant.MAX_SELECT_PIC_NUM);
        gvZgzp.setAdapter(zgAdapter);
        gvZgzp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is set before branching, so results from either the viewer or the
                // picker are routed to the zg lists.
                zgzp = true;
                // getChildCount counts the attached child views, so "last" means the last visible
                // cell. If the list is full, that cell is a photo and opens the viewer. Otherwise
                // the picker asks for the remaining slots: for example, 3 chosen under a limit of
                // 5 allows 2 more.
                if (position == parent.getChildCount() - 1) {// 最后一个item
                    // 判断已选图片数量
                    if (zgList.size() >= MainConstant.MAX_SELECT_PIC_NUM) {
                        viewPluImg(position);
                    } else {
                        selectPic(MainConstant.MAX_SELECT_PIC_NUM - zgList.size());
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });


        clAdapter = new GridViewAdapter(this, clList, MainConstant.MAX_SELECT_PIC_NUM);
        gvClzp.setAdapter(clAdapter);
        gvClzp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same flow as the zg grid, but with the flag cleared so results go to clList.
                zgzp = false;
                if (position == parent.getChildCount() - 1) {// 最后一个item
                    // 判断已选图片数量
                    if (clList.size() >= MainConstant.MAX_SELECT_PIC_NUM) {
                        viewPluImg(position);
                    } else {
                        selectPic(MainConstant.MAX_SELECT_PIC_NUM - clList.size());
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });
    }

    /**
     * 查看大图
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(this, PlusImageActivity.class);
        // In zg mode the descriptions are sent as well, so the viewer can return both lists. In cl
        // mode only the image list is sent.
        if (zgzp) {
            intent.putStringArrayListExtra("img_list", zgList);
            intent.putStringArrayListExtra("wtmsList", wtmsList);
            intent.putExtra("bisiType", "zg");
        } else {

            intent.putExtra("bisiType", "cl");
            intent.putStringArrayListExtra("img_list", clList);
        }
        intent.putExtra("position", position);
        // The result is handled in onActivityResult only when the result code is
        // MainConstant.RESULT_CODE_VIEW_IMG.
        startActivityForResult(intent, MainConstant.REQUEST_CODE_MAIN);
    }

    /**
     * 选择图片
     */
    private void selectPic(int maxSelectNum) {
        // The picker's selection comes back to onActivityResult under
        // PictureConfig.CHOOSE_REQUEST, which then passes it to refreshAdapter.
        PictureSelectorConfig.initMultiConfig(this, maxSelectNum);

    }

    /**
     * 将压缩后的图片送去标注页
     */
    private void refreshAdapter(List<LocalMedia> lists) {
        // Only compressed items go on; the others are skipped. Each one starts its own navigation
        // with request code 999, so picking several photos opens several annotation pages, and
        // each returns separately.
        for (LocalMedia select : lists) {

            if (select.isCompressed()) {
                String compressPath = select.getCompressPath();
                Log.d(TAG, "refreshAdapter: 图片地址=" + compressPath);
                // The two branches differ only in the busiType value passed to the annotation
                // page.
                if (zgzp) {
                    ARouter.getInstance()
                            .build("/pic/addflag/activity")
                            .withString("url", compressPath)
                            .withString("busiType", "zg")
                            .navigation(WdgzZgActivity.this, 999);
                } else {
                    ARouter.getInstance()
                            .build("/pic/addflag/activity")
                            .withString("url", compressPath)
                            .withString("busiType", "cl")
                            .navigation(WdgzZgActivity.this, 999);
                }
            }
        }
    }

    /**
     * 处理选图、看大图和标注页的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The three request codes are checked one after another, not with else-if. Any result
        // whose request and result codes both match a check is handled there.
        if (requestCode == PictureConfig.CHOOSE_REQUEST &&
                resultCode == RESULT_OK) {//相册
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            refreshAdapter(selectList);
        }

        if (requestCode == MainConstant.REQUEST_CODE_MAIN &&
                resultCode == MainConstant.RESULT_CODE_VIEW_IMG) {// 图片列表
            // The viewer returns the full list after its edits, so it replaces the current list
            // instead of being merged.
            ArrayList<String> lists = data.getStringArrayListExtra("img_list");
            if (zgzp) {
                zgList.clear();
                wtmsList.clear();
                zgList.addAll(lists);
                wtmsList = data.getStringArrayListExtra("wtmsList");
                zgList.clear();
                zgList.addAll(lists);
                zgAdapter.notifyDataSetChanged();
            } else {
                clList.clear();
                clList.addAll(lists);
                clAdapter.notifyDataSetChanged();
            }
        }
        // 999 matches the request code used in refreshAdapter. This branch receives each annotated
        // photo.
        if (requestCode == 999 && resultCode == RESULT_OK) {
            Log.e(TAG, "onActivityResult: " + data.getStringExtra("url"));
            if (zgzp) {
                // The description and the url are appended together, keeping wtmsList aligned with
                // zgList. The whole zg list is then uploaded with only this newest description.
                String imgWtms = data.getStringExtra("imgWtms");
                wtmsList.add(imgWtms);
                zgList.add(data.getStringExtra("url"));
                zgAdapter.notifyDataSetChanged();
                updateZgPic(imgWtms);

            } else {
                clList.add(data.getStringExtra("url"));
                clAdapter.notifyDataSetChanged();
                // The cl upload sends an empty wtms, so no description is collected for these
                // photos.
                updateClPic( );

            }
        }
    }

    private void updateZgPic(String wtms) {
        showLoading();
        mJsonObj.clear();
        mJsonObj.put("id",bean.getId());
        mJsonObj.put("ywlx","zg");
        mJsonObj.put("marTips","");
        mJsonObj.put("wtms",wtms);
        // Every path in zgList is sent, not only the new one, each keyed by its file name. Two
        // paths with the same file name leave only the later file in the map.
        Map<String, File> stringFileMap = new HashMap<>();
        for (String path : zgList) {
            File file = new File(path);
            stringFileMap.put(file.getName(), file);
        }
        OkhttpUtils.postFiles(Constant.SVC_WORK_UPLOAD_FILE, mJsonObj, stringFileMap, new ResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                showSucess("图片上传成功");
            }

            // On failure the whole zg set is emptied with its descriptions, not only the photo
            // just added.
            @Override
            public void onFailure(String message) {
                showFailed(message);
                zgList.clear();
                wtmsList.clear();
                zgAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Mirrors updateZgPic with ywlx "cl" and an empty wtms. It uploads all of clList each time.
     */
    private void updateClPic() {
        showLoading();
        mJsonObj.clear();
        mJsonObj.put("id",bean.getId());
        mJsonObj.put("ywlx","cl");
        mJsonObj.put("marTips","");
        mJsonObj.put("wtms","");
        Map<String, File> stringFileMap = new HashMap<>();
        for (String path : clList) {
            File file = new File(path);
            stringFileMap.put(file.getName(), file);
        }
        OkhttpUtils.postFiles(Constant.SVC_WORK_UPLOAD_FILE, mJsonObj, stringFileMap, new ResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                showSucess("图片上传成功");
            }

            @Override
            public void onFailure(String message) {
                // On failure the whole cl list is emptied, not only the photo just added.
                showFailed(message);
                clList.clear();
                clAdapter.notifyDataSetChanged();
            }
        });
    }
}
