/*
 * Shared constants: two key strings, a camera folder path and three status labels.
 */
package zhongxue.com.base;

import android.os.Environment;

import java.io.File;

public class Constant {
    public static final  String  token="token";
    public static final  String  userinfovo="userinfovo";
    /**
     * Built once when the class loads and ends with a separator, so a file name can be appended
     * directly; for a storage root of /sdcard it is /sdcard/DCIM/Camera/.
     */
    public static  String IMAGEPATH= Environment.getExternalStorageDirectory() + File.separator
            + Environment.DIRECTORY_DCIM +File.separator+"Camera"+File.separator ;

    public interface state{
        String jiedan="已结单";
        String jinxing="进行中";
        String wancheng="已完成";
    }
}
