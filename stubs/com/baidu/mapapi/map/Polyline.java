// Stand-in for a map line: only named as a type, the stand-in map draws no lines.
package com.baidu.mapapi.map;

public class Polyline extends Overlay {
    Polyline(BaiduMap map) {
        super(map);
    }

    /** No line is drawn, so focus has nothing to show. */
    public void setFocus(boolean focus) {
    }
}
