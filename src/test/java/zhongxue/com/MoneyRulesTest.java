package zhongxue.com;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import zhongxue.com.other.BigDecimalUtil;
import zhongxue.com.other.NumberUtils;

/** Money on screen: two decimals rounded half-up from the decimal text, totals multiplied exactly. */
public class MoneyRulesTest {

    @Test
    public void pricesRoundHalfUpFromTheirText() {
        assertEquals("199.00", NumberUtils.keepPrecision("199.0", 2));
        assertEquals("1.01", NumberUtils.keepPrecision("1.005", 2));
        assertEquals("2.34", NumberUtils.keepPrecision("2.344", 2));
        assertEquals("1.01", NumberUtils.keepPrecision((Number) 1.005, 2));
        // Distances: km with one decimal, metres with none.
        assertEquals("1.3", NumberUtils.keepPrecision("" + 1250 / 1000.0, 1));
        assertEquals("1235", NumberUtils.keepPrecision("1234.5", 0));
    }

    @Test
    public void orderTotalIsExact() {
        assertEquals(29.7, BigDecimalUtil.mul(3, 9.9), 0);
        assertEquals("29.70", NumberUtils.keepPrecision("" + BigDecimalUtil.mul(3, 9.9), 2));
        // 3 × 0.145 as doubles is 0.43499999999999994, which would show 0.43.
        assertEquals("0.44", NumberUtils.keepPrecision("" + BigDecimalUtil.mul(3, 0.145), 2));
    }
}
