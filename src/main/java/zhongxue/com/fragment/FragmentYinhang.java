/*
 * Shows the user's saved bank cards as a wrap-around list of small tiles. onCreateView binds the
 * views and calls getData right away. getData sends a GET to the bank-list endpoint with the
 * user's token and parses the JSON with Gson. When the result code is 0, initTopLayout1 clears
 * floatlayout1 and addTopLayout1 inflates one tile per card, showing the bank name and card
 * number. A non-zero code or a failed request leaves the layout as it was.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.List;

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.YinhangBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

public class FragmentYinhang extends FragmentBase {


    @BindView(R.id.floatlayout1)
    QMUIFloatLayout floatlayout1;


    /**
     * Clearing first makes the method idempotent, so a second successful response replaces the
     * tiles instead of appending a duplicate set.
     */
    private void initTopLayout1(QMUIFloatLayout floatLayout, List<YinhangBean.RowsBean> list) {
        floatLayout.removeAllViews();

        // If list is null, the NullPointerException is caught and printed, and the layout stays
        // empty after the clear.
        try {
            for (int i = 0; i < list.size(); i++) {
                addTopLayout1(floatLayout, list.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void addTopLayout1(QMUIFloatLayout floatLayout, YinhangBean.RowsBean card) {
        // The layout is inflated with no parent, so its root layout params from XML are discarded;
        // the explicit WRAP_CONTENT params below take their place.
        View ll = LayoutInflater.from(getContext()).inflate(R.layout.item_yinhang, null);
        ImageView imageView = ll.findViewById(R.id.iv1);
        TextView textView = ll.findViewById(R.id.tv1);
        TextView textView2 = ll.findViewById(R.id.tv2);
        textView.setText(card.bank);
        textView2.setText(card.cardNo);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        floatLayout.addView(ll, layoutParams);
    }


    private void getData() {
        GetRequest<String> getRequest = OkGo.<String>get(NetUtils.bankList).params("token", UserUtil.getToken());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body().toString();
                YinhangBean bean = new Gson().fromJson(body, YinhangBean.class);

                // Only a code of 0 updates the UI; any other code is ignored without a message.
                if (bean.code == 0) {
                    initTopLayout1(floatlayout1, bean.rows);
                }

            }

            @Override
            public void onError(Response<String> response) {
                // Only the callback's default handling runs, so a network failure shows nothing to
                // the user.
                super.onError(response);
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yinhang, container, false);
        bindButterKnife(view);

        // The request is started after bindButterKnife because the success callback writes into
        // floatlayout1.
        getData();
        return view;
    }

    public static FragmentYinhang newInstance() {
        return new FragmentYinhang();
    }
}
