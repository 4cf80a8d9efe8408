/*
 * Shows one well record read-only. onCreate reads the DjBean passed under the intent key "bean"
 * and fills six text views from it. It then builds a LatLng from the bean's coordinates and calls
 * initAMap, which centers the camera on that point and calls drawMarkers to place one marker
 * there. The overridden lifecycle methods pass each activity event on to mMapView.
 */
package cn.selvorix.project.view.sbtz.dj;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.selvorix.project.R;
import cn.selvorix.project.manager.base.BaseActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

/**
 * 电井-详情
 */
public class DjDetailActivity extends BaseActivity {
    @BindView(R.id.tv_zm)
    TextView tvZm;
    @BindView(R.id.tv_jx)
    TextView tvJx;
    @BindView(R.id.tv_wzjs)
    TextView tvWzjs;
    @BindView(R.id.tv_dw)
    TextView tvDw;
    @BindView(R.id.tv_wz)
    TextView tvWz;
    @BindView(R.id.tv_zb)
    TextView tvZb;
    @BindView(R.id.map)
    MapView mMapView;

    /**
     * Taken from mMapView on the first initAMap call and null until then.
     */
    AMap mAMap;
    /**
     * Set in onCreate with latitude (wd) first, the order LatLng expects, and read by both
     * initAMap and drawMarkers.
     */
    LatLng latLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dj_detail);
        // Binding must run before any view field is used, and mMapView.onCreate must come before
        // getMap in initAMap so the map can restore its saved state.
        ButterKnife.bind(this);
        mMapView.onCreate(savedInstanceState);
        // The caller must put a DjBean under "bean", because every following line reads from it.
        DjBean bean = (DjBean) getIntent().getSerializableExtra("bean");
        tvZm.setText(bean.getJh());
        tvJx.setText(bean.getJx());
        // Concatenating with "" turns the value into text, so setText gets a string rather than a
        // number.
        tvWzjs.setText(bean.getWzjs() + "");
        tvDw.setText(bean.getOrgName());
        tvWz.setText(bean.getDlwz());
        // The coordinates are shown longitude first (jd,wd), e.g. "120.5,30.25", while the LatLng
        // below takes latitude first.
        tvZb.setText(bean.getJd() + "," + bean.getWd());
        latLng = new LatLng(bean.getWd(), bean.getJd());
        initAMap();
    }

    /**
     * 初始化AMap对象
     */
    private void initAMap() {
        if (mAMap == null) {
            mAMap = mMapView.getMap();
            mAMap.getUiSettings().setZoomControlsEnabled(false);
        }
        CameraUpdate mCameraUpdate = CameraUpdateFactory
                .newCameraPosition(new CameraPosition(latLng, 12f, 0, 30));
        mAMap.moveCamera(mCameraUpdate);
        drawMarkers();
    }

    /**
     * 在当前位置绘制marker
     */
    public void drawMarkers() {
        MarkerOptions markerOption = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.daohang_location))
                .draggable(true);
        // showInfoWindow opens the marker's info window as soon as the marker is added.
        mAMap.addMarker(markerOption).showInfoWindow();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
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
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * The back icon closes the screen without returning a result.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
