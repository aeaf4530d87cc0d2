/*
 * Builds the text of a door-opening QR code from a device code. generateDoorCode turns everything
 * after the first two characters into eight hex characters and takes a time string for the next
 * day. buildCode joins four device bytes with four bit-packed time bytes and encrypts the eight
 * bytes with the shared static key through BlockCipher.encrypt. It renders the first eight result
 * bytes as uppercase hex, followed by eight random hex characters. A short device code or a failed
 * cipher result gives an empty string, while a malformed number throws.
 */
package com.obdafen.module_trip.qrcode;

import android.util.Log;

import com.obdafen.commonlib.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.security.SecureRandom;

public class DoorQrCodeEncoder {

    /**
     * Key handed to BlockCipher.encrypt for every code. It is static, so all callers share it.
     */
    private static byte[] keyBytes = {};

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Adds one calendar day to the current time in the default time zone, rolling over month and
     * year ends, then formats it in the default locale. packToBytes reads the result as twelve
     * decimal digits.
     */
    static String getTomorrowDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        Date date = calendar.getTime();

        Log.d("TestQrCode", "333---" + "date.toString() ===" + date.toString());

        SimpleDateFormat df = new SimpleDateFormat("", Locale.getDefault());
        String dateStr = df.format(date);
        return dateStr;
    }

    public static String generateDoorCode(String code) {
        String terminal = randomHex();
        // Inputs under eleven characters give an empty code. Otherwise everything from index two
        // must parse as a decimal int: "AB123456789" gives 123456789, hex "75bcd15", padded to
        // "075bcd15".
        if (code.length() < 11) {
            return "";
        }
        String deviceCode = Integer.toHexString(Integer.valueOf(code.substring(2)));
        String deviceCode2 = padLeft(deviceCode, 8);
        String time = getTomorrowDate();
        String ecnQRCode2 = buildCode(deviceCode2, time, terminal);
        Log.d("TestQrCode", "test: ecnQRCode2===" + ecnQRCode2);

        return ecnQRCode2;
    }

    // Packs six two-digit decimal fields of the time string into four bytes.
   static byte[] packToBytes(String code) {
        // The six fields sit at bits 26, 22, 17, 12, 6 and 0 of one value, each masked. For
        // example, "010203040506" gives 0x04864146, split big-endian into bytes 04 86 41 46. Input
        // shorter than twelve characters or containing non-digits throws.
        byte[] b = new byte[6];
        byte[] codeByte = new byte[4];
        long code1;
        long code2;
        for (int i = 0; i < 6; i++) {
            b[i] = (byte) Integer.parseInt(code.substring(i * 2, (i + 1) * 2));
        }
        code1 = ((b[0] << 26) & 0xFC000000) + ((b[1] << 22) & 0x3C00000) + ((b[2] << 17) & 0x3e0000)
                + ((b[3] << 12) & 0x3f000) + ((b[4] << 6) & 0xfc0) + ((b[5]) & 0x3f);
        code2 = (code1 >> 24) & 0xFF;
        codeByte[0] = (byte) code2;
        code2 = (code1 >> 16) & 0xFF;
        codeByte[1] = (byte) code2;
        code2 = (code1 >> 8) & 0xFF;
        codeByte[2] = (byte) code2;
        code2 = code1 & 0xFF;
        codeByte[3] = (byte) code2;
        return codeByte;
    }

    static String randomHex() {
        try {
            String str;
            StringBuilder randomStr = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                randomStr.append(Integer.toHexString(RANDOM.nextInt(16)));
            }
            str = randomStr.toString().toUpperCase();

            return str;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Encrypts four device-code bytes plus four packed time bytes and appends the terminal suffix.
   static String buildCode(String deviceCode, String time, String terminal) {
        // deviceCode must have at least eight hex characters. For example, "075bcd15" yields bytes
        // 07 5B CD 15 as the first half.
        byte[] codeByte = new byte[8];
        byte[] encryByte;
        for (int i = 0; i < 4; i++) {
            codeByte[i] = (byte) Integer.parseInt(deviceCode.substring(i * 2, (i + 1) * 2), 16);
        }
        byte[] timeByte = packToBytes(time);
        codeByte[4] = timeByte[0];
        codeByte[5] = timeByte[1];
        codeByte[6] = timeByte[2];
        codeByte[7] = timeByte[3];
        Log.d("TestQrCode", "" + Arrays.toString(codeByte));
        encryByte = BlockCipher.encrypt(codeByte, keyBytes);
        // Only the first eight encrypted bytes are used, giving sixteen hex characters before the
        // terminal suffix. With a terminal from randomHex, the code is twenty-four characters
        // long.
        if (encryByte != null && encryByte.length >= 8) {
            Log.d("TestQrCode", "" + Arrays.toString(encryByte));
            StringBuilder codeStr = new StringBuilder();
            for (int i = 0; i < encryByte.length; i++) {
                if (i < 8) {
                    codeStr.append(padLeft(Integer.toHexString(unsignedByteToInt(encryByte[i])).toUpperCase(), 2));
                }
            }

            codeStr.append(terminal);
            return codeStr.toString();
        } else {
            // A null or short cipher result shows an error toast and falls through to the empty
            // string.
            ToastUtils.showDefaultToast("生成开门二维码错误,请联系管理员");
        }
        return "";
    }

    /**
     * Returns src unchanged when it is already len or longer. For example, "5" with len 2 becomes
     * "05".
     */
    static String padLeft(String src, int len) {
        if (src.length() >= len) {
            return src;
        }
        final StringBuilder sb = new StringBuilder();
        final int pad = len - src.length();
        while (sb.length() < pad) {
            sb.append('0');
        }
        sb.append(src);
        return sb.toString();
    }

    static int unsignedByteToInt(byte b) {

        // Masking drops sign extension, so byte -1 becomes 255.
        return ((int) b) & 0xFF;
    }
}
