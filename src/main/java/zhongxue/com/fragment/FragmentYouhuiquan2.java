/*
 * Lists the user's gift or coupon records whose status is 1, in a RecyclerView with
 * pull-to-refresh and load-more. initRecyclerView creates mList, builds YouhuiquanAdapter2 around
 * it, registers the adapter's click callback and loads page 1. Refresh resets pageindex to 1 and
 * load-more increments it, and both then call getData. getData requests one page with the token,
 * status and paging values. A page-1 response replaces mList and later pages append to it,
 * followed by a full adapter refresh.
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
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.YouhuiquanBean;
import zhongxue.com.bean.adapter.YouhuiquanAdapter2;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

public class FragmentYouhuiquan2 extends FragmentBase {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    YouhuiquanAdapter2 mAdapter;
    ArrayList<YouhuiquanBean.RowsBean> mList;
    /**
     * The page counter starts at 1. Refresh sets it back to 1, and load-more increments it before
     * each request.
     */
    private int pageindex = 1;
    private int pagesize = 20;

    private void initRecyclerView() {
        // This list is passed to the adapter; getData mutates this same instance and then notifies
        // the adapter.
        mList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new YouhuiquanAdapter2(R.layout.item_youhuiquan2, getContext(), mList);
        mAdapter.setIclick(new YouhuiquanAdapter2.Iclick() {
            @Override
            public void click(int position, int type) {

            }
        });
        recyclerView.setAdapter(mAdapter);

        // The first page is requested after the adapter is attached, so the callback's
        // notifyDataSetChanged has an adapter to update.
        getData();

        //刷新、加载
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner stops after a fixed 2000 ms delay regardless of when or whether the
                // response comes back.
                refreshLayout.finishRefresh(2000);
                pageindex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // The counter is incremented before the request and is kept even if the request
                // fails.
                pageindex++;
                getData();
            }
        });
    }


    private void getData() {

        // The request uses status "1"; the other coupon tab queries the same endpoint with "0".
        GetRequest<String> getRequest = OkGo.<String>get(NetUtils.myGiftList)
                .params("token", UserUtil.getToken())
                .params("status", "1")
                .params("pageNum", pageindex)
                .params("pageSize", pagesize);

        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body().toString();
                YouhuiquanBean bean = new Gson().fromJson(body, YouhuiquanBean.class);
                if (bean.code == 0) {
                    // Page 1 replaces the list and other pages append. For example, a refresh
                    // after two loaded pages (40 rows) leaves only the 20 rows of page 1.
                    if(pageindex==1){
                        mList.clear();
                    }
                    mList.addAll(bean.rows);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        bindButterKnife(view);
        initRecyclerView();

        return view;

    }
    public static  FragmentYouhuiquan2 newInstance(String param1, String param2) {
        FragmentYouhuiquan2 fragment = new FragmentYouhuiquan2();
        // Both null checks are evaluated with the non-short-circuit &. The Bundle is attached only
        // when both parameters are non-null.
        if (param1!=null & param2!=null) {
            Bundle args = new Bundle();
            args.putString("param1", param1);
            args.putString("param2", param2);
            fragment.setArguments(args);
        }
        return fragment;
    }
}
