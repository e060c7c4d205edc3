/*
 * Lists the user's orders from orderList in pages of 20, using mList as the data of an
 * OrderAdapter bound to the recycler view with an empty-state layout. Page 1 loads in
 * onCreateView. Pull-to-refresh and a RefOrderEvent reset pageindex to 1, and load-more increments
 * it, each before calling getData. getData's callback clears mList only for page 1, so refreshes
 * replace the rows and later pages append to them. The fragment registers with the default
 * EventBus when its view is created and unregisters in onDestroy.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.OrderBean2;
import zhongxue.com.bean.adapter.OrderAdapter;
import zhongxue.com.bean.event.RefOrderEvent;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

/**
 * Orders tab: the user's orders, 20 a page, one row layout per status (OrderAdapter opens the
 * detail and action screens). Reloads page 1 on RefOrderEvent.
 */
public class FragmentOrder extends FragmentBase {
    /**
     * Final, so the adapter and every callback keep sharing this one list instance.
     */
    private final ArrayList<OrderBean2.RowsBean> mList = new ArrayList<>();
    private OrderAdapter mAdapter;
    private int pageindex = 1;
    private int pagesize = 20;

    public static FragmentOrder newInstance() {
        return new FragmentOrder();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OrderAdapter(getContext(), mList);
        // bindToRecyclerView attaches the adapter to the list, so no separate setAdapter call is
        // made, and the empty layout is set after that binding.
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.layout_empty);
        RefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner closes after a fixed 2000 ms, not when the data arrives.
                refreshLayout.finishRefresh(2000);
                pageindex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // For example, after two pages a load-more requests pageNum 3 and appends its rows
                // to the 40 already shown.
                pageindex++;
                getData();
            }
        });
        // onCreateView can run again while the fragment is still alive, and EventBus throws if the
        // same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        getData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. FragmentZhifu posts this event after a successful payment, and
     * the list then reloads from page 1 so it shows the new order status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerEvent(RefOrderEvent event) {
        pageindex = 1;
        getData();
    }

    private void getData() {
        OkGo.<String>get(NetUtils.orderList)
                .params("token", UserUtil.getToken())
                .params("pageNum", pageindex)
                .params("pageSize", pagesize)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        OrderBean2 bean = new Gson().fromJson(response.body(), OrderBean2.class);
                        if (bean.code == 0) {
                            // pageindex is read when the response arrives; only a page-1 answer
                            // clears the old rows first.
                            if (pageindex == 1) {
                                mList.clear();
                            }
                            mList.addAll(bean.rows);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }
}
