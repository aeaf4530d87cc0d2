/*
 * Java bindings to a native library that is loaded once when the class initializes. Each method is
 * native: the functions take keys, random data and device values as byte arrays and build request
 * frames, or they parse scan and response data.
 */
package com.renteria.bluetoothsdklib;

public class BluetoothJni {
    static {
        // Runs once at class initialization. If the library cannot be loaded, UnsatisfiedLinkError
        // is thrown and the class cannot be used.
        System.loadLibrary("bluetooth-reader-lib-btsdk14");
    }

    public native boolean initialization(byte[] encryptkey, byte[] decodekey);

    public native byte[] makeOpenRequest(byte[] uuid);

    public native byte[] makeWriteRequest(byte type, byte keygroupcount, byte[] md5);

    public native byte[] makeSetData(byte[] cellVoltage, byte[] state, byte[] randData, byte[] secret,final byte[] cardCode);

    public native byte[] makeSetData2(byte[] vbat, byte[] header, byte[] rand, byte[] write_ack_byte, byte[] Lock_ack_byte,byte[] OpenWithIn,byte[] openIndicator);

    public native byte[] makeSetBlackListRequest(byte dataLen, byte[] payload);

    public native byte[] makeDiData();

    public native byte[] parseCertResponseData(byte[] uid, byte[] authkey);

    public native byte[] makeCertOpenRequest(byte[] unid, byte[] rand, byte[] auth);


    public native byte[] parseScanData(byte[] param, byte[] hexstr, byte[] battery);

    public native byte[] parseResponseData(byte[] param);

    public native byte[] makeFinishRequest();

    public native byte[] makeIdleRequest();

    public native byte[] makeIntoUpdateData();

    public native byte[] makeGetLockTypeRequest();
}
