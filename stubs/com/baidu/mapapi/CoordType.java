// Stand-in for the map SDK's coordinate systems.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
