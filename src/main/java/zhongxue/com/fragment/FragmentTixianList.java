/*
 * Shows paged withdrawal records in a RecyclerView inside a pull-to-refresh layout.
 * initRecyclerView builds mList and TixianAdapter and loads page 1. It also wires pull-down to
 * reset pageindex to 1 and pull-up to advance it, and both then call initData. initData fetches
 * one page of pagesize rows with the token and merges the page into mList in its callback.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.TixianlistBean;
import zhongxue.com.bean.adapter.TixianAdapter;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

public class FragmentTixianList extends FragmentBase {

    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Rows are added only in initData's callback, followed by notifyDataSetChanged on mAdapter.
     */
    ArrayList<TixianlistBean.RowsBean> mList;
    /**
     * 1-based page number sent as pageNum. initData reads it when the request starts, so it must
     * be changed before that call.
     */
    private int pageindex = 1;
    private int pagesize = 20;
    TixianAdapter mAdapter;

    private void initRecyclerView() {
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        mAdapter = new TixianAdapter(R.layout.item_jinemingxi, getContext(), mList);
        recyclerView.setAdapter(mAdapter);

        initData();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageindex = 1;
                initData();
                // Closes the spinner after 2000 ms whether or not the page has arrived.
                refreshLayout.finishRefresh(2000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Closes load-more on the same fixed delay; after page 2 has been requested, the
                // next pull-up asks for page 3.
                refreshLayout.finishLoadMore(2000);
                pageindex++;
                initData();

            }
        });
    }

    private void initData() {
        // Captured at request time so the reply can be checked against the current pageindex. For
        // example, after pages up to 3 have loaded, a refresh sets pageindex to 1. A late page 3
        // reply then has 3 > 1 and is dropped, while the page 1 reply clears and refills the list.
        final int page = pageindex;
        HttpParams params = new HttpParams();
        params.put("token", UserUtil.getToken());
        params.put("pageNum", pageindex);
        params.put("pageSize", pagesize);
        OkGo.<String>get(NetUtils.drawList)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        TixianlistBean tixianlistBean = gson.fromJson(body, TixianlistBean.class);
                        // Page 1 replaces the list and later pages append; a later page asked for
                        // before a refresh is dropped.
                        if (tixianlistBean.code == 0 && page <= pageindex) {
                            if (page == 1) {
                                mList.clear();
                            }
                            // A null rows adds nothing.
                            if (tixianlistBean.rows != null) {
                                mList.addAll(tixianlistBean.rows);
                            }
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_jinelist, container, false);
        unbinder = ButterKnife.bind(this, v);

        // Views must be bound first, since initRecyclerView uses recyclerView and refreshLayout.
        initRecyclerView();
        return v;
    }

    public static FragmentTixianList newInstance() {
        return new FragmentTixianList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; mList and mAdapter are not touched by unbind.
        unbinder.unbind();
    }
}
