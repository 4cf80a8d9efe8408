/*
 * Shows one JqzBean from the launching intent. Four text views get zm, orgName, dlwz and the jd,wd
 * pair, and an AMap map is centred on that point with a marker drawn there. The MapView is created
 * in onCreate before its map is used. Each later lifecycle call is forwarded to it after the
 * activity's own.
 */
package cn.selvorix.project.view.sbtz.jqz;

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

public class JzqDetailActivity extends BaseActivity
{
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
    AMap mAMap;

    LatLng latLng;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jqz_detail);

        ButterKnife.bind(this);

        // MapView.onCreate has to run before getMap in initAMap, and it receives the saved state
        // passed through.
        mMapView.onCreate(savedInstanceState);

        JqzBean bean = (JqzBean) getIntent().getSerializableExtra("bean");

        tvZm.setText(bean.getZm());
        tvDw.setText(bean.getOrgName());
        tvWz.setText(bean.getDlwz());
        tvZb.setText(bean.getJd() + "," + bean.getWd());

        // LatLng takes latitude first, so wd is used as latitude and jd as longitude; the text
        // above shows them in the opposite order, e.g. "116.4,39.9" for LatLng(39.9, 116.4).
        latLng = new LatLng(bean.getWd(), bean.getJd());

        initAMap();
    }

    /**
     * 初始化AMap对象
     */
    private void initAMap()
    {
        mAMap = mMapView.getMap();
        mAMap.getUiSettings().setZoomControlsEnabled(false);
        //地图移动到站点位置
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 12, 0, 30));
        mAMap.moveCamera(update);

        drawMarkers();
    }

    /**
     * 在站点位置绘制marker
     */
    public void drawMarkers()
    {
        // 定义长按为拖拽地址
        MarkerOptions markerOption = new MarkerOptions().position(latLng)
                                                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.daohang_location))
                                                        .draggable(true);
        // showInfoWindow is called on the Marker that addMarker returns; no drag listener is set
        // here, so dragging leaves latLng unchanged.
        mAMap.addMarker(markerOption).showInfoWindow();
    }

    @Override protected void onDestroy()
    {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override protected void onResume()
    {
        super.onResume();
        mMapView.onResume();
    }

    @Override protected void onPause()
    {
        super.onPause();
        mMapView.onPause();
    }

    @Override protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @OnClick(R.id.iv_back) public void onViewClicked()
    {
        finish();
    }
}
