package zhongxue.com.bean.event;

/**
 * 未读消息
 */
public class UnReadEvent {
}
