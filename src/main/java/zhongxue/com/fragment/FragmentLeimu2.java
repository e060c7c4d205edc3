/*
 * Shows a two-pane category browser. floatlayout2 holds a column of first-level rows, and the ll1
 * LinearLayout holds, for the selected row, its second-level groups, each filled with third-level
 * items with an image. initData loads the whole tree in one request. Its callback marks one
 * first-level entry selected, either the first or the one whose id matches the "yiji" argument,
 * and fills both panes. Tapping a first-level row restyles every row as unselected, highlights
 * itself, scrolls the scroll view to the top and rebuilds the second pane from that entry's
 * children. Tapping a third-level item opens MyActivity with its id and name.
 */
package zhongxue.com.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.LeimuBean;
import zhongxue.com.bean.LeimuBean22;
import zhongxue.com.bean.LeimuBean33;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.StringUtil;
import zhongxue.com.other.UserUtil;

public class FragmentLeimu2 extends FragmentBase {

    @BindView(R.id.floatlayout2)
    QMUIFloatLayout floatlayout2;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.ll1)
    LinearLayout floatlayout3;


    /**
     * A first-level id from the arguments, compared as a string against each entry's id. When it
     * is null or empty, the first entry is selected.
     */
    String yiji;

    /**
     * An exception from any item is printed and stops the loop, leaving the rows already added.
     */
    private void initTopLayout1(QMUIFloatLayout floatlayout, ArrayList<LeimuBean.DataBean> list) {
        floatlayout.removeAllViews();
        try {
            for (int i = 0; i < list.size(); i++) {
                addTopLayout1(floatlayout, list.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    private void addTopLayout2(LinearLayout floatlayout, LeimuBean22 item) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_leimu2, null);
        LinearLayout ll = view.findViewById(R.id.ll_00);
        LinearLayout llg = view.findViewById(R.id.llg);
        TextView tv1 = view.findViewById(R.id.tv1);
        QMUIFloatLayout floatlayout2 = view.findViewById(R.id.floatlayout00);
        tv1.setText(item.name);

        // Third-level items go into this group's own float layout.
        initTopLayout3(floatlayout2, item.child,floatlayout2);
        floatlayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    private void initTopLayout2(LinearLayout floatlayout, ArrayList<LeimuBean22> list) {
        floatlayout.removeAllViews();
        try {
            for (int i = 0; i < list.size(); i++) {
                addTopLayout2(floatlayout, list.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null child list throws inside the try, which prints the error and leaves the group showing
     * its title with no items.
     */
    private void initTopLayout3(QMUIFloatLayout floatlayout, ArrayList<LeimuBean33> list,ViewGroup viewGroup) {
        floatlayout.removeAllViews();
        try {
            for (int i = 0; i < list.size(); i++) {
                addTopLayout3(floatlayout, list.get(i),viewGroup);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addTopLayout3(QMUIFloatLayout floatlayout, LeimuBean33 item,ViewGroup viewGroup) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_leimu3, null);
        LinearLayout ll = view.findViewById(R.id.ll_00);
        ImageView iv0 = view.findViewById(R.id.iv0);
        TextView tv1 = view.findViewById(R.id.tv1);
        tv1.setText(item.name);
        Glide.with(getContext()).load(StringUtil.splitImg1(item.pic)).into(iv0);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The concatenation passes both values as strings, and a null name becomes "null".
                bundle.putString("type", item.id + "");
                bundle.putString("typename", item.name + "");
                bundle.putInt("fragment", 191231234);
                MyActivity.startActivity(getContext(), bundle);
            }
        });

        floatlayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void addTopLayout1(QMUIFloatLayout floatlayout, LeimuBean.DataBean item) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_leimu1, null);

        TextView tv1 = view.findViewById(R.id.tv1);
        ImageView iv1 = view.findViewById(R.id.iv1);
        LinearLayout ll = view.findViewById(R.id.ll);
        tv1.setText(item.name);

        // The response sets isSelect on at most one entry, so only that row starts in the white
        // selected style and every other row starts grey.
        if (item.isSelect == false) {
            iv1.setVisibility(View.INVISIBLE);
            ll.setBackgroundColor(0xffefefef);
            tv1.setTextColor(0xff666666);
        } else {
            iv1.setVisibility(View.VISIBLE);
            ll.setBackgroundColor(Color.WHITE);
            tv1.setTextColor(0xff333333);
        }

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Every child of this layout was added by addTopLayout1 from item_leimu1, so each
                // has the three ids looked up here.
                for (int i = 0; i < floatlayout.getChildCount(); i++) {
                    ImageView iv11 = floatlayout.getChildAt(i).findViewById(R.id.iv1);
                    TextView tv11 = floatlayout.getChildAt(i).findViewById(R.id.tv1);
                    LinearLayout ll1 = floatlayout.getChildAt(i).findViewById(R.id.ll);
                    iv11.setVisibility(View.INVISIBLE);
                    ll1.setBackgroundColor(0xffefefef);
                    tv11.setTextColor(0xff666666);
                }
                // The listener keeps this row's own views, so highlighting them after the loop
                // leaves exactly this row selected. Clicks do not change isSelect on the beans.
                iv1.setVisibility(View.VISIBLE);
                ll.setBackgroundColor(Color.WHITE);
                tv1.setTextColor(0xff333333);
                scrollview.scrollTo(0,0);
                // initTopLayout2 clears the second pane before adding the new groups, so groups
                // from the previous selection do not remain.
                initTopLayout2(floatlayout3, item.child);

            }
        });
        floatlayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leimu, container, false);
        bindButterKnife(view);

        // newInstance sets the arguments, and "yiji" must be read before initData, whose callback
        // uses it.
        yiji = getArguments().getString("yiji");

        initData();
        return view;
    }

    private void initData() {
        HttpParams params = new HttpParams();
        params.put("token", UserUtil.getToken());
        OkGo.<String>get(NetUtils.getTypeList)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String msg = response.body();
                        LeimuBean leimuBean = new Gson().fromJson(msg, LeimuBean.class);
                        // An error code, null data or an empty list leaves both panes untouched.
                        if (leimuBean.code == 0 && leimuBean.data != null && leimuBean.data.size() > 0) {
                            if (TextUtils.isEmpty(yiji)) {
                                leimuBean.data.get(0).isSelect = true;
                                initTopLayout1(floatlayout2, leimuBean.data);
                                initTopLayout2(floatlayout3, leimuBean.data.get(0).child);
                            } else {
                                // Example: yiji is "12". The loop finds the entry whose id prints
                                // as "12", marks it, builds both panes and returns; if no id
                                // matches, nothing is drawn.
                                for (int i = 0; i < leimuBean.data.size(); i++) {
                                    if (("" + leimuBean.data.get(i).id).equals(yiji)) {
                                        leimuBean.data.get(i).isSelect = true;
                                        initTopLayout1(floatlayout2, leimuBean.data);
                                        initTopLayout2(floatlayout3, leimuBean.data.get(i).child);
                                        return;
                                    }
                                }

                            }

                        }
                    }
                });
    }

    public static FragmentLeimu2 newInstance(Bundle bundle) {
        FragmentLeimu2 fragment = new FragmentLeimu2();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }
}
