package zhongxue.com.other;

import java.math.BigDecimal;

public class NumberUtils {
    /**
     * 对数值进行截取保留
     *
     * @param val   数值 String
     * @param scale 保留小数点后几位
     * @return 截取后的内容 String
     */
    public static String keepPrecision(String val, int scale) {
        // Rounds the decimal as written: keepPrecision("1.005", 2) gives "1.01". toPlainString
        // never uses exponent notation.
        BigDecimal bigDecimal = new BigDecimal(val);
        return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 对数值进行截取保留
     *
     * @param val   数值 Number
     * @param scale 保留小数点后几位
     * @return 截取后的内容 String
     */
    public static String keepPrecision(Number val, int scale) {
        // Goes through String.valueOf, so a Double 1.005 becomes "1.005" and rounds to "1.01".
        return keepPrecision(String.valueOf(val), scale);
    }

    /**
     * 对数值进行截取保留
     *
     * @param val   数值 double
     * @param scale 保留小数点后几位
     * @return 截取后的内容 double
     */
    public static double keepPrecision(double val, int scale) {
        // new BigDecimal(double) takes the exact binary value. 1.005 is stored slightly below
        // itself, so this returns 1.0, unlike the String overload.
        BigDecimal bigDecimal = new BigDecimal(val);
        return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 对数值进行截取保留
     *
     * @param val   数值 float
     * @param scale 保留小数点后几位
     * @return 截取后的内容 float
     */
    public static float keepPrecision(float val, int scale) {
        // The float is widened exactly, so 0.1f is rounded as 0.100000001490116….
        BigDecimal bigDecimal = new BigDecimal(val);
        return bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }
}
