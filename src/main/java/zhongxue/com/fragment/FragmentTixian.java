/*
 * Runs a withdrawal form with two input groups, zhifubao (type 1) and yinhang (type 3). Tapping
 * llTop1 or llTop2 picks the group and shows its inputs. onCreateView binds the views, requests
 * the withdrawable balance into zuida and the header text, refills the zhifubao fields from the
 * SPUtils keys zfb1 and zfb2, and attaches watchers that hold each amount field to two decimals.
 * The code labels call getcode, which requests a code with verType 13 and starts a countdown on
 * the tapped label. Submit copies the active group into the string fields through initParam,
 * rejects amounts above zuida, then posts the withdrawal; on success it stores the zhifubao
 * fields, finishes this activity and opens MyActivity.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.util.regex.Pattern;

import org.json.JSONObject;

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.GoodsBean;
import zhongxue.com.bean.MyMoneyBean;
import zhongxue.com.network.BaseBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.NumberUtils;
import zhongxue.com.other.StringUtil;
import zhongxue.com.other.UserUtil;

public class FragmentTixian extends FragmentBase {


    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.tv_zuiduo)
    TextView tv_zuiduo;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.et_zhifubao0)
    EditText etZhifubao0;
    @BindView(R.id.et_zhifubao1)
    EditText etZhifubao1;
    @BindView(R.id.et_zhifubao2)
    EditText etZhifubao2;
    @BindView(R.id.et_zhifubao3)
    EditText etZhifubao3;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.ll_zhifubao)
    LinearLayout llZhifubao;

    @BindView(R.id.et_yinhang0)
    EditText et_yinhang0;
    @BindView(R.id.et_yinhang1)
    EditText et_yinhang1;
    @BindView(R.id.et_yinhang2)
    EditText et_yinhang2;
    @BindView(R.id.et_yinhang3)
    EditText et_yinhang3;
    @BindView(R.id.tv_code_yinhang)
    TextView tv_code_yinhang;
    @BindView(R.id.ll_yinhang)
    LinearLayout ll_yinhang;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    //1 支付宝 3银行卡
    private int type = 1;
    /**
     * Filled from the active input group by initParam just before submit and sent as query
     * parameters. They start empty and keep their last values between submits.
     */
    private String cardId = "";
    private String cardName  = "";
    private String money  = "";
    private String verification  = "";
    /**
     * Set in onCreateView and released in onDestroyView; after unbind every bound view field is
     * null.
     */
    Unbinder unbinder;
    /**
     * Largest amount allowed on submit. It stays 0 until myMoney succeeds, so any positive amount
     * is refused before the balance arrives.
     */
    private double zuida = 0 ;

    public FragmentTixian() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_tixian, container, false);
        unbinder = ButterKnife.bind(this, v);
        initData();
        // Sends the balance request asynchronously; the answer may come after the view is
        // destroyed, which the callback checks.
        myMoney();

        // Only the zhifubao group is prefilled. The keys are written from etZhifubao0 and
        // etZhifubao1 after a successful submit, and an empty saved value leaves the field as laid
        // out.
        String savedCardId = SPUtils.getInstance().getString("zfb1");
        String savedCardName = SPUtils.getInstance().getString("zfb2");
        if (!TextUtils.isEmpty(savedCardId)){
            etZhifubao0.setText(savedCardId);
        }
        if (!TextUtils.isEmpty(savedCardName)){
            etZhifubao1.setText(savedCardName);
        }

        // Each amount field gets its own watcher; both test the whole text with isOnlyPointNumber
        // after every edit.
        etZhifubao2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, final int start, int before, final int count) {

            }

            // Kept per watcher instance, overwritten on each edit and read only inside
            // afterTextChanged.
            private int selectionStart, selectionEnd;


            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = etZhifubao2.getSelectionStart();
                selectionEnd = etZhifubao2.getSelectionEnd();
                // With the cursor at 0 (the leading digit of "1.5" deleted) nothing was typed, and
                // the text is left for the user to finish.
                if (selectionStart > 0 && !etZhifubao2.getText().toString().equals("") && !isOnlyPointNumber(etZhifubao2.getText().toString())) {
                    ToastUtils.showLong("您输入的数字保留在小数点后两位");
                    // Removes the character just before the cursor, plus any selected range. For
                    // example, typing 4 at the end of "1.23" gives "1.234" with the cursor at 5,
                    // so index 4 goes and "1.23" remains. setText then re-enters this watcher,
                    // which stops once the text matches the pattern.
                    s.delete(selectionStart - 1, selectionEnd);
                    etZhifubao2.setText(s);
                }
            }

        });

        et_yinhang2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, final int start, int before, final int count) {

            }

            private int selectionStart2, selectionEnd2;


            @Override
            public void afterTextChanged(Editable s) {
                selectionStart2 = et_yinhang2.getSelectionStart();
                selectionEnd2 = et_yinhang2.getSelectionEnd();
                // Trims the yinhang amount field the same way as the zhifubao amount field.
                if (selectionStart2 > 0 && !et_yinhang2.getText().toString().equals("") && !isOnlyPointNumber(et_yinhang2.getText().toString())) {
                    ToastUtils.showLong("您输入的数字保留在小数点后两位");
                    s.delete(selectionStart2 - 1, selectionEnd2);
                    et_yinhang2.setText(s);
                }
            }

        });

        return v;
    }


    /**
     * Accepts one or more digits, an optional point and at most two digits after it. "12", "12."
     * and "12.34" pass; ".5", "" and "1.234" fail.
     */
    public static  boolean isOnlyPointNumber(String text) {
        if (Pattern.compile("^\\d+\\.?\\d{0,2}$").matcher(text).matches() ) {
            return true;
        } else {
            return false;
        }

    }


    public static FragmentTixian newInstance() {
        return new FragmentTixian();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all bound views, so async callbacks arriving later must check a view field or
        // getActivity before touching the UI.
        unbinder.unbind();
    }

    /**
     * Reads the group that matches type into the four fields; for a type other than 1 or 3 the
     * fields keep their previous values.
     */
    private void initParam() {
        if (type == 1){
            cardId = etZhifubao0.getText().toString();
            cardName = etZhifubao1.getText().toString();
            money = etZhifubao2.getText().toString();
            verification = etZhifubao3.getText().toString();
        }else if (type == 2){

        }else  if (type == 3){
            cardId = et_yinhang0.getText().toString();
            cardName = et_yinhang1.getText().toString();
            money = et_yinhang2.getText().toString();
            verification = et_yinhang3.getText().toString();
        }
    }

    private void initData() {
    }

    private void myMoney(){
        HttpParams params = new HttpParams();
        // Sends a GET with only the token; the response body is parsed with Gson into MyMoneyBean.
        params.put("token", UserUtil.getToken());
        OkGo.<String>get(NetUtils.myMoney)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The screen was left before the answer: its views are unbound.
                        if (tv_zuiduo == null) return;
                        String body = response.body();
                        Gson gson = new Gson();
                        MyMoneyBean myMoneyBean  = gson.fromJson(body, MyMoneyBean.class);
                        if (myMoneyBean.code == 0 ){
                            // The label shows data through keepPrecision with 2 places, while
                            // zuida keeps the unformatted value, so the submit check compares
                            // against the raw balance. A non-zero code leaves both unchanged.
                            tv_zuiduo.setText("最多可提 "+ NumberUtils.keepPrecision(""+myMoneyBean.data,2)+" 元");
                            zuida = myMoneyBean.data ;
                        }
                    }
                });
    }

    private void getcode(final TextView textView) {

        // Both tabs are disabled before the request, so onViewClicked cannot change type once a
        // code has been asked for.
        llTop1.setClickable(false);
        llTop1.setEnabled(false);
        llTop2.setClickable(false);
        llTop2.setEnabled(false);

        HttpParams params = new HttpParams();
        // The code request sends the login name as mobile, while submit sends the user's phone as
        // mobile; both requests use verType 13.
        params.put("mobile", UserUtil.getUserInfoVo().loginName);
        params.put("token", UserUtil.getToken());
        params.put("verType", "13");
        OkGo.<String>get(NetUtils.ver)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        GoodsBean goodsBean = gson.fromJson(body, GoodsBean.class);
                        // Only a zero code starts the countdown on the label that was tapped;
                        // other codes do nothing here.
                        if (goodsBean.code == 0) {
                            startCodeCountdown(textView);
                        }
                    }
                });
    }


    /**
     * Handles every bound click in one place, dispatching by view id; the listeners come from
     * FragmentTixian_ViewBinding.
     */
    @OnClick({R.id.ll_top1, R.id.ll_top2, R.id.tv_code, R.id.ll_zhifubao, R.id.tv_code_yinhang, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_top1:
                // Selecting a tab sets type and swaps the backgrounds and group visibility; text
                // typed into the hidden group is kept.
                type = 1;
                llTop1.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_blue_quan2));
                llTop2.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white));
                llZhifubao.setVisibility(View.VISIBLE);
                ll_yinhang.setVisibility(View.GONE);
                break;
            case R.id.ll_top2:
                type = 3;
                llTop1.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_white));
                llTop2.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_blue_quan2));
                llZhifubao.setVisibility(View.GONE);
                ll_yinhang.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_code:
                getcode(tvCode);
                break;
            case R.id.tv_code_yinhang:
                getcode(tv_code_yinhang);
                break;
            case R.id.ll_zhifubao:
                break;

            case R.id.tv_submit:

                // Must run before the check below, which reads money.
                initParam();

                // For example, with zuida 100.5 the amount "120" shows the over-limit toast and
                // sends nothing, while "50" goes on to the request.
                if (StringUtil.printDouble(money) > zuida){
                    Toast.makeText(getContext(), "提现金额不能大于可提现金额", Toast.LENGTH_SHORT).show();
                }else {
                    // Sends every field as a query parameter on a POST; type is 1 or 3 depending
                    // on the selected tab.
                    AndroidNetworking.post(NetUtils.draw)
                            .addQueryParameter("token",UserUtil.getToken())
                            .addQueryParameter("cardId",cardId)
                            .addQueryParameter("cardName", cardName)
                            .addQueryParameter("mobile", UserUtil.getUserInfoVo().phone)
                            .addQueryParameter("money", money)
                            .addQueryParameter("type", type+"")
                            .addQueryParameter("verification", verification)
                            .addQueryParameter("verType", "13")
                            .setPriority(Priority.MEDIUM)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    // The fragment may have been detached while the request ran,
                                    // in which case the response is ignored.
                                    if (getActivity() == null) return;
                                    String json = response.toString();
                                    Gson gson = new Gson();
                                    BaseBean baseBean = gson.fromJson(json, BaseBean.class);
                                    if (baseBean.code == 0){
                                        // The zhifubao fields are saved whichever type was
                                        // submitted, and onCreateView loads them back into the
                                        // form next time.
                                        SPUtils.getInstance().put("zfb1",etZhifubao0.getText().toString());
                                        SPUtils.getInstance().put("zfb2",etZhifubao1.getText().toString());

                                        Toast.makeText(getActivity(), "申请成功", Toast.LENGTH_SHORT).show();
                                        // The hosting activity is finished before MyActivity is
                                        // started with 1114 under the key fragment.
                                        getActivity().finish();
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("fragment", 1114);
                                        MyActivity.startActivity(getContext(), bundle);
                                    }else{
                                        // A non-zero code shows the server msg and leaves the form
                                        // as it is for another try.
                                        Toast.makeText(getActivity(), ""+baseBean.msg, Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {

                                }

                            });
                }
                break;
        }
    }

}
