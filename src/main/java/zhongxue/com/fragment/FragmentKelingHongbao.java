/*
 * Shows a paged list of gifts for the shop whose id comes in the fragment's arguments, and lets
 * the user claim one. onCreateView binds the views and reads shopId. initRecyclerView then wires
 * the adapter, sends the first page request and installs the refresh and load-more listeners. Each
 * getData call reads the shared pageindex when it is sent, and its callback compares that captured
 * page with the current pageindex to decide whether to replace, append or drop rows. Claim clicks
 * from the adapter go to lingqu, which reports the server's answer in a toast.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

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
import zhongxue.com.bean.KelingBean;
import zhongxue.com.bean.adapter.KelingAdapter1;
import zhongxue.com.network.BaseBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

public class FragmentKelingHongbao extends FragmentBase {
    private String shopId;
    KelingAdapter1 mAdapter;
    ArrayList<KelingBean.RowsBean> mList;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    private int mState = 1;
    /**
     * The page the latest request asks for, starting at 1. getData reads it and its callbacks
     * compare against it, so changing it while a request is in flight changes how that response is
     * applied.
     */
    private int pageindex = 1;
    private int pagesize = 20;


    private void initRecyclerView() {

        // The list is created before the adapter and handed to it, so getData's callback changes
        // the same list the adapter shows.
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        mAdapter = new KelingAdapter1(R.layout.item_keling, getContext(), mList);
        mAdapter.setIclick(new KelingAdapter1.Iclick() {
            @Override
            public void click(String id) {
                lingqu(id);
            }
        });
        mAdapter.bindToRecyclerView(recyclerView);
        mAdapter.setEmptyView(R.layout.layout_empty);


        // The first load runs with pageindex at 1, so its response clears the list and then fills
        // it.
        getData();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The indicator closes on a fixed 2000 ms delay, whether or not the request has
                // returned.
                refreshlayout.finishRefresh(2000);
                // Resetting to 1 makes the response clear the list before adding rows.
                pageindex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
                // The page number goes up before the request is built, which sends it and keeps it
                // for its response.
                pageindex++;
                getData();
            }
        });
    }

    private void lingqu(String id) {
        OkGo.<String>get(NetUtils.getGift)
                .params("token", UserUtil.getToken())
                .params("giftId", id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // By the time the answer arrives the fragment may be detached, and without
                        // a context no toast can be built, so the result is ignored.
                        if (getContext() == null) return;
                        BaseBean baseBean = new Gson().fromJson(response.body().toString(), BaseBean.class);
                        // A code of 0 shows the success text; any other code shows the server's
                        // msg, which the string concatenation turns into the text "null" when
                        // absent.
                        if (baseBean.code == 0) {
                            Toast.makeText(getContext(), "领取成功", Toast.LENGTH_SHORT).show();
                        }else {
                            Toast.makeText(getContext(), ""+baseBean.msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (getContext() != null) {
                            Toast.makeText(getContext(), "领取失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    private void getData() {
        // The page is fixed here because pageindex may change before the callback runs. Example:
        // load-more sets pageindex to 3 and sends page 3, then a refresh sets it to 1; when page 3
        // answers, 3 <= 1 fails and its rows are not added.
        final int page = pageindex;
        OkGo.<String>get(NetUtils.getGiftList)
                .params("token", UserUtil.getToken())
                .params("shopId", shopId)
                .params("pageNum", pageindex)
                .params("pageSize", pagesize)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        KelingBean kelingBean = new Gson().fromJson(response.body().toString(), KelingBean.class);
                        // A later page asked for before a refresh is dropped.
                        if (kelingBean.code == 0 && page <= pageindex) {
                            // Page 1 replaces the list, while each accepted later page is appended
                            // in the order the responses arrive.
                            if (page == 1) {
                                mList.clear();
                            }
                            mList.addAll(kelingBean.rows);
                            mAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // The next load-more asks for the failed page again.
                        if (page == pageindex && page > 1) {
                            pageindex--;
                        }
                    }
                });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_order, container, false);
        bindButterKnife(view);
        // shopId must be read before initRecyclerView, because that method sends the first
        // request, which carries shopId.
        shopId = getArguments().getString("shopId");
        // Runs after the views are bound, since it uses recyclerView and refreshLayout.
        initRecyclerView();

        return view;
    }


    /**
     * The caller's bundle becomes the arguments that onCreateView reads "shopId" from.
     */
    public static FragmentKelingHongbao newInstance(Bundle bundle) {
        FragmentKelingHongbao fragment = new FragmentKelingHongbao();
        fragment.setArguments(bundle);
        return fragment;
    }


}
