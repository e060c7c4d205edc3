// Stand-in for the map controller: keeps the overlays on its MapView and sends marker taps to the listener.
package com.baidu.mapapi.map;

import android.view.ViewGroup.LayoutParams;

import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    final MapView view;
    private final List<Overlay> overlays = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create(this);
        overlays.add(overlay);
        // Only markers get a view; any other overlay is only listed and never drawn, unlike the
        // SDK, which draws lines and shapes too.
        if (overlay instanceof Marker) {
            view.addView(((Marker) overlay).view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        return overlay;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    void remove(Overlay overlay) {
        overlays.remove(overlay);
        if (overlay instanceof Marker) {
            view.removeView(((Marker) overlay).view);
        }
    }

    void markerClicked(Marker marker) {
        if (markerClickListener != null) {
            markerClickListener.onMarkerClick(marker);
        }
    }

    /** The span of all markers. */
    LatLngBounds shownBounds() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (Overlay o : overlays) {
            if (o instanceof Marker) {
                builder.include(((Marker) o).getPosition());
            }
        }
        return builder.build();
    }
}
