/*
 * Holds the response to a user request: code and msg, plus data carrying a token and a full user
 * record that nests a department and a list of role ids. There are no methods, and most nested
 * fields are typed Object, so their runtime type depends on what filled them.
 */
package zhongxue.com.bean;

import java.util.List;

public class ZhuceBean {

    public int code;
    public DataBean data;
    public String msg;

    public static class DataBean {

        public String token;
        public UserBean user;

        /**
         * Apart from userId, deptId, loginName, userName, phonenumber, admin, createBy, params,
         * password, dept and roleIds, every field is Object and must be checked and cast before
         * use.
         */
        public static class UserBean {

            public int userId;
            public Object parentId;
            public int deptId;
            public Object email;
            public String loginName;
            public String userName;
            public Object sex;
            public Object roleId;
            public Object idcard;
            public Object money;
            public Object score;
            public Object birthday;
            public Object avatar;
            public String phonenumber;
            public Object salt;
            public Object openid;
            public Object unionid;
            public Object provincestring;
            public Object province;
            public Object trueName;
            public Object postIds;
            public Object roles;
            public boolean admin;
            public Object delFlag;
            public Object loginDate;
            public Object loginIp;
            public Object status;
            public String createBy;
            public Object createTime;
            public Object updateBy;
            public Object updateTime;
            public Object remark;
            public ParamsBean params;
            public String password;
            public Object searchValue;
            public DeptBean dept;
            public List<Integer> roleIds;

            public static class ParamsBean {
            }

            /**
             * Every field but params is Object, so this deptId is not tied to UserBean.deptId,
             * which is an int; keeping the two in step is up to whoever fills both.
             */
            public static class DeptBean {

                public Object deptId;
                public Object parentId;
                public Object ancestors;
                public Object deptName;
                public Object orderNum;
                public Object leader;
                public Object phone;
                public Object email;
                public Object status;
                public Object delFlag;
                public Object parentName;
                public Object createBy;
                public Object createTime;
                public Object updateBy;
                public Object updateTime;
                public Object remark;
                public ParamsBeanX params;
                public Object searchValue;

                public static class ParamsBeanX {
                }
            }
        }
    }
}
