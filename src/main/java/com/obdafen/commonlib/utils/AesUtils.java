/*
 * Encrypts a string with AES in ECB mode with PKCS5 padding and returns the ciphertext as Base64
 * without line breaks. The key is the UTF-8 bytes of a 16-character password. A rejected key or
 * any failure yields null.
 */
package com.obdafen.commonlib.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    /**
     * aes加密方法
     *
     * @param content  要加密的内容
     * @param password key的位数只能是16位,否则返回null
     * @return base64位的加密内容
     */
    public static String encryptAes(String content, String password) {
        // 如果密码为空，则直接返回null
        if (password == null) {
            return null;
        }

        // key位数只能是16位的
        if (password.length() != 16) {
            // Length is counted in chars, not bytes. The UTF-8 byte count sets the AES key size,
            // and a byte count AES rejects makes init throw into the catch below.
            return null;
        }

        try {
            // key转换成字节数位
            byte[] enCodeFormat = password.getBytes(StandardCharsets.UTF_8);
            // 秘钥构造器
            SecretKeySpec secretKeySpec = new SecretKeySpec(enCodeFormat, "AES");
            // 初始化
            // ENCRYPT_MODE = 1 加密模式
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);

            //获取加密内容的字节数组(设置为utf-8)
            //不同的编码格式对应不同的结果,但不会有数据的损失
            byte[] byteEncode = content.getBytes(StandardCharsets.UTF_8);

            //根据密码器的初始化方式加密
            byte[] byteAes = cipher.doFinal(byteEncode);

            //将加密后的数据转换为字符串
            String aesEncode = Base64.encodeToString(byteAes, Base64.NO_WRAP);

            //返回加密结果
            return aesEncode;
        } catch (Exception e) {
            // A null content also ends here, so the caller just gets null.
            LogUtils.error("aes加密失败:", e.toString());
            return null;
        }
    }

}
