/*
 * Lets the user change the stored coordinates of one well record on a map. onCreate reads the
 * DjBean from the intent and shows its fields. initAMap then centers either on the stored point
 * with a marker or, when the longitude is zero, on a fixed point with no marker. A map tap or the
 * current-location button moves a single yellow marker (centerMarker) and rewrites tvZb, and the
 * "longitude,latitude" text in tvZb is all that save sends besides the id. The activity is also
 * the map's location source, running a single-shot location client between activate and
 * deactivate.
 */
package cn.selvorix.project.view.sbtz.dj;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import cn.selvorix.project.utils.NumberUtils;
import cn.selvorix.project.utils.StringUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

/**
 * 电井-修改定位
 */
public class DjDwActivity extends BaseActivity implements AMap.OnMapClickListener, LocationSource, AMapLocationListener {

    private static final String TAG = "DjDwActivity";
    @BindView(R.id.tv_zm)
    TextView tvZm;
    @BindView(R.id.tv_dw)
    TextView tvDw;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.tv_zb)
    TextView tvZb;
    @BindView(R.id.map)
    MapView mMapView;

    private AMap mAMap;
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Starts at the bean's position and is replaced by each map tap or current-location reading.
     */
    private LatLng centerLatLng = null;
    /**
     * Default marker tinted yellow, applied to markerOption before centerMarker is placed.
     */
    private BitmapDescriptor ICON_YELLOW = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_YELLOW);
    /**
     * Created by the first addCenterMarker call and only moved after that.
     */
    private Marker centerMarker;
    /**
     * Options used to create centerMarker. It must be non-null before the first tap, which
     * onCreate ensures.
     */
    private MarkerOptions markerOption = null;

    /**
     * The record being edited; save sends only its id from it.
     */
    private DjBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dj_dw);
        ButterKnife.bind(this);
        mMapView.onCreate(savedInstanceState);
        // Created before initAMap registers the click listener, so onMapClick always finds it set.
        markerOption = new MarkerOptions().draggable(true);
        bean = (DjBean) getIntent().getSerializableExtra("bean");
        tvZm.setText(bean.getJh());
        tvDw.setText(bean.getOrgName());
        tvWz.setText(bean.getDlwz());
        tvZb.setText(bean.getJd() + "," + bean.getWd());
        // The text above is longitude first, but LatLng takes latitude (wd) first.
        centerLatLng = new LatLng(bean.getWd(), bean.getJd());
        initAMap();
    }

    /**
     * 初始化AMap对象
     */
    private void initAMap() {
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            mAMap.getUiSettings().setRotateGesturesEnabled(false);
            mAMap.getUiSettings().setZoomControlsEnabled(false);
            // Runs only when the map object is first obtained.
            mAMap.moveCamera(CameraUpdateFactory.zoomBy(6));
        }
        mAMap.setOnMapClickListener(this);
        // With this activity as the location source, the map calls activate when the location
        // layer is enabled below and calls deactivate when that layer is turned off.
        mAMap.setLocationSource(this);// 设置定位监听
        mAMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Transparent stroke and fill hide the accuracy circle, so only the location icon is
        // drawn.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(0);
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.myLocationType(0);
        myLocationStyle.showMyLocation(true);

        mAMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style

        // A zero longitude is treated as no stored position. The camera goes to a fixed default
        // point and no marker is drawn, so tvZb keeps the bean's values until the user taps the
        // map or uses the current location.
        if (bean.getJd() == 0d) {
            LatLng latLng = new LatLng(36.0136, 107.8854);
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
            mAMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        } else {
            mAMap.setMyLocationEnabled(true);
            CameraUpdate mCameraUpdate = CameraUpdateFactory
                    .newCameraPosition(new CameraPosition(centerLatLng, 12f, 0, 30));
            mAMap.moveCamera(mCameraUpdate);
            // This marker stays at the stored position; any newly chosen point gets centerMarker,
            // which is a separate marker.
            drawMarkers();
        }
    }

    /**
     * 在当前位置绘制marker
     */
    public void drawMarkers() {
        // This local markerOption shadows the field, so nothing set here touches centerMarker.
        MarkerOptions markerOption = new MarkerOptions()
                .position(centerLatLng)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.daohang_location))
                .draggable(true);
        mAMap.addMarker(markerOption).showInfoWindow();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MapView needs every host lifecycle event forwarded to it, which each of these overrides
        // does after calling super.
        mMapView.onDestroy();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map state saved in outState is what mMapView.onCreate reads back in onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        //在地图上单击时，定一个新的标记
        markerOption.icon(ICON_YELLOW);
        // Only the shown text and the marker change here; nothing is sent until save reads tvZb.
        centerLatLng = latLng;
        addCenterMarker(centerLatLng);
        // Raw double text, longitude first: tapping at latitude 30.25 and longitude 120.5 gives
        // "120.5,30.25", the order save splits on.
        tvZb.setText(centerLatLng.longitude + "," + centerLatLng.latitude);
        Log.e(TAG, "onMapClick: " + tvZb.getText());
    }

    private void addCenterMarker(LatLng latlng) {
        // The first call creates the marker from markerOption, and later calls only move it, so
        // there is one chosen-point marker.
        if (centerMarker == null) {
            centerMarker = mAMap.addMarker(markerOption);
        }
        centerMarker.setPosition(latlng);
    }

    @OnClick({R.id.iv_back, R.id.btn_save, R.id.btn_dqdw, R.id.btn_bzdt, R.id.btn_wxdt})
    public void onViewClicked(View view) {
        // One handler serves all five views by switching on the clicked view's id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save:
                save();
                break;
            case R.id.btn_dqdw:
                getDwqd();
                break;
            case R.id.btn_bzdt:
                // Switching the map type leaves the chosen point and tvZb unchanged.
                mAMap.setMapType(AMap.MAP_TYPE_NORMAL);//标准地图
                break;
            case R.id.btn_wxdt:
                mAMap.setMapType(AMap.MAP_TYPE_SATELLITE);//卫星地图
                break;
        }
    }

    private void getDwqd() {
        // Last fix the map received through mListener from onLocationChanged; none before the
        // first fix or after locating failed.
        Location location = mAMap.getMyLocation();
        // With no location yet, the user sees a message and the chosen point stays as it was.
        if (location == null) {
            showFailed("暂未获取到当前位置");
            return;
        }
        markerOption.icon(ICON_YELLOW);
        centerLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        addCenterMarker(centerLatLng);
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng, 12));
        // Unlike onMapClick, both values pass through NumberUtils.get6P here, and that formatted
        // text is what save will send.
        tvZb.setText(NumberUtils.get6P(location.getLongitude()) + "," + NumberUtils.get6P(location.getLatitude()));
    }

    private void save() {
        // The loading indicator is hidden in onSuccess.
        showLoading();
        // Cleared first so keys from an earlier request are not resent.
        mJsonObj.clear();
        mJsonObj.put("action", "dw");
        mJsonObj.put("id", bean.getId());//主键id
        // Splits tvZb at its first comma, so "120.5,30.25" gives jd "120.5" and wd "30.25", both
        // sent as strings. This relies on the longitude,latitude order written by onCreate,
        // onMapClick and getDwqd.
        mJsonObj.put("jd", StringUtil.getTextString(tvZb).substring(0, StringUtil.getTextString(tvZb).indexOf(",")));
        mJsonObj.put("wd", StringUtil.getTextString(tvZb).substring(StringUtil.getTextString(tvZb).indexOf(",") + 1));

        // Same endpoint as DjEditActivity's save, but this request carries action "dw" and only
        // id, jd and wd.
        OkhttpUtils.post(Constant.SVC_TZ_DJ_UPDATE, mJsonObj, new ResponseCallBack() {
            @Override
            public void onSuccess(Object res) {
                hideLoading();
                showSucess("修改成功");
                // The screen closes 2000 ms after success, leaving the message on screen
                // meanwhile.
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

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The map's listener is kept so onLocationChanged can hand it each successful reading.
        mListener = listener;
        // The client is built only when none exists; deactivate nulls it, so a later activate
        // builds a fresh one.
        if (mlocationClient == null) {
            //初始化定位
            mlocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置为单次定位
            mLocationOption.setOnceLocation(true);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //启动定位
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // Clearing mListener first turns any late callback into a no-op in onLocationChanged.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Results are dropped when no listener is set, e.g. after deactivate. Error code 0 means
        // success, and only then is the reading passed to the map, where getDwqd later reads it
        // through getMyLocation.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            } else {
                // The message joins the SDK's error code and error info; it is both logged and
                // shown to the user.
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
                showFailed(errText);
            }
        }
    }
}
