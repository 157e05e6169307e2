package com.evreza.baselib.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class NumberUtils {

    public static String getMoneyUnit(String value) {
        final String yuan = "元";
        if (TextUtils.equals(value, "-")) {
            return yuan;
        }
        if (TextUtils.isEmpty(value)) {
            return yuan;
        }
        // Compares the signed value, so 20000 gives 万元 but -20000 gives 元.
        try {
            double moneyValue = Double.parseDouble(value);
            if (moneyValue < 10000.0) {
                return yuan;
            } else {
                return "万元";
            }
        } catch (NumberFormatException e) {
            return yuan;
        }
    }

    public static String formatYuan(String value) {
        return formatTwoDecimalsString(value) + "元";
    }

    /**
     * 金额格式化，不带单位
     *
     * @param value 元为单位
     */
    public static String formatMoneyNoUnit(String value) {
        return formatMoney(value, false);
    }

    public static String formatMoney(String value, boolean withUnit) {
        final double unitBoundary = 10000.0;
        final String yuan = "元";

        String formattedMoneyValue;
        // Stays 0.0 for "-", empty or unparseable input, so the unit check below picks 元; "-" with
        // a unit becomes "-元".
        double moneyValue = 0.0;

        if (TextUtils.equals(value, "-")) {
            formattedMoneyValue = "-";
        } else {
            if (TextUtils.isEmpty(value)) {
                formattedMoneyValue = "0.00";
            } else {
                try {
                    moneyValue = Double.parseDouble(value);
                    // The threshold is checked before rounding: 9999.999 formats as "10000.00"
                    // with 元, while 12345.678 becomes 1.2345678 and then "1.23" with 万元.
                    if (Math.abs(moneyValue) < unitBoundary) {
                        formattedMoneyValue = formatTwoDecimals(moneyValue);
                    } else {
                        formattedMoneyValue = formatTwoDecimals(moneyValue / 10000.0);
                    }
                } catch (NumberFormatException e) {
                    formattedMoneyValue = "0.00";
                }
            }
        }

        String unitStr;
        if (Math.abs(moneyValue) < unitBoundary) {
            unitStr = withUnit ? yuan : "";
        } else {
            unitStr = withUnit ? "万元" : "";
        }
        return formattedMoneyValue + unitStr;
    }

    public static double toDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0.0;
        }
        // BigDecimal throws NumberFormatException for text such as "abc"; only null and empty text
        // get 0.0.
        return new BigDecimal(value).doubleValue();
    }

    public static double parseDouble(String value) {
        return toDouble(value);
    }

    public static int toInt(String value) {
        return toIntOrDefault(value, 0);
    }

    public static int toIntOrDefault(String value, int defaultValue) {
        if (value == null || TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        // Keeps the part before a single dot, truncating toward zero: "12.7" gives 12 and "-3.9"
        // gives -3. "1.2.3" has three parts, "12." splits to one part because split drops trailing
        // empties, and ".5" leaves an empty string that fails to parse, so all three return the
        // default.
        if (value.contains(".")) {
            String[] valueArray = value.split("\\.");
            if (valueArray.length != 2) {
                return defaultValue;
            }
            value = valueArray[0];
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static String formatTwoDecimals(double value) {
        // new BigDecimal(double) keeps the exact binary value, so 2.675, which is stored slightly
        // below that, rounds to 2.67 rather than 2.68.
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        // After setScale(2) the optional third digit never appears, so the output has exactly two
        // decimals; the decimal separator follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.00#");
        return decimalFormat.format(bigDecimal);
    }

    public static String formatTwoDecimalsString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0.00";
        }
        try {
            double moneyValue = Double.parseDouble(value);
            return formatTwoDecimals(moneyValue);
        } catch (NumberFormatException e) {
            // Unparseable text returns "0.0" with one decimal, unlike the "0.00" returned for
            // empty text.
            return String.valueOf(0.0);
        }
    }

    public static String formatUpToTwoDecimals(double value) {
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        // Drops trailing zeros after rounding: 3.10 gives "3.1" and 5.00 gives "5".
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        return decimalFormat.format(bigDecimal);
    }

    public static String formatUpToTwoDecimalsString(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        try {
            double moneyValue = Double.parseDouble(value);
            return formatUpToTwoDecimals(moneyValue);
        } catch (NumberFormatException e) {
            return String.valueOf(0.0);
        }
    }

    public static String formatOrEmpty(String value) {
        // Empty text stays empty rather than becoming "0.00".
        return TextUtils.isEmpty(value) ? "" : formatTwoDecimalsString(value);
    }

    /**
     * The value for an input field: empty stays empty, so the hint shows.
     */
    public static String formatInputAmount(String value) {
        return formatOrEmpty(value);
    }

    public static String formatAmount(String value, boolean withUnit) {
        return formatMoney(value, withUnit);
    }

    public static String formatAmount(String value) {
        return formatMoney(value, true);
    }

    /**
     * 文件大小单位转换，结果的单位与 getFileSizeUnit 返回的单位对应
     *
     * @param originalVaule 原始数据(单位KB)
     * @return 单位转换后数据（单位KB/MB/GB）
     */
    public static double convertFileSize(double originalVaule) {
        // These thresholds must match getFileSizeUnit so value and unit agree: 2048 KB gives 2.0
        // with MB, and 1048576 KB gives 1.0 with GB.
        final double divisor = 1024.0;
        final double divisorSquare = 1048576.0;
        double result;
        if (originalVaule < divisor) {
            //小于1MB
            result = originalVaule;
        } else if (originalVaule < divisorSquare) {
            //小于1GB
            result = originalVaule / 1024.0;
        } else {
            result = originalVaule / 1024.0 / 1024.0;
        }
        return result;
    }

    /**
     * 根据文件大小获取合适的计量单位(KB,MB,GB)
     * @param originalVaule 原始数据(单位KB)
     * @return 对应单位
     */
    public static String getFileSizeUnit(double originalVaule) {
        final double divisor = 1024.0;
        final double divisorSquare = 1048576.0;
        if (originalVaule < divisor) {
            return "KB";
        } else if (originalVaule < divisorSquare) {
            return  "MB";
        } else {
            return "GB";
        }
    }
}
