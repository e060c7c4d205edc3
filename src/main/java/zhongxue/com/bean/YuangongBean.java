/*
 * Serializable record of an id, a name and a phone number.
 */
package zhongxue.com.bean;

import java.io.Serializable;

public class YuangongBean implements Serializable {

        public int id;
        public String name;
        public String phone;
}
