/*
 * Response whose data carries a token and a shopStatus string plus a nested user record. That
 * record in turn nests one DeptBean and a list of RolesBean. Every class in the tree implements
 * Serializable, so the whole bean can be written and restored as one graph with Java
 * serialization. This requires every value in the many Object-typed fields to be Serializable too;
 * otherwise writeObject throws NotSerializableException.
 */
package zhongxue.com.bean;

import java.io.Serializable;
import java.util.List;

public class UserBean implements Serializable {

    public String msg;
    public int code;
    public DataBean data;

    public static class DataBean implements Serializable {

        public String token;
        public String shopStatus;
        /**
         * UserBean2 is a separate nested type; within this file, a bare UserBean still refers to
         * the outer response class.
         */
        public UserBean2 user;

        public static class UserBean2 implements Serializable {

            public int userId;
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
            public Object trueName;
            public Object postIds;
            public Object idcard;
            public Object parentId;
            /**
             * score is a String and money a double here, while UserInfoBean.DataBean types score
             * as an int and money as a String, so values need conversion when moved between the
             * two.
             */
            public String score;
            public Object roleIds;
            public String birthday;
            public Object province;
            public double money;
            public String provincestring;
            public Object createBy;
            public String createTime;
            public Object updateBy;
            public Object updateTime;
            public Object remark;
            public DeptBean dept;
            public Object roleId;
            public Object unionid;
            public Object openid;
            public String loginName;
            /**
             * admin is a primitive boolean, so when never set it reads false, the same as an
             * explicit false.
             */
            public boolean admin;
            public Object salt;
            public Object searchValue;
            public ParamsBean params;
            /**
             * roles is null on a fresh instance rather than empty, so check it before iterating.
             */
            public List<RolesBean> roles;

            public static class ParamsBean implements Serializable {
            }

            public static class DeptBean implements Serializable {

                public Object searchValue;
                public Object createBy;
                /**
                 * createTime is Object in DeptBean and RolesBean but a String on the user record
                 * itself.
                 */
                public Object createTime;
                public Object updateBy;
                public Object updateTime;
                public Object remark;
                public ParamsBeanX params;
                public int deptId;
                /**
                 * parentId is an int here but Object on the enclosing user record.
                 */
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

                public static class ParamsBeanX implements Serializable {
                }
            }

            public static class RolesBean implements Serializable {

                public Object searchValue;
                public Object createBy;
                public Object createTime;
                public String dataScope;
                public Object delFlag;
                public boolean flag;
                public ParamsBeanXX params;
                public Object remark;
                public int roleId;
                public String roleKey;
                public String roleName;
                public String roleSort;
                public boolean admin;
                public String status;
                public Object updateBy;
                public Object updateTime;
                public Object menuIds;
                public Object deptIds;

                public static class ParamsBeanXX implements Serializable {
                }
            }
        }
    }
}
