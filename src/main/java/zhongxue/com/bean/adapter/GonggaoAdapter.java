/*
 * Lists notice rows by putting each title in tv1. Tapping a row opens MyActivity with a Bundle
 * holding the row itself and fragment number 92.
 */
package zhongxue.com.bean.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.bean.GonggaoBean;

public class GonggaoAdapter extends BaseQuickAdapter<GonggaoBean.RowsBean, BaseViewHolder> {
    private Context context;
    Iclick iclick;

    public void setIclick(Iclick iclick) {
        this.iclick = iclick;
    }

    public interface Iclick {
        public void click(int groupposition, int position);
    }

    public GonggaoAdapter(int layoutResId, Context context, List<GonggaoBean.RowsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GonggaoBean.RowsBean item) {
        LinearLayout ll = helper.getView(R.id.ll);

        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
               // The whole row goes in under key "bean", which putSerializable accepts only
               // because GonggaoBean.RowsBean is Serializable; each listener captures its own
               // item, so every row sends its own bean.
               bundle.putSerializable("bean", item);
                bundle.putInt("fragment", 92);
                MyActivity.startActivity(context, bundle);
            }
        });

        helper.setText(R.id.tv1, item.noticeTitle);


    }
}
