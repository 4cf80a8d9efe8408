/*
 * Loads a record's check rows and stored photos by recordId and qyId, lets the user change them,
 * and posts every row's result back when save is tapped. Photos are tracked in three parallel
 * lists: paths, descriptions and upload ids. The grid, PlusImageActivity and the upload call all
 * read and rewrite these lists. A newly picked photo goes from the picker, to its compressed path,
 * to the /pic/addflag/activity route (request 999), then into the grid with an immediate upload
 * that appends the returned id on success. Every request reuses the inherited mJsonObj and clears
 * it first.
 */
package cn.selvorix.project.view.xhjc.xz;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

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
import cn.selvorix.project.view.picture.GridViewAdapter;
import cn.selvorix.project.view.picture.MainConstant;
import cn.selvorix.project.view.picture.PictureSelectorConfig;
import cn.selvorix.project.view.picture.PlusImageActivity;
import cn.selvorix.project.view.xhjc.xz.adapter.XjAdapter;
import cn.selvorix.project.view.xhjc.xz.bean.XhjcXzRecordLxBean;
import cn.selvorix.project.view.xhjc.xz.bean.YhglImgBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 巡河记录页面-修改
 */
public class XjDetailUpdateActivity extends BaseActivity {

    @BindView(R.id.lv)
    ListView lv;
    /**
     * Adapter over mPicList with photoNum as its cap. It is created in initGridView, which has to
     * run before any response reaches initImgView or onActivityResult.
     */
    private GridViewAdapter mGridViewAddImgAdapter;
    private ArrayList<String> mPicList = new ArrayList<>();
    // 当前图片上传返回的id
    private ArrayList<String> listImgId = new ArrayList<>();
    // 图片问题描述集合
    private ArrayList<String> wtmsList = new ArrayList<>();
    @BindView(R.id.gv_yhzp)
    GridView gridView;

    /**
     * Grid capacity. With 3 photos already present, the picker is opened for up to 5 - 3 = 2 more.
     */
    private int photoNum = 5;

    List<XhjcXzRecordLxBean> allList = new ArrayList<>();
    XjAdapter adapter;

    private String recordId = "";
    private String qyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xj_new);
        ButterKnife.bind(this);
        recordId = getIntent().getStringExtra("recordId");
        qyId = getIntent().getStringExtra("qyId");
        adapter = new XjAdapter(XjDetailUpdateActivity.this, allList);
        lv.setAdapter(adapter);
        // initImgView, reached from getData's callback, notifies the adapter that initGridView
        // creates on the next line. The callback therefore has to be delivered after onCreate
        // returns.
        getData();
        initGridView();
    }

    private void initGridView() {
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList, photoNum);
        gridView.setAdapter(mGridViewAddImgAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Compares against the number of child views currently shown, not the adapter
                // size. A tap on the last shown cell opens the picker while fewer than photoNum
                // photos exist, and the viewer otherwise. A tap on any other cell opens the viewer
                // at that position.
                if (position == adapterView.getChildCount() - 1) {
                    //查看全部
                    if (mPicList.size() >= photoNum) {
                        viewPluImg(position);
                    } else {
                        selectPic(photoNum - mPicList.size());
                    }
                } else {
                    viewPluImg(position);
                }
            }
        });
    }

    /**
     * 选择照片
     */
    private void selectPic(int maxNum) {
        PictureSelectorConfig.initMultiConfig(this, maxNum);
    }

    /**
     * 查看大图
     *
     * @param position
     */
    private void viewPluImg(int position) {
        // position 表示传过来的图片的位置，从0开始
        Intent intent = new Intent(this, PlusImageActivity.class);
        // When PlusImageActivity returns RESULT_CODE_VIEW_IMG, onActivityResult replaces all three
        // lists with the ones it sends back under these same keys.
        intent.putStringArrayListExtra("img_list", mPicList);
        intent.putStringArrayListExtra("wtmsList", wtmsList);
        intent.putStringArrayListExtra("listImgId", listImgId);
        intent.putExtra("bisiType", "xhjc");
        intent.putExtra("position", position);
        startActivityForResult(intent, MainConstant.REQUEST_CODE_MAIN);
    }

    private void getData() {
        showLoading();
        mJsonObj.clear();
        mJsonObj.put("recordId", recordId);
        mJsonObj.put("qyId", qyId);
        OkhttpUtils.post(Constant.SVC_XHJC_XZ_3, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                JSONObject object = FastJsonUtil.toJSONObject(response.toString());
                // The detail endpoint returns check rows under listRecordLx and stored photos
                // under listImg.
                List<XhjcXzRecordLxBean> list = FastJsonUtil.toList(XhjcXzRecordLxBean.class,
                        object.getString("listRecordLx"));
                List<YhglImgBean> listImg = FastJsonUtil.toList(YhglImgBean.class, object.getString("listImg"));
                allList.addAll(list);
                initImgView(listImg);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String message) {
                showFailed(message);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save:
                save();
                break;
        }
    }

    /**
     * Copies server photos into the parallel lists, prefixing each small-file path with
     * Constant.WEB_URL so grid entries are full URLs. A null or empty list leaves everything
     * untouched.
     */
    protected void initImgView(List<YhglImgBean> listImg) {
        if (listImg == null || listImg.size() == 0) {
            return;
        }
        wtmsList.clear();
        listImgId.clear();
        wtmsList.clear();
        for (YhglImgBean bean : listImg) {
            wtmsList.add(bean.getWtms());
            listImgId.add(bean.getId());
            // On first load mPicList starts empty, so each photo's path, description and id land
            // at the same index in the three lists.
            mPicList.add(Constant.WEB_URL + bean.getFilePathSmall());
        }
        mGridViewAddImgAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 图片选择器返回
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    // Each picked item is sent on to the flag route in refreshAdapter rather than
                    // straight into the grid.
                    List<LocalMedia> imageList = PictureSelector.obtainMultipleResult(data);
                    refreshAdapter(imageList);
                }
                break;
            case MainConstant.REQUEST_CODE_MAIN:
                if (resultCode == MainConstant.RESULT_CODE_VIEW_IMG) {
                    // Replaces rather than merges. mPicList is refilled in place, while wtmsList
                    // and listImgId are swapped for the lists the viewer returned.
                    List<String> imgList = data.getStringArrayListExtra("img_list");
                    mPicList.clear();
                    wtmsList.clear();
                    listImgId.clear();
                    mPicList.addAll(imgList);
                    wtmsList = data.getStringArrayListExtra("wtmsList");
                    listImgId = data.getStringArrayListExtra("listImgId");
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                }
                break;
            // Result of the /pic/addflag/activity route launched from refreshAdapter with code
            // 999. It carries the photo path under url and its description under imgWtms.
            case 999:
                if (resultCode == RESULT_OK) {
                    String wtms = data.getStringExtra("imgWtms");
                    String url = data.getStringExtra("url");
                    wtmsList.add(wtms);
                    // Path and description are appended together, but the id arrives only when
                    // updatePic succeeds, so listImgId can lag behind mPicList while an upload is
                    // pending.
                    mPicList.add(data.getStringExtra("url"));
                    mGridViewAddImgAdapter.notifyDataSetChanged();
                    updatePic(wtms, data.getStringExtra("url"));
                }
                break;
        }
    }

    private void refreshAdapter(List<LocalMedia> lMedia) {
        for (LocalMedia media : lMedia) {
            // Only compressed items are forwarded, using the compressed file's path, and each one
            // opens its own flag route. Items that are not compressed are ignored.
            if (media.isCompressed()) {
                String compressPath = media.getCompressPath();
                ARouter.getInstance().build("/pic/addflag/activity")
                        .withString("url", compressPath)
                        .withString("busiType", "xhjc")
                        .navigation(XjDetailUpdateActivity.this, 999);
            }
        }
    }

    private void save() {
        // Each check item becomes [id, jclx as text, result or "" when it still holds the 请选择
        // prompt, "1"]. For example, an item with id "a", jclx 2 and result 请选择 is sent as ["a",
        // "2", "", "1"].
        List<String[]> upLoadList = new ArrayList<>();
        boolean isHas = false;
        for (XhjcXzRecordLxBean bean : allList) {
            for (int i = 0; i < bean.getList().size(); i++) {
                String[] arr = new String[4];
                arr[0] = bean.getList().get(i).getId();
                arr[1] = bean.getList().get(i).getJclx() + "";
                if (!"请选择".equals(bean.getList().get(i).getJcjg())) {
                    arr[2] = bean.getList().get(i).getJcjg();
                } else {
                    arr[2] = "";
                }
                arr[3] = "1";
                upLoadList.add(arr);
                if (StringUtil.isNotEmpty(bean.getList().get(i).getJcjg())
                        && !"请选择".equals(bean.getList().get(i).getJcjg())) {
                    isHas = true;
                }
            }
        }
        // Saving needs at least one item with a real result. Items left at the prompt are still
        // sent, with empty strings.
        if (!isHas) {
            showInfo("请填写完整信息");
            return;
        }
        showLoading();
        mJsonObj.clear();
        // isHas can only be true if allList holds a bean, so get(0) here always has an element to
        // read.
        mJsonObj.put("recordId", allList.get(0).getRecordId());
        mJsonObj.put("dataArry", upLoadList);
        mJsonObj.put("qyId", qyId);
        OkhttpUtils.post(Constant.SVC_XHJC_XZ_SAVE, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                showSucess("保存成功");
                // The success message stays visible for about two seconds before the activity
                // closes.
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
     * 上传图片
     *
     * @param wtms
     * @param filePath
     */
    private void updatePic(String wtms, String filePath) {
        showLoading();
        mJsonObj.clear();
        // The upload is keyed by qyId under "id" with business type xhjc, and the file map is
        // keyed by the file's own name.
        mJsonObj.put("id", qyId);
        mJsonObj.put("ywlx", "xhjc");
        mJsonObj.put("marTips", "");
        mJsonObj.put("wtms", wtms);
        Map<String, File> clMap = new HashMap<>();
        File picturetempurl = new File(filePath);
        clMap.put(picturetempurl.getName(), picturetempurl);
        OkhttpUtils.postFiles(Constant.SVC_WORK_UPLOAD_FILE, mJsonObj, clMap, new ResponseCallBack() {
            @Override
            public void onSuccess(Object response) {
                hideLoading();
                YhglImgBean bean = FastJsonUtil.toBean(YhglImgBean.class, response.toString());
                // The server's id for the photo is appended, so the order of listImgId follows the
                // order in which uploads complete.
                listImgId.add(bean.getId());
                showSucess("图片上传成功");
            }

            @Override
            public void onFailure(String message) {
                showFailed(message);
                // A failed upload takes only its own photo and description out of the grid.
                int index = mPicList.lastIndexOf(filePath);
                if (index >= 0) {
                    mPicList.remove(index);
                    wtmsList.remove(index);
                }
                mGridViewAddImgAdapter.notifyDataSetChanged();
            }
        });

    }
}
