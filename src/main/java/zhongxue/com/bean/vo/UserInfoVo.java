/*
 * Serializable holder of a user's profile fields, all public and unchecked; only suozaidi and
 * suozaidi2 start as empty strings, the rest as null or 0.
 */
package zhongxue.com.bean.vo;

import java.io.Serializable;

public class UserInfoVo implements Serializable {
    public String shengri;
    public String phone;//手机
    public String money;//余额
    public int score;//积分
    public String userName;//昵称
    public String loginName;//账号
    public String userId;
    public String email;
    public String suozaidi = "";
    public String suozaidi2 = "";

    public String zhuceshijian;
    public String xingbie;
    public String avatar;
}
