/*
 * Empty JPush JCommonService subclass; its behavior is inherited from the SDK base class.
 */
package zhongxue.com.other;

import cn.jpush.android.service.JCommonService;

public class JgService extends JCommonService {
}
