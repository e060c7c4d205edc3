/*
 * Serializable record: an int id plus string state, name, phone, addr and company.
 */
package zhongxue.com.bean;

import java.io.Serializable;

public class KehuBean  implements Serializable{
    public int id;
    public String state;
    public String name;
    public String phone;
    public String addr;
    public String company;
}
