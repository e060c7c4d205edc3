/*
 * Lists coupons as selectable rows; a tap reports the coupon's id, canUse and reduce amount to the
 * registered Iclick, then marks that row as the only selected one and redraws so the blue
 * background moves. Each row labels the coupon by whether its gift has a workGiftId or a shopId,
 * and shows usability, amount, validity range, minimum spend and the logged-in user's login name.
 */
package zhongxue.com.bean.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zhongxue.com.R;
import zhongxue.com.bean.YouhuiquanBean;
import zhongxue.com.other.NumberUtils;
import zhongxue.com.other.UserUtil;

public class ShiyongAdapter1 extends BaseQuickAdapter<YouhuiquanBean.RowsBean, BaseViewHolder> {

    private Context context;
    Iclick iclick;

    public void setIclick(Iclick iclick) {
        this.iclick = iclick;
    }

    public ShiyongAdapter1(int layoutResId, Context context, List<YouhuiquanBean.RowsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final YouhuiquanBean.RowsBean item) {
        LinearLayout ll = helper.getView(R.id.ll);
        // The selection lives on the data items, not the views, so the highlight survives
        // recycling and is redrawn from isselect on each bind.
        if(item.isselect){
            ll.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_blue_quan2));
        }else {
            ll.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_white));
        }
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap changes nothing, not even the highlight. The
                // callback runs first; then every item is cleared and the tapped one set, so at
                // most one stays selected.
                if (iclick != null) {
                    iclick.click(item.id, item.canUse,item.gift.reduce);
                    for (int i = 0; i < getData().size(); i++) {
                        getData().get(i).isselect = false;
                    }
                    getData().get(helper.getPosition()).isselect = true;
                    notifyDataSetChanged();
                }
            }
        });

        // A workGiftId wins over a shopId when picking the label, and with neither the coupon is
        // shown as platform-wide. A null gift or user info throws a NullPointerException that is
        // caught, so the fields after it keep what the recycled view held.
        try {
            if (TextUtils.isEmpty(item.gift.workGiftId)) {
                if (TextUtils.isEmpty(item.gift.shopId)) {
                    helper.setText(R.id.tv0, "平台红包");
                    helper.setText(R.id.tv2, "平台通用");
                } else {
                    helper.setText(R.id.tv0, "商家红包");
                    helper.setText(R.id.tv2, item.gift.shopName);
                }
            }else {
                helper.setText(R.id.tv0, "代理红包");
                helper.setText(R.id.tv2, item.gift.shopName);
            }
            TextView tv6 =helper.getView(R.id.tv6);
            // canUse of 1 shows as usable; any other value shows as unusable.
            if (item.canUse==1){
                tv6.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_blue));
                tv6.setText("可用");
            }else {
                tv6.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_grey));
                tv6.setText("不可用");
            }
            helper.setText(R.id.tv1, "" + NumberUtils.keepPrecision(""+item.gift.reduce, 2));
            helper.setText(R.id.tv3, item.gift.beginTime + "至" + item.gift.endTime);
            helper.setText(R.id.tv4, "满" + NumberUtils.keepPrecision(""+item.gift.full, 2) + "使用");
            helper.setText(R.id.tv5, UserUtil.getUserInfoVo().loginName);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * The amount arrives as the raw gift.reduce value, not the two-place text shown in tv1.
     */
    public interface Iclick {
        void click(String id, int canUse,String jine);
    }
}
