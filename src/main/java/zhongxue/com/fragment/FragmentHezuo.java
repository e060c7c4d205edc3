/*
 * Lists four topics; each click runs hezuo with a type code from 1 to 4 and a title. hezuo shows a
 * loading dialog and requests text from NetUtils.getCopywriting for that type. If the parsed
 * HezuoBean has code 0, it opens MyActivity with the bean, the title and the fragment number 4223.
 * Errors and other codes only close the dialog.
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

public class FragmentHezuo extends FragmentBase {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hezuo, container, false);
        bindButterKnife(view);
        return view;
    }

    public static FragmentHezuo newInstance() {
        return new FragmentHezuo();
    }

    /**
     * type is sent as given, and title only travels on to the next screen; neither is checked.
     */
    private void hezuo(String type, String title) {
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍等...")
                .create();
        tipDialog.show();

        HttpParams httpParams = new HttpParams();
        // Prefixing an empty string keeps the value a String, so a null type would be sent as the
        // text null.
        httpParams.put("type", "" + type);
        OkGo.<String>get(NetUtils.getCopywriting).params(httpParams).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                tipDialog.dismiss();
                // A detached fragment has no context, so the result is dropped rather than
                // starting an activity; the dialog has already been closed by then.
                if (getContext() == null) return;
                String body = response.body();
                // A body that is not valid JSON for HezuoBean makes Gson throw here.
                HezuoBean bean = new Gson().fromJson(body, HezuoBean.class);
                if (bean.code == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", bean);
                    // The title comes from the clicked item; for example, item2 sends type "2"
                    // with its own title.
                    bundle.putString("title", title);
                    bundle.putInt("fragment", 4223);
                    MyActivity.startActivity(getContext(), bundle);
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The base handling runs before the dialog is dismissed.
                super.onError(response);
                tipDialog.dismiss();
            }
        });
    }

    @OnClick(R.id.item1)
    public void item1() {
        // Types 1 to 4 follow item1 to item4 in order, and each title becomes the next screen's
        // title.
        hezuo("1", "商家入驻");
    }

    @OnClick(R.id.item2)
    public void item2() {
        hezuo("2", "代理招募");
    }

    @OnClick(R.id.item3)
    public void item3() {
        hezuo("3", "商业洽谈");
    }

    @OnClick(R.id.item4)
    public void item4() {
        hezuo("4", "招贤纳士");
    }
}
