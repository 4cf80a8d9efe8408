/*
 * Shows where a device stands on a map and hands its coordinates to an external navigation app.
 * onCreate reads the DeviceInforBean passed as "info" and fills the text rows. It shows a button
 * for each map app found installed, then initAMap sets up the map, and getDwqd places the device
 * marker and centres the camera on it. The activity also acts as the map's location source.
 * activate starts a one-shot high-accuracy fix, onLocationChanged forwards it to draw the user's
 * own dot, and deactivate stops and frees the client.
 */
package cn.selvorix.project.view.device.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selvorix.project.R;
import cn.selvorix.project.manager.base.BaseActivity;
import cn.selvorix.project.utils.NumberUtils;
import cn.selvorix.project.utils.gpsUtil.NavUtil;
import cn.selvorix.project.view.device.bean.DeviceInforBean;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

public class DeviceDwActivity extends BaseActivity implements AMap.OnMapClickListener, LocationSource, AMapLocationListener {
    private static final String TAG = "DjDwActivity";
    /**
     * Device passed in the "info" extra; every displayed value and the marker position come from
     * it, and onCreate reads it without a null check.
     */
    DeviceInforBean bean;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_gdmc)
    TextView tv_gdmc;
    @BindView(R.id.tv_bh)
    TextView tv_bh;
    @BindView(R.id.tv_gdfzr)
    TextView tv_gdfzr;
    @BindView(R.id.tv_dqdz)
    TextView tv_dqdz;

    @BindView(R.id.map)
    MapView mMapView;
    private AMap mAMap;

    /**
     * Device position built as LatLng(getWd(), getJd()), so getWd is used as latitude and getJd as
     * longitude.
     */
    private LatLng centerLatLng = null;

    private BitmapDescriptor ICON_YELLOW = BitmapDescriptorFactory.defaultMarker(60.0F);
    /**
     * Template for the single reusable centre marker, made draggable in onCreate before any marker
     * is added.
     */
    private MarkerOptions markerOption = null;
    /**
     * Created on the first addCenterMarker call and only moved after that, so repeated getDwqd
     * calls never stack markers.
     */
    private Marker centerMarker;

    /**
     * Callback AMap hands to activate; fixes are pushed through it to the map's own dot, and it is
     * nulled in deactivate so late fixes are dropped.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dj_dw);
        ButterKnife.bind(this);
        // The MapView must receive onCreate with the saved state before the map is used; the
        // lifecycle overrides below forward the other calls.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        markerOption = new MarkerOptions().draggable(true);// 设置Marker可拖动

        bean = (DeviceInforBean) getIntent().getSerializableExtra("info");

        tv_company_name.setText(bean.getCompanyName());
        tv_gdmc.setText(bean.getGdmc());
        tv_gdfzr.setText(bean.getGdfzr()+"-"+bean.getGdfzrsj());
        // Coordinates are shown getJd first, then getWd, each passed through
        // NumberUtils.formatDoubleToString with 5 as its precision argument.
        tv_dqdz.setText(NumberUtils.formatDoubleToString(Double.valueOf(bean.getJd()),5)+","+NumberUtils.formatDoubleToString(Double.valueOf(bean.getWd()),5));
        tv_bh.setText(bean.getBh()+"("+bean.getCompanyBh()+")");

        // Counts the navigation apps found; when neither is installed, btn_no is shown instead.
        int number = 0;

        if(NavUtil.isInstallPackage(NavUtil.GAODE)){
            findViewById(R.id.btn_gaode).setVisibility(View.VISIBLE);
            number = number+1;
        }
        if(NavUtil.isInstallPackage(NavUtil.BAIDU)){
            findViewById(R.id.btn_baidu).setVisibility(View.VISIBLE);
            number = number+1;
        }
        if(number==0){
            findViewById(R.id.btn_no).setVisibility(View.VISIBLE);
        }

        centerLatLng = new LatLng(bean.getWd(),bean.getJd());
        initAMap();
    }

    /**
     * 初始化AMap对象
     */
    private void initAMap() {
        // The map is fetched and given its fixed UI settings only once; the click listener,
        // location source and style are applied on every call.
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            mAMap.getUiSettings().setRotateGesturesEnabled(false);
            mAMap.getUiSettings().setZoomControlsEnabled(false);
            // zoomBy(6) is a relative step; getDwqd then sets an absolute zoom of 12 at the
            // device.
            mAMap.moveCamera(CameraUpdateFactory.zoomBy(6));
        }

        mAMap.setOnMapClickListener(this);

        mAMap.setLocationSource(this);// 设置定位监听

        // Fully transparent stroke and fill hide the accuracy circle, so only the location dot is
        // drawn from the fixes the location source supplies.
        mAMap.getUiSettings().setMyLocationButtonEnabled(true);
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();

        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(0);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        //设置定位蓝点的Style
        myLocationStyle.myLocationType(0);
        // 将自定义的 myLocationStyle 对象添加到地图上
        myLocationStyle.showMyLocation(true);
        mAMap.setMyLocationStyle(myLocationStyle);

        getDwqd();
    }

    /**
     * 在中心点绘制定位图标的Marker并显示其信息窗
     */
    public void drawMarkers() {
        // Unlike addCenterMarker, each call adds a new marker with the location icon and opens its
        // info window.
        MarkerOptions markerOption = new MarkerOptions()
                .position(centerLatLng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.daohang_location))// 设置Marker的图标
                .draggable(true);// 设置Marker可拖动
        mAMap.addMarker(markerOption).showInfoWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    /**
     * 向中心点添加一个Marker覆盖物
     *
     * @param center_latLng
     */
    private void addCenterMarker(LatLng center_latLng) {
        // The marker is added once from markerOption, and every later call only changes its
        // position.
        if (centerMarker == null) {
            centerMarker = mAMap.addMarker(markerOption);
        }
            centerMarker.setPosition(center_latLng);
    }


    @OnClick({R.id.iv_back, R.id.btn_gaode, R.id.btn_baidu,R.id.btn_bzdt,R.id.btn_wxdt,R.id.btn_dqdw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_gaode:
                navGaode();
                break;
            case R.id.btn_baidu:
                navBaidu();
                break;
            case R.id.btn_bzdt:
                //普通地图：MAP_TYPE_NORMAL
                mAMap.setMapType(AMap.MAP_TYPE_NORMAL);
                break;
            case R.id.btn_wxdt:
                //卫星地图：MAP_TYPE_SATELLITE
                mAMap.setMapType(AMap.MAP_TYPE_SATELLITE);
                break;
            case R.id.btn_dqdw:
                //当前所在位置
                getDwqd();
                break;
        }
    }

    /**
     * Moves the marker to the device position and sets the camera there at zoom 12; the user's own
     * fix is not used here.
     */
    private void getDwqd() {
            centerLatLng = new LatLng(bean.getWd(),bean.getJd());
            addCenterMarker(centerLatLng);
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(centerLatLng,12));
    }

    private void navBaidu(){
        // Coordinates are converted with NavUtil.gaoDeToBaidu first, and bds[0] and bds[1] are
        // passed as the lng and lat parameters.
        double[] bds = NavUtil.gaoDeToBaidu(bean.getJd(),bean.getWd());
        openBaiduMap(bds[0], bds[1], "23423");
    }

    private void navGaode(){
        // The AMap app receives the device coordinates without any conversion.
        openGaoDeMap(bean.getJd(), bean.getWd(), "", "");
    }


    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        mListener = onLocationChangedListener;
        // The client is built only once per activation; deactivate nulls it, so the next activate
        // starts a new one-shot fix.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置为只定位一次，默认为false
            mLocationOption.setOnceLocation(true);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Fixes arriving after deactivate are ignored. Error code 0 means success, and any other
        // code is logged and shown together with its error info.
        if (mListener != null) {
            if (aMapLocation != null) {
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                } else {
                    String errText = "定位失败," + aMapLocation.getErrorCode()+ ": " + aMapLocation.getErrorInfo();
                    Log.e("AmapErr",errText);
                    showFailed(errText);
                }
            }
        }
    }

    /**
     * 打开百度地图导航
     * @param lng 经度
     * @param lat 纬度
     * @param desc 导航终点名称
     */
    private void openBaiduMap(double lng, double lat, String desc) {
        Intent intent = new Intent();
        // The location parameter puts lat before lng, and the caller is identified by the package
        // name in src.
        intent.setData(Uri.parse("baidumap://map/navi?location=" + lat + "," + lng + "&src=" + "cn.selvorix.project"));
        startActivity(intent);
    }



    /**
     * 启动高德App显示该位置
     */
    private void openGaoDeMap(double alon, double lat, String sourceApplication, String poiname) {
        try {
            // Any exception from parsing the URI or starting the intent is caught and printed, so
            // the screen stays as it was.
            Intent intent = Intent.getIntent("androidamap://viewMap?sourceApplication=" + "XX" +
                    "&poiname=" + poiname + "&lat=" + lat + "&lon=" + alon + "&dev=0");
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
