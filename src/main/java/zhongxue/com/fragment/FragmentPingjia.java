/*
 * Collects a review for one order: four ratings from 1 to 5, picked from rows of five tappable
 * options, plus a written comment, up to three pictures and an anonymous flag, all posted in one
 * request. Pictures come from the gallery picker into onActivityResult, and each compressed file
 * is uploaded on its own. Every returned address is added to picUrls, which initTopLayout1 redraws
 * as thumbnail tiles plus an add tile. tijiao sends the review using the rating fields, anonym and
 * picUrls. On success it posts RefOrderEvent and closes the host activity.
 */
package zhongxue.com.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import zhongxue.com.MyActivity;
import zhongxue.com.R;
import zhongxue.com.base.FragmentBase;
import zhongxue.com.bean.ImgBean;
import zhongxue.com.bean.event.RefOrderEvent;
import zhongxue.com.network.BaseBean;
import zhongxue.com.network.NetUtils;
import zhongxue.com.other.UserUtil;

public class FragmentPingjia extends FragmentBase {

    @BindView(R.id.tv1)
    TextView tv1;
    /**
     * Holds the binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.tv1111)
    TextView tv1111;
    @BindView(R.id.tv1112)
    TextView tv1112;
    @BindView(R.id.tv1113)
    TextView tv1113;
    @BindView(R.id.tv1114)
    TextView tv1114;
    @BindView(R.id.tv1115)
    TextView tv1115;
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.tvcount)
    TextView tvcount;
    @BindView(R.id.tv2221)
    TextView tv2221;
    @BindView(R.id.tv2222)
    TextView tv2222;
    @BindView(R.id.tv2223)
    TextView tv2223;
    @BindView(R.id.tv2224)
    TextView tv2224;
    @BindView(R.id.tv2225)
    TextView tv2225;
    @BindView(R.id.tv3331)
    TextView tv3331;
    @BindView(R.id.tv3332)
    TextView tv3332;
    @BindView(R.id.tv3333)
    TextView tv3333;
    @BindView(R.id.tv3334)
    TextView tv3334;
    @BindView(R.id.tv3335)
    TextView tv3335;
    @BindView(R.id.tv4441)
    TextView tv4441;
    @BindView(R.id.tv4442)
    TextView tv4442;
    @BindView(R.id.tv4443)
    TextView tv4443;
    @BindView(R.id.tv4444)
    TextView tv4444;
    @BindView(R.id.tv4445)
    TextView tv4445;
    @BindView(R.id.iv_niming)
    ImageView iv_niming;
    @BindView(R.id.floatlayout1)
    QMUIFloatLayout floatlayout1;

    /**
     * Read from the arguments and sent unchanged as the orderId parameter of the review.
     */
    private String orderId;
    /**
     * Starts false, matching anonym's starting value of 0; niming keeps the two in step.
     */
    private boolean isniming=false;

    /**
     * Read from the "goodsid" argument; while it is empty, tapping the goods header does nothing.
     */
    String goodsid;

    /**
     * Opens the goods screen through MyActivity, passing the goods id and the fragment code 67 in
     * the bundle.
     */
    @OnClick(R.id.ll1)
    public void ll1() {
        if (TextUtils.isEmpty(goodsid)) return;
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", "" + goodsid);
        bundle.putInt("fragment", 67);
        MyActivity.startActivity(getContext(), bundle);
    }

    @OnClick(R.id.ll_niming)
    public void niming() {
        // anonym follows the flag: off sends 0, on sends 1.
        isniming = !isniming;
        if (!isniming) {
            anonym=0;
            iv_niming.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_niming1));
        } else {
            anonym=1;
            iv_niming.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_niming2));
        }
    }

    /**
     * Paints the fifth option of each of the four rows as selected, which matches the starting
     * value 5 of every rating field; if those defaults change, this must change with them.
     */
    private void defaultBg() {
        tv1115.setBackground(getResources().getDrawable(R.drawable.shape_blue));
        tv1115.setTextColor(Color.WHITE);
        tv2225.setBackground(getResources().getDrawable(R.drawable.shape_blue));
        tv2225.setTextColor(Color.WHITE);
        tv3335.setBackground(getResources().getDrawable(R.drawable.shape_blue));
        tv3335.setTextColor(Color.WHITE);
        tv4445.setBackground(getResources().getDrawable(R.drawable.shape_blue));
        tv4445.setTextColor(Color.WHITE);
    }

    /**
     * Resets all five options of the given row to the unselected look. Row 1 is goods, and rows
     * 2–4 are ratingUnit1–3; any other row changes nothing. Callers then paint the tapped option as
     * selected.
     */
    private void initBg(int row) {
        if (row == 1) {
            tv1111.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv1112.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv1113.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv1114.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv1115.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv1111.setTextColor(0xff2889C8);
            tv1112.setTextColor(0xff2889C8);
            tv1113.setTextColor(0xff2889C8);
            tv1114.setTextColor(0xff2889C8);
            tv1115.setTextColor(0xff2889C8);
        } else if (row == 2) {
            tv2221.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv2222.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv2223.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv2224.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv2225.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv2221.setTextColor(0xff2889C8);
            tv2222.setTextColor(0xff2889C8);
            tv2223.setTextColor(0xff2889C8);
            tv2224.setTextColor(0xff2889C8);
            tv2225.setTextColor(0xff2889C8);
        } else if (row == 3) {
            tv3331.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv3332.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv3333.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv3334.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv3335.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv3331.setTextColor(0xff2889C8);
            tv3332.setTextColor(0xff2889C8);
            tv3333.setTextColor(0xff2889C8);
            tv3334.setTextColor(0xff2889C8);
            tv3335.setTextColor(0xff2889C8);
        } else if (row == 4) {
            tv4441.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv4442.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv4443.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv4444.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv4445.setBackground(getResources().getDrawable(R.drawable.shape_blue_quan2));
            tv4441.setTextColor(0xff2889C8);
            tv4442.setTextColor(0xff2889C8);
            tv4443.setTextColor(0xff2889C8);
            tv4444.setTextColor(0xff2889C8);
            tv4445.setTextColor(0xff2889C8);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pingjia, container, false);
        bindButterKnife(view);
        unbinder = ButterKnife.bind(this, view);
        // getArguments() is used without a null check, so this fragment must be created through
        // newInstance, or with the same three keys.
        orderId = getArguments().getString("orderId");
        String goodsname = getArguments().getString("goodsname");
        goodsid = getArguments().getString("goodsid");
        tv1.setText(goodsname);
        // Shows how many characters remain out of 200; for example, 12 typed characters show 188.
        // The count is taken from the whole text on every change, so pasting and deleting are
        // covered too.
        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvcount.setText("" + (200 - charSequence.length()));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });


        // At most three children are ever added: with three pictures there is no add tile, and
        // with fewer the pictures plus the add tile still come to three or less.
        floatlayout1.setMaxNumber(3);
        // On first creation picUrls is empty, so only the add tile appears.
        initTopLayout1(floatlayout1);

        defaultBg();
        return view;
    }

    /**
     * The keys written here are the ones onCreateView reads; goodsid is lowercase here, unlike the
     * list screen's goodsId.
     */
    public static FragmentPingjia newInstance(String order_id,String goodsname,String goodsid) {
        FragmentPingjia fragment = new FragmentPingjia();
        Bundle args = new Bundle();
        args.putString("orderId", order_id);
        args.putString("goodsname",goodsname);
        args.putString("goodsid",goodsid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Goods row: the whole row is reset, the tapped option is painted selected, and its position
     * (1 for tv1111 up to 5 for tv1115) goes into ratingGoods. Only one option per row looks
     * selected, and the field always holds the last tap.
     */
    @OnClick({R.id.tv1111, R.id.tv1112, R.id.tv1113, R.id.tv1114, R.id.tv1115})
    public void onViewClicked(View view) {
        initBg(1);
        // The cast holds because each id bound to this handler is a TextView field.
        TextView tv = (TextView) view;
        tv.setBackground(getResources().getDrawable(R.drawable.shape_blue));
        tv.setTextColor(Color.WHITE);
        switch (view.getId()) {
            case R.id.tv1111:
                ratingGoods = 1;
                break;
            case R.id.tv1112:
                ratingGoods = 2;
                break;
            case R.id.tv1113:
                ratingGoods = 3;
                break;
            case R.id.tv1114:
                ratingGoods = 4;
                break;
            case R.id.tv1115:
                ratingGoods = 5;
                break;
        }
    }

    /**
     * Same pattern as the goods row, for ratingUnit1; for example, tapping tv2223 clears row 2 and
     * sets ratingUnit1 to 3.
     */
    @OnClick({R.id.tv2221, R.id.tv2222, R.id.tv2223, R.id.tv2224, R.id.tv2225})
    public void onViewClicked222(View view) {
        initBg(2);
        TextView tv = (TextView) view;
        tv.setBackground(getResources().getDrawable(R.drawable.shape_blue));
        tv.setTextColor(Color.WHITE);
        switch (view.getId()) {
            case R.id.tv2221:
                ratingUnit1 = 1;
                break;
            case R.id.tv2222:
                ratingUnit1 = 2;
                break;
            case R.id.tv2223:
                ratingUnit1 = 3;
                break;
            case R.id.tv2224:
                ratingUnit1 = 4;
                break;
            case R.id.tv2225:
                ratingUnit1 = 5;
                break;
        }
    }

    /**
     * Same pattern for ratingUnit2 on row 3; tapping tv3331 sets it to 1.
     */
    @OnClick({R.id.tv3331, R.id.tv3332, R.id.tv3333, R.id.tv3334, R.id.tv3335})
    public void onViewClicked333(View view) {
        initBg(3);
        TextView tv = (TextView) view;
        tv.setBackground(getResources().getDrawable(R.drawable.shape_blue));
        tv.setTextColor(Color.WHITE);
        switch (view.getId()) {
            case R.id.tv3331:
                ratingUnit2 = 1;
                break;
            case R.id.tv3332:
                ratingUnit2 = 2;
                break;
            case R.id.tv3333:
                ratingUnit2 = 3;
                break;
            case R.id.tv3334:
                ratingUnit2 = 4;
                break;
            case R.id.tv3335:
                ratingUnit2 = 5;
                break;
        }
    }

    /**
     * The result returns to onActivityResult with request code 111. The picker allows as many picks
     * as picUrls has room for, up to three pictures in all.
     */
    public void addclick() {
        // For example, with two pictures already uploaded, maxSelectNum is 1. onActivityResult
        // reads only getCompressPath(), so the compress setting below is what supplies the paths
        // it uploads.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(3 - picUrls.size())// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)// 每行显示个数
                .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选PictureConfig.MULTIPLE : PictureConfig.SINGLE
                .previewImage(false)// 是否可预览图片
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .sizeMultiplier(0.5f)// glide 加载图片大小 0~1之间 如设置 .glideOverride()无效
                .enableCrop(false)// 是否裁剪
                .compress(true)// 是否压缩
                .isGif(false)// 是否显示gif图片
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .forResult(111);//结果回调onActivityResult code
    }

    //已上传图片的地址
    private ArrayList<String> picUrls = new ArrayList<>();

    //初始化上面
    private void initTopLayout1(QMUIFloatLayout mQMUIFloatLayout) {
        // Rebuilds every tile from picUrls each time, so positions bound to the close buttons
        // always match the current list.
        mQMUIFloatLayout.removeAllViews();
        try {
            for (int i = 0; i < picUrls.size(); i++) {
                addTopLayout1(mQMUIFloatLayout, i);
            }
            // The add tile comes last and is added only while fewer than three pictures are held,
            // so once there are three a picture must be closed before another can be added.
            if (picUrls.size() < 3) {
                View tile = LayoutInflater.from(getContext()).inflate(R.layout.item_tupian_add, null);
                RelativeLayout rl = tile.findViewById(R.id.rl);
                rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addclick();
                    }
                });
                mQMUIFloatLayout.addView(tile, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the tile for picUrls entry i. Glide loads the uploaded address into the image, and
     * the close button removes that same index and redraws. For example, closing index 0 of [a, b]
     * leaves [b], and the rebuild binds b's close button to index 0.
     */
    private void addTopLayout1(QMUIFloatLayout mQMUIFloatLayout, final int i) {
        View tile = LayoutInflater.from(getContext()).inflate(R.layout.item_tupian2, null);
        ImageView imageView = tile.findViewById(R.id.iv);
        ImageView iv_close = tile.findViewById(R.id.iv_close);

        Glide.with(getActivity()).load(picUrls.get(i)).into(imageView);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picUrls.remove(i);
                initTopLayout1(floatlayout1);
            }
        });
        mQMUIFloatLayout.addView(tile, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Same pattern for ratingUnit3 on row 4; tapping tv4445 sets it back to 5.
     */
    @OnClick({R.id.tv4441, R.id.tv4442, R.id.tv4443, R.id.tv4444, R.id.tv4445})
    public void onViewClicked444(View view) {
        initBg(4);
        TextView tv = (TextView) view;
        tv.setBackground(getResources().getDrawable(R.drawable.shape_blue));
        tv.setTextColor(Color.WHITE);
        switch (view.getId()) {
            case R.id.tv4441:
                ratingUnit3 = 1;
                break;
            case R.id.tv4442:
                ratingUnit3 = 2;
                break;
            case R.id.tv4443:
                ratingUnit3 = 3;
                break;
            case R.id.tv4444:
                ratingUnit3 = 4;
                break;
            case R.id.tv4445:
                ratingUnit3 = 5;
                break;
        }
    }

    /**
     * Sends the review. Text shorter than five characters stops here with a toast and no request;
     * for example, a four-character comment never reaches the server. Pictures, ratings and the
     * anonym flag are taken as they stand at this moment.
     */
    public void tijiao(){
        int length = et1.getText().toString().length();
        if(length<5){
            Toast.makeText(getActivity(),"请用5-200字分享下你的购物体验吧",Toast.LENGTH_SHORT).show();
            return;
        }

        // From [a, b] the loop builds ",a,b", and the substring drops the leading comma to give
        // "a,b". With no pictures, pic stays empty and is sent as an empty string.
        String pic = "";
        //拼接图片地址，以逗号隔开
        for(int i = 0; i < picUrls.size(); i++){
            pic=pic+","+picUrls.get(i);
        }
        if(!TextUtils.isEmpty(pic)&&pic.length()>0){
            pic=pic.substring(1);
        }
        Log.i("appdemologlog", "goodsPic: "+pic);

        // Every field goes as a query parameter on a POST. Ratings and anonym become strings by
        // concatenation, so ratingGoods 4 is sent as "4", and a row never tapped is sent as "5".
        AndroidNetworking.post(NetUtils.commentc2u)
                .addQueryParameter("orderId", orderId)
                .addQueryParameter("c2g", "" + ratingGoods)
                .addQueryParameter("c2u1", "" + ratingUnit1)
                .addQueryParameter("c2u2", "" + ratingUnit2)
                .addQueryParameter("c2u3", "" + ratingUnit3)
                .addQueryParameter("content", et1.getText().toString())
                .addQueryParameter("pic",pic)
                .addQueryParameter("anonym",""+anonym)
                .addQueryParameter("token", UserUtil.getToken())
                .setPriority(Priority.MEDIUM)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        String json = response.toString();
                        Log.i("appdemologlog", "onResponse: " + json);
                        BaseBean baseBean = new Gson().fromJson(json, BaseBean.class);
                        // Once the screen is left only the orders list still learns of a review.
                        if (getActivity() == null) {
                            if (baseBean.code == 0) EventBus.getDefault().post(new RefOrderEvent());
                            return;
                        }
                        // Code 0 posts RefOrderEvent, shows a toast and finishes the host
                        // activity. Any other code shows baseBean.msg; a missing msg appears as
                        // "null" through the string concatenation.
                        if (baseBean.code == 0) {
                            EventBus.getDefault().post(new RefOrderEvent());
                            Toast.makeText(getActivity(),"评价成功",Toast.LENGTH_SHORT).show();
                            getActivity().finish();
                        } else {
                            Toast.makeText(getActivity(),""+baseBean.msg,Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Nothing on the form is cleared on failure, so the entries remain for
                        // another submit.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "评价失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Each rating starts at 5, matching defaultBg. Only the row tap handlers change a rating, and
     * always to a value from 1 to 5.
     */
    private int ratingGoods = 5;
    private int ratingUnit1 = 5;
    private int ratingUnit2 = 5;
    private int ratingUnit3 = 5;
    //是否匿名 0否1是
    private int anonym = 0;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results with code 111 are handled; a cancelled pick leaves
        // picUrls unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 111:
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    // Picks beyond the room left for three pictures are dropped.
                    for (int i = 0; i < localMedia.size() && i < 3 - picUrls.size(); i++) {
                        // Each pick is uploaded separately. The size passed on is the number
                        // picked, not the number uploaded, so a pick with an empty compressed path
                        // still counts toward it.
                        String path = localMedia.get(i).getCompressPath();
                        if (!TextUtils.isEmpty(path)) {//压缩路径
                            takeSuccess(new File(path), localMedia.size());
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 连接 服务器上传
     */
    public void takeSuccess(File file, int size) {
        // Posts the file and the token as form parameters through OkGo. The reply is parsed as
        // ImgBean, whose data field is the stored address kept in picUrls.
        HttpParams params = new HttpParams();
        params.put("file", file);//文件
        params.put("token", UserUtil.getToken());
        PostRequest postRequest = (PostRequest) OkGo.post(NetUtils.picUpload)
                .params(params);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A picture answered after the screen was left has nowhere to go.
                if (getActivity() == null) return;
                String body = response.body();
                ImgBean imgBean = new Gson().fromJson(body, ImgBean.class);
                // Each success appends and redraws on its own, so tiles appear one by one in the
                // order responses arrive, which may differ from the order picked.
                if (imgBean.code == 0) {
                    picUrls.add(imgBean.data);
                    // Compares the total held with the batch size. The toast appears only when
                    // picUrls was empty before the batch and every upload succeeded. For example,
                    // with 1 held and a batch of 2 the count goes 2, 3 and never equals 2 after
                    // the batch finishes.
                    if (picUrls.size() == size) {
                        Toast.makeText(getActivity(), "图片上传成功", Toast.LENGTH_SHORT).show();
                    }
                    initTopLayout1(floatlayout1);
                } else {
                    //上传失败
                    Toast.makeText(getActivity(), "图片上传失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
