/*
 * Fills each coupon row from a RowsBean with the same texts and the same classing as
 * YouhuiquanAdapter1. workGiftId, then shopId, decides the label and scope line, and the amount,
 * dates, threshold and loginName follow. Binding is one pass inside a try block.
 */
package zhongxue.com.bean.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zhongxue.com.R;
import zhongxue.com.bean.YouhuiquanBean;
import zhongxue.com.other.NumberUtils;

/**
 * 我的优惠券不可用
 */
public class YouhuiquanAdapter2 extends BaseQuickAdapter<YouhuiquanBean.RowsBean, BaseViewHolder> {
    private Context context;

    Iclick iclick;

    public void setIclick(Iclick iclick) {
        this.iclick = iclick;
    }

    public interface Iclick {
        void click(int position, int gid);
    }

    public YouhuiquanAdapter2(@LayoutRes int layoutResId, Context context, @Nullable List<YouhuiquanBean.RowsBean> data) {
        super(layoutResId, data);
        this.context = context;

    }


    @Override
    protected void convert(BaseViewHolder holder, final YouhuiquanBean.RowsBean item) {
        holder.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Any null on the way, gift included, stops the remaining setText calls; the exception is
        // only logged.
        try {
            // A non-empty workGiftId wins over shopId: a gift with both shows 代理红包 and shopName.
            if (TextUtils.isEmpty(item.gift.workGiftId)){
                if (TextUtils.isEmpty(item.gift.shopId)){
                    holder.setText(R.id.tv0, "平台红包");
                    holder.setText(R.id.tv2,"平台通用");
                }else {
                    holder.setText(R.id.tv0, "商家红包");
                    holder.setText(R.id.tv2,item.gift.shopName);
                }
            }else {
                holder.setText(R.id.tv0, "代理红包");
                holder.setText(R.id.tv2,item.gift.shopName);
            }

            // reduce goes to keepPrecision as it is; full, below, is first turned into a String.
            holder.setText(R.id.tv1, "" + NumberUtils.keepPrecision(item.gift.reduce, 2));
            holder.setText(R.id.tv3, item.gift.beginTime + "至" + item.gift.endTime);
            holder.setText(R.id.tv4, "满" + NumberUtils.keepPrecision(item.gift.full + "", 2) + "使用");
            // loginName comes from the row itself, not from its gift.
            holder.setText(R.id.tv5, item.loginName);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
