/*
 * Lists LianxiangItem rows of two kinds, told apart by the type string, showing the name and a
 * kind label. Tapping opens MyActivity: type "1" opens as goods with fragment 67, and type "2"
 * opens as a shop with fragment 19.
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
import zhongxue.com.bean.LianxiangItem;

public class LianxiangAdapter extends BaseQuickAdapter<LianxiangItem, BaseViewHolder> {
    private Context context;
    Iclick iclick;

    public void setIclick(Iclick iclick) {
        this.iclick = iclick;
    }

    public interface Iclick {
        public void click(int groupposition, int position);
    }

    public LianxiangAdapter(int layoutResId, Context context, List<LianxiangItem> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final LianxiangItem item) {
        LinearLayout ll = helper.getView(R.id.ll);

        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // equals is called on the type field, so type must be non-null. Any type other
                // than "1" or "2" opens nothing, and iid goes in as a string under goodsId or
                // shopId.
                if(item.type.equals("1")  ){
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", item.iid + "");
                    bundle.putInt("fragment", 67);
                    MyActivity.startActivity(context, bundle);
                }else if(item.type.equals("2")  ){
                    Bundle bundle = new Bundle();
                    bundle.putString("shopId",  item.iid+ "");
                    bundle.putInt("fragment", 19);
                    MyActivity.startActivity(context, bundle);
                }

            }
        });
        helper.setText(R.id.tv1, item.name);
        // Only "1" gets the goods label; every other type, including ones the click ignores, gets
        // the shop label.
        helper.setText(R.id.tv2, item.type.equals("1")?"商品":"商家");

    }
}
