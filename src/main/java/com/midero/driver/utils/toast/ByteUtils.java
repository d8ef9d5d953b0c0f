/*
 * Converts between bytes, hex text and integers, and masks bytes with a key built from a fixed bit
 * pattern and the current day and month.
 */
package com.midero.driver.utils.toast;

import java.util.Calendar;

public class ByteUtils {
    public static String toHex(byte val) {
        // A negative byte prints in unsigned form, so -1 gives ff.
        return String.format("%02x", val);
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder result = new StringBuilder();
        for (byte oneByte : bytes) {
            result.append(String.format("%02x", oneByte));
        }
        return result.toString();
    }
    public static int[] getDateParts() {
        Calendar cal = Calendar.getInstance();
        return new int[]{cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.MONTH) + 1};
    }
    public static int hexToInt(String hex) {
        String uppercaseInput = hex.toUpperCase();
        String hexChars = "0123456789ABCDEF";
        int value = 0;
        for (int i = 0; i < uppercaseInput.length(); i++) {
            // Example: "ff" becomes "FF", then 15 and 15*16+15=255; over eight digits overflows
            // int.
            value = value * 16 + hexChars.indexOf(uppercaseInput.charAt(i));
        }
        return value;
    }
    public static byte[] xorMask(byte[] input) {
        int xorVal = Integer.parseInt("101001", 2);
        int[] dateParts = getDateParts();
        byte[] out = new byte[input.length];
        for (int i = 0; i < input.length; i++) {
            // Integer division drops the remainder before floor runs, so days 8 to 15 give 1; XOR
            // undoes itself, so masking twice in the same day and month restores the input.
            out[i] = (byte) (input[i] ^ xorVal ^ (int) Math.floor(dateParts[0] / 8) ^ dateParts[1]);
        }
        return out;
    }
}
