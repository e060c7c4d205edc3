/*
 * Arithmetic on doubles or decimal strings done through BigDecimal and converted back to double,
 * so 0.1 + 0.2 comes out as 0.3 rather than 0.30000000000000004. The double overloads go through
 * BigDecimal.valueOf. The String overloads parse the text directly and throw NumberFormatException
 * on bad input. Division rounds half-up to a given number of decimal places, 10 by default, and
 * round reuses division by one.
 */
package zhongxue.com.other;

import java.math.BigDecimal;

public class BigDecimalUtil {
    /**
     * Decimal places kept by the two-argument div overloads.
     */
    private static final int DEF_DIV_SCALE = 10;

    private BigDecimalUtil() {
    }

    /**
     * 提供精确的加法运算。
     */
    public static double add(double v1, double v2) {
        // valueOf goes through Double.toString, so 0.1 becomes exactly 0.1; new BigDecimal(0.1)
        // would keep the binary error, 0.10000000000000000555...
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.add(b2).doubleValue();
    }
    /**
     * 提供精确的加法运算。
     */
    public static double add(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     */
    public static double sub(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     */
    public static double mul(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 提供精确的除法运算。
     */
    public static double div(double dividend, double divisor) throws IllegalAccessException {
        // For example, div(1, 3) returns 0.3333333333, which is ten places rounded half-up.
        return div(dividend, divisor, DEF_DIV_SCALE);
    }

    /**
     * 提供精确的除法运算。
     */
    public static double div(String dividend, String divisor) throws IllegalAccessException {
        return div(dividend, divisor, DEF_DIV_SCALE);
    }

    /**
     * 提供精确的除法运算
     */
    public static double div(double dividend, double divisor, int precision) throws IllegalAccessException {
        // Only a negative scale is rejected, and it is signalled with the checked
        // IllegalAccessException that every caller must catch or declare.
        if (precision < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        BigDecimal b1 = BigDecimal.valueOf(dividend);
        BigDecimal b2 = BigDecimal.valueOf(divisor);
        // A zero divisor makes BigDecimal.divide throw ArithmeticException; div(2, 3, 2) gives
        // 0.67.
        return b1.divide(b2, precision, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的除法运算
     */
    public static double div(String dividend, String divisor, int precision) throws IllegalAccessException {
        if (precision < 0) {
            throw new IllegalAccessException("精确度不能小于0");
        }
        BigDecimal b1 = new BigDecimal(dividend);
        BigDecimal b2 = new BigDecimal(divisor);
        return b1.divide(b2, precision, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     */
    public static double round(double v, int precision) throws IllegalAccessException {
        // Dividing by one at the given scale rounds half-up: round(2.345, 2) gives 2.35 because
        // valueOf keeps 2.345 as its decimal text.
        return div(v, 1, precision);
    }

    /**
     * 提供精确的小数位四舍五入处理。
     */
    public static double round(String v, int precision) throws IllegalAccessException {
        return div(v, "1", precision);
    }

    /**
     * Compares by value and ignores scale, so 2.0 and 2.00 count as equal here though
     * BigDecimal.equals says no; a null on either side gives false.
     */
    public static boolean equalTo(BigDecimal bigDecimal1, BigDecimal bigDecimal2) {
        if (bigDecimal1 == null || bigDecimal2 == null) {
            return false;
        }
        return bigDecimal1.compareTo(bigDecimal2) == 0;
    }

}
