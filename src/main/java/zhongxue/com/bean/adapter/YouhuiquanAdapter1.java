/*
 * Fills each usable-coupon row from a RowsBean and makes the row tappable. A coupon is classed by
 * its gift: a non-empty workGiftId makes it an agent coupon, else a non-empty shopId makes it a
 * shop coupon, else a platform coupon. That class picks the tv0 label, the tv2 scope text and
 * where a tap leads. The tap listener reads the item when the row is tapped, while the texts are
 * set during binding.
 */
package zhongxue.com.bean.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import zhongxue.com.MainActivity;
import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.bean.YouhuiquanBean;
import zhongxue.com.bean.event.HomePosEvent;
import zhongxue.com.other.NumberUtils;

/**
 * 我的优惠券可用
 */
public class YouhuiquanAdapter1 extends BaseQuickAdapter<YouhuiquanBean.RowsBean, BaseViewHolder> {
    /**
     * Kept for the tap handler, which starts activities with it.
     */
    private Context context;

    Iclick iclick;

    public void setIclick(Iclick iclick) {
        this.iclick = iclick;
    }

    public interface Iclick {
        void click(int position, int gid);
    }

    /**
     * The list goes to BaseQuickAdapter as its data; the context is only stored here.
     */
    public YouhuiquanAdapter1(@LayoutRes int layoutResId, Context context, @Nullable List<YouhuiquanBean.RowsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, final YouhuiquanBean.RowsBean item) {
        // A new listener is set on every bind, so a recycled row's ll always acts on the item it
        // currently shows.
        holder.getView(R.id.ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No workGiftId and no shopId: a platform coupon, so the tap goes to the home tab.
                // shopId only: the tap opens that shop in MyActivity. A row without its gift opens
                // nothing.
                if (item.gift == null) return;
                if (TextUtils.isEmpty(item.gift.workGiftId)) {
                    if (TextUtils.isEmpty(item.gift.shopId)){
                        EventBus.getDefault().post(new HomePosEvent(0));
                        MainActivity.actStart(context);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("shopId", "" + item.gift.shopId);
                        bundle.putInt("fragment", 19);
                        MyActivity.startActivity(context, bundle);
                    }
                } else {
                    // A coupon with a workGiftId also goes to the home tab, whatever its shopId.
                    EventBus.getDefault().post(new HomePosEvent(0));
                    MainActivity.actStart(context);

                }
            }
        });
        // A null gift throws at its first read below; the catch logs it and leaves this row's
        // texts unset.
        try {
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

            holder.setText(R.id.tv1, "" + NumberUtils.keepPrecision(item.gift.reduce, 2));
            // Validity period shown as beginTime, 至 and endTime joined with no spaces.
            holder.setText(R.id.tv3, item.gift.beginTime + "至" + item.gift.endTime);
            // full is turned into a String before keepPrecision, while reduce above is passed as
            // it is.
            holder.setText(R.id.tv4, "满" + NumberUtils.keepPrecision(item.gift.full + "", 2) + "使用");
            holder.setText(R.id.tv5, item.loginName);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
