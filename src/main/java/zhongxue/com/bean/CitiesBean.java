/*
 * City record with codes, name, pinyin, firstLetter and alias; because it is Serializable, it can
 * go into a Bundle.
 */
package zhongxue.com.bean;

import java.io.Serializable;

public class CitiesBean  implements Serializable {
    public int cityCode;
    public int provinceCode;
    public String name;
    public int code;
    public String pinyin;
    public String firstLetter;
    public String alias;
}
