package zhongxue.com;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhongxue.com.base.BaseActivity;
import zhongxue.com.bean.CitiesBean;
import zhongxue.com.bean.DingweiBean;
import zhongxue.com.bean.event.DingweiEvent;
import zhongxue.com.bean.event.HomePosEvent;
import zhongxue.com.fragment.Fragment1;
import zhongxue.com.fragment.FragmentDitu;
import zhongxue.com.fragment.FragmentLeimu2;
import zhongxue.com.fragment.FragmentOrder;
import zhongxue.com.fragment.FragmentWode;
import zhongxue.com.other.UserUtil;

/**
 * Main screen: five bottom tabs over R.id.container. It locates the device once per creation,
 * posting DingweiEvent for the home list (also without a fix), and logs in to chat when the user
 * is logged in. Declared singleTask, so actStart brings the running instance back.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener, LocationListener {
    private final Fragment[] fragments = new Fragment[5];
    private final TextView[] tabs = new TextView[5];

    public static void actStart(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main);
        int[] ids = {R.id.tab0, R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4};
        for (int i = 0; i < ids.length; i++) {
            tabs[i] = findViewById(ids[i]);
            tabs[i].setOnClickListener(this);
        }
        // Registered for the whole life, because HomePosEvent is posted before actStart brings
        // this instance back to the front.
        EventBus.getDefault().register(this);
        select(0);
        imLogin();
    }

    /**
     * Fragment views exist from onStart on, so Fragment1 is subscribed when DingweiEvent comes.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        locate();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The login screens come back here after a login.
        imLogin();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        ((LocationManager) getSystemService(LOCATION_SERVICE)).removeUpdates(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerEvent(HomePosEvent event) {
        select(event.pos);
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                select(i);
            }
        }
    }

    /**
     * A tab that gives no screen (orders while logged out) is not selected.
     */
    private void select(int pos) {
        if (fragments[pos] == null) {
            fragments[pos] = tab(pos);
        }
        if (fragments[pos] == null) {
            return;
        }
        tranToFragment(fragments[pos]);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == pos ? ContextCompat.getColor(this, R.color.colorPrimary) : Color.BLACK);
        }
    }

    private Fragment tab(int pos) {
        switch (pos) {
            case 0:
                return new Fragment1();
            case 1:
                return FragmentLeimu2.newInstance(new Bundle());
            case 2:
                return new FragmentDitu();
            case 3:
                // The orders are the user's own: log in first, as the home avatar does.
                if (!UserUtil.isLogin()) {
                    LoginActivity.actStart(this);
                    return null;
                }
                return FragmentOrder.newInstance();
            default:
                // 4: mine
                return FragmentWode.newInstance();
        }
    }

    /**
     * The chat account is "client"+userId, the id other users address this one by; the app keeps
     * no password, so the account name serves as the password too.
     */
    private void imLogin() {
        if (!UserUtil.isLogin()) {
            return;
        }
        String name = "client" + UserUtil.getUserInfoVo().userId;
        JMessageClient.login(name, name, new BasicCallback() {
            @Override
            public void gotResult(int code, String msg) {
                if (code == 0) {
                    App.isnotfirst = true;
                }
            }
        });
    }

    /**
     * Uses the last known fix; without one the home list loads at once and a single update is
     * requested, which reloads it when it comes.
     */
    private void locate() {
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Every provider this app may read; a disabled one may still hold an older fix.
            for (String provider : manager.getProviders(false)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    onLocationChanged(location);
                    return;
                }
            }
            String best = manager.getBestProvider(new Criteria(), true);
            if (best != null) {
                manager.requestSingleUpdate(best, this, Looper.getMainLooper());
            }
        }
        EventBus.getDefault().post(new DingweiEvent());
    }

    /**
     * Sets App.lat/lng and, when the Geocoder names the city, App.city/cityCode and the located
     * city2/cityCode2 (code looked up by name or alias in zxk_cities.json).
     */
    @Override
    public void onLocationChanged(Location location) {
        App.lat = location.getLatitude();
        App.lng = location.getLongitude();
        try {
            List<Address> list = new Geocoder(this, Locale.CHINA).getFromLocation(App.lat, App.lng, 1);
            String name = list.isEmpty() ? null : list.get(0).getLocality();
            if (!TextUtils.isEmpty(name)) {
                App.city = name;
                App.cityCode = "";
                DingweiBean bean = new Gson().fromJson(ResourceUtils.readAssets2String("zxk_cities.json"), DingweiBean.class);
                for (CitiesBean city : bean.cities) {
                    if (name.equals(city.name) || name.equals(city.alias)) {
                        App.city = TextUtils.isEmpty(city.alias) ? city.name : city.alias;
                        App.cityCode = "" + city.code;
                        break;
                    }
                }
                App.city2 = App.city;
                App.cityCode2 = App.cityCode;
            }
        } catch (IOException e) {
            // No geocoder service or no network: the coordinates are still used.
        }
        EventBus.getDefault().post(new DingweiEvent());
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
