/*
 * Binds each order row to one of six layouts chosen by the order's item type and wires the row's
 * buttons to order-specific screens. convert first fills the views that every layout shares
 * (picture, name, unit price, quantity, order time and the paid amount in tv31). It then switches
 * on the view type to set the status label, the amount caption and the click handlers. Every
 * handler captures the bound item and starts MyActivity with a Bundle of order fields and an int
 * under "fragment", except the type 11 shop-contact button, which opens ChatActivity. Rows are
 * recycled within a type, so each branch must set again whatever text and listeners an earlier
 * binding of that type may have left.
 */
package zhongxue.com.bean.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.bean.OrderBean2;
import zhongxue.com.im.ChatActivity;
import zhongxue.com.im.entity.Event;
import zhongxue.com.im.entity.EventType;
import zhongxue.com.other.NumberUtils;
import zhongxue.com.other.StringUtil;
import zhongxue.com.other.UserUtil;

/*
 * 介绍：我的订单
 * */
public class OrderAdapter extends BaseMultiItemQuickAdapter<OrderBean2.RowsBean, BaseViewHolder> {
    /**
     * Used for Glide loads, toasts and starting activities from the click handlers.
     */
    private Context context;

    public void setIclick(OrderAdapter.Iclick iclick) {
        this.iclick = iclick;
    }

    OrderAdapter.Iclick iclick;

    /**
     * Registers one layout per item type the rows can carry: 1 to 4, 10 and 11. Type 11 maps to
     * item_order5 and type 10 to item_order6, so the layout suffix does not match the type number.
     */
    public OrderAdapter(Context c, List<OrderBean2.RowsBean> data) {
        super(data);
        this.context = c;
        addItemType(1, R.layout.item_order1);
        addItemType(2, R.layout.item_order2);
        addItemType(3, R.layout.item_order3);
        addItemType(4, R.layout.item_order4);
        addItemType(11, R.layout.item_order5);
        addItemType(10,R.layout.item_order6);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean2.RowsBean item) {
        LinearLayout ll=holder.getView(R.id.ll);
        TextView tv5= holder.getView(R.id.tv5);
        ImageView iv1 = holder.getView(R.id.iv1);
        // The picture is centre-cropped first and then given rounded corners with a 10 pixel
        // radius; the transforms run in the order they are passed.
        Glide.with(context).load(StringUtil.splitImg1(item.goodsPic)).apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(10))).into(iv1);
        holder.setText(R.id.tv1,item.goodsName);
        holder.setText(R.id.tv2,"单价：¥"+NumberUtils.keepPrecision(item.goodsPrice+"",2));
        holder.setText(R.id.tv3,"数量："+item.goodsNum);
        holder.setText(R.id.tv4,"下单时间："+item.createTime);
        TextView tv30=   holder.getView(R.id.tv30);
        TextView tv31=   holder.getView(R.id.tv31);
        // tv31 holds the amount for every type; only the caption in tv30 differs by branch, 需付款
        // for unpaid and closed orders and 实付款 for the rest.
        tv31.setText("¥"+NumberUtils.keepPrecision(item.payfee+"",2));//实付款：
        // refundStatus is filled only in the type 11 branch; it holds the refund status text passed
        // on to the progress screen.
        String refundStatus="";

        // holder.getItemViewType() returns the item type registered in the constructor, so each
        // case touches only the views that exist in that type's layout.
        switch (holder.getItemViewType()) {
            case 1:
                holder.setText(R.id.tv5,"待付款");
                tv30.setText("需付款：");
                TextView tv6= holder.getView(R.id.tv6);
                // The pay button sends the amount as a string built from payfee, the goods name,
                // the order id and endTime as an int.
                tv6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle bundle = new Bundle();
                        bundle.putString("price", ""+item.payfee);
                        bundle.putString("goodsname", item.goodsName);
                        bundle.putString("orderId", item.orderId + "");
                        bundle.putInt("time", item.endTime);
                        bundle.putInt("fragment", 91133112);
                        MyActivity.startActivity(context, bundle);
                    }
                });
                // A tap anywhere on the row opens the order detail, keyed by the camel-case
                // "orderId" string.
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //待付款
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("orderId", item.orderId + "");
                        bundle.putInt("fragment", 912);
                        MyActivity.startActivity(context, bundle);
                    }
                });

                break;
            case 2:

                tv30.setText("实付款：");
                holder.setText(R.id.tv5,"待使用");
                tv6= holder.getView(R.id.tv6);
                TextView tv7= holder.getView(R.id.tv7);

                // The refund request sends ids and names as strings under lower-case keys such as
                // "orderid" and "goodsid", plus payfee as a double under "money". The receiving
                // screen must read these exact spellings, which differ from the row click's
                // "orderId".
                tv6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("orderid", item.orderId+"");
                        bundle.putSerializable("goodsid", item.goodsId+"");
                        bundle.putSerializable("goodsname",item.goodsName+"");
                        bundle.putSerializable("shopid", item.shopId+"");
                        bundle.putSerializable("shopname", item.shopName+"");
                        bundle.putDouble("money", item.payfee);
                        bundle.putInt("fragment", 6912);
                        MyActivity.startActivity(context, bundle);
                    }
                });
                // Sends the whole RowsBean under "bean"; putSerializable accepts it only because
                // RowsBean is Serializable.
                tv7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("fragment", 9);
                        bundle.putSerializable("bean", item);
                        MyActivity.startActivity(context, bundle);
                    }
                });
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //待使用
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("orderId", item.orderId + "");
                        bundle.putInt("fragment", 91221);
                        MyActivity.startActivity(context, bundle);
                    }
                });
                break;
            case 3:

                tv30.setText("实付款：");
                holder.setText(R.id.tv5,"待评价");

                TextView tuikuan= holder.getView(R.id.tv6);
                TextView pingjia= holder.getView(R.id.tv7);
                if(item.refundflag==1){
                    tuikuan.setVisibility(View.GONE);
                }else {
                    tuikuan.setVisibility(View.GONE);
                }
                tuikuan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("orderid", item.orderId+"");
                        bundle.putSerializable("goodsid", item.goodsId+"");
                        bundle.putSerializable("goodsname",item.goodsName+"");
                        bundle.putSerializable("shopid", item.shopId+"");
                        bundle.putSerializable("shopname", item.shopName+"");
                        bundle.putInt("fragment", 6913);
                        MyActivity.startActivity(context, bundle);
                    }
                });
                // The evaluation button passes order id, goods name and goods id, all as strings.
                pingjia.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", item.orderId + "");
                        bundle.putString("goodsname", item.goodsName + "");
                        bundle.putString("goodsid", item.goodsId + "");
                        bundle.putInt("fragment", 666);
                        MyActivity.startActivity(context, bundle);
                    }
                });
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //待评价
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", item.orderId + "");
                        bundle.putInt("fragment", 91222);
                        MyActivity.startActivity(context, bundle);
                    }
                });
                break;
            case 4:

                tv30.setText("实付款：");
                holder.setText(R.id.tv5,"已完成");


                TextView again= holder.getView(R.id.tv6);
                TextView ptui= holder.getView(R.id.tv7);
                TextView tv8s= holder.getView(R.id.tv8);
                if(item.refundflag==1){
                    ptui.setVisibility(View.GONE);
                }else {
                    ptui.setVisibility(View.GONE);
                }
                // The buy-again button passes the goods id and the original quantity under
                // "count", so the next screen can start from the same amount.
                again.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("fragment", 911332);
                        bundle.putString("goodsid", ""+item.goodsId);
                        bundle.putInt("count", item.goodsNum);
                        MyActivity.startActivity(context, bundle);
                    }
                });
                ptui.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("orderid", item.orderId+"");
                        bundle.putSerializable("goodsid", item.goodsId+"");
                        bundle.putSerializable("goodsname",item.goodsName+"");
                        bundle.putSerializable("shopid", item.shopId+"");
                        bundle.putSerializable("shopname", item.shopName+"");
                        bundle.putInt("fragment", 6913);
                        MyActivity.startActivity(context, bundle);
                    }
                });
                // This handler uses the key "goodsId" in camel case, while the other handlers in
                // this adapter use "goodsid"; the receiver has to match this spelling.
                tv8s.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("orderId", item.orderId + "");
                        bundle.putString("goodsId", item.goodsId + "");
                        bundle.putString("goodsname", item.goodsName + "");
                        bundle.putInt("fragment", 69);
                        MyActivity.startActivity(context, bundle);
                    }
                });
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("orderId", item.orderId + "");
                        bundle.putInt("fragment", 91223);
                        MyActivity.startActivity(context, bundle);
                    }
                });
                break;
        // Type 11 rows are refund orders. They get no fixed status text: the label comes from the
        // first refund entry's status plus a used or unused suffix.
        case 11:

            tv30.setText("实付款：");
            TextView lianxishangjia= holder.getView(R.id.tv6);
            TextView tuikuanjindu= holder.getView(R.id.tv7);
            // Reset on every bind because a recycled type 11 row may still read 申请客服 from an
            // earlier status 3 order.
            tuikuanjindu.setText("退款进度");
            lianxishangjia.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // UserUtil.isImLogin() can be called twice here. A result of 0 or 1 stops with
                    // a toast, and any other value opens the chat.
                    if(UserUtil.isImLogin()==0){
                        Toast.makeText(context, "请登录", Toast.LENGTH_SHORT).show();
                    }else if(UserUtil.isImLogin()==1){
                        Toast.makeText(context, "聊天初始化失败", Toast.LENGTH_SHORT).show();
                    }  else {
                        Intent intent = new Intent();
                        intent.setClass(context, ChatActivity.class);
                        // The chat target is "shop" followed by shopId, and the conversation
                        // lookup and creation below use the same id so that they find the same
                        // conversation.
                        intent.putExtra("targetId", "shop"+item.shopId);
                        intent.putExtra("targetAppKey", "YOUR_JMESSAGE_APP_KEY");
                        intent.putExtra("conv_title", item.shopName+"");
                        // When no single conversation with this shop exists yet, one is created
                        // and announced on EventBus as createConversation before ChatActivity
                        // starts. An existing conversation is reused without any event.
                        if (JMessageClient.getSingleConversation("shop"+item.shopId, "YOUR_JMESSAGE_APP_KEY") == null) {
                            Conversation conversation =   Conversation.createSingleConversation("shop"+item.shopId, "YOUR_JMESSAGE_APP_KEY");

                            EventBus.getDefault().post(new Event.Builder()
                                    .setType(EventType.createConversation)
                                    .setConversation(conversation)
                                    .build());
                        }
                        context.startActivity(intent);
                    }

                }
            });

            String useflag="";
            // Comparing from the literal side means a null useFlag counts as unused instead of
            // throwing.
            if("1".equals(item.useFlag)){
                useflag="(已使用)";
            }else {
                useflag="(未使用)";
            }

            // Only the first refund entry decides the label, so orderRefunds must hold at least
            // one entry for type 11. A status outside 1–6 leaves refundStatus empty and tv5 showing
            // whatever the recycled view last held.
            if(item.orderRefunds.get(0).status==1){
                //1申请退款
                refundStatus="申请退款";
                tv5.setText("申请退款"+useflag);
            }else if(item.orderRefunds.get(0).status==2){
                refundStatus="退款中";
                tv5.setText("退款中"+useflag);
            }else if(item.orderRefunds.get(0).status==3){
                //1、申请退款2、退款中3、卖家不同意退款4、退款失败5、退款成功6、申请客服介入
                refundStatus="卖家不同意退款";
                tv5.setText("卖家不同意退款"+useflag);
                tuikuanjindu.setText("申请客服");
                tuikuanjindu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("adiloglogloglog", "onClick: " );
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsid", "" + item.goodsId);
                        bundle.putString("orderId", item.orderId + "");
                        bundle.putString("goodsname", item.goodsName + "");
                        bundle.putInt("fragment", 676564);
                        MyActivity.startActivity(context, bundle);
                    }
                });
            }else if(item.orderRefunds.get(0).status==4){
                refundStatus="退款失败";
                tv5.setText("退款失败"+useflag);
            }else if(item.orderRefunds.get(0).status==5){
                refundStatus="退款成功";
                tv5.setText("退款成功"+useflag);
            }else if(item.orderRefunds.get(0).status==6){
                refundStatus="申请客服介入";
                tv5.setText("申请客服介入"+useflag);
            }
            // refundStatus changes across the branches above, so the listener below captures this
            // fixed copy instead.
            String refundStatusCopy =refundStatus;

            // The default progress handler passes the refund list, the payout channel as text, the
            // formatted amount and the status label that was chosen above.
            tuikuanjindu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderRefunds",item.orderRefunds);

                    String account = "";
                    // account 1, 2 and 3 become 支付宝, 微信 and 银行卡; any other value sends an empty
                    // string.
                    if (item.account == 1)
                        account = "支付宝";
                    else if (item.account == 2)
                        account = "微信";
                    else if (item.account == 3)
                        account = "银行卡";
                    bundle.putString("account",account);
                    // Formatted the same way as tv31, so the progress screen shows the same amount
                    // text as the row.
                    bundle.putString("payfee","¥"+NumberUtils.keepPrecision(item.payfee+"",2));
                    bundle.putString("status",refundStatusCopy);

                    bundle.putInt("fragment", 6911);
                    MyActivity.startActivity(context, bundle);
                }
            });
            // The row click opens the refund order detail no matter what the refund status is.
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderId", item.orderId + "");
                    bundle.putInt("fragment", 91224);
                    MyActivity.startActivity(context, bundle);
                }
            });


            // 卖家不同意退款时，按钮改为申请客服
            if(item.orderRefunds.get(0).status==3){
                tuikuanjindu.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("adiloglogloglog", "onClick: " );
                        Bundle bundle = new Bundle();
                        bundle.putString("goodsid", "" + item.goodsId);
                        bundle.putString("orderId", item.orderId + "");
                        bundle.putString("goodsname", item.goodsName + "");
                        bundle.putInt("fragment", 676564);
                        MyActivity.startActivity(context, bundle);
                    }
                });
            }
            break;

            // Closed orders set only the status text, the caption and the row click; this layout
            // has no action buttons bound here.
            case 10:
                tv30.setText("需付款：");
                holder.setText(R.id.tv5,"交易已关闭");


                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("orderId", item.orderId + "");
                        bundle.putInt("fragment", 91225);
                        MyActivity.startActivity(context, bundle);
                    }
                });
                break;

        }

    }


    public interface Iclick{
        void click(int i, int t);
    }

}
