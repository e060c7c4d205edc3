/*
 * Shows a paged list of comment rows fetched from NetUtils.getCommentList, filtered by the
 * optional shopId and goodsId that newInstance puts into the arguments. onCreateView binds the
 * views, reads both ids and calls initRecyclerView. initRecyclerView builds the adapter over the
 * shared mList, loads the first page and hooks pull-to-refresh and load-more to getData. When the
 * answer has code 0 and rows, getData replaces mList for page 1 or appends to it for later pages,
 * then tells the adapter to redraw.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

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
import zhongxue.com.bean.PingjiaListBean;
import zhongxue.com.bean.adapter.PingjiaAdapter2;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

public class FragmentPingjiaList2 extends FragmentBase {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * 1-based page number sent as pageNum; set back to 1 on refresh and raised by one on each
     * load-more.
     */
    private int pageindex = 1;
    /**
     * Rows asked for per request, sent as pageSize.
     */
    private int pagesize = 20;
    PingjiaAdapter2 mAdapter;
    /**
     * Backing list handed to mAdapter by reference, so getData edits it in place and only has to
     * notify the adapter.
     */
    ArrayList<PingjiaListBean.RowsBean> mList;
    String shopId;
    String goodsId;

    private void initRecyclerView() {
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);

        // The adapter's last argument is 2 when a shopId was given and 1 otherwise.
        if (!TextUtils.isEmpty(shopId)) {
            mAdapter = new PingjiaAdapter2(R.layout.item_pingjia2, getContext(), getActivity(), mList, 2);
        } else {
            mAdapter = new PingjiaAdapter2(R.layout.item_pingjia2, getContext(), getActivity(), mList, 1);
        }

        recyclerView.setAdapter(mAdapter);

        // The first load uses the starting pageindex of 1.
        getData();


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The indicator closes after a fixed 2000 ms delay, not when the request below
                // finishes.
                refreshLayout.finishRefresh(2000);
                pageindex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The same fixed delay applies here; the page is raised before the call so getData
                // asks for the next page, e.g. 1 becomes 2.
                refreshLayout.finishLoadMore(2000);
                pageindex = pageindex + 1;
                getData();
            }
        });
    }

    private void getData() {
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(shopId)) {
            params.put("shopId", shopId);
        }
        if (!TextUtils.isEmpty(goodsId)) {
            params.put("goodsId", goodsId);
        }
        params.put("pageNum", pageindex);
        params.put("pageSize", pagesize);
        params.put("token", UserUtil.getToken());
        // Captured so a response is judged by the page it was requested for. For example, if a
        // refresh resets pageindex while a page-3 request is still pending, that late answer still
        // appends rather than clears.
        final int page = pageindex;
        OkGo.<String>get(NetUtils.getCommentList)//
                .params(params)//
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        PingjiaListBean bean = new Gson().fromJson(json, PingjiaListBean.class);
                        // A null bean, a nonzero code or null rows leave the list unchanged, and
                        // nothing is shown to the user.
                        if (bean != null) {
                            if (bean.code == 0) {
                                if (bean.rows != null) {
                                    // Page 1 means a fresh load, so old rows are dropped before
                                    // the new ones are added.
                                    if (page == 1) {
                                        mList.clear();
                                    }
                                    mList.addAll(bean.rows);
                                    mAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pingjialist2, container, false);
        bindButterKnife(view);

        // getArguments must be non-null here, which holds when the fragment comes from
        // newInstance; either id may be null and is then left out of the request.
        shopId = getArguments().getString("shopId");
        goodsId = getArguments().getString("goodsId");

        initRecyclerView();

        return view;
    }

    /**
     * Both ids go into the arguments bundle so onCreateView can read them back when the view is
     * created.
     */
    public static FragmentPingjiaList2 newInstance(String shopId, String goodsId) {
        FragmentPingjiaList2 fragmentPingjiaList = new FragmentPingjiaList2();
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        bundle.putString("shopId", shopId);
        fragmentPingjiaList.setArguments(bundle);
        return fragmentPingjiaList;
    }
}
