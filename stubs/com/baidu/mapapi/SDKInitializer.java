// Stand-in for the map SDK setup: the stand-in map needs no keys, tiles or coordinate conversion, so both calls hold nothing.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType coordType) {
    }
}
