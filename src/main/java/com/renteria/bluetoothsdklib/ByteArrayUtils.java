/*
 * Small byte-array helpers; HexUtils uses copyOfRange and reverse for its integer conversions.
 */
package com.renteria.bluetoothsdklib;

import java.util.Random;

public class ByteArrayUtils {
    public static byte[] randomBytes(int len) {
        byte[] bytes = new byte[len];
        Random random = new Random();
        random.nextBytes(bytes);
        return bytes;
    }

    // 从 offset 处复制 len 个字节
    public static byte[] copyOfRange(byte[] bytes, int len, int offset) {
        byte[] values = new byte[len];
        System.arraycopy(bytes, offset, values, 0, len);
        return values;
    }

    public static byte[] reverse(byte[] bytes) {
        byte[] result = new byte[bytes.length];
        // Fills the new array from the end of the input, so {1, 2, 3} becomes {3, 2, 1}.
        for (int i = 0, j = bytes.length - 1; i < bytes.length; i++, j--) {
            result[i] = bytes[j];
        }
        return result;
    }
}
