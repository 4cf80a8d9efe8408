/*
 * Builds one inspection record from a chosen location, an inspector name, a category, a
 * description and one marked photo, then posts it. onCreate reads recordId and jclx from the
 * intent, sets up the photo grid, loads the category list and assigns a fresh id. A photo goes
 * from PictureSelector to the /pic/addflag/activity screen, and its result is uploaded under that
 * id. The location picker fills dlwzBean, and save posts every field with the same id. All
 * requests reuse the inherited mJsonObj, so each clears it before filling it.
 */
package cn.selvorix.project.view.xhjc;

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
import cn.selvorix.project.utils.BaseUtils;
import cn.selvorix.project.utils.DBUUID;
import cn.selvorix.project.utils.FastJsonUtil;
import cn.selvorix.project.utils.StringUtil;
import cn.selvorix.project.view.picture.GridViewAdapter;
import cn.selvorix.project.view.picture.MainConstant;
import cn.selvorix.project.view.picture.PictureSelectorConfig;
import cn.selvorix.project.view.picture.PlusImageActivity;
import cn.selvorix.project.view.wtyh.baseData.KeyValueBean;
import cn.selvorix.project.view.wtyh.yhsb.AzwzBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 安全隐患保存页
 */
public class AqyhSaveActivity extends BaseActivity {
    private static final String TAG = "AqyhSaveActivity";
    @BindView(R.id.tv_jcdd)
    TextView tvJcdd;
    @BindView(R.id.et_jcr)
    EditText etJcr;
    @BindView(R.id.tv_wtxl)
    TextView tvWtxl;
    @BindView(R.id.et_wtms)
    EditText etWtms;
    @BindView(R.id.gv_yhzp)
    GridView gridView;
    /**
     * Replaced in onCreate by DBUUID.getID() and sent with both photo uploads and the save, which
     * ties the uploaded files to the saved record.
     */
    String id = "";
    String recordId = "";
    String jclx = "";
    private GridViewAdapter mGridViewAddImgAdapter;//展示上传的图片的适配器
    private ArrayList<String> mPicList = new ArrayList<>();
    /**
     * Receives the description returned with each marked photo; entries are only appended.
     */
    private ArrayList<String> wtmsList = new ArrayList<>();
    /**
     * With 1, an empty grid offers the picker for 1 - 0 = 1 photo, and once one photo exists, taps
     * only open the viewer.
     */
    private int photoNum = 1;// 最多可选择照片数量
    //地理位置
    AzwzBean dlwzBean;
    //问题分类
    private List<KeyValueBean> wtxlList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aqyh_save);
        ButterKnife.bind(this);
        recordId = getIntent().getStringExtra("recordId");
        jclx = getIntent().getStringExtra("jclx");
        initGridView();
        initListeners();
        // The result arrives asynchronously and replaces wtxlList; until then the category sheet
        // has no entries.
        getWtxl("生产作业现场");
        etJcr.setText(BaseUtils.getUserName());
        // Puts the cursor after the prefilled user name.
        etJcr.setSelection(BaseUtils.getUserName().length());
        id = DBUUID.getID();
    }
    /**
     * 获取问题分类
     */
    private void getWtxl(String wtfl) {
        // Cleared first so keys left from an earlier request on the shared object are not sent
        // again.
        mJsonObj.clear();
        mJsonObj.put("name", wtfl);
        OkhttpUtils.post(Constant.SVC_BASE_WTFL, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                // On failure the callback does nothing, so the list stays as it was, empty if no
                // load has succeeded.
                wtxlList = FastJsonUtil.toList(KeyValueBean.class, object.toString());
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    private void initListeners() {

    }

    @OnClick({R.id.iv_back, R.id.btn_save,R.id.tv_wtxl,R.id.tv_jcdd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_jcdd:
                // Request code 666 is matched in onActivityResult, which stores the chosen
                // location in dlwzBean and shows it in tvJcdd.
                ARouter.getInstance().build("/dlwz/activity")
                        .navigation(AqyhSaveActivity.this, 666);
                break;
            case R.id.tv_wtxl:
                // bottomList is inherited and reused, so it is rebuilt from the category values on
                // each tap to avoid duplicates, and the sheet is given tvWtxl, whose text save
                // later sends as wtfl2.
                bottomList.clear();
                for (KeyValueBean item : wtxlList) {
                    bottomList.add(item.getValue());
                }
                bottomListSheet(tvWtxl, bottomList, null);
                break;
            case R.id.btn_save:
                // At least one photo and a location are required before saving.
                if (mPicList.size() <= 0) {
                    showInfo("请先上传照片");
                } else if (dlwzBean == null) {
                    showInfo("请选择检查地点");
                } else {
                    save();
                }
                break;
        }
    }

    private void save() {
        showLoading();
        mJsonObj.clear();
        mJsonObj.put("action","save");
        mJsonObj.put("recordId", recordId);
        mJsonObj.put("id", id);
        mJsonObj.put("jclx", jclx);
        // dlwzBean is set only by the location picker (request 666); the save button asks for a
        // location until one is chosen.
        mJsonObj.put("jcddId", dlwzBean.getId());
        // tvJcdd holds the location name set from dlwzBean.getJh() when the picker returned.
        mJsonObj.put("jcdd", StringUtil.getTextString(tvJcdd));
        mJsonObj.put("jcry", StringUtil.getTextString(etJcr));
        mJsonObj.put("wtfl2", StringUtil.getTextString(tvWtxl));
        mJsonObj.put("wtms", StringUtil.getTextString(etWtms));
        // The coordinates come from the picked location bean and are converted to Double before
        // being sent.
        mJsonObj.put("jd", Double.valueOf(dlwzBean.getJd()));
        mJsonObj.put("wd", Double.valueOf(dlwzBean.getWd()));
        OkhttpUtils.post(Constant.SVC_XHJC_SAVE_YH, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                hideLoading();
                showSucess("添加成功");
                // Closing is delayed by 2000 ms so the success message is visible before the page
                // finishes.
                new Handler().postDelayed(new Runnable() {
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

    /**
     * 初始化GridView
     */
    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter(AqyhSaveActivity.this, mPicList, photoNum);
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // A tap on the last cell opens the picker only while fewer than photoNum photos
                // exist, asking for the remaining count; every other tap opens the viewer at that
                // position.
                if (position == parent.getChildCount() - 1) {
                    if (mPicList.size() >= photoNum) {
                        //查看大图
                        viewPluImg(position);
                    } else {
                        //选择图片
                        selectPic(photoNum - mPicList.size());//动态计算还可以选择的图片数量
                    }
                } else {
                    //查看大图
                    viewPluImg(position);
                }
            }
        });
    }

    /**
     * The viewer gets the whole path list and can return an edited list under
     * RESULT_CODE_VIEW_IMG, which then replaces mPicList.
     */
    private void viewPluImg(int position) {
        Intent intent = new Intent(AqyhSaveActivity.this, PlusImageActivity.class);
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putExtra("position", position);
        startActivityForResult(intent, MainConstant.REQUEST_CODE_MAIN);
    }

    private void selectPic(int photoNum) {
        // The selection comes back to onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelectorConfig.initMultiConfig(AqyhSaveActivity.this, photoNum);
    }

    /**
     * 刷新图片列表
     */
    private void refreshAdapter(List<LocalMedia> list) {
        {
            // mPicList is not changed here: each compressed item is sent to the marking screen
            // under request 999 and added only when that screen returns, while uncompressed items
            // are skipped.
            for (LocalMedia localMedia : list) {
                if (localMedia.isCompressed()) {
                    String compressPath = localMedia.getCompressPath();
                    Log.d(TAG, "refreshAdapter: 图片地址=" + compressPath);
                    ARouter.getInstance().build("/pic/addflag/activity").withString("url", compressPath).withString("busiType", "gz").navigation(this, 999);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //系统相册返回
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> mSelectList = PictureSelector.obtainMultipleResult(data);
            refreshAdapter(mSelectList);
        }
        //查看大图页面删除了图片
        if (requestCode == MainConstant.REQUEST_CODE_MAIN && resultCode == MainConstant.RESULT_CODE_VIEW_IMG) {
            // The viewer's list replaces the current one, so deletions made there show in the
            // grid.
            ArrayList<String> toPicList = data.getStringArrayListExtra("img_list");
            mPicList.clear();
            mPicList.addAll(toPicList);
            mGridViewAddImgAdapter.notifyDataSetChanged();
        }
        //添加完标记后的根据地址链接返回图片
        if (requestCode == 999 && resultCode == RESULT_OK) {
            Log.e(TAG, "onActivityResult: " + data.getStringExtra("url"));
            // A marked photo records its description, appends its path, refreshes the grid and
            // uploads at once with that description.
            String wtmsTemp = data.getStringExtra("imgWtms");
            wtmsList.add(wtmsTemp);
            mPicList.add(data.getStringExtra("url"));
            mGridViewAddImgAdapter.notifyDataSetChanged();
            updatePic(wtmsTemp);
        }
        //地理位置选择标记
        if (requestCode == 666 && resultCode == RESULT_OK) {
            // Setting dlwzBean here is what lets the save button pass its location check.
            dlwzBean = (AzwzBean) data.getSerializableExtra("bean");
            tvJcdd.setText(dlwzBean.getJh());
        }
    }

    /**
     * 拍照上传
     *
     * @param wtms 问题描述
     */
    private void updatePic(String wtms) {
        showLoading();
        mJsonObj.clear();
        // The record id, not a per-photo id, so the files attach to the record that save posts
        // later.
        mJsonObj.put("id", id);
        mJsonObj.put("ywlx", "gz");
        mJsonObj.put("marTips", "");
        mJsonObj.put("wtms", wtms);
        Map<String, File> files = new HashMap<>();
        // Every path in mPicList is sent, keyed by file name, so two paths with the same file name
        // leave only the later one in the map.
        for (String url : mPicList) {
            File pic = new File(url);
            files.put(pic.getName(), pic);
        }
        OkhttpUtils.postFiles(Constant.SVC_WORK_UPLOAD_FILE, mJsonObj, files, new ResponseCallBack() {
            @Override
            public void onSuccess(Object object) {
                hideLoading();
                showSucess("图片上传成功");
            }

            @Override
            public void onFailure(String msg) {
                showFailed(msg);
                //图片上传失败，清空原来的图片
                mPicList.clear();
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        });
    }
}
