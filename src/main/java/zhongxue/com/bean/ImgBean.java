package zhongxue.com.bean;

import java.io.Serializable;

public class ImgBean implements Serializable{

    public String msg;
    public int code;
    /**
     * data is a plain String, not a nested object.
     */
    public String data;
}
