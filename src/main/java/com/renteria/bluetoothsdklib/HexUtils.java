/*
 * Conversions between bytes, hexadecimal text, MAC strings and integers used by the library. Hex
 * output is uppercase with two digits per byte. intToBytes builds on hexToBytes and
 * ByteArrayUtils.reverse, and bytesToInt goes through bytesToHex and back, so changes to those
 * helpers carry through.
 */
package com.renteria.bluetoothsdklib;

public class HexUtils {
    private static String HEX_DIGITS = "0123456789ABCDEF";

    // 两个十六进制字符合成一个字节, 如 '1','2' --> 0x12
    public static byte combineNibbles(byte byte1, byte byte2) {
        // Each character is read as one hex digit via Byte.decode, so lowercase digits work as
        // well and a non-hex character throws NumberFormatException.
        byte hexByte1 = Byte.decode("0x" + new String(new byte[] { byte1 })).byteValue();
        byte hexByte2 = Byte.decode("0x" + new String(new byte[] { byte2 })).byteValue();
        return (byte) (hexByte1 << 4 ^ hexByte2);
    }

    // 字符串转16进制
    public static String stringToHex(String strValue) {
        // Encodes with the platform default charset; "AB" gives "4142".
        byte[] bytes = strValue.getBytes();
        StringBuilder str = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            str.append(HEX_DIGITS.charAt((bytes[i] & 0xf0) >> 4));
            str.append(HEX_DIGITS.charAt((bytes[i] & 0x0f) >> 0));
        }
        return str.toString();
    }

    // mac地址字符串转array, 如11:22:33:44:55:66 --> byte[11,22,33,44,55,66]
    public static byte[] macToBytes(String macValue) {
        byte[] bytes = new byte[6];
        String[] mac = macValue.split(":");
        for (int i = 0; i < mac.length; i++) {
            // Each colon-separated part is parsed as hex; a string with more than six parts
            // overruns the six-byte array.
            bytes[i] = (byte) Integer.parseInt(mac[i], 16);
        }
        return bytes;
    }

    // 去掉分隔符（空格、:、-），奇数位时前补0，如 "1:23" --> "0123"
    public static String normalizeHex(String hex) {
        String digits = hex == null ? "" : hex.replaceAll("[\\s:-]", "");
        return digits.length() % 2 == 1 ? "0" + digits : digits;
    }

    //  十六进制string转字节
    public static byte[] hexToBytes(String str) {
        // Each pair of characters becomes one byte, so "0A1B" gives {0x0A, 0x1B}.
        byte[] bytes = new byte[str.length() / 2];
        byte[] chars = str.getBytes();
        for (int i = 0; i < (chars.length / 2); i++) {
            bytes[i] = HexUtils.combineNibbles(chars[i * 2], chars[i * 2 + 1]);
        }
        return bytes;
    }

    // 前两个字节按高位在前转为整数, 如 byte[12 34] --> 0x1234
    public static int bytesToInt(byte[] bytes) {
        // Only the first two bytes are used, so the result lies between 0 and 65535; {0xFF, 0xFF}
        // gives 65535.
        return Integer.parseInt(HexUtils.bytesToHex(ByteArrayUtils.copyOfRange(bytes, 2, 0)), 16);
    }

    /**
     * Swaps each even-indexed byte with the next one: {1, 2, 3, 4} becomes {2, 1, 4, 3}.
     */
    public static byte[] swapBytePairs(byte[] values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            if (i % 2 == 0) {
                result[i] = values[i + 1];
                result[i + 1] = values[i];
            }
        }
        return result;
    }

    /**
     * Bytes are masked to 0..255 and zero-padded, so {0x0A, (byte) 0xFF} gives "0AFF".
     */
    public static String bytesToHex(byte[] bytes) {
        String hexString = "";
        for (int i = 0; i < bytes.length; i++) {
            String appendString = Integer.toHexString(bytes[i] & 0xFF);
            if (appendString.length() == 1)
                appendString = "0" + appendString;
            hexString += appendString.toUpperCase();
        }
        return hexString;
    }

    // 低位在前
    public static byte[] longToBytes(long values) {
        byte[] buffer = new byte[8];

        for (int i = 0; i < 8; i++) {
            buffer[i] = Long.valueOf(values & 0xFFL).byteValue();
            values >>= 8;
        }

        return buffer;
    }

    /**
     * Masking keeps negative bytes positive: (byte) -1 gives "FF".
     */
    public static String byteToHex(byte b) {
        int i = b & 0xFF;
        String hex = Integer.toHexString(i);
        if (hex.length() == 1)
            hex = "0" + hex;
        hex = "" + hex.toUpperCase();
        return hex;
    }

    /**
     * The splitter goes after every byte and the final character is cut, so {1, (byte) 0xFF} with
     * "," and asHex false gives "1,255".
     */
    public static String joinBytes(byte[] values, String splitter, boolean asHex) {
        StringBuffer buffer = new StringBuffer();
        for (byte b : values) {
            if (asHex) {
                buffer.append(byteToHex(b));
            } else {
                buffer.append(Integer.toString(b & 0xFF, 10));
            }
            buffer.append(splitter);
        }
        return buffer.substring(0, buffer.length() - 1);
    }

    public static byte[] intToBytes(int value, int byteCount) {
        byte[] bufs = new byte[byteCount];
        // The hex text is padded to an even length before conversion, so 0x123 becomes "0123" and
        // then {0x01, 0x23}.
        String intString = Integer.toHexString(value);
        if ((intString.length() % 2) == 1) {
            intString = "0" + intString;
        }
        byte[] numbers = hexToBytes(intString);

        // Low byte first: 0x1234 with byteCount 2 gives hex {12, 34}, reversed to {0x34, 0x12};
        // 0x12345678 with byteCount 4 gives {0x78, 0x56, 0x34, 0x12}. A single byte is copied as
        // is: 5 gives {0x05, 0, ...}.
        if (numbers.length >= 2) {
            numbers = ByteArrayUtils.reverse(numbers);
        }

        System.arraycopy(numbers, 0, bufs, 0, numbers.length);

        return bufs;
    }

    public static byte[] longToByteArray(long value) {
        // Same result as longToBytes: eight bytes, low byte first.
        return longToBytes(value);
    }

}
