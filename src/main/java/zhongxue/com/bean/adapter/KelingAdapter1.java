/*
 * Binds KelingBean rows: a kind label chosen from workGiftId and shopId, the reduce amount, the
 * begin and end dates and the full threshold. Tapping a row passes only giftId to the Iclick.
 */
package zhongxue.com.bean.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zhongxue.com.R;
import zhongxue.com.bean.KelingBean;
import zhongxue.com.other.NumberUtils;

public class KelingAdapter1 extends BaseQuickAdapter<KelingBean.RowsBean, BaseViewHolder> {
    private Context context;
    Iclick iclick;

    public void setIclick(Iclick iclick) {
        this.iclick = iclick;
    }

    public interface Iclick {
        public void click(String  giftId);
    }

    public KelingAdapter1(int layoutResId, Context context, List<KelingBean.RowsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final KelingBean.RowsBean item) {
        LinearLayout ll = helper.getView(R.id.ll);

        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because of the null check, rows tapped before setIclick is called do nothing.
                if(iclick!=null){
                    iclick.click(item.giftId);
                }

            }
        });

        try {
            // A non-empty workGiftId wins and gets its own label with shopName. Otherwise an empty
            // shopId sets two fixed texts with no shop name, and a present shopId sets the shop
            // label with shopName.
            if (TextUtils.isEmpty(item.workGiftId)) {
                if (TextUtils.isEmpty(item.shopId)) {
                    helper.setText(R.id.tv0, "平台红包");
                    helper.setText(R.id.tv2, "平台通用");
                } else {
                    helper.setText(R.id.tv0, "商家红包");
                    helper.setText(R.id.tv2, item.shopName);
                }

            } else {
                helper.setText(R.id.tv0, "代理红包");
                helper.setText(R.id.tv2, item.shopName);
            }

            // reduce and full each go through keepPrecision with 2. For example, full 50 becomes
            // keepPrecision("50", 2) inside a fixed prefix and suffix, and the two dates are
            // joined by a fixed separator.
            helper.setText(R.id.tv1, NumberUtils.keepPrecision(item.reduce + "", 2));
            helper.setText(R.id.tv3, item.beginTime + "至" + item.endTime);
            helper.setText(R.id.tv4, "满" + NumberUtils.keepPrecision(item.full + "", 2) + "使用");

        } catch (NullPointerException e) {
            // A NullPointerException skips the setText calls after it, so those views keep the
            // text from the row this holder showed before.
            e.printStackTrace();
        }

    }
}
