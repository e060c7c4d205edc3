/*
 * Holds a paged response of total, code and msg, plus rows of card records with card number, bank,
 * card name, owner uid and role, all as public fields with no logic.
 */
package zhongxue.com.bean;

import java.util.List;

public class YinhangBean {

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean {

        public int id;
        public int uid;
        public String cardNo;
        public String bank;
        public String cardName;
        public String remark;
        public int role;
        public String createBy;
        public String createTime;
        public String updateBy;
        public String updateTime;
        public String searchValue;
        public ParamsBean params;

        public static class ParamsBean {
        }
    }
}
