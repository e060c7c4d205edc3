/*
 * Lists notices. When the view is created, the fragment binds the list, backs an adapter with
 * mList and requests the notice list with the user's token. Rows from a successful reply are
 * appended to that same list, and then the adapter is told to redraw.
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
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.GonggaoBean;
import zhongxue.com.bean.adapter.GonggaoAdapter;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

public class FragmentGonggao extends FragmentBase {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    private int mState = 1;
    /**
     * Shared with the adapter by reference, so additions made here show in the list after
     * notifyDataSetChanged.
     */
    ArrayList<GonggaoBean.RowsBean> mList;
    GonggaoAdapter mAdapter;

    private void initRecyclerView() {
        mList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new GonggaoAdapter(R.layout.item_gonggao, getContext(), mList);
        recyclerView.setAdapter(mAdapter);
        // Loads once per view creation, after the adapter exists, because the reply writes to both
        // mList and mAdapter.
        getData(1);
    }

    private void getData(int page) {
        HttpParams params = new HttpParams();
        params.put("token", UserUtil.getToken());
        OkGo.<String>get(NetUtils.getNoticeList).params(params).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                GonggaoBean gonggaoBean = new Gson().fromJson(response.body(), GonggaoBean.class);
                // A reply with a non-zero code or no rows leaves the list as it was; new rows are
                // appended and never replace earlier ones.
                if (gonggaoBean.code == 0 && gonggaoBean.rows != null) {
                    mList.addAll(gonggaoBean.rows);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order, container, false);
        bindButterKnife(view);
        // Must come after binding, which sets recyclerView.
        initRecyclerView();
        return view;
    }

    public static FragmentGonggao newInstance() {
        return new FragmentGonggao();
    }

}
