/*
 * Builds a two-level category view from one list request. Entries whose parent is "0" each become
 * a titled block, and the other entries, grouped by parent id, fill those blocks as clickable
 * chips. The response callback builds the shared mapsjiben map before initTopLayout1 walks the
 * top-level list. Each addTopLayout1 then looks up its children in that map, so the map must be
 * complete before any block is added. A chip click opens MyActivity with the child's id under
 * "type".
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.LeimuBean2;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

@Deprecated
public class FragmentLeimu extends FragmentBase {


    @BindView(R.id.floatlayout1)
    QMUIFloatLayout floatlayout1;
    /**
     * Holds the binding from the direct ButterKnife.bind call. onDestroyView releases it, which
     * sets floatlayout1 to null, and the response callback checks for that.
     */
    Unbinder unbinder;

    /**
     * Clears the layout, then adds one block per top-level entry. An exception from any item is
     * printed and stops the loop, leaving the blocks already added in place.
     */
    private void initTopLayout1(QMUIFloatLayout floatlayout, ArrayList<LeimuBean2.DataBean> list) {
        floatlayout.removeAllViews();
        try {
            for (int i = 0; i < list.size(); i++) {
                addTopLayout1(floatlayout, list.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Child entries keyed by their parent id as a string. Each successful response rebuilds it,
     * and it stays null until the first one.
     */
    HashMap<String, List<LeimuBean2.DataBean>> mapsjiben;
    private void addTopLayout2(QMUIFloatLayout floatlayout, LeimuBean2.DataBean item) {
        // Inflated without a parent, so the layout params are supplied at addView.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_leimu3, null);
        LinearLayout ll = view.findViewById(R.id.ll_00);
        TextView tv1 = view.findViewById(R.id.tv1);
        tv1.setText(item.name);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type",item.id);
                bundle.putInt("fragment",191231234);
                MyActivity.startActivity(getContext(),bundle);
            }
        });


        floatlayout.addView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void initTopLayout2(QMUIFloatLayout floatlayout, List<LeimuBean2.DataBean> list) {
        floatlayout.removeAllViews();
        try {
            for (int i = 0; i < list.size(); i++) {
                addTopLayout2(floatlayout, list.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addTopLayout1(QMUIFloatLayout floatlayout, LeimuBean2.DataBean item) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_leimu2, null);
        LinearLayout ll = view.findViewById(R.id.ll_00);
        TextView tv1 = view.findViewById(R.id.tv1);
        QMUIFloatLayout floatlayout2 = view.findViewById(R.id.floatlayout00);
        tv1.setText(item.name);

        // When a top entry has no children the lookup returns null. initTopLayout2's loop then
        // throws inside its try, which prints the error and leaves that block's inner layout
        // empty.
        initTopLayout2(floatlayout2,mapsjiben.get(item.id));

        floatlayout.addView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_leimu, container, false);
        bindButterKnife(view);
        unbinder = ButterKnife.bind(this, view);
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
                        // The answer may come after onDestroyView has unbound the layout.
                        if (floatlayout1 == null) {
                            return;
                        }
                        String msg = response.body();
                        LeimuBean2 leimuBean2 = new Gson().fromJson(msg, LeimuBean2.class);
                        if (leimuBean2.code == 0 && leimuBean2.data != null) {
                            mapsjiben = new HashMap<>();
                            ArrayList<LeimuBean2.DataBean> jiben = new ArrayList<>();
                            for (int i = 0; i < leimuBean2.data.size(); i++) {
                                // Each entry needs a non-null parent, since equals is called on
                                // it.
                                if (leimuBean2.data.get(i).parent.equals("0")) {
                                    jiben.add(leimuBean2.data.get(i));
                                } else {
                                    // Example: a child whose parent is "5" lands in the list under
                                    // key "5", and addTopLayout1 finds it only for the top entry
                                    // whose id is "5".
                                    String key = "" + leimuBean2.data.get(i).parent;
                                    // The first child of a parent creates its list, and later ones
                                    // are appended, keeping the response order.
                                    if (mapsjiben.get(key) == null) {
                                        List<LeimuBean2.DataBean> list = new ArrayList<>();
                                        list.add(leimuBean2.data.get(i));
                                        mapsjiben.put(key, list);
                                    } else {
                                        mapsjiben.get(key).add(leimuBean2.data.get(i));
                                    }
                                }
                            }
                            initTopLayout1(floatlayout1, jiben);

                        }
                    }
                });
    }

    public static FragmentLeimu newInstance() {
        return new FragmentLeimu();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
