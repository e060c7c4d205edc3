/*
 * Offers three entries that each open MyActivity with a Bundle describing what to show. Two
 * entries pass fixed values straight away. The third first fetches text from
 * NetUtils.getCopywriting with type 11 behind a loading dialog, and opens the screen only when the
 * parsed HezuoBean reports code 0. The three click methods are the targets that
 * FragmentGuanyu_ViewBinding attaches to item1, item3 and item2.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.HezuoBean;
import zhongxue.com.network.NetUtils;

public class FragmentGuanyu extends FragmentBase {

    public FragmentGuanyu() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guanyu, container, false);
        bindButterKnife(view);
        return view;
    }

    public static FragmentGuanyu newInstance() {
        return new FragmentGuanyu();
    }

    @OnClick(R.id.item1)
    public void item1() {
        Bundle bundle = new Bundle();
        // The integer under key "fragment" travels to MyActivity with the rest of the bundle; this
        // entry sends nothing else.
        bundle.putInt("fragment", 390);
        MyActivity.startActivity(getContext(), bundle);
    }

    @OnClick(R.id.item3)
    public void item3() {
        Bundle bundle = new Bundle();
        // This entry passes an address and a title along with its own fragment number, and makes
        // no network call.
        bundle.putString("url", "https://admin.example/api/no/secretInfo");
        bundle.putString("title", "隐私政策");
        bundle.putInt("fragment", 4222);
        MyActivity.startActivity(getContext(), bundle);
    }

    @OnClick(R.id.item2)
    public void item2() {
        // The dialog is shown before the request and dismissed first thing in both onSuccess and
        // onError, so it closes whichever way the request ends.
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍等...")
                .create();
        tipDialog.show();

        HttpParams httpParams = new HttpParams();
        // The type goes out as a query parameter; FragmentHezuo calls the same endpoint with types
        // 1 to 4.
        httpParams.put("type", "11");
        OkGo.<String>get(NetUtils.getCopywriting).params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                tipDialog.dismiss();
                String body = response.body();
                // The whole body is parsed into HezuoBean, and the bean itself is handed on, so
                // the next screen needs no second request.
                HezuoBean bean = new Gson().fromJson(body, HezuoBean.class);
                // Any code other than 0 only closes the dialog and leaves the user on this screen.
                if (bean.code == 0) {
                    Bundle bundle = new Bundle();
                    // The bean goes under key "bean", which is the key FragmentH5Loc reads its
                    // HezuoBean from.
                    bundle.putSerializable("bean", bean);
                    bundle.putString("title", "众学汇用户服务协议");
                    bundle.putInt("fragment", 4223);
                    MyActivity.startActivity(getContext(), bundle);
                }
            }

            @Override
            public void onError(Response<String> response) {
                tipDialog.dismiss();
            }
        });
    }
}
