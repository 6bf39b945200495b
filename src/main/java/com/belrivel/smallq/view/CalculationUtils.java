/*
 * Price arithmetic is done in BigDecimal built from strings, so decimal values such as "0.1" are
 * held exactly, and results can be formatted to two decimals.
 */
package com.belrivel.smallq.view;

import java.math.BigDecimal;

public class CalculationUtils {

    /**
     * 乘法
     */
    public static double priceCalculation(String price, int num) {
        // A string BigDecimal cannot parse throws NumberFormatException. For example, "19.99"
        // times 3 gives exactly 59.97 before it is converted to double.
        BigDecimal bigPrice = new BigDecimal(price);
        BigDecimal bigNum = new BigDecimal(num);
        return bigPrice.multiply(bigNum).doubleValue();
    }


    /**
     * 加法
     */
    public static BigDecimal addPriceCalculation(BigDecimal a, BigDecimal b) {
        return b.add(a);
    }

    public static BigDecimal addPriceCalculation(String a, String b) {
        BigDecimal bigA = new BigDecimal(a);
        BigDecimal bigB = new BigDecimal(b);
        return bigB.add(bigA);
    }

    /**
     * 乘法
     */
    public static BigDecimal priceCalculationBig(String price, int num) {
        BigDecimal bigPrice = new BigDecimal(price);
        BigDecimal bigNum = new BigDecimal(num);
        return bigPrice.multiply(bigNum);
    }

    /**
     * 减法
     */
    public static BigDecimal subtractPriceCalculation(BigDecimal a, BigDecimal b) {
        return a.subtract(b);
    }

    public static BigDecimal subtractPriceCalculation(String a, String b) {
        BigDecimal bigA = new BigDecimal(a);
        BigDecimal bigB = new BigDecimal(b);
        return bigA.subtract(bigB);
    }


    /**
     * 保留两位小数
     */
    public static String priceFormat(double d) {
        // Formatting uses the default locale, so the decimal separator follows the device
        // settings.
        return String.format("%.2f", d);
    }
    /**
     * 保留两位小数
     */
    public static String priceFormat1(String str) {
        // A BigDecimal is rounded half up when formatted, so "2.345" becomes "2.35".
        return String.format("%.2f", new BigDecimal(str));
    }
}
