/*
 * Binds favourited shops: each row loads the shop avatar and shows its name, commentNum, sales
 * count and type name, and a tap opens the shop page in MyActivity.
 */
package zhongxue.com.bean.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.bean.ShoucangListBean1;

public class ShoucangAdapter1 extends BaseQuickAdapter<ShoucangListBean1.RowsBean, BaseViewHolder> {
    private Context context;
    Iclick iclick;

    public void setIclick(Iclick iclick) {
        this.iclick = iclick;
    }

    public ShoucangAdapter1(int layoutResId, Context context, List<ShoucangListBean1.RowsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShoucangListBean1.RowsBean item) {
        LinearLayout ll=helper.getView(R.id.ll);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item.shop is read at tap time; a row without its shop opens nothing. Fragment 19
                // is the same shop screen the search results open.
                if (item.shop == null) return;
                Bundle bundle = new Bundle();
                bundle.putString("shopId", "" + item.shop.shopId);
                bundle.putInt("fragment", 19);
                MyActivity.startActivity(context, bundle);
            }
        });
        // A null shop throws here after the click listener is already set; the exception is
        // caught, so the row keeps whatever the recycled view last showed.
        try {
            ImageView iv1 = helper.getView(R.id.iv1);
            // A failing avatar URL falls back to ic_shoucang_default.
            Glide.with(context).load(item.shop.avatar).apply(new RequestOptions().error(R.drawable.ic_shoucang_default)).into(iv1);
            helper.setText(R.id.tv1, item.shop.shopName);
            // commentNum fills tv2, followed by a fixed suffix.
            helper.setText(R.id.tv2, item.shop.commentNum+ "分");
            helper.setText(R.id.tv3, "成交量：" + item.shop.sellNum + "单");
            helper.setText(R.id.tv4, "" + item.shop.typeName);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    public interface Iclick {
        void click(int id, int position);
    }
}
