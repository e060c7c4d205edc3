/*
 * Shows one marker per shop given to setUserItems, built from the layout_marker view with the
 * shop's avatar and name, and opens the shop's page when a marker is tapped. getOverlayOptions
 * starts one Glide avatar load per shop and returns an empty list. Each finished load adds its
 * marker to the map directly and records it in the inherited mOverlayList, so markers appear one
 * by one in whatever order avatars arrive, and a shop whose avatar fails to load gets none.
 * Polyline taps are matched against mOverlayList to set focus.
 */
package zhongxue.com.other;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.bean.MapShopBean;

/**
 * 用于显示驾车路线的overlay
 */
public class DrivingRouteOverlay extends OverlayManager {

    private DrivingRouteLine mRouteLine = null;   // 路线设置
    /**
     * Must not be replaced or shrunk while avatar loads are pending, because each callback rereads
     * this field by its index when it fires.
     */
    private List<MapShopBean.DataBean> userItems;
    boolean focus = false;//当前线的焦点是否获取
    private Context context;
    public DrivingRouteOverlay(BaiduMap baiduMap, Context context) {
        super(baiduMap);
        this.context = context;
    }

    /**
     * 覆写此方法以改变默认起点图标
     *
     * @return 起点图标
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /**
     * 覆写此方法以改变默认每步标识图标
     *
     * @return 小点图标列表
     */
    public List<BitmapDescriptor> getCustomTextureList() {
        List<BitmapDescriptor> customTextureList = new ArrayList<>();
        customTextureList.add(BitmapDescriptorFactory.fromResource(R.drawable.ic_loc));
        return customTextureList;
    }

    /**
     * 覆写此方法以改变默认绘制颜色
     *
     * @return 线颜色
     */
    public int getLineColor() {
        return 0;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> lists = new ArrayList<>();
        List<OverlayOptions> mOverlayOptionList = new ArrayList<>();
        if (userItems != null && userItems.size() > 0) {
            for (MapShopBean.DataBean dataBean : userItems) {
                Log.i("adiloglogloglog", "onResourceReady: ");

            }
            for (int i = 0; i < userItems.size(); i++) {
                Log.i("adiloglogloglog2", "getOverlayOptions: " + userItems.get(i).avatar);
                // An effectively final copy of i, so each callback reads the shop it was started
                // for.
                int index = i;
                // 头像加载完成后再生成标记并添加到地图
                Glide.with(context).asDrawable().load(StringUtil.splitImg1(userItems.get(i).avatar)).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        Log.i("adiloglogloglog2", "onResourceReady: ～～～");
                        // The view is inflated without a parent and never attached; fromView
                        // renders it into the marker's icon bitmap.
                        View view = LayoutInflater.from(context).inflate(R.layout.layout_marker, null);
                        TextView tvTitle = view.findViewById(R.id.tv1);
                        CircleImageView imageView = view.findViewById(R.id.iv1);
                        imageView.setImageDrawable(resource);
                        // Concatenating with an empty string shows a null shop_name as the text
                        // null.
                        tvTitle.setText("" + userItems.get(index).shop_name);
                        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(view);
                        if (userItems.get(index) != null) {
                            LatLng point = new LatLng(userItems.get(index).latitude, userItems.get(index).longitude);
                            Bundle bundle = new Bundle();
                            bundle.putInt("shopid", userItems.get(index).shop_id);
                            // The anchor centres the icon on the point, and shopid in the extra
                            // bundle is what onMarkerClick reads back.
                            MarkerOptions markerOptions = new MarkerOptions().position(point).anchor(0.5f, 0.5f).zIndex(10).extraInfo(bundle)
                                    .icon(descriptor);
                            // Put on the map here, once (not also in the returned list, which a
                            // cached avatar reaches in time), and kept in mOverlayList so
                            // removeFromMap and the next addToMap take it off.
                            mOverlayList.add(mBaiduMap.addOverlay(markerOptions));

                        }

                    }
                });
            }
        }
        return lists;
    }

    /**
     * 设置路线数据
     *
     * @param line 路线
     */
    public void setData(DrivingRouteLine line) {
        mRouteLine = line;
    }

    public void setUserItems(List<MapShopBean.DataBean> userItems) {
        this.userItems = userItems;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // Assumes every clicked marker carries the shopid bundle set above. It always returns
        // true, which consumes the click, and passes the fragment value 19 as is.
        Bundle bundle = new Bundle();
        // The int is re-sent as a string under a differently cased key; for example, 42 under
        // shopid becomes "42" under shopId.
        bundle.putString("shopId", "" + marker.getExtraInfo().getInt("shopid"));
        bundle.putInt("fragment", 19);
        MyActivity.startActivity(context, bundle);
        return true;
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        // 判断点中的线是否属于本overlay
        boolean interceptFlag = false;
        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Polyline
                    && overlay.equals(polyline)) {
                interceptFlag = true;
                break;
            }
        }
        // A tap on a line outside this overlay sets focus to false, and the tap is consumed either
        // way.
        setFocus(interceptFlag);
        return true;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
        // The loop breaks at the first Polyline, so only that one changes focus.
        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Polyline) {
                Polyline polyline = (Polyline) overlay;
                polyline.setFocus(focus);
                break;
            }
        }
    }

}
