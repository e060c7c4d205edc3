/*
 * Reads one serialized order row from the arguments and fills three views from it, with Glide
 * loading the code image into iv1.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.OrderBean2;

/**
 * Voucher of an unused order, from the order row passed as "bean": goods name, code and QR picture.
 */
public class FragmentQuanma extends FragmentBase {

    public static FragmentQuanma newInstance(Bundle args) {
        FragmentQuanma fragment = new FragmentQuanma();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quanma, container, false);
        // newInstance passes the arguments through unchanged, so they must hold a Serializable
        // OrderBean2.RowsBean under "bean"; if it is missing, the field reads below fail with a
        // NullPointerException.
        OrderBean2.RowsBean bean = (OrderBean2.RowsBean) getArguments().getSerializable("bean");
        ((TextView) view.findViewById(R.id.tv1)).setText(bean.goodsName);
        ((TextView) view.findViewById(R.id.tv2)).setText("券号：" + bean.usecode);
        // Glide.with(this) ties the image request to this fragment's lifecycle.
        Glide.with(this).load(bean.usecodePic).into((ImageView) view.findViewById(R.id.iv1));
        return view;
    }
}
