/*
 * Shows the refund details passed in through the fragment's arguments: three strings go into the
 * header text views, and each refund entry becomes one inflated row in the float layout.
 * newInstance attaches the Bundle, onCreateView reads it once the views are bound, and
 * initTopLayout1 rebuilds the rows from the list.
 */
package zhongxue.com.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.ArrayList;
import java.util.List;

import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.OrderRefundsBean;

public class FragmentTuikuan extends FragmentBase
{
    @BindView(R.id.floatlayout1)
    QMUIFloatLayout floatlayout1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    /**
     * Clearing first keeps rows from stacking if this runs again. Any exception is caught and
     * printed, including the NullPointerException from a null list, so rows added before the
     * failure stay and the rest are skipped.
     */
    private void initTopLayout1(QMUIFloatLayout floatLayout, List<OrderRefundsBean> orderRefundses)
    {
        floatLayout.removeAllViews();
        try
        {
            for (int i = 0; i < orderRefundses.size(); i++)
            {
                addTopLayout1(floatLayout, orderRefundses.get(i));
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void addTopLayout1(QMUIFloatLayout floatLayout, OrderRefundsBean orderRefund)
    {
        // The row is inflated with no parent, so its XML root layout params are dropped; the
        // params built below give it full width and wrapped height.
        View tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_tuikuan, null);
        TextView tv0 = tagView.findViewById(R.id.tv0);
        // This local tv1 is the row's own label and shadows the fragment's tv1 field.
        TextView tv1 = tagView.findViewById(R.id.tv1);
        tv0.setText(orderRefund.createTime);
        // Statuses 1 to 6 each get a label; any other value leaves the row's tv1 with whatever
        // text the item layout has.
        if (orderRefund.status == 1)
        {
            tv1.setText("申请退款");
        } else if (orderRefund.status == 2)
        {
            tv1.setText("退款中");
        } else if (orderRefund.status == 3)
        {
            tv1.setText("卖家不同意退款");
        } else if (orderRefund.status == 4)
        {
            tv1.setText("退款失败");
        } else if (orderRefund.status == 5)
        {
            tv1.setText("退款成功");
        } else if (orderRefund.status == 6)
        {
            tv1.setText("申请客服介入");
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        floatLayout.addView(tagView, layoutParams);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_tuikuan, container, false);
        bindButterKnife(view);
        // getArguments() must be non-null, so the fragment has to come from newInstance with a
        // Bundle. The "orderRefunds" value must be an ArrayList or the cast throws; a missing key
        // gives null, which initTopLayout1 catches.
        ArrayList<OrderRefundsBean> list = (ArrayList<OrderRefundsBean>) getArguments().getSerializable("orderRefunds");
        String account = getArguments().getString("account");
        String payfee = getArguments().getString("payfee");
        String status = getArguments().getString("status");
        tv1.setText(status);
        tv2.setText(payfee);
        tv3.setText(account);
        initTopLayout1(floatlayout1, list);
        return view;
    }

    public static FragmentTuikuan newInstance(Bundle bundle)
    {
        FragmentTuikuan fragment = new FragmentTuikuan();
        fragment.setArguments(bundle);
        return fragment;
    }
}
