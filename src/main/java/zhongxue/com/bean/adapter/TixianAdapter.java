/*
 * Binds withdrawal records: the type code picks the destination label, and the amount is shown
 * with a leading minus and two-place precision in a fixed dark grey.
 */
package zhongxue.com.bean.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zhongxue.com.R;
import zhongxue.com.bean.TixianlistBean;
import zhongxue.com.other.NumberUtils;

public class TixianAdapter extends BaseQuickAdapter<TixianlistBean.RowsBean, BaseViewHolder> {

    private Context context;
    Iclick iclick;

    public void setIclick(Iclick iclick) {
        this.iclick = iclick;
    }

    public TixianAdapter(int layoutResId, Context context, List<TixianlistBean.RowsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TixianlistBean.RowsBean item) {
        TextView tv3 = helper.getView(R.id.tv3);
        // Codes 1, 2 and 3 map to three destination labels; any other code sets no label, so tv1
        // keeps the recycled view's text.
        if (item.type == 1)
            helper.setText(R.id.tv1, "提现到支付宝");
        else if (item.type == 2)
            helper.setText(R.id.tv1, "提现到微信");
        else if (item.type == 3)
            helper.setText(R.id.tv1, "提现到银行卡");
        helper.setText(R.id.tv2, item.createTime);
        // The minus is prepended to the formatted text, so a money value of 50 appears as "-"
        // followed by keepPrecision's two-place result.
        tv3.setText("-" + NumberUtils.keepPrecision("" + item.money, 2));
        // 0xff333333 is an opaque ARGB grey, set on every bind whatever the type.
        tv3.setTextColor(0xff333333);
    }

    public interface Iclick {
        void click(int id, int position);
    }
}
