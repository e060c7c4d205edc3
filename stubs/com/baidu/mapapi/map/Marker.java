// Stand-in for a map marker: an image on the MapView; a tap goes to the map's marker listener.
package com.baidu.mapapi.map;

import android.os.Bundle;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

public class Marker extends Overlay {
    final ImageView view;
    final float anchorX, anchorY;
    private final LatLng position;
    private final Bundle extraInfo;

    Marker(final BaiduMap map, MarkerOptions options) {
        super(map);
        position = options.position;
        extraInfo = options.extraInfo;
        anchorX = options.anchorX;
        anchorY = options.anchorY;
        view = new ImageView(map.view.getContext());
        options.icon.applyTo(view);
        view.setZ(options.zIndex);
        view.setTag(this);
        view.setOnClickListener(v -> map.markerClicked(this));
    }

    public LatLng getPosition() {
        return position;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
