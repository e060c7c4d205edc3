/*
 * Shows a modal dialog that back and outside touches cannot dismiss. Its terms text turns each
 * 《用户协议》 and 《隐私政策》 into a clickable span, and it has left and right buttons. The constructor
 * inflates the layout; onCreate installs it, binds views and clicks through ButterKnife, then
 * builds the span text with generateSp. Button taps go to the Iclick the caller set. The first
 * span fetches agreement text over the network before opening a screen, and the second opens a
 * screen with a fixed page address directly.
 */
package zhongxue.com.other.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.bean.HezuoBean;
import zhongxue.com.network.NetUtils;

public class HintDialog extends Dialog {

    /**
     * Span colours, filled in by generateSp before any span is built. Normal and pressed values
     * use the same resource, so a pressed span does not change colour.
     */
    private int highlightBgPressedColor;
    private int highlightBgNormalColor;
    private int highlightTextPressedColor;
    private int highlightTextNormalColor;

    /**
     * Receives the two button taps. The caller sets it with setIclick, and taps are dropped while
     * it is null.
     */
    public interface Iclick {
        void leftclick();

        void rightclick();
    }

    @OnClick(R.id.tv_left)
    public void leftclick() {
        if(iclick != null){
            iclick.leftclick();
        }
    }

    Iclick iclick;
    public void setIclick(Iclick iclick) {
        this.iclick = iclick;
    }
    @OnClick(R.id.tv_right)
    public void rightclick() {
        if(iclick != null){
            iclick.rightclick();
        }
    }

    @BindView(R.id.touch_fix_tv_2)
    QMUISpanTouchFixTextView mSpanTouchFixTextView2;

    View.OnClickListener okListener;
    View view;

    public HintDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        // The view is inflated here with no parent, before onCreate; setContentView attaches it
        // later.
        view = LayoutInflater.from(activity).inflate(R.layout.dialog_hint, null);
    }

    Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, which Android enforces by throwing
        // otherwise.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(R.color.black_transparent_20);
        setOwnerActivity(activity);
        setContentView(view);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Binding comes after setContentView because the binding looks views up in the window's
        // decor view.
        ButterKnife.bind(this);
        // setMovementMethodDefault lets the spans receive clicks.
        mSpanTouchFixTextView2.setMovementMethodDefault();
        mSpanTouchFixTextView2.setNeedForceEventToParent(true);
        mSpanTouchFixTextView2.setText(generateSp(mSpanTouchFixTextView2, "服务条款及隐私协议依据最新的监管要求，请你务必审慎阅读《用户协议》与《隐私政策》了解详细信息。如你同意，请点击“同意”开始接受我们的服务。"));
        mSpanTouchFixTextView2.setHighlightColor(getContext().getResources().getColor(R.color.colorPrimary));
    }


    private SpannableString generateSp(TextView textView, String content) {
        highlightTextNormalColor = ContextCompat.getColor(getContext(), R.color.lan);
        highlightTextPressedColor = ContextCompat.getColor(getContext(), R.color.lan);
        highlightBgNormalColor = ContextCompat.getColor(getContext(), R.color.etbg);
        highlightBgPressedColor = ContextCompat.getColor(getContext(), R.color.etbg);

        SpannableString spannableString = new SpannableString(content);


        String rule4 = "《用户协议》";

        int start4 = 0;
        int index4;
        // indexOf from start4 finds each occurrence in turn. Because start4 moves past the match,
        // the loop ends and no match is found twice. In the text here the title appears once and
        // covers its six characters.
        while ((index4 = content.indexOf(rule4, start4)) > -1) {
            start4 = index4 + rule4.length();
            QMUITouchableSpan span4 = new QMUITouchableSpan(
                    highlightTextNormalColor, highlightTextPressedColor,
                    highlightBgNormalColor, highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                    agreement();
                }
            };
            // With SPAN_INCLUSIVE_EXCLUSIVE and the end at start4, the span covers exactly the
            // matched title.
            spannableString.setSpan(span4, index4, start4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }


        String rule5 = "《隐私政策》";

        int start5 = 0;
        int index5;
        // Same search as above, but each privacy-title match is wired to agreement2.
        while ((index5 = content.indexOf(rule5, start5)) > -1) {
            start5 = index5 + rule5.length();
            QMUITouchableSpan span5 = new QMUITouchableSpan(
                    highlightTextNormalColor, highlightTextPressedColor,
                    highlightBgNormalColor, highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                    agreement2();
                }
            };
            spannableString.setSpan(span5, index5, start5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    /**
     * Requests the agreement text with type "11" and opens it only when the response code is 0.
     * The loading tip is dismissed when the answer or the failure arrives.
     */
    private void agreement() {
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍等...")
                .create();
        tipDialog.show();

        HttpParams params = new HttpParams();
        params.put("type", "11");
        OkGo.<String>get(NetUtils.getCopywriting)
                .params(params)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Dismissed first so the loading tip closes whatever the response holds.
                        tipDialog.dismiss();
                        String body = response.body();
                        // Gson parses the body into HezuoBean, and that parsed bean itself is
                        // handed to the next screen in the bundle.
                        HezuoBean bean = new Gson().fromJson(body, HezuoBean.class);
                        if (bean.code == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", bean);
                            bundle.putString("title", "众学汇用户服务协议");
                            // The fragment value 4223 is what sets this bundle apart from the 4222
                            // that agreement2 sends.
                            bundle.putInt("fragment", 4223);
                            MyActivity.startActivity(HintDialog.this.getContext(), bundle);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        tipDialog.dismiss();
                        Toast.makeText(getContext(), "网络错误", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void agreement2() {
        // Unlike agreement, no request is made; the bundle carries a fixed page address, a title
        // and fragment 4222.
        Bundle bundle = new Bundle();
        bundle.putString("url", "https://admin.policy-host.example/api/no/secretInfo");
        bundle.putString("title", "隐私政策");
        bundle.putInt("fragment", 4222);
        MyActivity.startActivity(getContext(), bundle);
    }


    @Override
    protected void onStop() {
        super.onStop();
    }
}
