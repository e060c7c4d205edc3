/*
 * Builds a Baidu MapView in code and, as soon as the view is made, asks the getMapPoint endpoint
 * for shops near App.lat and App.lng, sending the user's token. The reply is parsed into
 * MapShopBean and, when its code is 0, its data becomes markers through DrivingRouteOverlay.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import zhongxue.com.App;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.MapShopBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.DrivingRouteOverlay;
import zhongxue.com.other.UserUtil;

/**
 * Shops map tab: the shops getMapPoint lists for the located point, as markers (DrivingRouteOverlay);
 * a marker opens the shop.
 */
public class FragmentDitu extends FragmentBase {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final MapView mapView = new MapView(getContext());
        // The coordinates are read at view creation, so they are whatever MainActivity's location
        // step has set by then.
        OkGo.<String>get(NetUtils.getMapPoint).params("token", UserUtil.getToken())
                .params("latitude", App.lat).params("longitude", App.lng).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MapShopBean bean = new Gson().fromJson(response.body(), MapShopBean.class);
                // Any other code leaves the map without markers.
                if (bean.code == 0) {
                    DrivingRouteOverlay overlay = new DrivingRouteOverlay(mapView.getMap(), getContext());
                    overlay.setUserItems(bean.data);
                    overlay.addToMap();
                }
            }
        });
        // Returned at once; the markers arrive later on this same captured map.
        return mapView;
    }
}
