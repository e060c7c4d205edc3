/*
 * Shows a grid of images that the app reads from a configuration record. initData displays a
 * loading dialog and sends a GET to the configure endpoint with type=1. It takes the url string of
 * the first data entry and splits it with StringUtil.splitImg into a list of image addresses. Each
 * address becomes a Glide-loaded thumbnail in floatlayout1. Tapping a thumbnail opens
 * ViewPagerActivity over the full list, starting at the tapped image. The dialog is dismissed on
 * both success and error.
 */
package zhongxue.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;

import zhongxue.com.R;
import zhongxue.com.ViewPagerActivity;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.YinyeBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.StringUtil;

public class FragmentYinye extends FragmentBase {


    @BindView(R.id.floatlayout1)
    QMUIFloatLayout floatlayout1;

    /**
     * Removing the old thumbnails first means a reload replaces the grid rather than extending it.
     */
    private void initTopLayout1(QMUIFloatLayout floatLayout, ArrayList<String> list) {
        floatLayout.removeAllViews();
        try {
            for (int i = 0; i < list.size(); i++) {
                addTopLayout1(floatLayout, list.get(i), list);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each tile's click handler captures both its own URL and the whole list, so every tile can
     * open the viewer on the complete set.
     */
    private void addTopLayout1(QMUIFloatLayout floatLayout, String img, ArrayList<String> imgs) {
        View ll = LayoutInflater.from(getContext()).inflate(R.layout.item_tupian3, null);
        ImageView imageView = ll.findViewById(R.id.iv1);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies imgs into a fresh list that becomes the Intent extra.
                ArrayList<String> imgsCopy = new ArrayList<>();
                for (int i = 0; i < imgs.size(); i++) {
                    imgsCopy.add(imgs.get(i));
                }
                Intent intent = new Intent(getContext(), ViewPagerActivity.class);
                intent.putStringArrayListExtra("imgs", imgsCopy);
                // The viewer opens at the tapped image.
                intent.putExtra("position", imgs.indexOf(img));
                // The same index is sent under a second key. indexOf returns the first match, so
                // for the list [a, b, a] tapping the third tile opens at 0.
                intent.putExtra("currentIndex", imgs.indexOf(img));
                getActivity().startActivity(intent);
            }
        });
        // Glide is bound to the activity, so loading follows the host activity's lifecycle.
        Glide.with(getActivity()).load(img).into(imageView);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        floatLayout.addView(ll, layoutParams);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zizhixiangguan, container, false);
        bindButterKnife(view);
        initData();
        return view;
    }

    private void initData() {
        QMUITipDialog tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请稍等...")
                .create();
        // The dialog is shown before the request starts, and both callbacks dismiss it.
        tipDialog.show();

        HttpParams params = new HttpParams();
        params.put("type", "1");
        GetRequest<String> getRequest = OkGo.<String>get(NetUtils.getConfigure).params(params);
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                YinyeBean bean = new Gson().fromJson(body, YinyeBean.class);
                // The dialog is dismissed before the code check, so it closes even when the code
                // is non-zero.
                tipDialog.dismiss();
                if (bean.code == 0) {
                    // If data is empty, get(0) throws IndexOutOfBoundsException; this catch
                    // swallows it and leaves the grid unchanged.
                    try {
                        ArrayList<String> list = new ArrayList<>();
                        list.addAll(StringUtil.splitImg(bean.data.get(0).url));
                        initTopLayout1(floatlayout1, list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                tipDialog.dismiss();
            }
        });
    }


    public static FragmentYinye newInstance() {
        return new FragmentYinye();
    }
}
