/*
 * Serializable paged notice list: total, code, msg and rows of notices with title, type, content
 * and status.
 */
package zhongxue.com.bean;

import java.io.Serializable;
import java.util.List;

public class GonggaoBean implements Serializable{

    public int total;
    public int code;
    public String msg;
    public List<RowsBean> rows;

    public static class RowsBean implements Serializable{

        public String remark;
        public ParamsBean params;
        /**
         * noticeId is the only int, and every other row field except params is a String, so
         * compare status with equals rather than ==.
         */
        public int noticeId;
        public String noticeTitle;
        public String noticeType;
        public String noticeContent;
        public String status;
        public String updateBy;
        public String updateTime;
        public String createBy;
        public String createTime;
        public String searchValue;

        public static class ParamsBean implements Serializable{
        }
    }
}
