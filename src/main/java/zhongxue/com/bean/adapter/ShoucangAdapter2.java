/*
 * Binds favourited goods: each row shows the picture picked by splitImg1, the name, the price with
 * a ¥ sign and two-place precision, the sales count and the shop name, and a tap opens the goods
 * page (fragment 67) in MyActivity.
 */
package zhongxue.com.bean.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.bean.ShoucangListBean2;
import zhongxue.com.other.NumberUtils;
import zhongxue.com.other.StringUtil;

public class ShoucangAdapter2 extends BaseQuickAdapter<ShoucangListBean2.RowsBean, BaseViewHolder> {
    private Context context;
    Iclick iclick;
    public void setIclick(Iclick iclick) {
        this.iclick = iclick;
    }

    public ShoucangAdapter2(int layoutResId, Context context, List<ShoucangListBean2.RowsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShoucangListBean2.RowsBean item) {
        // Unlike the shop favourites, item.goods is read with no null check or try here, so every
        // row must carry its goods.
        LinearLayout ll=helper.getView(R.id.ll);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", "" + item.goods.goodsId);
                bundle.putInt("fragment", 67);
                MyActivity.startActivity(context, bundle);
            }
        });
        ImageView iv1 = helper.getView(R.id.iv1);
        Glide.with(context).load(StringUtil.splitImg1(item.goods.goodsPic)).into(iv1);
        helper.setText(R.id.tv1, item.goods.name);
        // The price is turned into a string first because keepPrecision takes text; 2 is the
        // precision argument.
        helper.setText(R.id.tv2, "¥" + NumberUtils.keepPrecision("" + item.goods.price, 2));
        helper.setText(R.id.tv3, "已售" + item.goods.sellNum);
        helper.setText(R.id.tv4, item.goods.shopName);
    }

    public interface Iclick {
        void click(int id, int position);
    }
}
