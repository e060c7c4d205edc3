// Stand-in for a searched driving route: only named as a type, no route search runs in-process.
package com.baidu.mapapi.search.route;

public class DrivingRouteLine {
}
