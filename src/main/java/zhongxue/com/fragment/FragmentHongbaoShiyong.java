/*
 * Pages a list of gift entries from the server for one shop and payment amount, lets the user pick
 * one through the adapter's click callback, and on submit posts the picked id and amount on the
 * default EventBus before finishing the host activity. onCreateView reads shopId and payfee from
 * the arguments, then initRecyclerView builds the adapter over mList and fires the first getData.
 * Pull-to-refresh resets pageindex to 1 and load-more increments it. getData's callback clears
 * mList only when pageindex is 1. The click callback writes mid, mjine and mcanuse, and
 * tvsubmitclick reads them.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.YouhuiquanBean;
import zhongxue.com.bean.adapter.ShiyongAdapter1;
import zhongxue.com.bean.event.ShiyongEvent;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

public class FragmentHongbaoShiyong extends FragmentBase {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;//下拉刷新上拉加载
    @BindView(R.id.ll50)
    LinearLayout ll50;

    /**
     * 1-based page sent as pageNum; the response callback reads it again, so its value when the
     * response arrives decides whether mList is cleared or appended to.
     */
    private int pageindex = 1;
    private int pagesize = 20;
    private String shopId;
    /**
     * Sent as payfee with every request; onCreateView replaces it with the argument, and getDouble
     * yields 0.0 when that key is absent.
     */
    private double payfee = 0.00;
    ShiyongAdapter1 mAdapter;
    /**
     * Backing list shared by reference with mAdapter; it is changed in place and followed by
     * notifyDataSetChanged, so it must not be reassigned after the adapter is built.
     */
    ArrayList<YouhuiquanBean.RowsBean> mList;


    /**
     * 初始化红包列表
     */
    private void initRecyclerView() {
        mList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new ShiyongAdapter1(R.layout.item_shiyong, getContext(), mList);
        // Each click overwrites the previous selection, and nothing here clears it on refresh, so
        // a selection survives reloading the list.
        mAdapter.setIclick(new ShiyongAdapter1.Iclick() {
            @Override
            public void click(String id, int canuse, String jine) {
                mjine = jine;
                mid = id;
                mcanuse = canuse;
            }
        });
        recyclerView.setAdapter(mAdapter);

        // The first load runs with pageindex 1, so the empty list is filled rather than appended
        // to.
        getData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(2000) closes the indicator after 2000 ms whether or not the
                // request has returned.
                refreshLayout.finishRefresh(2000);
                pageindex = 1;
                getData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // The page advances before fetching: after page 1, the next request asks for
                // pageNum 2 and its up to 20 rows are appended after the first page.
                pageindex++;
                getData();
            }
        });


    }

    private void getData() {
        GetRequest getRequest;
        getRequest = OkGo.get(NetUtils.myGiftList)
                .params("token", UserUtil.getToken())
                .params("status", "0")
                .params("pageNum", pageindex)
                .params("pageSize", pagesize)
                .params("payfee", payfee)
                .params("shopId", shopId);

        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only code 0 updates the list; any other code leaves the current rows and ll50's
                // visibility as they were.
                YouhuiquanBean entity = new Gson().fromJson(response.body().toString(), YouhuiquanBean.class);
                if (entity.code == 0) {
                    if (pageindex == 1) {
                        mList.clear();
                    }
                    mList.addAll(entity.rows);
                    mAdapter.notifyDataSetChanged();
                    // Visibility follows the merged list, not the last page: ll50 is hidden only
                    // when no rows are held at all.
                    if (mList.size() == 0) {
                        ll50.setVisibility(View.GONE);
                    } else {
                        ll50.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });


    }

    @OnClick(R.id.tv_submit)
    public void tvsubmitclick() {
        // mid stays null until the adapter reports a click, so submitting with nothing picked
        // shows a toast and stops here.
        if (TextUtils.isEmpty(mid)) {
            Toast.makeText(getContext(), "请选择红包", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only canuse equal to 1 passes; any other value the adapter reported blocks submit with a
        // toast.
        if (mcanuse != 1) {
            Toast.makeText(getContext(), "该红包不满足使用条件", Toast.LENGTH_SHORT).show();
            return;
        }

        // The event carries the selected id and amount string; it is posted before finish so
        // subscribers get it while the activity is still closing.
        EventBus.getDefault().post(new ShiyongEvent(mid, mjine));
        getActivity().finish();
    }

    private String mid;
    private String mjine;
    private int mcanuse;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shiyong, container, false);
        bindButterKnife(view);

        // Arguments come from newInstance; if the shopId key is missing, getString returns null
        // and shopId is sent as null.
        shopId = getArguments().getString("shopId");

        payfee = getArguments().getDouble("payfee");
        initRecyclerView();

        return view;
    }

    /**
     * Stores args unchanged as the fragment's arguments; they must carry shopId and payfee for
     * onCreateView.
     */
    public static FragmentHongbaoShiyong newInstance(Bundle args) {
        FragmentHongbaoShiyong fragment = new FragmentHongbaoShiyong();
        fragment.setArguments(args);
        return fragment;
    }

}
