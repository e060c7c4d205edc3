/*
 * Endpoint URLs for the app's server, each built by appending a relative path to one base address.
 */
package zhongxue.com.network;

/**
 * 网络请求的url地址
 *
 */

public class NetUtils {
    private static String BASEURL = System.getProperty("zhongxue.baseurl", "https://shop-api.example/");
    /**
     * Each field is concatenated from BASEURL during static initialization, so setting the
     * property or reassigning BASEURL afterwards changes none of them. The fields are public and
     * non-final, so callers can also replace any single URL.
     */
    public static String getCopywriting = BASEURL + "api/no/getCopywriting";//获取广告文案（标题、内容）
    public static String goodsList = BASEURL + "api/user/goods/goodsList";//首页列表
    /**
     * index and goodsList are distinct paths, though both are noted as the home list.
     */
    public static String index = BASEURL + "api/user/goods/index";//首页列表
    public static String banner = BASEURL + "api/user/goods/banner";//首页banner
    public static String shopList = BASEURL + "api/user/goods/shopList";//获取商户列表
    public static String collectList = BASEURL + "api/user/mine/collectList";//我的收藏
    public static String bankList = BASEURL + "api/user/mine/bankList";
    public static String myGiftList = BASEURL + "api/user/mine/myGiftList";//我的礼品列表
    public static String getCommentList = BASEURL + "api/user/goods/getCommentList";//获取评价列表
    public static String orderList = BASEURL + "api/user/order/orderList";//订单列表
    public static String moneyList = BASEURL + "api/user/mine/moneyList";//收支明细列表
    public static String rewardList = BASEURL + "api/user/mine/rewardList";//赏赞明细列表
    public static String getGoodsInfo = BASEURL + "api/user/goods/getGoodsInfo";//获取商品详情
    public static String getShopInfo = BASEURL + "api/user/goods/getShopInfo";
    public static String listFirst = BASEURL + "api/user/goods/listFirst";
    public static String getTypeList = BASEURL + "api/no/getTypeList";//获取分类列表
    public static String loginByMobile = BASEURL + "api/no/loginByMobile";//手机号登陆和注册
    /**
     * ver sits under api/no/, while verMobile below sits under api/user/mine/, so these two calls
     * go to different prefixes.
     */
    public static String ver = BASEURL + "api/no/ver";//获取验证码
    public static String submitOrder = BASEURL + "api/user/order/submitOrder";//提交订单
    public static String loginByPwd = BASEURL + "api/no/loginByPwd";//账号密码登陆
    public static String userInfo = BASEURL + "api/user/mine/userInfo";//查看个人资料
    public static String drawList = BASEURL + "api/user/mine/drawList";//提现列表
    public static String draw = BASEURL + "api/user/mine/draw";//获取提现（申请提现、修改提现申请）
    public static String myMoney = BASEURL + "api/user/mine/myMoney";
    public static String prepayment = BASEURL + "api/user/order/prepayment";
    /**
     * appPay and wxappPay end in the same appPay path and differ only by the aliPay and wxPay
     * prefixes.
     */
    public static String appPay = BASEURL + "api/aliPay/appPay";
    public static String wxappPay = BASEURL + "api/wxPay/appPay";
    public static String commentc2u = BASEURL + "api/user/order/commentc2u";//商品评价
    public static String picUpload = BASEURL + "api/no/picUpload";
    public static String editUserInfo = BASEURL + "api/user/mine/editUserInfo";//修改用户企业信息
    public static String customerService = BASEURL + "api/user/order/customerService";//获取客服电话
    public static String changeEmail = BASEURL + "api/user/mine/changeEmail";//绑定邮箱（未绑定）/更换邮箱
    public static String checkEmail = BASEURL + "api/user/mine/checkEmail";//检测邮箱是否重复
    public static String verEmail = BASEURL + "api/no/verEmail";//获取邮箱验证码
    public static String getMapPoint = BASEURL + "api/user/goods/getMapPoint";
    public static String hotList = BASEURL + "api/user/goods/hotList";
    public static String addCollect = BASEURL + "api/user/mine/addCollect";
    public static String cancelCollect = BASEURL + "api/user/mine/cancelCollect";
    public static String resetMobile = BASEURL + "api/user/mine/resetMobile";
    public static String verMobile = BASEURL + "api/user/mine/verMobile";
    public static String resetPwd = BASEURL + "api/user/mine/resetPwd";
    public static String refund = BASEURL + "api/user/order/refund";
    public static String orderInfo = BASEURL + "api/user/order/orderInfo";
    public static String getAllCert = BASEURL + "api/user/goods/getAllCert";
    public static String register = BASEURL + "api/no/register";
    public static String forget = BASEURL + "api/no/forget";
    /**
     * The only endpoint under api/need/.
     */
    public static String checkUp = BASEURL + "api/need/checkUp";
    public static String getConfigure = BASEURL + "api/no/getConfigure";
    public static String getGiftList = BASEURL + "api/user/mine/getGiftList";
    public static String getGift = BASEURL + "api/user/mine/getGift";
    public static String decrypt = BASEURL + "api/no/decrypt";
    public static String getNoticeList = BASEURL + "api/user/mine/getNoticeList";
    /**
     * The field jubao points to api/user/order/reportComment; the name and the path differ.
     */
    public static String jubao = BASEURL + "api/user/order/reportComment";
}
