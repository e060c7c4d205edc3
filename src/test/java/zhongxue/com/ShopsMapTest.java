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

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ShopsMapTest extends JobTest {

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
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab2));
        ViewGroup container = main.findViewById(R.id.container);
        waitFor(() -> container.getChildCount() == 2);
        MapView map = (MapView) container.getChildAt(1);
        waitFor(() -> map.getChildCount() == 5 && marker(map, 3).isShown());

        // A touch where shop 3's marker stands, as a user's finger lands on the map.
        View three = marker(map, 3);
        float x = (three.getLeft() + three.getRight()) / 2f, y = (three.getTop() + three.getBottom()) / 2f;
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(19, next.getIntExtra("fragment", 0));
        assertEquals("3", next.getStringExtra("shopId"));
        MyActivity shop = Robolectric.buildActivity(MyActivity.class, next).setup().get();
        waitFor(() -> StartApp.texts(shop.getWindow().getDecorView()).contains("启航英语学校"));
    }
}
