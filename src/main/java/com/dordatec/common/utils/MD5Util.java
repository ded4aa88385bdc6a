/*
 * Hashes a string's bytes with MD5 and returns the 16-byte digest as 32 lowercase hex characters,
 * or null on failure.
 */
package com.dordatec.common.utils;

import java.security.MessageDigest;

public class MD5Util {

    private static char[] sHexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String getMD5(String str) {
        try {
            // getBytes() uses the platform default charset, so non-ASCII input hashes according to
            // that encoding.
            byte[] strTemp = str.getBytes();
            MessageDigest mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);

            byte[] md = mdTemp.digest();
            int j = md.length;
            char[] charArr = new char[j * 2];

            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte is sign-extended to int before >>> 4, and & 0xf keeps only the high
                // nibble. For example, 0xAB (-85) gives 'a', then 'b' on the next line.
                charArr[k++] = sHexDigits[byte0 >>> 4 & 0xf];
                charArr[k++] = sHexDigits[byte0 & 0xf];
            }
            return new String(charArr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when an exception was caught, including a null str, so callers get null
        // instead of a thrown exception.
        return null;
    }
}
