/*
 * Shows a paged list of collected items of status "2" through ShoucangAdapter2, with
 * pull-to-refresh and load-more. initRecyclerView wires the list to the adapter, requests page 1
 * and sets the listeners. Refresh sets pageindex to 1, load-more increments it, and getData keeps
 * the requested page to decide whether a reply replaces the list, appends to it, is dropped, or
 * rolls pageindex back.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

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
import zhongxue.com.bean.ShoucangListBean2;
import zhongxue.com.bean.adapter.ShoucangAdapter2;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

public class FragmentShoucang2 extends FragmentBase {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    ShoucangAdapter2 mAdapter;
    ArrayList<ShoucangListBean2.RowsBean> mList;

    private int pageindex = 1;
    /**
     * Page size sent as pageSize on every request.
     */
    private int pagesize = 20;

    private void initRecyclerView() {
        // This list is shared with the adapter. Replies change it in place and then call
        // notifyDataSetChanged.
        mList = new ArrayList<>();
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLinearLayoutManager);
        mAdapter = new ShoucangAdapter2(R.layout.item_shoucang2, getContext(), mList);
        recyclerView.setAdapter(mAdapter);

        // First request, made with pageindex 1, so its rows replace the empty list.
        getData();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator closes after a fixed 2000 ms and does not wait for the
                // reply.
                refreshlayout.finishRefresh(2000);
                pageindex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
                // Moves to the next page in advance. A failed reply for that page moves it back.
                pageindex++;
                getData();
            }
        });
    }

    private void getData() {
        // Records which page this request asked for. If a refresh resets pageindex to 1 while page
        // 4 is still loading, the reply for page 4 fails the page <= pageindex test and its rows
        // are ignored.
        final int page = pageindex;
        OkGo.<String>get(NetUtils.collectList)
                .params("token", UserUtil.getToken())
                .params("status", "2")
                .params("pageNum", pageindex)
                .params("pageSize", pagesize)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ShoucangListBean2 bean = new Gson().fromJson(response.body().toString(), ShoucangListBean2.class);
                        // Rows are applied only when code is 0, and a later page asked for before a
                        // refresh is dropped. Any other code leaves the list as it was, and a failed
                        // later page is asked for again by the next load-more.
                        if (bean.code == 0 && page <= pageindex) {
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(bean.rows);
                            mAdapter.notifyDataSetChanged();
                        } else if (bean.code != 0 && page == pageindex && page > 1) {
                            pageindex--;
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The rollback applies only while this page is still the newest request
                        // and is above 1. For example, if page 2 fails while pageindex is 2,
                        // pageindex returns to 1.
                        if (page == pageindex && page > 1) {
                            pageindex--;
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment_order layout is shared with FragmentShoucang1 and must provide the
        // recyclerview and refreshLayout ids.
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        bindButterKnife(view);

        initRecyclerView();

        return view;
    }

    /**
     * A bundle is attached only when both parameters are non-null.
     */
    public static FragmentShoucang2 newInstance(String param1, String param2) {
        FragmentShoucang2 fragment = new FragmentShoucang2();
        if (param1 != null & param2 != null) {
            Bundle args = new Bundle();
            args.putString("param1", param1);
            args.putString("param2", param2);
            fragment.setArguments(args);
        }
        return fragment;
    }
}
