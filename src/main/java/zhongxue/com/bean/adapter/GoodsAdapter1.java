/*
 * Binds goods rows with name, price, sales count and a rounded cover image, and gives each row two
 * tap targets. Tapping tv5 opens MyActivity with fragment 67 and the goodsId as a string. Tapping
 * the rest of the row hands the whole item to the Iclick set through setIclick.
 */
package zhongxue.com.bean.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.bean.GoodsBean;
import zhongxue.com.other.NumberUtils;
import zhongxue.com.other.StringUtil;

public class GoodsAdapter1 extends BaseQuickAdapter<GoodsBean.RowsBean, BaseViewHolder> {
    private Context context;
    Iclick iclick;

    public void setIclick(Iclick iclick) {
        this.iclick = iclick;
    }

    public interface Iclick {
        public void click(GoodsBean.RowsBean item);
    }

    public GoodsAdapter1(int layoutResId, Context context, List<GoodsBean.RowsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBean.RowsBean item) {
        final LinearLayout ll = helper.getView(R.id.ll);
        TextView tvsub = helper.getView(R.id.tv5);
        final ImageView iv = helper.getView(R.id.iv1);

        // tv5 leads straight to the goods screen with the same Bundle keys and fragment number
        // that HomeAdapter1 uses for its rows.
        tvsub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("fragment", 67);
                bundle.putString("goodsId", item.goodsId + "");
                MyActivity.startActivity(context, bundle);
            }
        });
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This call has no null check, so setIclick must be called before any row can be
                // tapped.
                iclick.click(item);
            }
        });
        helper.setText(R.id.tv1, item.name);
        // The price is turned into a string and passed to keepPrecision with 2, then prefixed with
        // the yuan sign.
        helper.setText(R.id.tv2, "¥" + NumberUtils.keepPrecision(item.price + "", 2));
        helper.setText(R.id.tv3, "已售:" + item.sellNum);


        // CenterCrop runs before RoundedCorners, so the crop fills the view first and the 10 pixel
        // corner radius is cut from the cropped bitmap.
        Glide.with(context)
                .load(StringUtil.splitImg1(item.goodsPic))
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10)))
                .into(iv);
    }
}
