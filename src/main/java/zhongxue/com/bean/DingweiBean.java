/*
 * Wraps the cities list of CitiesBean; the list is null until assigned.
 */
package zhongxue.com.bean;

import java.util.ArrayList;

public class DingweiBean {
    public ArrayList<CitiesBean> cities;
}
