package cn.selvorix.project.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounding of weights and coordinates for display (half up).
 */
public class NumberUtils {

    public static double roundDouble(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /** The value with exactly scale decimals, e.g. 113.5 with 5 gives "113.50000". */
    public static String formatDoubleToString(Double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** A coordinate with 6 decimals. */
    public static String get6P(double value) {
        return formatDoubleToString(value, 6);
    }
}
