/*
 * Shows an order confirmation for one product and places the order. onCreateView registers for
 * EventBus, binds the views, reads the goods id and count from the arguments, and syncs the
 * quantity through initNum. It then asks the prepayment endpoint for a quote that fills tv1 to
 * tv6. The plus and minus buttons change shuliangAfter and a ShiyongEvent changes giftClientId;
 * each of these then requests a fresh quote with both values. goumai submits the order with the
 * same two values and opens the next screen through MyActivity.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.TijiaoDingdanBean;
import zhongxue.com.bean.TijiaodingdanBean1;
import zhongxue.com.bean.event.RefOrderEvent;
import zhongxue.com.bean.event.ShiyongEvent;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.BigDecimalUtil;
import zhongxue.com.other.NumberUtils;
import zhongxue.com.other.UserUtil;

public class FragmentTijiaodingdan extends FragmentBase {
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.iv_jia)
    ImageView ivJia;
    @BindView(R.id.iv_jian)
    ImageView ivJian;
    private String goodsid;
    /**
     * The starting count from the "count" argument. initNum copies it into shuliangAfter, and
     * nothing changes it after that.
     */
    private int goodsNum = 1;
    /**
     * The quantity chosen now. The plus and minus buttons move it, and it is sent with each quote
     * and with the order.
     */
    private int shuliangAfter = 1;
    /**
     * This stays empty until a ShiyongEvent arrives. After that it is sent as giftClientId with
     * later quotes and with the order.
     */
    private String giftClientId = "";
    private String jine = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tijiaodingdan, container, false);
        // The check stops a second onCreateView on the same instance from registering twice, which
        // EventBus rejects with an exception. The matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        bindButterKnife(view);
        goodsid = getArguments().getString("goodsid");
        goodsNum = getArguments().getInt("count", 1);
        Log.i("adiloglogloglog", "onCreateView: " + goodsNum);
        initNum();
        // The first quote goes out with no gift id.
        tijiaodingdan(goodsNum + "", "");
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void tijiaodingdan(String shuliang, String giftcliendId) {

        final QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍等...")
                .create();
        tipDialog.show();
        // Any request tagged "prepayment" that is still running is cancelled before this one
        // starts, so quick quantity or gift changes do not pile up quote requests.
        AndroidNetworking.cancel("prepayment");
        // All values, the token included, travel as query parameters of the POST.
        AndroidNetworking.post(NetUtils.prepayment)
                .setTag("prepayment")
                .addQueryParameter("goodsId", goodsid)
                .addQueryParameter("giftClientId", giftcliendId)
                .addQueryParameter("goodsNum", shuliang)
                .addQueryParameter("token", UserUtil.getToken())

                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        tipDialog.dismiss();
                        // The dialog is closed first. A response that arrives after the fragment
                        // has left its activity is then dropped before any view is touched.
                        if (getActivity() == null) return;

                        String data = response.toString();
                        Log.i("adiloglogloglog", "onResponse: " + data);
                        TijiaodingdanBean1 bean = new Gson().fromJson(data, TijiaodingdanBean1.class);


                        if (bean.code == 0) {

                            //刷新 订单列表
                            RefOrderEvent refOrderEvent = new RefOrderEvent();
                            // This fragment subscribes only to ShiyongEvent, so only other
                            // subscribers receive this event.
                            EventBus.getDefault().post(refOrderEvent);


                            // Any exception while filling the views, such as a null data or goods,
                            // is printed and skips the remaining fields. The screen can then show
                            // part of the old quote and part of the new one.
                            try {
                                tv1.setText(bean.data.goods.name);
                                tv2.setText("¥" + NumberUtils.keepPrecision("" + bean.data.goods.price, 2));
                                tv3.setText("" + bean.data.goodsNum);
                                // The subtotal is the server's goodsNum times the unit price,
                                // through BigDecimalUtil.mul. For example, 3 and 19.9 give 59.7,
                                // which keepPrecision then receives with 2.
                                tv4.setText("¥" + NumberUtils.keepPrecision("" + BigDecimalUtil.mul(bean.data.goodsNum, bean.data.goods.price), 2));
                                // The listener is replaced on each successful quote, so it carries
                                // the latest shopId and payfee to the screen that MyActivity opens
                                // for the given "fragment" value.
                                tv5.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle b = new Bundle();
                                        b.putString("shopId", bean.data.goods.shopId + "");
                                        b.putDouble("payfee", bean.data.payfee);
                                        b.putInt("fragment", 42132);
                                        MyActivity.startActivity(getActivity(), b);
                                    }
                                });
                                // tv6 shows payfee as the server sent it, while tv4 is computed on
                                // the device from goodsNum and price.
                                tv6.setText("¥" + NumberUtils.keepPrecision("" + bean.data.payfee, 2));

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            // On a non-zero code the server's msg is shown, and the views keep the
                            // last good quote.
                            Toast.makeText(getActivity(), "" + bean.msg, Toast.LENGTH_SHORT).show();
                        }


                    }

                    @Override
                    public void onError(ANError anError) {
                        // Errors only close the dialog. No message appears, and the last quote
                        // stays on screen.
                        tipDialog.dismiss();
                    }
                });
    }

    /**
     * The order uses the shuliangAfter and giftClientId held now, not the text in tv3. No loading
     * dialog is shown, and onError shows "下单失败".
     */
    @OnClick(R.id.ll50)
    public void goumai() {
        AndroidNetworking.post(NetUtils.submitOrder)
                .addQueryParameter("token", UserUtil.getToken())
                .addQueryParameter("goodsNum", shuliangAfter + "")
                .addQueryParameter("goodsId", goodsid + "")
                .addQueryParameter("giftClientId", giftClientId + "")
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String data = response.toString();
                        TijiaoDingdanBean bean = new Gson().fromJson(data, TijiaoDingdanBean.class);
                        // Once the screen is left only the orders list still learns of a new order.
                        if (getActivity() == null) {
                            if (bean.code == 0) EventBus.getDefault().post(new RefOrderEvent());
                            return;
                        }
                        if (bean.code == 0) {

                            //刷新 订单列表
                            RefOrderEvent refOrderEvent = new RefOrderEvent();
                            EventBus.getDefault().post(refOrderEvent);


                            // The next screen, chosen by the "fragment" value, receives the
                            // payable amount, product name, order id and end time from the
                            // response.
                            Bundle b = new Bundle();
                            b.putString("price", bean.data.payfee + "");
                            b.putString("goodsname", bean.data.goodsName);
                            b.putString("orderId", bean.data.orderId);
                            b.putInt("time", bean.data.endTime);
                            b.putInt("fragment", 91133112);
                            MyActivity.startActivity(getActivity(), b);
                        } else {
                            Toast.makeText(getActivity(), "" + bean.msg, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "下单失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }

    /**
     * This runs on the main thread because the handler writes to tv5 and starts a quote that shows
     * a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handlerEvent(ShiyongEvent event) {
        // Both values are kept, so later quantity changes and goumai reuse this gift.
        giftClientId = event.giftClientId;
        jine = event.jine;


        tijiaodingdan(shuliangAfter + "", giftClientId);
        // The quote response never writes tv5's text, so this amount stays until the next event.
        tv5.setText(NumberUtils.keepPrecision(jine, 2));


    }

    /**
     * The arguments must carry "goodsid" and may carry "count"; onCreateView reads both from them.
     */
    public static FragmentTijiaodingdan newInstance(Bundle b) {
        FragmentTijiaodingdan tijiaodingdan = new FragmentTijiaodingdan();
        tijiaodingdan.setArguments(b);
        return tijiaodingdan;
    }

    private void initNum() {
        shuliangAfter = goodsNum;
        // With a count of 1 the layout's own minus icon stays. Any other count, say 3, switches it
        // to ic_dingdanjian.
        if (goodsNum != 1) {

            ivJian.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_dingdanjian));
        }
    }


    @OnClick({R.id.iv_jian, R.id.iv_jia})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_jian:
                // The floor is read from tv3, not from shuliangAfter. When tv3 shows "1", the
                // click returns before the requote at the end.
                if (tv3.getText().toString().equals("1")) {
                    return;
                }
                // For example, 2 becomes 1, which swaps in ic_dingdanjian2, while 3 becomes 2 and
                // keeps ic_dingdanjian.
                shuliangAfter--;
                //判断如果数量为1设置按钮图片
                if (shuliangAfter == 1) {
                    ivJian.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_dingdanjian2));
                } else {
                    ivJian.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_dingdanjian));
                }
                tv3.setText(shuliangAfter + "");
                break;
            case R.id.iv_jia:
                ivJian.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_dingdanjian));
                shuliangAfter++;
                tv3.setText(shuliangAfter + "");
                break;
        }
        // Both buttons end here and ask for a new quote with the new count and the current gift.
        tijiaodingdan(shuliangAfter + "", giftClientId);
    }
}
