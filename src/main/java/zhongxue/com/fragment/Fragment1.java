/*
 * Runs the home screen: a refreshable list of goods with a header that holds a banner and five
 * shortcut tiles, plus an avatar button, a search bar and a location label. Goods come in pages of
 * 20 from NetUtils.index, keyed by the stored location and citycode. pageNum, total and list are
 * shared by initData and the refresh and load-more listeners. A DingweiEvent copies the location
 * from App and reloads page 1 and the banner. Network answers may arrive after onDestroyView, when
 * ButterKnife has nulled the bound views, so callbacks test a bound field before touching the UI.
 */
package zhongxue.com.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhongxue.com.App;
import zhongxue.com.ICallBack;
import zhongxue.com.LoginActivity;
import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.BannerBean;
import zhongxue.com.bean.GoodsBean;
import zhongxue.com.bean.adapter.HomeAdapter1;
import zhongxue.com.bean.event.DingweiEvent;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.ImageLoaderHomeBanner;
import zhongxue.com.other.UserUtil;

public class Fragment1 extends FragmentBase {
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    HomeAdapter1 mAdapter;
    /**
     * Found in the inflated list header, not bound by ButterKnife, so unbind does not null it.
     */
    private Banner banner;
    @BindView(R.id.iv0)
    CircleImageView iv0;
    @OnClick(R.id.iv0)
    public void iv0click() {
        if (!UserUtil.isLogin()){
            LoginActivity.actStart(getActivity());
            return;
        }
        Bundle bundle=new Bundle();
        bundle.putInt("fragment",2);
        MyActivity.startActivity(getContext(),bundle);
    }

    @BindView(R.id.tv_loc)
    TextView tv_loc;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    /**
     * Zero until the first DingweiEvent; initData omits a coordinate that is 0, and onViewClicked
     * then passes "0.0".
     */
    private double lat=0,lng=0;
    /**
     * Sent as the province parameter of both the goods and the banner requests; empty until a
     * DingweiEvent.
     */
    private String citycode = "";
    private String city = "";

    /**
     * Asks for banner entries for the current citycode and, on code 0, shows their pic URLs in
     * order with a delay of 5000. Each call sets the images and listener again and restarts the
     * banner.
     */
    private void initBanner() {
        OkGo.<String>get(NetUtils.banner).params("token", UserUtil.getToken())
                .params("province", citycode).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The answer may come after the user left; the images would load for a destroyed
                // activity.
                if (getActivity() == null) {
                    return;
                }
                BannerBean bannerBean = new Gson().fromJson(response.body().toString(), BannerBean.class);
                if (bannerBean.code == 0) {
                    List<String> list = new ArrayList<>();
                    // Banner position i matches bannerBean.data index i, which the tap handler
                    // relies on.
                    for (int i = 0; i < bannerBean.data.size(); i++) {
                        list.add(bannerBean.data.get(i).pic);

                    }
                    banner.setImageLoader(new ImageLoaderHomeBanner());
                    if (list != null) {
                        banner.setImages(list);
                        banner.setDelayTime(5000);
                        banner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(final int position) {
                                // A goodsId of -1 ends the tap with no action; any other id is
                                // passed as a string to MyActivity.
                                if (bannerBean.data.get(position).goodsId==-1){

                                }else {
                                    Bundle bundle=new Bundle();
                                    bundle.putString("goodsId",""+bannerBean.data.get(position).goodsId);
                                    bundle.putInt("fragment",67);
                                    MyActivity.startActivity(getContext(),bundle);
                                }
                            }
                        });
                        banner.start();
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });

    }

    /**
     * Runs on the main thread. The fields are copied before the view check, so a later
     * onViewClicked, locclick or initData uses the new location even if this event came while the
     * view was gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerEvent(DingweiEvent event) {
        lat = App.lat;
        lng = App.lng;
        citycode = App.cityCode;
        city = App.city;
        // With the view gone (unbound in onDestroyView) there is nothing to show or reload; the
        // location is kept for the next view.
        if (tv_loc == null) {
            return;
        }

        tv_loc.setText(city);

        // Resetting pageNum makes initData replace the list instead of appending to it.
        pageNum=1;
        initData();
        initBanner();
    }



    @Override
    public void onResume() {
        super.onResume();
        // Logged in: App.getUser is called and the avatar is set from its callback. Logged out:
        // the default avatar is shown at once.
        if (UserUtil.isLogin()){
            App.getUser(new ICallBack() {
                @Override
                public void success() {
                    // The answer may come after the view is gone.
                    if (iv0 == null) {
                        return;
                    }
                    // The avatar URL comes from UserUtil's stored user info after getUser
                    // succeeds; a failed image load shows ic_moren_tou.
                    Glide.with(getContext())
                            .load(UserUtil.getUserInfoVo().avatar)
                            .apply(new RequestOptions().error( R.drawable.ic_moren_tou))
                            .into(iv0);
                }

                @Override
                public void loginTimeOut() {
                    if (iv0 == null) {
                        return;
                    }
                    Glide.with(getActivity())
                            .load(R.drawable.ic_moren_tou)
                            .into(iv0);
                }
            });
        }else {
            // No null check here: onResume runs while the view exists, so iv0 is bound.
            Glide.with(getActivity())
                    .load(R.drawable.ic_moren_tou)
                    .into(iv0);
        }


    }

    @OnClick(R.id.ll_search)
    public void llsearchClick() {
        Bundle bundle = new Bundle();
        bundle.putString("searchword", "");
        bundle.putInt("fragment", 191231234);
        MyActivity.startActivity(getContext(), bundle);
    }

    @OnClick(R.id.tv_loc)
    public void locclick() {
        Bundle bundle = new Bundle();
        bundle.putString("city", city);
        bundle.putString("citycode", citycode);

        bundle.putInt("fragment", 1123);
        MyActivity.startActivity(getContext(), bundle);
    }

    /**
     * Backing list of the adapter; initData edits it in place and then notifies.
     */
    List<GoodsBean.RowsBean> list = new ArrayList<>();
    private int pageNum=1;
    /**
     * Stays -1 until the first successful answer, so the end check in onLoadMore cannot match
     * before then.
     */
    private int total=-1;
    /**
     * Loads page pageNum. Page 1 replaces the list and finishes the refresh; later pages append
     * and finish the load-more, whichever page is current when the answer comes.
     */
    private void initData() {

        HttpParams httpParams=new HttpParams();
        if (!TextUtils.isEmpty(UserUtil.getToken())){
            httpParams.put("token",UserUtil.getToken());
        }
        // 4.9E-324 is Double.MIN_VALUE as a string; a coordinate equal to it or to 0 is left out
        // of the request.
        if (lat!=0&&!(""+lat).equals("4.9E-324")){
            httpParams.put("latitude",lat);
        }
        if (lng!=0&&!(""+lng).equals("4.9E-324")){
            httpParams.put("longitude",lng);
        }
        httpParams.put("pageSize",20);
        // Always sent, as an empty string before a location arrives.
        httpParams.put("province",citycode);
        httpParams.put("pageNum",pageNum);
        // The page this request asks for; pageNum may have moved on when it answers.
        final int page = pageNum;

        OkGo.<String>get(NetUtils.index)
                .params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The answer may come after the view is gone.
                if (refreshLayout == null) {
                    return;
                }

                GoodsBean goodsBean = new Gson().fromJson(response.body().toString(), GoodsBean.class);
                if (goodsBean.code == 0) {
                    // total is taken from every successful page and feeds the end check in
                    // onLoadMore.
                    total=goodsBean.total;

                    if (page==1){
                        refreshLayout.finishRefresh();
                        list.clear();
                        list.addAll(goodsBean.rows);
                        mAdapter.notifyDataSetChanged();
                    }else {
                        refreshLayout.finishLoadMore();
                        list.addAll(goodsBean.rows);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (refreshLayout == null) {
                    return;
                }
                // The spinner stops, and a failed page is asked for again on the next load-more.
                if (page==1){
                    refreshLayout.finishRefresh();
                }else {
                    // Only the newest request rolls pageNum back. If page 3 fails while pageNum is
                    // 3, pageNum becomes 2 and the next onLoadMore asks for 3 again; if pageNum
                    // has already moved to 4, it stays.
                    if (page==pageNum) pageNum--;
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    private void initRecyclerView() {
        // A new list is made before the adapter, so the adapter and this field hold the same
        // object.
        list=new ArrayList<>();


        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        mAdapter = new HomeAdapter1(R.layout.item_shangpin, getContext(), list);

        recyclerView.setAdapter(mAdapter);
        // Inflated with no parent; it becomes the adapter's header view, above the goods rows.
        View head = LayoutInflater.from(getContext()).inflate(R.layout.item_home1, null);
        banner = head.findViewById(R.id.banner);
        LinearLayout ll_changyong1=head.findViewById(R.id.ll_changyong1);
        LinearLayout ll_changyong2=head.findViewById(R.id.ll_changyong2);
        LinearLayout ll_changyong3=head.findViewById(R.id.ll_changyong3);
        LinearLayout ll_changyong4=head.findViewById(R.id.ll_changyong4);
        LinearLayout ll_changyong5=head.findViewById(R.id.ll_changyong5);

        // All five tiles route to onViewClicked, which tells them apart by view id.
        ll_changyong1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        ll_changyong2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        ll_changyong3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        ll_changyong4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        ll_changyong5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });

        // Requests the banner at once with the citycode stored so far; a DingweiEvent asks again.
        initBanner();
        mAdapter.addHeaderView(head);
    }

    public Fragment1() {
        // Required empty public constructor
    }


    @Override
    public void onDestroy() {
        // Unregistered only here, not in onDestroyView, so events still arrive while the view is
        // gone; handlerEvent checks for that.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment1, container, false);
        // onCreateView can run again for the same instance after onDestroyView while it stays
        // registered, and EventBus would throw on a second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindButterKnife(view);
        // The returned Unbinder is the Fragment1_ViewBinding that fills the @BindView fields and
        // click handlers.
        unbinder = ButterKnife.bind(this, view);

        // Needs the bound recyclerView, so it comes after the bind.
        initRecyclerView();


        //系统版本不低于23时检查权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            //检查权限
            int permission = getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);

            //没有权限时直接加载，有权限时等定位事件再加载
            if (permission != PackageManager.PERMISSION_GRANTED) {
                initData();
            }

        } else {
            // Below API 23 there is no runtime check, and page 1 loads right away.
            initData();
        }


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh starts over at page 1, which replaces the list when it
                // answers.
                pageNum = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example with total 45: pages 1, 2 and 3 bring 20, 20 and 5 rows, list.size()
                // reaches 45, and the next pull shows the toast instead of sending a request.
                if (list.size() == total) {
                    Toast.makeText(getContext(), "全部加载完毕，没有更多了", Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadMore();
                    return;
                }
                // pageNum moves before the request; onError moves it back if this page fails.
                pageNum++;
                initData();
            }
        });

        return view;
    }


    public static Fragment1 newInstance(String param1, String param2) {
        // Arguments are set only when both strings are non-null; otherwise the fragment has none.
        Fragment1 fragment = new Fragment1();
        if ((param1 != null & param2 != null)) {
            Bundle args = new Bundle();
            args.putString("param1", param1);
            args.putString("param2", param2);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and drops their click listeners; a second unbind would throw
        // IllegalStateException.
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        Bundle bundle=new Bundle();
        // Coordinates go as strings, "0.0" before any location event.
        bundle.putString("lat",""+lat);
        bundle.putString("lng",""+lng);
        switch (view.getId()) {
            // Tiles 1 to 5 send yiji 1, 2, 4, 5 and an empty string, all with the same fragment
            // value 911.
            case R.id.ll_changyong1:
                bundle.putString("yiji","1");
                bundle.putInt("fragment",911);
                MyActivity.startActivity(getContext(),bundle);
                break;
            case R.id.ll_changyong2:
                bundle.putString("yiji","2");
                bundle.putInt("fragment",911);
                MyActivity.startActivity(getContext(),bundle);
                break;
            case R.id.ll_changyong3:
                bundle.putString("yiji","4");
                bundle.putInt("fragment",911);
                MyActivity.startActivity(getContext(),bundle);
                break;
            case R.id.ll_changyong4:
                bundle.putString("yiji","5");
                bundle.putInt("fragment",911);
                MyActivity.startActivity(getContext(),bundle);
                break;
            case R.id.ll_changyong5:
                bundle.putString("yiji","");
                bundle.putInt("fragment",911);
                MyActivity.startActivity(getContext(),bundle);
                break;
        }
    }
}
