package com.obdafen.module_trip.qrcode;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Encrypts one 8-byte block (DES, no padding) for DoorQrCodeEncoder. A key that is not a DES key
 * gives null, which the encoder reports as an error.
 */
class BlockCipher {

    static byte[] encrypt(byte[] data, byte[] key) {
        try {
            Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key)));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
