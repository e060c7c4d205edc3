package zhongxue.com.bean.event;

/**
 * 刷新订单
 */
public class RefOrderEvent {
}
