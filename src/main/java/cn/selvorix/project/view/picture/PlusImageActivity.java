/*
 * Shows the image paths passed in the starting intent as swipeable full-size pages, lets the user
 * delete the shown image, and hands the edited lists back as the activity result. onCreate reads
 * imgList, the optional per-image descriptions wtmsList and the image ids listImgId. initView then
 * sets up a ViewPagerAdapter that holds this same imgList, so removals made here change what the
 * pager shows once it is notified. onPageSelected keeps mPosition on the visible page, and
 * deletePic edits the lists at that index. back returns the lists with RESULT_CODE_VIEW_IMG,
 * whether reached from the back icon, the back key or deleting the last image.
 */
package cn.selvorix.project.view.picture;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import cn.selvorix.project.Constant;
import cn.selvorix.project.R;
import cn.selvorix.project.manager.okhttp.OkhttpUtils;
import cn.selvorix.project.manager.okhttp.ResponseCallBack;
import cn.selvorix.project.utils.StringUtil;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

/**
 * 图片大图浏览及删除页
 */
public class PlusImageActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private TextView positionTv;

    private ViewPager viewPager;

    /**
     * Index of the page on screen, and also the index deletePic removes, so it must follow the
     * pager through onPageSelected.
     */
    private int mPosition = 0;
    private ViewPagerAdapter mAdapter;
    private TextView tvWtms;


    private String bisiType;
    private ArrayList<String> wtmsList;
    private ArrayList<String> listImgId;
    private ArrayList<String> imgList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_image);

        // wtmsList must line up index by index with img_list for the gz/zg types. position falls
        // back to 0 when absent; a caller that names no type (and sends no wtmsList) shows no
        // description.
        bisiType = String.valueOf(getIntent().getStringExtra("bisiType"));
        wtmsList = getIntent().getStringArrayListExtra("wtmsList");
        listImgId = getIntent().getStringArrayListExtra("listImgId");
        imgList = getIntent().getStringArrayListExtra("img_list");
        mPosition = getIntent().getIntExtra("position", 0);
        initView();

    }


    private void initView() {
        viewPager = findViewById(R.id.viewPager);
        positionTv = findViewById(R.id.position_tv);
        tvWtms = findViewById(R.id.tvWtms);

        //返回
        findViewById(R.id.back_iv).setOnClickListener(this);
        //删除
        findViewById(R.id.delete_iv).setOnClickListener(this);
        viewPager.addOnPageChangeListener(this);
        mAdapter = new ViewPagerAdapter(PlusImageActivity.this, imgList);
        viewPager.setAdapter(mAdapter);

        // The counter is 1-based: opening at position 0 of 4 images shows "1/4".
        positionTv.setText(mPosition + 1 + "/" + imgList.size());

        // This is a substring test, so "gz", "zg" and shorter pieces such as "z" all match; a
        // missing extra arrives as the text "null" through String.valueOf and does not match.
        if ("gz,zg".contains(bisiType)) {
            tvWtms.setText(wtmsList.get(mPosition));
            tvWtms.setVisibility(View.VISIBLE);
        } else {
            tvWtms.setVisibility(View.GONE);
        }

        // Moving to mPosition after the adapter is set makes the pager open on the requested image
        // rather than the first.
        viewPager.setCurrentItem(mPosition);
    }


    /**
     * Removes index mPosition from imgList, wtmsList and listImgId together. Only a non-empty id
     * at that index asks the server to delete the file.
     */
    private void deletePic() {
        imgList.remove(mPosition);
        if (wtmsList != null) {
            wtmsList.remove(mPosition);
        }

        if (listImgId != null && mPosition < listImgId.size()) {
            if (StringUtil.isNotEmpty(listImgId.get(mPosition))) {
                deleteFileForImgId(listImgId.get(mPosition));
            }
            listImgId.remove(mPosition);
        }

        // Example: deleting index 2 of three images leaves two, so mPosition 2 is clamped to 1;
        // deleting the only image returns straight to the caller.
        if (imgList.size() == 0) {
            back();
        } else {
            // 删除的是最后一张时，定位到新的最后一张
            if (mPosition >= imgList.size()) {
                mPosition = imgList.size() - 1;
            }
            setPosition();
        }
    }


    private void setPosition() {
        positionTv.setText(mPosition + 1 + "/" + imgList.size());
        if ("gz,zg".contains(bisiType)) {
            tvWtms.setText(wtmsList.get(mPosition));
        }
        // The pager adapter returns POSITION_NONE, so this rebuilds every page and the removed
        // image disappears. It runs first: the pager must learn the new count before it moves.
        mAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(mPosition);
    }

    private void back() {
        // Reuses the starting intent as the result, so the caller's own extras come back together
        // with the edited lists.
        Intent intent = getIntent();
        intent.putStringArrayListExtra(MainConstant.IMG_LIST, imgList);
        intent.putStringArrayListExtra("listImgId", listImgId);
        if ("gz,zg".contains(bisiType)) {
            intent.putStringArrayListExtra("wtmsList", wtmsList);
        }
        setResult(MainConstant.RESULT_CODE_VIEW_IMG, intent);
        finish();
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        positionTv.setText(mPosition + 1 + "/" + imgList.size());
        if ("gz,zg".contains(bisiType)) {
            tvWtms.setText(wtmsList.get(mPosition));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
                back();
                break;
            case R.id.delete_iv:
                deletePic();
                break;
        }
    }


    /**
     * 返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handling the back key here and returning true stops the default finish, so leaving by
        // the back key still reports deletions through back().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 删除服务器图片
     */
    public void deleteFileForImgId(String imgId) {
        JSONObject mJsonObj = new JSONObject();
        mJsonObj.clear();
        mJsonObj.put("id", imgId);
        // The response is ignored: the image has already left the lists before this request is
        // sent, whatever the server answers.
        OkhttpUtils.post(Constant.SVC_WORK_DELETE_FILE, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(String failureMsg) {

            }
        });
    }

}
