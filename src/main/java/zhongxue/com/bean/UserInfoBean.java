/*
 * Response whose data is one user record with a nested DeptBean and a list of RolesBean. It
 * closely resembles UserBean.DataBean.UserBean2 but has no token wrapper and does not implement
 * Serializable. Several field types differ from that class: userId is a String, score an int,
 * money a String, and trueName and remark Strings. It also adds an address string.
 */
package zhongxue.com.bean;

import java.util.List;

public class UserInfoBean {

    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean {

        public ParamsBean params;
        /**
         * userId is a String, so comparing it with an int id such as UserBean2.userId needs
         * Integer.parseInt, which throws NumberFormatException on a non-numeric value.
         */
        public String userId;
        public int deptId;
        public String userName;
        public String email;
        public String phonenumber;
        public String sex;
        public String avatar;
        public String password;
        public String status;
        public String delFlag;
        public String loginIp;
        public String loginDate;
        public String trueName;
        public Object postIds;
        public Object idcard;
        public Object parentId;
        public int score;
        public Object roleIds;
        public String birthday;
        /**
         * money is a String; parse it with Double.parseDouble before doing arithmetic, for example
         * "12.5" gives 12.5.
         */
        public String money;
        public Object province;
        public String provincestring;
        public Object createBy;
        public String createTime;
        public Object updateBy;
        public Object updateTime;
        public String remark;
        public DeptBean dept;
        public Object roleId;
        public Object unionid;
        public Object openid;
        public String loginName;
        /**
         * admin defaults to false, which cannot be told apart from an explicit false.
         */
        public boolean admin;
        public String address;
        public Object salt;
        public Object searchValue;
        /**
         * roles is null on a fresh instance, so check it before iterating.
         */
        public List<RolesBean> roles;

        public static class ParamsBean {
        }

        public static class DeptBean {

            /**
             * The params types here declare no fields, so an instance carries no values.
             */
            public ParamsBeanX params;
            public int deptId;
            public int parentId;
            public Object parentName;
            public Object ancestors;
            public String deptName;
            public String orderNum;
            public String leader;
            public Object phone;
            public Object email;
            public String status;
            public Object delFlag;
            public Object createBy;
            public Object createTime;
            public Object updateBy;
            public Object updateTime;
            public Object remark;
            public Object searchValue;

            public static class ParamsBeanX {
            }
        }

        public static class RolesBean {

            public ParamsBeanXX params;
            public int roleId;
            public String roleName;
            public String roleKey;
            public String roleSort;
            public String dataScope;
            public Object menuIds;
            public Object deptIds;
            public String status;
            public Object delFlag;
            public boolean flag;
            public boolean admin;
            public Object createBy;
            public Object createTime;
            public Object updateBy;
            public Object updateTime;
            public Object remark;
            public Object searchValue;

            public static class ParamsBeanXX {
            }
        }
    }

}
