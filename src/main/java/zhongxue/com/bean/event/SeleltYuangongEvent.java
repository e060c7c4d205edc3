/*
 * Wraps one YuangongBean in a public field set by the constructor.
 */
package zhongxue.com.bean.event;

import zhongxue.com.bean.YuangongBean;

public class SeleltYuangongEvent {
    public YuangongBean item;

    public SeleltYuangongEvent(YuangongBean item) {
        this.item = item;
    }
}
