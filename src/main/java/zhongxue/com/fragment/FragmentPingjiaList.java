/*
 * Shows a paged list of reviews under a goods header. getData requests one page with OkGo, sending
 * orderId only when one was passed, and PingjiaAdapter renders the shared mList. Pull to refresh
 * resets to page 1 and replaces the list, while load more moves to the next page and appends to
 * it. The page captured for each request decides which of the two happens. Tapping the header
 * opens the goods screen with code 67.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.PingjiaListBean;
import zhongxue.com.bean.adapter.PingjiaAdapter;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

public class FragmentPingjiaList extends FragmentBase {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    PingjiaAdapter mAdapter;
    /**
     * This is the list handed to the adapter, so updates are made in place with clear and addAll
     * and then notified; assigning a new list would leave the adapter showing the old one.
     */
    ArrayList<PingjiaListBean.RowsBean> mList;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv1)
    TextView tv1;

    String orderId,goodsId;

    /**
     * Does nothing without a goods id; otherwise it starts MyActivity with the goods id and code
     * 67.
     */
    @OnClick(R.id.ll1)
    public void ll1() {
        if (TextUtils.isEmpty(goodsId)) return;
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", "" + goodsId);
        bundle.putInt("fragment", 67);
        MyActivity.startActivity(getContext(), bundle);
    }

    /**
     * pageindex is the page the next request asks for, starting at 1; pagesize 20 goes with every
     * request.
     */
    private int pageindex = 1;
    private int pagesize = 20;
    private void initRecyclerView() {
        mList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new PingjiaAdapter(R.layout.item_pingjia, getContext(), mList);
        recyclerView.setAdapter(mAdapter);
        // The first page is requested as soon as the adapter is set, before either listener is
        // registered.
        getData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Both indicators stop after 2000 ms on a timer, whether or not the request has
                // answered.
                refreshlayout.finishRefresh(2000); //不传时间则立即停止刷新
                pageindex = 1;
                getData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore(2000);
                // pageindex advances before the request, whatever its outcome; after two
                // load-mores the next request asks for page 3.
                pageindex++;
                getData();
            }
        });
    }

    private void getData() {
        HttpParams params = new HttpParams();
        if(!TextUtils.isEmpty(orderId)){
            params.put("orderId", orderId);
        }
        params.put("pageNum", pageindex);
        params.put("pageSize", pagesize);
        params.put("token", UserUtil.getToken());
        // Captured because pageindex may change before this response returns, for example when a
        // refresh starts while page 2 is still loading.
        final int page = pageindex;
        GetRequest request = (GetRequest) OkGo.get(NetUtils.getCommentList)
                .params(params);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                PingjiaListBean pingjiaListBean = new Gson().fromJson(body, PingjiaListBean.class);
                if (pingjiaListBean.code == 0 && pingjiaListBean.rows!=null) {
                    // The page this request asked for decides: page 1 replaces the list, and later
                    // pages append to it. A nonzero code or null rows leaves the list unchanged.
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(pingjiaListBean.rows);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pingjialist, container, false);
        bindButterKnife(view);
        // Reads "goodsId" with a capital I, the key newInstance in this class writes.
        orderId = getArguments().getString("orderId");
        goodsId = getArguments().getString("goodsId");
        String goodsName = getArguments().getString("goodsname");
        tv1.setText(goodsName);
        initRecyclerView();
        return view;
    }


    public static FragmentPingjiaList newInstance(String orderId, String goodsId,String goodsname) {
        FragmentPingjiaList fragment = new FragmentPingjiaList();
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        args.putString("goodsId", goodsId);
        args.putString("goodsname",goodsname);
        fragment.setArguments(args);
        return fragment;
    }
}
