/*
 * Binds one review row per item: avatar, name, text, time, a score picked by page, and a grid of
 * thumbnails that open a full-screen pager. Each row also wires a chat icon, hidden for anonymous
 * reviews, which checks the IM login state, makes sure a single conversation exists and opens
 * ChatActivity. A report icon shows an action sheet and posts the chosen category code to the
 * server. The page value set at construction decides which score field rows show; context serves
 * inflating, image loading and toasts, while activity launches the chat screen.
 */
package zhongxue.com.bean.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.EventBus;

import zhongxue.com.R;
import zhongxue.com.ViewPagerActivity;
import zhongxue.com.bean.PingjiaListBean;
import zhongxue.com.im.ChatActivity;
import zhongxue.com.im.entity.Event;
import zhongxue.com.im.entity.EventType;
import zhongxue.com.network.BaseBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.NumberUtils;
import zhongxue.com.other.StringUtil;
import zhongxue.com.other.UserUtil;

public class PingjiaAdapter2 extends BaseQuickAdapter<PingjiaListBean.RowsBean, BaseViewHolder> {

    /**
     * Chooses the score in convert: 1 shows c2g4, 2 shows c2u, and any other value sets no score
     * text at all.
     */
    private int page = 1;
    private Context context;
    /**
     * Used by iv_messageclick to start the chat screen; the report dialog casts context instead.
     */
    private Activity activity;

    public PingjiaAdapter2(int layoutResId, Context context, Activity activity, List<PingjiaListBean.RowsBean> data, int page) {
        super(layoutResId, data);
        this.context = context;
        this.activity = activity;
        this.page = page;
    }

    /**
     * Rebuilds the thumbnail grid on every bind; removeAllViews keeps a recycled row from holding
     * the previous item's images and adding more to them. A null list throws inside the try and
     * leaves the grid empty.
     */
    private void initTopLayout1(QMUIFloatLayout mTopLayout, ArrayList<String> imgs) {
        mTopLayout.removeAllViews();
        try {
            for (int i = 0; i < imgs.size(); i++) {
                // The index and the whole list go along so each thumbnail can open the pager at
                // its own image.
                addTopLayout1(mTopLayout, imgs.get(i), i, imgs);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void addTopLayout1(QMUIFloatLayout mTopLayout, String imgurl, int position, ArrayList<String> imgs) {
        // Inflated with a null parent, so the layout params come from the addView call below
        // rather than from the XML root.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_tupian3, null);
        ImageView iv1 = view.findViewById(R.id.iv1);
        Glide.with(this.context).load(imgurl).into(iv1);
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, ViewPagerActivity.class);
                // The pager gets every URL plus the tapped index: with three images, tapping the
                // second sends 1 under both position and currentIndex.
                intent.putStringArrayListExtra("imgs",imgs);
                intent.putExtra("position",position);
                intent.putExtra("currentIndex",position);
                context.startActivity(intent);
            }
        });
        mTopLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    @Override
    protected void convert(BaseViewHolder helper, PingjiaListBean.RowsBean item) {
        LinearLayout ll = helper.getView(R.id.ll);
        TextView tv1 = helper.getView(R.id.tv1111);
        TextView tv2 = helper.getView(R.id.tv1112);
        TextView tv3 = helper.getView(R.id.tv1113);
        ImageView iv_message=helper.getView(R.id.iv_message);
        TextView tv4=helper.getView(R.id.tv4);
        QMUIFloatLayout qmui1=helper.getView(R.id.floatlayout1);
        // splitImg turns the item's pic field into the URL list for the grid.
        initTopLayout1(qmui1, StringUtil.splitImg(item.pic));
        if (page == 1)
            tv3.setText(NumberUtils.keepPrecision("" + item.c2g4, 1));
        else if (page == 2)
            tv3.setText(NumberUtils.keepPrecision("" + item.c2u, 1));
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
        // between anonymous and named reviews.
        if(item.anonym==1){
            iv_message.setVisibility(View.INVISIBLE);
        }else{
            iv_message.setVisibility(View.VISIBLE);
        }
        iv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is turned into a String because iv_messageclick builds the IM user id by
                // prefixing "client".
                iv_messageclick(item.userName,""+item.userId);
            }
        });
        CircleImageView iv1 = helper.getView(R.id.iv1111);
        // A missing or failing avatar URL falls back to the default head drawable.
        Glide.with(this.context).load(item.avatar).apply(new RequestOptions().error(R.drawable.ic_moren_tou)).into(iv1);
        tv1.setText(item.userName);
        tv2.setText(item.content);
        tv4.setText(item.createTime);


        ImageView ivjubao=helper.getView(R.id.ivjubao);
        ivjubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs an Activity for the dialog, so the cast requires the adapter's context to
                // be one.
                dialogjubao(item.id+"", (Activity) context);

            }
        });
    }
    //举报
    private  void jubao(String comid, String type) {
        HttpParams params = new HttpParams();
        if (!TextUtils.isEmpty(comid))
            params.put("commentId", comid);
        if (!TextUtils.isEmpty(type))
            params.put("type", type);
        params.put("token", UserUtil.getToken());
        ((PostRequest) OkGo.post(NetUtils.jubao).params(params)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                BaseBean baseBean = new Gson().fromJson(body, BaseBean.class);
                if (baseBean.code == 0) {
                    Toast.makeText(context, "举报成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "举报失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The cancel button has a null listener and just closes the sheet; the other three send type
     * codes "1", "2" and "3" to jubao with the same comment id.
     */
    private void dialogjubao(String comid, Activity activity) {
        //举报里的dialog
        PromptDialog promptDialog = new PromptDialog(activity);
        PromptButton cancel = new PromptButton("取消", null);
        cancel.setTextColor(Color.parseColor("#0076ff"));
        promptDialog.showAlertSheet("", true, cancel,
                new PromptButton("色情低俗信息", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        jubao(comid, "1");
                    }
                }),
                new PromptButton("政治敏感信息", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        jubao(comid, "2");

                    }
                }),
                new PromptButton("违法乱纪信息", new PromptButtonListener() {
                    @Override
                    public void onClick(PromptButton button) {
                        jubao(comid, "3");

                    }
                }));
    }

    /**
     * isImLogin returns a state: 0 and 1 each stop with their own toast, and any other value goes
     * on to chat. The target is "client" plus the user id, so user 42 becomes "client42", and that
     * id and app key are used both for the intent extras and for the conversation lookup.
     */
    public void iv_messageclick(String userName,String  userId) {
        if (UserUtil.isImLogin() == 0) {
            Toast.makeText(context, "请登录", Toast.LENGTH_SHORT).show();
            return;
        }
        if (UserUtil.isImLogin() == 1) {
            Toast.makeText(context, "聊天初始化失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context,ChatActivity.class);
        intent.putExtra("targetId", "client"+userId);
        intent.putExtra("targetAppKey","YOUR_JPUSH_APP_KEY");
        intent.putExtra("conv_title","" + userName);
        Conversation conv = JMessageClient.getSingleConversation("client"+userId, "YOUR_JPUSH_APP_KEY");
        // When no local single conversation exists, one is created and posted to the default
        // EventBus as a createConversation event before ChatActivity starts.
        if (conv == null) {
            Conversation conversation = Conversation.createSingleConversation("client"+userId, "YOUR_JPUSH_APP_KEY");
            EventBus.getDefault().post(new Event.Builder().setType(EventType.createConversation)
                    .setConversation(conversation)
                    .build());
        }
        activity.startActivity(intent);
    }
}
