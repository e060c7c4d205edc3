/*
 * Turns the "shopId" argument into a row of certificate thumbnails. onCreateView keeps the float
 * layout and starts the request. The callback parses the reply with Gson and, on code 0, gathers
 * every pic URL into one list, then addTupian adds one thumbnail per index of that list. Every
 * thumbnail shares that same list, so the pager opened by a tap can page through all certificates,
 * starting at the tapped one.
 */
package zhongxue.com.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;

import zhongxue.com.R;
import zhongxue.com.ViewPagerActivity;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.ZizhiBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

/**
 * Shop qualifications: the certificate images of "shopId" (getAllCert) in a float layout, as
 * FragmentYinye shows its images. Tapping an image opens ViewPagerActivity at that image.
 */
public class FragmentZizhi extends FragmentBase {
    /**
     * Set in onCreateView before the request starts, so the callback always has a layout to add
     * to.
     */
    QMUIFloatLayout floatlayout1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zizhixiangguan, container, false);
        floatlayout1 = view.findViewById(R.id.floatlayout1);
        // getArguments() must be non-null and carry "shopId", as newInstance provides.
        initData(getArguments().getString("shopId"));
        return view;
    }

    private void initData(String shopId) {
        OkGo.<String>get(NetUtils.getAllCert)
                .params("token", UserUtil.getToken())
                .params("shopId", shopId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        ZizhiBean bean = new Gson().fromJson(response.body(), ZizhiBean.class);
                        // Any other code leaves the layout empty.
                        if (bean.code == 0) {
                            // The whole URL list is built before any view is added, because each
                            // thumbnail's tap hands the full list to the pager.
                            ArrayList<String> imgs = new ArrayList<>();
                            for (ZizhiBean.DataBean item : bean.data) {
                                imgs.add(item.pic);
                            }
                            for (int i = 0; i < imgs.size(); i++) {
                                addTupian(imgs, i);
                            }
                        }
                    }
                });
    }

    private void addTupian(ArrayList<String> imgs, int index) {
        // Inflated without a parent; the wrap-content layout params are given at addView instead.
        View ll = LayoutInflater.from(getContext()).inflate(R.layout.item_tupian3, null);
        ImageView imageView = ll.findViewById(R.id.iv1);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ViewPagerActivity.class);
                intent.putStringArrayListExtra("imgs", imgs);
                // index is the thumbnail's own position, e.g. the third of three certificates
                // opens the pager at position 2.
                intent.putExtra("position", index);
                getActivity().startActivity(intent);
            }
        });
        Glide.with(getActivity()).load(imgs.get(index)).into(imageView);
        floatlayout1.addView(ll, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public static FragmentZizhi newInstance(Bundle bundle) {
        FragmentZizhi fragment = new FragmentZizhi();
        fragment.setArguments(bundle);
        return fragment;
    }
}
