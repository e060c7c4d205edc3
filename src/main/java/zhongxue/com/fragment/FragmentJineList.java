/*
 * Shows the user's money records in a recycler list by fetching pages from moneyList and merging
 * them into mList, the list the adapter reads. onCreateView loads page 1 at once. Refresh resets
 * pageindex to 1 and load-more increments it, each before calling getData. getData sends the
 * current pageindex, and its callback clears the list only when that index is 1. A refresh
 * therefore replaces the rows, while later pages are appended.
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

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.JineListBean;
import zhongxue.com.bean.adapter.JineAdapter;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

/**
 * Balance details: the user's money records, 20 rows per page, with pull-to-refresh and load-more.
 */
public class FragmentJineList extends FragmentBase {
    /**
     * This is the same list object handed to JineAdapter, so rows appear by changing it in place
     * and notifying the adapter; assigning a new list here would leave the adapter showing the old
     * one.
     */
    ArrayList<JineListBean.RowsBean> mList = new ArrayList<>();
    JineAdapter mAdapter;
    private int pageindex = 1;
    private int pagesize = 20;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        RefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new JineAdapter(R.layout.item_jinemingxi, getContext(), mList);
        recyclerView.setAdapter(mAdapter);
        getData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The spinner is closed after a fixed 2000 ms rather than when the response
                // arrives.
                refreshlayout.finishRefresh(2000);
                pageindex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
                // For example, after pages 1 and 2 a load-more asks for pageNum 3, and its up to
                // 20 rows are appended below the first 40.
                pageindex++;
                getData();
            }
        });
        return view;
    }

    private void getData() {
        OkGo.<String>get(NetUtils.moneyList)
                .params("token", UserUtil.getToken())
                .params("pageNum", pageindex)
                .params("pageSize", pagesize)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JineListBean bean = new Gson().fromJson(response.body(), JineListBean.class);
                        // Only code 0 changes the list; other codes leave the rows as they were.
                        if (bean.code == 0) {
                            // pageindex is read when the response arrives, not when the request
                            // was sent.
                            if (pageindex == 1) {
                                mList.clear();
                            }
                            mList.addAll(bean.rows);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    public static FragmentJineList newInstance() {
        return new FragmentJineList();
    }
}
