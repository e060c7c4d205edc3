/*
 * Hosts one screen picked by number inside a single activity. startActivity copies the caller's
 * bundle into the intent, and onCreate reads its int "fragment" and maps it through fragment(code,
 * b). That method builds the screen and, through titled, stores its default title in the title
 * field; the bundle's "title" then overrides it, and the code also decides which title-bar buttons
 * show. Button taps reach the hosted fragment by casting it, which works because each button shows
 * only for codes whose fragments have that method. Activity results are passed on to the same
 * fragment.
 */
package zhongxue.com;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import zhongxue.com.base.BaseActivity;
import zhongxue.com.fragment.FragmentDianpuDetail;
import zhongxue.com.fragment.FragmentGeren;
import zhongxue.com.fragment.FragmentGonggao;
import zhongxue.com.fragment.FragmentGonggaoDetail;
import zhongxue.com.fragment.FragmentGuanyu;
import zhongxue.com.fragment.FragmentH5;
import zhongxue.com.fragment.FragmentH5Loc;
import zhongxue.com.fragment.FragmentHezuo;
import zhongxue.com.fragment.FragmentHongbaoShiyong;
import zhongxue.com.fragment.FragmentJifen;
import zhongxue.com.fragment.FragmentJifenList;
import zhongxue.com.fragment.FragmentJifenshuoming;
import zhongxue.com.fragment.FragmentJineList;
import zhongxue.com.fragment.FragmentKefu;
import zhongxue.com.fragment.FragmentKelingHongbao;
import zhongxue.com.fragment.FragmentLeimu2;
import zhongxue.com.fragment.FragmentMiaoshu;
import zhongxue.com.fragment.FragmentNicheng;
import zhongxue.com.fragment.FragmentOrderDetail1;
import zhongxue.com.fragment.FragmentOrderDetail2;
import zhongxue.com.fragment.FragmentOrderDetail3;
import zhongxue.com.fragment.FragmentOrderDetail4;
import zhongxue.com.fragment.FragmentOrderDetail5;
import zhongxue.com.fragment.FragmentOrderDetail6;
import zhongxue.com.fragment.FragmentPingjia;
import zhongxue.com.fragment.FragmentPingjiaList2;
import zhongxue.com.fragment.FragmentPingjiaList;
import zhongxue.com.fragment.FragmentQianbao;
import zhongxue.com.fragment.FragmentQuanma;
import zhongxue.com.fragment.FragmentSearch;
import zhongxue.com.fragment.FragmentSearchCity;
import zhongxue.com.fragment.FragmentSetting;
import zhongxue.com.fragment.FragmentShangpin1;
import zhongxue.com.fragment.FragmentShangpinDetail;
import zhongxue.com.fragment.FragmentShenqingkefu;
import zhongxue.com.fragment.FragmentShenqingtuikuan2;
import zhongxue.com.fragment.FragmentShenqingtuikuan;
import zhongxue.com.fragment.FragmentShezhimima;
import zhongxue.com.fragment.FragmentShoucang1;
import zhongxue.com.fragment.FragmentShoucang2;
import zhongxue.com.fragment.FragmentSuozaidi;
import zhongxue.com.fragment.FragmentTijiaodingdan;
import zhongxue.com.fragment.FragmentTixian2;
import zhongxue.com.fragment.FragmentTixian;
import zhongxue.com.fragment.FragmentTixianList;
import zhongxue.com.fragment.FragmentTuikuan;
import zhongxue.com.fragment.FragmentWangjimima;
import zhongxue.com.fragment.FragmentWeizhi;
import zhongxue.com.fragment.FragmentXiugaimima;
import zhongxue.com.fragment.FragmentXiugaishouji;
import zhongxue.com.fragment.FragmentYanzhengEmail;
import zhongxue.com.fragment.FragmentYinhang;
import zhongxue.com.fragment.FragmentYinye;
import zhongxue.com.fragment.FragmentYouhuiquan1;
import zhongxue.com.fragment.FragmentYouhuiquan2;
import zhongxue.com.fragment.FragmentZizhi;
import zhongxue.com.fragment.FragmentZhifu;

/**
 * Hosts one fragment chosen by the bundle's int "fragment"; the bundle is handed on as the
 * fragment reads it. The title bar shows "title" when given, else the code's own title, and is
 * left out where the fragment has its own close.
 */
public class MyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Collect icon of the goods (67) and shop (19) detail screens; they set its background.
     */
    public View iv_shoucang;
    /**
     * The one screen this activity hosts, set once in onCreate; onClick and onActivityResult both
     * call into it.
     */
    private Fragment fragment;
    /**
     * Set as a side effect of fragment(code, b) through titled, then replaced by the bundle's
     * "title" when present; null hides the title bar, while "" keeps the bar with no text.
     */
    private String title;

    /**
     * Every key of bundle is copied into the intent extras, so the caller's bundle must carry
     * "fragment" plus whatever keys that screen reads, for example "goodsId" for 67.
     */
    public static void startActivity(Context context, Bundle bundle) {
        Intent intent = new Intent(context, MyActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_my);
        // A bundle without "fragment" reads as 0, which no case in fragment() matches.
        Bundle b = getIntent().getExtras();
        int code = b.getInt("fragment");
        // Must run before the next line, because titled stores the code's default title in the
        // title field, which then becomes the fallback for the bundle's "title". Example: code 67
        // without "title" shows "商品详情"; code 4222 with "title" = "Help" shows "Help" instead of
        // its empty default.
        fragment = fragment(code, b);
        title = b.getString("title", title);
        iv_shoucang = findViewById(R.id.iv_shoucang);
        TextView tvTitle = findViewById(R.id.tv_title);
        View tvRight = findViewById(R.id.tv_right);
        View ivShare = findViewById(R.id.iv_share);
        // Null comes from codes 1123, 112223 and 191231234, or from a code with no case, whenever
        // the bundle gives no "title" of its own.
        if (title == null) {
            findViewById(R.id.ll_title).setVisibility(View.GONE);
        }
        tvTitle.setText(title);
        // Collect and share appear only on the goods (67) and shop (19) details, which is why
        // onClick can cast the fragment to one of those two types.
        boolean detail = code == 67 || code == 19;
        iv_shoucang.setVisibility(detail ? View.VISIBLE : View.GONE);
        ivShare.setVisibility(detail ? View.VISIBLE : View.GONE);
        // The right-hand submit shows only for 666, 676564, 6912 and 6913, whose fragments are
        // FragmentPingjia, FragmentShenqingkefu, FragmentShenqingtuikuan2 and
        // FragmentShenqingtuikuan; onClick's chain of casts covers exactly these four.
        tvRight.setVisibility(code == 666 || code == 676564 || code == 6912 || code == 6913 ? View.VISIBLE : View.GONE);
        // All four buttons share this activity as listener and are told apart by view id in
        // onClick.
        findViewById(R.id.iv_left).setOnClickListener(this);
        iv_shoucang.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tranToFragment(fragment);
    }

    /**
     * Code → screen. A null title leaves out the title bar.
     */
    private Fragment fragment(int code, Bundle b) {
        // Most screens get the whole bundle b and read their own keys from it; some get single
        // strings picked out here, and the rest take no arguments. Each case passes a literal
        // title to titled.
        switch (code) {
            case 2:
                return titled("个人信息", FragmentGeren.newInstance());
            case 19:
                return titled("店铺详情", FragmentDianpuDetail.newInstance(b));
            case 44:
                return titled("积分说明", FragmentJifenshuoming.newInstance(b));
            case 67:
                // The goods id is read under "goodsId" here and in 69 and 70.
                return titled("商品详情", FragmentShangpinDetail.newInstance(b.getString("goodsId")));
            case 69:
                return titled("我的评价", FragmentPingjiaList.newInstance(b.getString("orderId"), b.getString("goodsId"), b.getString("goodsname")));
            case 70:
                return titled("全部评价", FragmentPingjiaList2.newInstance(b.getString("shopId"), b.getString("goodsId")));
            case 92:
                return titled("公告详情", FragmentGonggaoDetail.newInstance(b));
            case 389:
                return titled("店铺资质", FragmentZizhi.newInstance(b));
            case 390:
                return titled("资质证照", FragmentYinye.newInstance());
            case 621:
                return titled("全部商品", FragmentShangpin1.newInstance(b.getString("shopId")));
            case 666:
                // This case reads "goodsid" in lower case, so callers of 666 must put the id under
                // that spelling rather than "goodsId".
                return titled("评价", FragmentPingjia.newInstance(b.getString("orderId"), b.getString("goodsname"), b.getString("goodsid")));
            case 911:
                return titled("分类", FragmentLeimu2.newInstance(b));
            case 912:
                // 912 and 91221 to 91225 share this title, but each opens a different order detail
                // fragment.
                return titled("订单详情", FragmentOrderDetail1.newInstance(b));
            case 91221:
                return titled("订单详情", FragmentOrderDetail2.newInstance(b));
            case 91222:
                return titled("订单详情", FragmentOrderDetail3.newInstance(b));
            case 91223:
                return titled("订单详情", FragmentOrderDetail4.newInstance(b));
            case 91224:
                return titled("订单详情", FragmentOrderDetail5.newInstance(b));
            case 91225:
                return titled("订单详情", FragmentOrderDetail6.newInstance(b));
            case 1113:
                return titled("提现", FragmentTixian.newInstance());
            case 1114:
                return titled("提现", FragmentTixian2.newInstance());
            case 1123:
                // A null title hides the title bar unless the bundle brings its own "title".
                return titled(null, FragmentWeizhi.newInstance(b));
            case 4213:
                return titled("领取红包", FragmentKelingHongbao.newInstance(b));
            case 4222:
                // An empty title keeps the bar and its back button but shows no text until the
                // bundle's "title" replaces it.
                return titled("", FragmentH5.newInstance(b));
            case 4223:
                return titled("", FragmentH5Loc.newInstance(b));
            case 6911:
                return titled("退款详情", FragmentTuikuan.newInstance(b));
            case 6912:
                return titled("申请退款", FragmentShenqingtuikuan2.newInstance(b));
            case 6913:
                return titled("申请退款", FragmentShenqingtuikuan.newInstance(b));
            case 9332:
                return titled("修改密码", FragmentXiugaimima.newInstance());
            case 9333:
                return titled("忘记密码", FragmentWangjimima.newInstance());
            case 42132:
                return titled("使用红包", FragmentHongbaoShiyong.newInstance(b));
            case 43222:
                return titled("设置密码", FragmentShezhimima.newInstance(b));
            case 92211:
                return titled("所在地", FragmentSuozaidi.newInstance());
            case 112223:
                return titled(null, FragmentSearchCity.newInstance(b));
            case 311123:
                return titled("提现记录", FragmentTixianList.newInstance());
            case 676564:
                return titled("申请客服介入", FragmentShenqingkefu.newInstance(b));
            case 911332:
                return titled("提交订单", FragmentTijiaodingdan.newInstance(b));
            case 91133112:
                return titled("支付", FragmentZhifu.newInstance(b));
            case 9:
                return titled("券码", FragmentQuanma.newInstance(b));
            case 9121332:
                return titled("商品描述", FragmentMiaoshu.newInstance(b));
            case 191231234:
                return titled(null, FragmentSearch.newInstance(b));
            case 14422231:
                // 14422231 and 114422231 build the same fragment with no arguments; only the title
                // tells binding an email apart from changing it.
                return titled("绑定邮箱", FragmentYanzhengEmail.newInstance());
            case 114422231:
                return titled("修改邮箱", FragmentYanzhengEmail.newInstance());
            // 31, 3122 come from the profile; 4001-4014 from the Mine tab (FragmentWode).
            case 31:
                return titled("修改昵称", FragmentNicheng.newInstance(b));
            case 3122:
                return titled("修改手机号", FragmentXiugaishouji.newInstance(b));
            case 4001:
                return titled("我的钱包", FragmentQianbao.newInstance());
            case 4002:
                return titled("余额明细", FragmentJineList.newInstance());
            case 4003:
                return titled("银行卡", FragmentYinhang.newInstance());
            case 4004:
                return titled("可用优惠券", FragmentYouhuiquan1.newInstance(null, null));
            case 4005:
                return titled("已使用优惠券", FragmentYouhuiquan2.newInstance(null, null));
            case 4006:
                return titled("我的积分", FragmentJifen.newInstance());
            case 4007:
                return titled("积分明细", FragmentJifenList.newInstance(null));
            case 4008:
                return titled("收藏的店铺", FragmentShoucang1.newInstance(null, null));
            case 4009:
                return titled("收藏的商品", FragmentShoucang2.newInstance(null, null));
            case 4010:
                return titled("公告", FragmentGonggao.newInstance());
            case 4011:
                return titled("联系客服", FragmentKefu.newInstance());
            case 4012:
                return titled("商务合作", FragmentHezuo.newInstance());
            case 4013:
                return titled("关于我们", FragmentGuanyu.newInstance());
            case 4014:
                return titled("设置", FragmentSetting.newInstance());
            // An unknown code gives no fragment and leaves title at its default of null.
            default:
                return null;
        }
    }

    /**
     * Records the default title as a side effect and returns the fragment unchanged, so each case
     * stays a single return statement.
     */
    private Fragment titled(String title, Fragment fragment) {
        this.title = title;
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // The tapped view's id decides which hosted fragment method runs; the casts below depend
        // on the visibility rules set in onCreate.
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_shoucang:
                // Only codes 67 and 19 show this icon, so a fragment that is not the goods detail
                // is the shop detail.
                if (fragment instanceof FragmentShangpinDetail) {
                    ((FragmentShangpinDetail) fragment).shoucang();
                } else {
                    ((FragmentDianpuDetail) fragment).shoucang();
                }
                break;
            case R.id.iv_share:
                // Same two codes as the collect icon, so the same either-or cast holds.
                if (fragment instanceof FragmentShangpinDetail) {
                    ((FragmentShangpinDetail) fragment).showShare();
                } else {
                    ((FragmentDianpuDetail) fragment).showShare();
                }
                break;
            case R.id.tv_right:
                // Tested in turn; the final else is reached only for code 6913, whose fragment is
                // FragmentShenqingtuikuan.
                if (fragment instanceof FragmentPingjia) {
                    ((FragmentPingjia) fragment).tijiao();
                } else if (fragment instanceof FragmentShenqingkefu) {
                    ((FragmentShenqingkefu) fragment).tijiao();
                } else if (fragment instanceof FragmentShenqingtuikuan2) {
                    ((FragmentShenqingtuikuan2) fragment).tijiao();
                } else {
                    ((FragmentShenqingtuikuan) fragment).tijiao();
                }
                break;
        }
    }

    /**
     * Results the fragment asked for through this activity (request 111 of the picture picker)
     * reach the fragment too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
