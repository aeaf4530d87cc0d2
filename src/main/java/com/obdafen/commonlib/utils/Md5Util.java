/*
 * Computes the MD5 digest of a string's bytes, using the platform default charset. It returns the
 * digest as lowercase hex, or null if MD5 is unavailable.
 */
package com.obdafen.commonlib.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static String md5(String content) {
        try {
            //获取摘要器 MessageDigest
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            //通过摘要器对字符串的二进制字节数组进行hash计算
            byte[] cipher = messageDigest.digest(content.getBytes());
            StringBuffer buf = new StringBuffer();
            for (byte b : cipher) {
                //将整数转化为16进制
                String tmp = Integer.toHexString(b & 0xff);
                if (tmp.length() == 1) {
                    buf.append(0);
                }
                buf.append(tmp);
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }
}
