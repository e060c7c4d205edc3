/*
 * Wraps the areas list of CitiesBean2; the list is null until assigned.
 */
package zhongxue.com.bean;

import java.util.ArrayList;

public class DingweiBean2 {
    public ArrayList<CitiesBean2> areas;
}
