package zhongxue.com;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;

import org.junit.Test;
import org.robolectric.Robolectric;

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
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.tab2));
        ViewGroup container = main.findViewById(R.id.container);
        waitFor(() -> container.getChildCount() == 2);
        MapView map = (MapView) container.getChildAt(1);
        waitFor(() -> marker(map, 2) != null && marker(map, 2).isShown());

        click(marker(map, 2));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(19, next.getIntExtra("fragment", 0));
        MyActivity shop = Robolectric.buildActivity(MyActivity.class, next).setup().get();
        waitFor(() -> StartApp.texts(shop.getWindow().getDecorView()).contains("墨香书画院"));
    }
}
