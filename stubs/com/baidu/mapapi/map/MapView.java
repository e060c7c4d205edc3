// Stand-in for the map view: no tiles; each marker is an image placed by its position inside the shown bounds.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // No zoom or center here: the view always spans the markers' bounds, so adding or removing
        // one moves the rest, unlike the SDK's map camera.
        LatLngBounds shown = map.shownBounds();
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            Marker marker = (Marker) v.getTag();
            LatLng p = marker.getPosition();
            double fx = fraction(p.longitude, shown.southwest.longitude, shown.northeast.longitude);
            double fy = 1 - fraction(p.latitude, shown.southwest.latitude, shown.northeast.latitude);
            int x = (int) (fx * getWidth() - marker.anchorX * v.getMeasuredWidth());
            int y = (int) (fy * getHeight() - marker.anchorY * v.getMeasuredHeight());
            v.layout(x, y, x + v.getMeasuredWidth(), y + v.getMeasuredHeight());
        }
    }

    private static double fraction(double value, double min, double max) {
        return max == min ? 0.5 : (value - min) / (max - min);
    }
}
