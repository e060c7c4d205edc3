package zhongxue.com.bean.event;

/**
 * 支付成功
 */
public class ZhifuEvent {
}
