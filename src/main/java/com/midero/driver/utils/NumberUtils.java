/*
 * Number parsing and DecimalFormat display helpers. formatPrice and formatDecimal turn unparseable
 * input into a truncated prefix or a placeholder, while parseInt and parseDouble let
 * NumberFormatException propagate.
 */
package com.midero.driver.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberUtils {
    /**
     * Parse integer type
     *
     * @param s :chuỗi kí tự
     * @return : số kiểu integer
     */
    public static int parseInt(String s) throws NumberFormatException {
        // Every non-digit is removed first, so 1,250 km gives 1250 and -5 gives 5. Input with no
        // digits becomes an empty string and throws, as does a value beyond int range.
        s = s.replaceAll("[^0-9]", "");
        return Integer.parseInt(s);
    }

    public static String formatPrice(String price, String typeFormat) {
        if (price == null) {
            return "";
        }
        double x;
        try {
            x = parseDouble(price);
            Locale locale = new Locale("en", "UK");
            DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(locale);
            // Grouping uses '.', so the price 1234567 with typeFormat #,### prints as 1.234.567.
            otherSymbols.setGroupingSeparator('.');
            DecimalFormat formatter = new DecimalFormat(typeFormat, otherSymbols);
            return formatter.format(x);
        } catch (NumberFormatException e) {
            // Unparseable text longer than 10 characters returns its first 9; shorter unparseable
            // text falls through to the empty string.
            if (price.length() > 10) {
                return price.substring(0, 9);
            }
        }

        return "";
    }

    public static String formatDecimal(String value, String typeFormat) {

        java.text.DecimalFormat decimalFormat;
        try {
            double x = Double.parseDouble(value);
            decimalFormat = new java.text.DecimalFormat(typeFormat);
            return decimalFormat.format(x);
        } catch (Exception e) {
            // Every failure lands here, including a null value and a bad pattern. Input longer
            // than 10 characters is cut to 9, and anything else gives --.
            if (value != null && value.length() > 10) {
                return value.substring(0, 9);
            }
            return "--";
        }
    }

    public static String formatFloat(float value, String typeFormat) {
        DecimalFormat decimalFormat = new DecimalFormat(typeFormat);
        return decimalFormat.format(value);
    }

    /**
     * Parse double type
     *
     * @param s :chuỗi kí tự
     * @return : số kiểu double
     */
    public static double parseDouble(String s) throws NumberFormatException {
        return Double.parseDouble(s);
    }
}
