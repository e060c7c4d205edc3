/*
 * Binds evaluation rows. Each row shows the reviewer's name and avatar, a 1 to 5 rating as a word,
 * the text, the time and a wrapping strip of images. convert splits item.pic into image addresses
 * and rebuilds the strip through initTopLayout1, which inflates one item_tupian3 view per address
 * through addTopLayout1. role decides whether the buyer fields (userName, avatar, c2g) or the shop
 * fields (shopName, shopAvatar, u2c) fill the header.
 */
package zhongxue.com.bean.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import zhongxue.com.R;
import zhongxue.com.bean.PingjiaListBean;
import zhongxue.com.other.StringUtil;

public class PingjiaAdapter extends BaseQuickAdapter<PingjiaListBean.RowsBean, BaseViewHolder> {
    private Context context;

    public PingjiaAdapter(int layoutResId, Context c, List data) {
        super(layoutResId, data);
        context = c;
    }

    private void initTopLayout1(QMUIFloatLayout f1, ArrayList<String> tuxiang) {

        // Cleared first because the holder is recycled; without this, images from a previously
        // bound row would stay in front of this row's images.
        f1.removeAllViews();
        // Any exception in the loop is caught, so a null list, for example, leaves the strip empty
        // and the row still binds.
        try {
            for (int i = 0; i < tuxiang.size(); i++) {


                addTopLayout1(f1, tuxiang.get(i));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void addTopLayout1(QMUIFloatLayout f1, String tuxiang) {

        // Inflated with no parent, so the layout's own root size is dropped; the WRAP_CONTENT
        // params added below supply it instead.
        View     item = LayoutInflater.from(context).inflate(R.layout.item_tupian3, null);

        ImageView iv1 = item.findViewById(R.id.iv1);
        Glide.with(context).load(tuxiang).into(iv1);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        f1.addView(item, layoutParams);
    }

    @Override
    protected void convert(BaseViewHolder holder, PingjiaListBean.RowsBean item) {
        LinearLayout ll=holder.getView(R.id.ll);
        TextView tv0=holder.getView(R.id.tv0);
        TextView tv1=holder.getView(R.id.tv1);
        TextView tv2=holder.getView(R.id.tv2);
        TextView tv3=holder.getView(R.id.tv3);
        TextView tv4=holder.getView(R.id.tv4);
        ArrayList<String> tuxiang = StringUtil.splitImg(item.pic);
        initTopLayout1(holder.getView(R.id.floatlayout1), tuxiang);

        CircleImageView iv1 = holder.getView(R.id.iv1);
        // A role other than 1 or 2 sets none of tv0, tv1, tv2 or the avatar, so they keep the
        // values of the row this holder showed before.
        if (item.role==1){
            tv0.setText("买家评价");
            tv1.setText(item.userName);
            // If the avatar fails to load, the default head drawable is shown instead.
            Glide.with(context).load(item.avatar).apply(new RequestOptions().error(R.drawable.ic_moren_tou)).into(iv1);

          // c2g runs from 1 (非常差) to 5 (非常好). Any other value leaves tv2 unchanged from the
          // holder's previous row.
          if (item.c2g==1){
                tv2.setText("非常差");
            }else if (item.c2g==2){
                tv2.setText("差");
            }else if (item.c2g==3){
                tv2.setText("一般");
            }else if (item.c2g==4){
              tv2.setText("好");
          }else if (item.c2g==5){
              tv2.setText("非常好");
          }
        }else if (item.role==2){
            tv0.setText("卖家评价");
            tv1.setText(item.shopName);
            Glide.with(context).load(item.shopAvatar).apply(new RequestOptions().error(R.drawable.ic_moren_tou)).into(iv1);
            // For seller evaluations the same 1 to 5 scale is read from u2c instead of c2g.
            if (item.u2c==1){
                tv2.setText("非常差");
            }else if (item.u2c==2){
                tv2.setText("差");
            }else if (item.u2c==3){
                tv2.setText("一般");
            }else if (item.u2c==4){
                tv2.setText("好");
            }else if (item.u2c==5){
                tv2.setText("非常好");
            }
        }
        tv3.setText(item.content);
        tv4.setText(item.createTime);
    }

}
