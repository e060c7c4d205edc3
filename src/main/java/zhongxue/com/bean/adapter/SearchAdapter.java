/*
 * Shows mixed search results in which type 1 rows are goods and type 2 rows are shops, each with
 * its own layout registered in the constructor. convert fills the fields for the row's kind, loads
 * a picture with rounded corners, and makes a tap open MyActivity with a goods or shop id and a
 * fragment code.
 */
package zhongxue.com.bean.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.bean.SearchListBean;
import zhongxue.com.other.NumberUtils;
import zhongxue.com.other.StringUtil;

public class SearchAdapter extends BaseMultiItemQuickAdapter<SearchListBean, BaseViewHolder> {

    private Context context;

    Iclick iclick;

    public void setIclick(Iclick iclick) {
        this.iclick = iclick;
    }

    public SearchAdapter(Context context, List<SearchListBean> mData) {
        super(mData);
        this.context = context;
        // Keys 1 and 2 must match the item type each SearchListBean reports to
        // BaseMultiItemQuickAdapter, since that value picks the layout.
        addItemType(1, R.layout.item_search);
        addItemType(2, R.layout.item_search2);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SearchListBean item) {
        // Any type other than "1" is filled as a shop; type must be non-null for equals to be
        // called.
        if (item.type.equals("1")) {
            helper.setText(R.id.tv1, item.goodsname);
            helper.setText(R.id.tv2, "¥" + NumberUtils.keepPrecision("" + item.goodsjiage, 2));
            helper.setText(R.id.tv3, "已售" + item.goodsxiaoliang);
            helper.setText(R.id.tv4, item.shopname);
            // The distance is hidden when empty or exactly "0"; any other string, e.g. "1.2km", is
            // shown unchanged.
            if (TextUtils.isEmpty(item.juli) || item.juli.equals("0")) {
                helper.setVisible(R.id.tv5, false);
            } else {
                helper.setVisible(R.id.tv5, true);
                helper.setText(R.id.tv5, item.juli);
            }
        } else {
            helper.setText(R.id.tv1, item.shopname2);
            helper.setText(R.id.tv2, item.pingfen + "分");
            helper.setText(R.id.tv3, "成交量" + item.chengjiaoliang + "单");
            helper.setText(R.id.tv4, item.shoptype);
            if (TextUtils.isEmpty(item.juli2) || item.juli2.equals("0")) {
                helper.setVisible(R.id.tv5, false);
            } else {
                helper.setVisible(R.id.tv5, true);
                helper.setText(R.id.tv5, item.juli2);
            }
        }
        ImageView iv1 = helper.getView(R.id.iv1);
        // splitImg1 supplies the image URL; CenterCrop runs before RoundedCorners(10), so the
        // corners are rounded on the cropped bitmap.
        Glide.with(context).load(StringUtil.splitImg1(item.pic)).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10))).into(iv1);
        LinearLayout ll = helper.getView(R.id.ll);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goods open fragment 67 with goodsId and shops open fragment 19 with shopId; a
                // type other than "1" or "2" is drawn as a shop but does nothing on tap.
                if (item.type.equals("1")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", "" + item.goodsid);
                    bundle.putInt("fragment", 67);
                    MyActivity.startActivity(context, bundle);
                } else if (item.type.equals("2")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId", "" + item.shopid);
                    bundle.putInt("fragment", 19);
                    MyActivity.startActivity(context, bundle);
                }
            }
        });
    }

    public interface Iclick {
        void click(int id, int position);
    }
}
