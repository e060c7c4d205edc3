/*
 * Binds goods rows with name, title, price, a distance-aware address line and one line of
 * pictures. Tapping a row opens MyActivity with fragment 67 and the goodsId string. The goodsPic
 * string is split on commas, and each URL gets its own inflated image view in a QMUIFloatLayout.
 */
package zhongxue.com.bean.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.List;

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.bean.GoodsBean;
import zhongxue.com.other.NumberUtils;

public class HomeAdapter1 extends BaseQuickAdapter<GoodsBean.RowsBean, BaseViewHolder> {
    private Context context;
    Iclick iclick;

    public void setIclick(Iclick iclick) {
        this.iclick = iclick;
    }

    public interface Iclick {
        public void click(int groupposition, int position);
    }

    public HomeAdapter1(int layoutResId, Context context, List<GoodsBean.RowsBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBean.RowsBean item) {
        QMUIFloatLayout zhutu=helper.getView(R.id.floatlayout1);
        TextView tv0 = helper.getView(R.id.tv0);
        TextView tv1 = helper.getView(R.id.tv1);
        TextView tv2 = helper.getView(R.id.tv2);
        TextView tv3 = helper.getView(R.id.tv3);
        LinearLayout ll = helper.getView(R.id.ll);

        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("goodsId", item.goodsId + "");
                bundle.putInt("fragment", 67);
                MyActivity.startActivity(context, bundle);
            }
        });

        tv0.setText(item.name);
        tv1.setText(item.title);
        tv2.setText("¥"+ NumberUtils.keepPrecision(item.price +"",2));
        // distance is a numeric string in metres. Zero or below shows the address alone, above 999
        // shows kilometres, and anything else shows metres. For example, "1500" gives 1500/1000 =
        // 1.5, passed to keepPrecision with 1 and suffixed km, while "350" gives the address, a
        // space and 350m.
        if(Double.parseDouble(item.distance)<=0.0){
            tv3.setText(item.address1+"");
        }else if(Double.parseDouble(item.distance)>999){
            tv3.setText(item.address1+" "+NumberUtils.keepPrecision(Double.parseDouble(item.distance)/1000+"",1 )+"km");
        }else {
            tv3.setText(item.address1+" "+ item.distance+"m");
        }
        // Keeps the pictures to a single line of the float layout rather than wrapping onto more
        // lines.
        zhutu.setMaxLines(1);
        initTopLayout2(zhutu,item.goodsPic);
    }

    private void initTopLayout2(QMUIFloatLayout qmuiFloatLayout, String zhutu) {
        // The layout is cleared first because holders are reused; without this, a recycled row
        // would keep the previous item's images and add more.
        qmuiFloatLayout.removeAllViews();
        // One image view per comma-separated picture URL
        try {
            if (!TextUtils.isEmpty(zhutu)) {
                Log.i("adiloglogloglog", "initTopLayout2: "+zhutu);
                // A null or empty string adds nothing, and "a.jpg,b.jpg" adds two views. An
                // exception while adding is printed, and the remaining pictures are skipped.
                for (String pic : zhutu.split(",")) {
                    addTopLayout2(qmuiFloatLayout, pic);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addTopLayout2(QMUIFloatLayout qmuiFloatLayout, String pic) {
        // Each picture gets a fresh item_tupian view, loaded by Glide and added at wrap-content
        // size.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tupian, null);
        ImageView iv1 = view.findViewById(R.id.iv1);
        Glide.with(context)
                .load(pic)
                .into(iv1);
        qmuiFloatLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
