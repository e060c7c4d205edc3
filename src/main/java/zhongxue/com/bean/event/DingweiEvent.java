package zhongxue.com.bean.event;

/**
 * 定位后首页定位点击事件
 */
public class DingweiEvent {
}
