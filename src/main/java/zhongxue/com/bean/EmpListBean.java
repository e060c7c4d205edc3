/*
 * Reply with string msg and code whose data lists YuangongBean entries.
 */
package zhongxue.com.bean;

import java.util.List;

public class EmpListBean {
    public String msg;
    public String code;
    public List<YuangongBean> data;
}
