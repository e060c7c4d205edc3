/*
 * A serializable record of one entry: an int id with name, phone and state strings.
 */
package zhongxue.com.bean;

import java.io.Serializable;

public class KuaidiBean implements Serializable {

    public int id;
    public String name;
    public String phone;
    public String state;
}
