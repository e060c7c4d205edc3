/*
 * Holds two strings, giftClientId and jine; the constructor overwrites the empty-string defaults,
 * even with null.
 */
package zhongxue.com.bean.event;

public class ShiyongEvent {
    public String giftClientId = "";
    public String jine = "";

    public ShiyongEvent(String giftClientId, String jine) {
        this.giftClientId = giftClientId;
        this.jine = jine;
    }
}
