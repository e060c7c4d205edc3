package zhongxue.com.bean.event;

/**
 * 首页
 */
public class HomePosEvent {
    /**
     * YouhuiquanAdapter1 posts 0 before starting MainActivity.
     */
    public int pos = 0;

    public HomePosEvent(int pos) {
        this.pos = pos;
    }
}
