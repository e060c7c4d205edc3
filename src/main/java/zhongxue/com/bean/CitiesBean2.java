/*
 * Same fields as CitiesBean without alias, and not Serializable.
 */
package zhongxue.com.bean;

public class CitiesBean2 {
    public int cityCode;
    public int provinceCode;
    public String name;
    public int code;
    public String pinyin;
    public String firstLetter;
}
