/*
 * Plain stand-in for the Bluetooth lock's vendor library ("bluetooth-reader-lib-btsdk14", native
 * code that cannot load on the JVM), in place of src/main/java/com/renteria/bluetoothsdklib/
 * BluetoothJni.java (left out of the build). No lock device is ever found or spoken to: a session
 * never initialises, parsers find nothing (null), and request builders give empty packets.
 */
package com.renteria.bluetoothsdklib;

public class BluetoothJni {
    private static final byte[] NONE = new byte[0];

    public boolean initialization(byte[] encryptkey, byte[] decodekey) {
        return false;
    }

    public byte[] makeOpenRequest(byte[] uuid) {
        return NONE;
    }

    public byte[] makeWriteRequest(byte type, byte keygroupcount, byte[] md5) {
        return NONE;
    }

    public byte[] makeSetData(byte[] cellVoltage, byte[] state, byte[] randData, byte[] secret, final byte[] cardCode) {
        return NONE;
    }

    public byte[] makeSetData2(byte[] vbat, byte[] header, byte[] rand, byte[] write_ack_byte, byte[] Lock_ack_byte, byte[] OpenWithIn, byte[] openIndicator) {
        return NONE;
    }

    public byte[] makeSetBlackListRequest(byte dataLen, byte[] payload) {
        return NONE;
    }

    public byte[] makeDiData() {
        return NONE;
    }

    public byte[] parseCertResponseData(byte[] uid, byte[] authkey) {
        return null;
    }

    public byte[] makeCertOpenRequest(byte[] unid, byte[] rand, byte[] auth) {
        return NONE;
    }

    public byte[] parseScanData(byte[] param, byte[] hexstr, byte[] battery) {
        return null;
    }

    public byte[] parseResponseData(byte[] param) {
        return null;
    }

    public byte[] makeFinishRequest() {
        return NONE;
    }

    public byte[] makeIdleRequest() {
        return NONE;
    }

    public byte[] makeIntoUpdateData() {
        return NONE;
    }

    public byte[] makeGetLockTypeRequest() {
        return NONE;
    }
}
