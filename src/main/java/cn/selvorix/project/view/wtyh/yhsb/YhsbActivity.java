/*
 * Builds and submits a hazard report form: inspection type, department, place, time, inspector,
 * problem category and sub-category, description, and photos. The options for the sub-category
 * sheet are fetched by getWtxl whenever the category radio changes, and save() posts every field
 * to the update service. Photos follow a chain: a grid click opens the picker, each compressed
 * picture opens an annotation screen (request 999), and each result appends a path and description
 * and then uploads the pictures. The id made in onCreate is sent both by save and by updatePic,
 * which links the record to its pictures. mJsonObj is a shared map that each request builder
 * clears before filling.
 */
package cn.selvorix.project.view.wtyh.yhsb;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import cn.selvorix.project.utils.DateUtil;
import cn.selvorix.project.utils.FastJsonUtil;
import cn.selvorix.project.utils.StringUtil;
import cn.selvorix.project.utils.gpsUtil.GdMapCallBack;
import cn.selvorix.project.utils.gpsUtil.GdMapLocation;
import cn.selvorix.project.view.picture.GridViewAdapter;
import cn.selvorix.project.view.picture.MainConstant;
import cn.selvorix.project.view.picture.PictureSelectorConfig;
import cn.selvorix.project.view.picture.PlusImageActivity;
import cn.selvorix.project.view.wtyh.baseData.BaseDataBean;
import cn.selvorix.project.view.wtyh.baseData.KeyValueBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 隐患上报
 */
public class YhsbActivity extends BaseActivity {

	private static final String TAG = "YhsbActivity";
	@BindView(R.id.rb_nbjc)
	RadioButton rbNbjc;
	@BindView(R.id.rb_wbjc)
	RadioButton rbWbjc;
	@BindView(R.id.et_jcmc)
	EditText etJcmc;
	@BindView(R.id.tv_jcbm)
	TextView tvJcbm;
	@BindView(R.id.tv_jcdd)
	TextView tvJcdd;
	@BindView(R.id.tv_jcsj)
	TextView tvJcsj;
	@BindView(R.id.et_jcr)
	EditText etJcr;
	@BindView(R.id.rb_sczyxc)
	RadioButton rbSczyxc;
	@BindView(R.id.rb_sgzyxc)
	RadioButton rbSgzyxc;
	@BindView(R.id.tv_wtxl)
	TextView tvWtxl;
	@BindView(R.id.et_wtms)
	EditText etWtms;
	@BindView(R.id.gv_yhzp)
	GridView gridView;
	@BindView(R.id.rg_wtfl)
	RadioGroup rgWtfl;
	@BindView(R.id.layout_jcmc)
	LinearLayout layoutJcmc;
	@BindView(R.id.iv_back)
	LinearLayout ivBack;
	@BindView(R.id.rg_jcxz)
	RadioGroup rgJcxz;
	@BindView(R.id.btn_save)
	Button btnSave;
	@BindView(R.id.et_jcbm)
	EditText etJcbm;
	@BindView(R.id.layout_jcbm_wb)
	LinearLayout layoutJcbmWb;
	@BindView(R.id.layout_jcbm_nb)
	LinearLayout layoutJcbmNb;
	/**
	 * Caps the grid at one picture; selectPic asks the picker for photoNum minus the pictures
	 * already held.
	 */
	private int photoNum = 1;
	/**
	 * Index i of wtmsList is the description of picture i here: both lists are appended together,
	 * replaced together from the viewer and cleared together when an upload fails.
	 */
	private ArrayList<String> mPicList = new ArrayList<>();
	private GridViewAdapter mGridViewAddImgAdapter;

	private ArrayList<String> wtmsList = new ArrayList<>();//新加进来的问题描述的集合

	/**
	 * Created once per screen in onCreate, so a save and any number of uploads on this screen all
	 * carry the same id.
	 */
	private String id;//检查单的ID
	/**
	 * Replaced by each successful getWtxl call; its values become the rows of the sub-category
	 * sheet.
	 */
	private List<KeyValueBean> wtxlList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_yhsb);
		ButterKnife.bind(this);

		initGridView();
		initListeners();
		// Loads the sub-category options for the first category up front, because the radio
		// listener only fires when the checked button changes.
		getWtxl("生产作业现场");
		etJcr.setText(BaseUtils.getUserName());
		// Puts the cursor after the prefilled name.
		etJcr.setSelection(BaseUtils.getUserName().length());
		tvJcsj.setText(DateUtil.currentDate(false));
		id = DBUUID.getID();

		// The callback writes longitude and latitude into createJd and createWd; until it runs,
		// both stay 0.0 and save sends them as "0.0".
		new GdMapLocation(this, new GdMapCallBack(){

			@Override
			public void dataUpdate(AMapLocation aMapLocation) {
				createJd = aMapLocation.getLongitude();
				createWd = aMapLocation.getLatitude();
				Log.i("1定位类型", "" + aMapLocation.getLocationType());
				Log.i("1获取纬度", "" + aMapLocation.getLatitude());
				Log.i("1获取经度", "" + aMapLocation.getLongitude());
				Log.i("1获取精度信息", "" + aMapLocation.getAccuracy());
			}
		});

	}

	private void initListeners() {
		rgWtfl.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				// The shown sub-category is cleared because it belongs to the list that is about
				// to be replaced.
				if (i == R.id.rb_sczyxc) {
					tvWtxl.setText("");
					getWtxl("生产作业现场");
				} else if (i == R.id.rb_sgzyxc) {
					tvWtxl.setText("");
					getWtxl("施工作业现场");
				}
			}
		});

		rgJcxz.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup radioGroup, int i) {
				// Internal inspections hide the name field and take the department from the picker
				// row; external ones show free-text name and department fields instead.
				if (i == R.id.rb_nbjc) {
					etJcmc.setText("");
					layoutJcmc.setVisibility(View.GONE);
					layoutJcbmNb.setVisibility(View.VISIBLE);
					layoutJcbmWb.setVisibility(View.GONE);
				} else if (i == R.id.rb_wbjc) {
					layoutJcmc.setVisibility(View.VISIBLE);
					layoutJcbmNb.setVisibility(View.GONE);
					layoutJcbmWb.setVisibility(View.VISIBLE);
				}
			}
		});
	}

	private void getWtxl(String flmc) {
		// Clearing drops keys left over from the previous request that used the shared map.
		mJsonObj.clear();
		mJsonObj.put("name", flmc);
		OkhttpUtils.post(Constant.SVC_BASE_WTFL, mJsonObj, new ResponseCallBack() {
			@Override
			public void onSuccess(Object o) {
				// Replaced on success. A failure empties it, so no option of the previous category
				// can be picked, and shows the error.
				wtxlList = FastJsonUtil.toList(KeyValueBean.class, o.toString());
			}

			@Override
			public void onFailure(String str) {
				wtxlList.clear();
				showFailed(str);
			}
		});
	}

	@OnClick({R.id.iv_back, R.id.tv_jcbm, R.id.tv_jcdd, R.id.tv_jcsj, R.id.tv_wtxl, R.id.btn_save})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.tv_jcbm:
				showPickerView(tvJcbm);
				break;
			case R.id.tv_jcdd:
				// Request code 666 is matched in onActivityResult, which stores the picked place
				// in dlwzBean.
				ARouter.getInstance().build("/dlwz/activity")
						.navigation(this, 666);
				break;
			case R.id.tv_jcsj:
				selectDatePicker(tvJcsj);
				break;
			case R.id.tv_wtxl:
				// The sheet lists only values; the chosen one lands in tvWtxl, and save sends it
				// as wtfl2.
				bottomList.clear();
				for (KeyValueBean bean : wtxlList) {
					bottomList.add(bean.getValue());
				}
				bottomListSheet(tvWtxl, bottomList, null);
				break;
			case R.id.btn_save:
				save();
				break;
		}
	}

	private double createJd;
	private double createWd;

	/**
	 * Sends the whole form at once; which department fields are read depends on the
	 * inspection-type radio.
	 */
	private void save() {
		showLoading();
		mJsonObj.clear();
		mJsonObj.put("action", "save");
		mJsonObj.put("id", id);
		mJsonObj.put("orgId", getOrgId());
		// For internal checks both the org id and jcbm come from the picker text, e.g. "X-Y" gives
		// jcbm "Y"; for external checks jcbm and jcmc are whatever was typed.
		if (rbNbjc.isChecked()) {
			mJsonObj.put("jcxz", "内部检查");
			mJsonObj.put("jcbm", getZgbm());
			mJsonObj.put("jcmc", "");
		} else {
			mJsonObj.put("jcxz", "外部检查");
			mJsonObj.put("jcbm", StringUtil.getTextString(etJcbm));
			mJsonObj.put("jcmc", StringUtil.getTextString(etJcmc));
		}
		mJsonObj.put("jcdd", StringUtil.getTextString(tvJcdd));
		mJsonObj.put("jcsj", StringUtil.getTextString(tvJcsj));
		mJsonObj.put("jcry", StringUtil.getTextString(etJcr));
		// The first-level category comes from the radio state, not from any text field.
		mJsonObj.put("wtfl1", rbSczyxc.isChecked() ? "生产作业现场" : "施工作业现场");
		mJsonObj.put("wtfl2", StringUtil.getTextString(tvWtxl));
		mJsonObj.put("wtms", StringUtil.getTextString(etWtms));
		mJsonObj.put("createJd", createJd + "");
		mJsonObj.put("createWd", createWd + "");
		mJsonObj.put("cgzt", "1");
		// The picked place's coordinates are sent only if a place was picked and its jd exceeds
		// 1.0; otherwise jd and wd go as empty strings.
		if (dlwzBean != null && dlwzBean.getJd() > 1.0) {
			mJsonObj.put("jd", dlwzBean.getJd());
			mJsonObj.put("wd", dlwzBean.getWd());
		} else {
			mJsonObj.put("jd", "");
			mJsonObj.put("wd", "");
		}
		OkhttpUtils.post(Constant.SVC_WORK_UPDATE, mJsonObj, new ResponseCallBack() {
			@Override
			public void onSuccess(Object o) {
				hideLoading();
				showSucess("添加成功");
				// Leaves the screen 2000 ms after the success message.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						finish();
					}
				}, 2000);
			}

			@Override
			public void onFailure(String str) {
				showFailed(str);
			}
		});
	}

	/**
	 * 内部检查的站公编码
	 */
	private String getZgbm() {
		// Splits at the first dash: "X-Y" gives "Y", "X-全部" falls back to the parent "X", and text
		// without a dash is returned whole.
		String s = StringUtil.getTextString(tvJcbm);
		String s2 = s;
		if (s.contains("-")) {
			String s1 = s.substring(0, s.indexOf("-"));
			s2 = s.substring(s.indexOf("-") + 1);
			if (s2.equals("全部")) {
				s2 = s1;
			}
		}
		return s2;
	}

	/**
	 * 根据所选检查部门获取orgId
	 */
	private String getOrgId() {
		// s1 is the parent name before the first dash and s2 the child name after it; with no
		// dash, s2 stays "".
		String s = StringUtil.getTextString(tvJcbm);
		String s1 = "";
		String s2 = "";
		String orgId = "";
		if (s.contains("-")) {
			s1 = s.substring(0, s.indexOf("-"));
			s2 = s.substring(s.indexOf("-") + 1);
		} else {
			s1 = s;
		}
		Log.e(TAG, "onViewClicked: s1 = " + s1);
		Log.e(TAG, "onViewClicked: s2 = " + s2);
		// A parent whose name equals s1 sets orgId to its own id, and a child whose name equals s2
		// then overrides it. With "X-Y" where X has id 10 and child Y has id 11, the result is
		// "11". With no match the result is "", and if several entries match, the last one wins.
		for (BaseDataBean bean : dataBeans) {
			if (bean.getOrgName().equals(s1)) {
				orgId = bean.getId();
				if (bean.getChildren() != null && bean.getChildren().size() > 0) {
					for (int i = 0; i < bean.getChildren().size(); i++) {
						if (bean.getChildren().get(i).getOrgName().equals(s2)) {
							orgId = bean.getChildren().get(i).getId();
						}
					}
				}
			}
		}
		return orgId;
	}

	private void initGridView() {
		mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList, photoNum);
		gridView.setAdapter(mGridViewAddImgAdapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// The last cell acts as the add button only while there are fewer than photoNum
				// pictures; once the grid is full, it opens the viewer like any other cell.
				if (i == adapterView.getChildCount() - 1) {
					if (mPicList.size() >= photoNum) {
						viewPluImg(i);
					} else {
						// Asks only for the remaining slots: with photoNum 1 and no pictures, the
						// picker allows 1.
						selectPic(photoNum - mPicList.size());
					}
				} else {
					viewPluImg(i);
				}
			}
		});
	}

	/**
	 * The viewer gets both lists and the tapped position, and its edits come back through
	 * REQUEST_CODE_MAIN with RESULT_CODE_VIEW_IMG.
	 */
	private void viewPluImg(int position) {
		Intent intent = new Intent(this, PlusImageActivity.class);
		intent.putStringArrayListExtra("img_list", mPicList);
		intent.putStringArrayListExtra("wtmsList", wtmsList);
		intent.putExtra("bisiType", "gz");
		intent.putExtra("position", position);
		startActivityForResult(intent, MainConstant.REQUEST_CODE_MAIN);
	}

	/**
	 * 添加图片
	 *
	 * @param maxSelectNum
	 */
	private void selectPic(int maxSelectNum) {
		PictureSelectorConfig.initMultiConfig(this, maxSelectNum);
	}

	/**
	 * 已压缩的图片逐张跳转添加描述
	 */
	private void refreshAdapter(List<LocalMedia> picList) {
		// Only compressed items are forwarded, and each opens its own annotation screen under
		// request code 999, so each picture returns a separate result.
		for (LocalMedia localMedia : picList) {
			if (localMedia.isCompressed()) {
				String path = localMedia.getCompressPath();
				Log.d(TAG, "refreshAdapter: 图片地址=" + path);
				//添加图片描述
				ARouter.getInstance().build("/pic/addflag/activity")
						.withString("url", path)
						.withString("busiType", "gz")
						.navigation(this, 999);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
			List<LocalMedia> picList = PictureSelector.obtainMultipleResult(data);
			refreshAdapter(picList);
		}

		// The viewer's output replaces both lists; wtmsList is reassigned to the returned list
		// rather than filled into.
		if (requestCode == MainConstant.REQUEST_CODE_MAIN && resultCode == MainConstant.RESULT_CODE_VIEW_IMG) {
			ArrayList<String> urlList = data.getStringArrayListExtra("img_list");
			mPicList.clear();
			wtmsList.clear();
			mPicList.addAll(urlList);
			wtmsList = data.getStringArrayListExtra("wtmsList");
			mGridViewAddImgAdapter.notifyDataSetChanged();
		}

		// The description and path are appended at the same index, and then an upload starts.
		if (requestCode == 999 && resultCode == RESULT_OK) {
			Log.e(TAG, "onActivityResult: " + data.getStringExtra("url"));
			String wtms = data.getStringExtra("imgWtms");
			data.getStringExtra("url");
			wtmsList.add(wtms);
			mPicList.add(data.getStringExtra("url"));
			mGridViewAddImgAdapter.notifyDataSetChanged();
			// The upload sends every picture currently in mPicList along with this one
			// description.
			updatePic(wtms);
		}

		if (requestCode == 666 && resultCode == RESULT_OK) {
			dlwzBean = (AzwzBean) data.getSerializableExtra("bean");
			// Shows the place's jh value; the same bean later supplies jd and wd to save.
			tvJcdd.setText(dlwzBean.getJh());
		}
	}

	private void updatePic(String wtms) {
		showLoading();
		mJsonObj.clear();
		mJsonObj.put("id", id);
		mJsonObj.put("ywlx", "gz");
		mJsonObj.put("marTips", "");
		mJsonObj.put("wtms", wtms);
		// Files are keyed by file name, so two paths with the same name leave only the later file
		// in the map.
		Map<String, File> map = new HashMap<>();
		for (String s : mPicList) {
			File file = new File(s);
			map.put(file.getName(), file);
		}
		OkhttpUtils.postFiles(Constant.SVC_WORK_UPLOAD_FILE, mJsonObj, map, new ResponseCallBack() {
			@Override
			public void onSuccess(Object o) {
				hideLoading();
				showSucess("图片上传成功");
			}

			@Override
			public void onFailure(String str) {
				showFailed(str);
				// A failed upload empties the picture grid and its descriptions.
				mPicList.clear();
				wtmsList.clear();
				mGridViewAddImgAdapter.notifyDataSetChanged();
			}
		});
	}

	/**
	 * Null until the place picker returns a result.
	 */
	AzwzBean dlwzBean;
}
