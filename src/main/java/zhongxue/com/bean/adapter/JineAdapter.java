/*
 * Lists money records the way JifenAdapter lists scores, but formats each amount through
 * keepPrecision with two digits.
 */
package zhongxue.com.bean.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zhongxue.com.R;
import zhongxue.com.bean.JineListBean;
import zhongxue.com.other.NumberUtils;

public class JineAdapter extends BaseQuickAdapter<JineListBean.RowsBean, BaseViewHolder> {
    private Context context;
    Iclick iclick;

    public void setIclick(Iclick iclick) {
        this.iclick = iclick;
    }

    public interface Iclick {
        public void click(int groupposition, int position);
    }

    public JineAdapter(int layoutResId, Context context, List<JineListBean.RowsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JineListBean.RowsBean item) {
        TextView tv3 = helper.getView(R.id.tv3);

        helper.setText(R.id.tv1, item.content);
        helper.setText(R.id.tv2, item.createTime);

        // The sign comes from type, not from money: type 1 gets "+" in red, and any other type
        // gets "-" in dark grey. For example, money 12.5 with type 2 shows "-" followed by
        // keepPrecision("12.5", 2). Both branches set the colour because holders are recycled.
        if (item.type == 1) {
            tv3.setTextColor(0xffD0021B);
            tv3.setText("+" + NumberUtils.keepPrecision("" + item.money, 2));
        } else {
            tv3.setText("-" + NumberUtils.keepPrecision("" + item.money, 2));
            tv3.setTextColor(0xff333333);
        }
    }
}
