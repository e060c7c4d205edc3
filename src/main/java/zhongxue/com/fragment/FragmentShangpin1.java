/*
 * Paged goods list for one shop, whose id comes from the fragment arguments. getData sends a GET
 * request with the token, shopId, pageNum and pageSize and handles the JSON answer in a callback:
 * page 1 replaces mList, later pages are appended, and the adapter is told to redraw.
 * Pull-to-refresh sets pageindex back to 1 and load-more increments it before calling getData. A
 * failed load-more rolls pageindex back. initRecyclerView must run before the first getData,
 * because the callback writes to mList and mAdapter.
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
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.GoodsBean;
import zhongxue.com.bean.adapter.GoodsAdapter1;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

public class FragmentShangpin1 extends FragmentBase {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Read once from the arguments in onCreateView and reused by both refresh and load-more.
     */
    String shopId;
    GoodsAdapter1 mAdapter;
    ArrayList<GoodsBean.RowsBean> mList;
    private int pageindex = 1;//页码从1开始
    private int pagesize = 20;//每页长度
    /**
     * mList is passed to the adapter as the same list object, so the callback changes it in place
     * and then calls notifyDataSetChanged.
     */
    private void initRecyclerView() {
        mList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new GoodsAdapter1(R.layout.item_shangpin1, getContext(), mList);
        mAdapter.setIclick(new GoodsAdapter1.Iclick() {
            @Override
            public void click(GoodsBean.RowsBean bean) {
                Bundle bundle = new Bundle();
                // The goodsId is passed as a String, and the "fragment" int tells MyActivity which
                // page to open for it.
                bundle.putString("goodsId",bean.goodsId+"");
                bundle.putInt("fragment",67);
                MyActivity.startActivity(getContext(),bundle);
            }
        });
        recyclerView.setAdapter(mAdapter);
    }
    private void getData(String id) {
        // Without a shop id no request is sent and the list stays as it is.
        if (TextUtils.isEmpty(id))
            return;
        // The page this request asks for; pageindex may have moved on when it answers.
        final int page = pageindex;
        GetRequest<String> request = OkGo.<String>get(NetUtils.goodsList).params("token", UserUtil.getToken())
                .params("shopId", id)
                .params("pageNum", pageindex)
                .params("pageSize", pagesize);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                // The answer body is read as a GoodsBean. Only code 0 changes the list; any other
                // code leaves it unchanged.
                GoodsBean bean = gson.fromJson(response.body().toString(), GoodsBean.class);
                if (bean.code == 0) {
                    // The page is checked with the captured value, not with pageindex. A refresh
                    // answer therefore still replaces the list even if a load-more has since moved
                    // pageindex on.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(bean.rows);
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed load-more gives its page back, so the next one asks for it again.
                if (page > 1 && page == pageindex) {
                    pageindex--;
                }
            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        bindButterKnife(view);
        initRecyclerView();
        // getArguments() returns null if no arguments were set. The fragment must therefore be
        // created through newInstance, or the call fails here.
        shopId = getArguments().getString("shopId");
        // Reset so that a recreated view starts again from the first page and does not continue
        // from a page number left over.
        pageindex = 1;
        getData(shopId);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(2000) closes the header after two seconds, whether or not the
                // request has answered by then.
                refreshLayout.finishRefresh(2000);
                pageindex=1;
                getData(shopId);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(2000);
                // Increments before the request. For example, pageindex 1 becomes 2 and page 2 is
                // requested; if that fails, onError sees page 2 equal to pageindex 2 and sets
                // pageindex back to 1.
                pageindex++;
                getData(shopId);
            }
        });
        return view;
    }

    /**
     * Puts shopId into the arguments, which survive when the framework recreates the fragment.
     */
    public static FragmentShangpin1 newInstance(String shopId) {
        FragmentShangpin1 fragment = new FragmentShangpin1();
        Bundle bundle = new Bundle();
        bundle.putString("shopId",shopId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
