/*
 * Turns a byte array into its MD5 digest, written as 32 lowercase hex characters.
 */
package com.nortevia.monitor.core.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil {

    /**
     * MD5 摘要，小写十六进制
     */
    public static String md5DigestAsHex(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // The 0xff mask maps the signed byte to 0-255, so -1 prints as "ff", and %02x pads
                // 10 to "0a".
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
