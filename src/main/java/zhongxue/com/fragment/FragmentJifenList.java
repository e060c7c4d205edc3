/*
 * Loads the user's whole reward list in one request and shows it in a RecyclerView with
 * pull-to-refresh. onCreateView binds the views and calls initRecyclerView, which builds
 * JifenAdapter over mList, fires initData and wires the refresh listeners. Each successful
 * response with code 0 and non-null rows replaces mList's contents. Load-more only closes its
 * indicator. newInstance nests any given arguments under the key bundle.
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
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.JifenListBean;
import zhongxue.com.bean.adapter.JifenAdapter;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

/**
 * 积分明细列表
 */

public class FragmentJifenList extends FragmentBase {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;//下拉刷新上拉加载
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Shared by reference with mAdapter, so it is cleared and refilled in place rather than
     * reassigned.
     */
    ArrayList<JifenListBean.RowsBean> mList;
    JifenAdapter mAdapter;

    private void initRecyclerView() {
        mList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new JifenAdapter(R.layout.item_jifenmingxi, getContext(), mList);
        recyclerView.setAdapter(mAdapter);

        // The first request goes out before the refresh listeners are attached.
        initData();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData();
                // The request is started first; the indicator then closes after 2000 ms regardless
                // of when the response arrives.
                refreshLayout.finishRefresh(2000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Closes the indicator after 2000 ms; no request is sent, so the list stays as it
                // is.
                refreshLayout.finishLoadMore(2000);
            }
        });
    }

    private void initData() {
        HttpParams params = new HttpParams();
        // The token is the only parameter, so each request returns the list without paging.
        params.put("token", UserUtil.getToken());

        GetRequest getRequest = OkGo.get(NetUtils.rewardList)
                .params(params);

        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                JifenListBean entity = new Gson().fromJson(response.body(), JifenListBean.class);
                // A non-zero code or null rows leaves the previous list on screen.
                if (entity.code == 0) {
                    if (entity.rows != null) {
                        // 每次请求返回完整列表，刷新时先清空旧数据
                        mList.clear();
                        mList.addAll(entity.rows);
                        mAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化fragment的布局
        View view = inflater.inflate(R.layout.fragment_jifenlist, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRecyclerView();
        return view;
    }

    public static FragmentJifenList newInstance(Bundle args) {
        FragmentJifenList fragment = new FragmentJifenList();
        // With null args no arguments are set, and getArguments() later returns null.
        if (args != null) {
            Bundle bundle1 = new Bundle();
            bundle1.putBundle("bundle", args);
            fragment.setArguments(bundle1);
        }
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After super, the bound recyclerView and refreshLayout are set to null.
        unbinder.unbind();
    }
}
