/*
 * Hashes a string's platform-default-charset bytes with MD5 and returns the digest as 32 lowercase
 * hex characters, or an empty string if MD5 is unavailable.
 */
package com.midero.driver.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public final static String md5(final String s) {
        try {
            final String MD5 = "MD5";
            MessageDigest digest = MessageDigest.getInstance(MD5);
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();

            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF turns negative bytes into 0 to 255, and the loop pads single
                // digits, so 0x0A becomes 0a.
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
