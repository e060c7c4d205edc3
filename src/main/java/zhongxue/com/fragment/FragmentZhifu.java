/*
 * Shows the price, goods name and a countdown taken from the arguments, and offers two pay buttons
 * that both call pay with different URLs. pay posts the token and orderId, and on code 0 hands
 * bean.data to PayClient.pay. A paid result posts two events and finishes the host, while an
 * unpaid one shows a toast. The countdown only changes its label, and the buttons still work after
 * it reaches zero.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import pay.PayClient;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.PayBean;
import zhongxue.com.bean.event.RefOrderEvent;
import zhongxue.com.bean.event.ZhifuEvent;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.NumberUtils;
import zhongxue.com.other.UserUtil;

/**
 * Pays the order in "orderId" ("price", "goodsname", int "time" = seconds left, counted down) by
 * Alipay (appPay) or WeChat (wxappPay); the server's pay string goes to the payment SDK. Paid:
 * ZhifuEvent and RefOrderEvent, and the screen closes.
 */
public class FragmentZhifu extends FragmentBase {
    /**
     * A new timer is created for each view and cancelled in onDestroyView, so its ticks stop
     * writing to a discarded TextView.
     */
    private CountDownTimer timer;

    public static FragmentZhifu newInstance(Bundle args) {
        FragmentZhifu fragment = new FragmentZhifu();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zhifu, container, false);
        ((TextView) view.findViewById(R.id.tv1)).setText("¥" + NumberUtils.keepPrecision(getArguments().getString("price"), 2));
        ((TextView) view.findViewById(R.id.tv2)).setText(getArguments().getString("goodsname"));
        TextView tvtime = view.findViewById(R.id.tvtime);
        // Multiplying by 1000L makes the product a long, so large second counts do not overflow an
        // int. For example, a time of 900 gives 900000 ms, ticking once per second.
        timer = new CountDownTimer(getArguments().getInt("time") * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // formatElapsedTime takes seconds. For example, 899500 ms becomes 899 s and
                // displays as "14:59".
                tvtime.setText("剩余支付时间 " + DateUtils.formatElapsedTime(millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                // Only the label changes when time runs out.
                tvtime.setText("支付已超时");
            }
        }.start();
        view.findViewById(R.id.tv_zhifubao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(NetUtils.appPay);
            }
        });
        view.findViewById(R.id.tv_weixin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(NetUtils.wxappPay);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        timer.cancel();
    }

    private void pay(String url) {
        OkGo.<String>post(url)
                .params("token", UserUtil.getToken())
                .params("orderId", getArguments().getString("orderId"))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        PayBean bean = new Gson().fromJson(response.body(), PayBean.class);
                        // On a non-zero code the server's message is shown and the payment SDK is
                        // never called.
                        if (bean.code != 0) {
                            zdtoast(bean.msg);
                            return;
                        }
                        // Both buttons reach this same PayClient call; only the URL that produced
                        // bean.data differs.
                        PayClient.pay(getActivity(), bean.data, new PayClient.Callback() {
                            @Override
                            public void result(boolean paid) {
                                if (paid) {
                                    // ZhifuEvent is posted before RefOrderEvent. FragmentOrder
                                    // subscribes to RefOrderEvent and reloads its first page.
                                    EventBus.getDefault().post(new ZhifuEvent());
                                    EventBus.getDefault().post(new RefOrderEvent());
                                    // finish() closes the whole host activity, not only this
                                    // fragment.
                                    getActivity().finish();
                                } else {
                                    zdtoast("支付未完成");
                                }
                            }
                        });
                    }
                });
    }
}
