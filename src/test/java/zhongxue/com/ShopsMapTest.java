/*
 * Robolectric tests of the shop map. One test simulates a location, opens the map tab, finds shop
 * 3's marker among the MapView's child views, taps it and follows the started intent to the shop
 * screen. The other test checks that DrivingRouteOverlay puts one marker view per shop on the map,
 * replaces it rather than adding a second when the shops are put on again, and takes it off on
 * removal. Markers are found through the Marker each child view carries as its tag, matched by the
 * shopid in its extra info.
 */
package zhongxue.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;

import java.util.Collections;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import zhongxue.com.bean.MapShopBean;
import zhongxue.com.other.DrivingRouteOverlay;

public class ShopsMapTest extends JobTest {

    /**
     * Every child must carry a Marker tag with extra info, or the cast or lookup throws. Returns
     * null when no marker has the given shopid.
     */
    private static View marker(MapView map, int shopId) {
        for (int i = 0; i < map.getChildCount(); i++) {
            if (((Marker) map.getChildAt(i).getTag()).getExtraInfo().getInt("shopid") == shopId) {
                return map.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void markerOpensShop() {
        // The user is in Beijing: the map lists the shops near them.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(39.915);
        here.setLongitude(116.404);
        // The fix is simulated before MainActivity is built, so it is already in place when the
        // map tab starts.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab2));
        ViewGroup container = main.findViewById(R.id.container);
        // The map is expected to be the container's second child. The next wait also needs shop
        // 3's marker to be shown, since its bounds are read right after.
        waitFor(() -> container.getChildCount() == 2);
        MapView map = (MapView) container.getChildAt(1);
        waitFor(() -> map.getChildCount() == 5 && marker(map, 3).isShown());

        // A touch where shop 3's marker stands, as a user's finger lands on the map.
        View three = marker(map, 3);
        // The tap lands at the centre of the marker's bounds; for example, left 100 and right 140
        // give x = 120.
        float x = (three.getLeft() + three.getRight()) / 2f, y = (three.getTop() + three.getBottom()) / 2f;
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        // Runs work posted to the main looper, so any click handling it posted has run before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(19, next.getIntExtra("fragment", 0));
        assertEquals("3", next.getStringExtra("shopId"));
        // The shop screen is built from the captured intent, and the wait holds until the shop's
        // name appears among its visible texts.
        MyActivity shop = Robolectric.buildActivity(MyActivity.class, next).setup().get();
        waitFor(() -> StartApp.texts(shop.getWindow().getDecorView()).contains("启航英语学校"));
    }

    @Test
    public void overlayTakesOffTheMarkersItPut() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MapView map = new MapView(activity);
        DrivingRouteOverlay overlay = new DrivingRouteOverlay(map.getMap(), activity);
        MapShopBean.DataBean shop = new MapShopBean.DataBean();
        shop.shop_id = 3;
        shop.shop_name = "启航英语学校";
        shop.latitude = 39.9149;
        shop.longitude = 116.4109;
        // The avatar URL points at the test server, so the first add has to fetch it.
        shop.avatar = SERVER.baseUrl() + "img/shop3.png";
        overlay.setUserItems(Collections.singletonList(shop));
        overlay.addToMap();
        waitFor(() -> map.getChildCount() == 1);
        // Again, as when the shops are put on anew: the avatar now comes from the cache.
        overlay.addToMap();
        // Waiting for any child and then asserting exactly one shows the marker was replaced, not
        // duplicated.
        waitFor(() -> map.getChildCount() > 0);
        assertEquals(1, map.getChildCount());
        // The count is checked straight away, with no wait, so removal is expected to take effect
        // at once.
        overlay.removeFromMap();
        assertEquals(0, map.getChildCount());
    }
}
