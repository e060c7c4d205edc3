/*
 * Lists score records: the content, the creation time and a signed score whose sign and colour
 * follow the record type.
 */
package zhongxue.com.bean.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zhongxue.com.R;
import zhongxue.com.bean.JifenListBean;

public class JifenAdapter extends BaseQuickAdapter<JifenListBean.RowsBean, BaseViewHolder> {
    private Context context;
    Iclick iclick;

    public void setIclick(Iclick iclick) {
        this.iclick = iclick;
    }

    public interface Iclick {
        public void click(int groupposition, int position);
    }

    public JifenAdapter(int layoutResId, Context context, List<JifenListBean.RowsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, JifenListBean.RowsBean item) {
        TextView tv3 = helper.getView(R.id.tv3);

        helper.setText(R.id.tv1, item.content);
        // Concatenating "" turns the time into text whatever its type, and a null becomes the word
        // null.
        helper.setText(R.id.tv2, item.createTime + "");

        // Type 1 shows as a gain in opaque red, so score 20 gives +20; any other type shows -20 in
        // dark grey. The colour is set in both branches because holders are reused.
        if (item.type == 1) {
            tv3.setTextColor(0xffD0021B);
            tv3.setText("+" + item.score);
        } else {
            tv3.setText("-" + item.score);
            tv3.setTextColor(0xff333333);
        }
    }
}
