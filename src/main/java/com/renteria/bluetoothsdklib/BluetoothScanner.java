/*
 * Adds the names given to the constructor to the base class deviceNameFilter. For each scan
 * record, it fills ConnectParams from the custom advertisement bytes. A record of at least 22
 * bytes first sets the MAC, version and device name from fixed slices. If the name is then empty
 * or EE05/EE06, only a 4-byte record is parsed again. Otherwise the record is split into three
 * slices, and the native parseScanData decodes them into the name, version and serial number.
 * startScan and startConnect both call the base class scan.
 */
package com.renteria.bluetoothsdklib;

import android.content.Context;
import android.text.TextUtils;

import java.util.Arrays;

/**
 * Concrete BLE scanner that filters broadcasts sent by the
 * lock firmware and extracts connection parameters from the advertisement payload.
 */
public class BluetoothScanner extends BleScanner {

    private BluetoothJni bluetoothJni;

    public BluetoothScanner(Context context, String... macAddrs) {
        super(context);
        this.bluetoothJni = new BluetoothJni();
        deviceNameFilter.addAll(Arrays.asList(macAddrs));
    }

    @Override
    protected ConnectParams parseCustomData(ConnectParams params, byte[] scanRecord) {
        // Records shorter than 22 bytes skip this block, and only the checks below can change
        // params.
        if (scanRecord.length >= 22) {
            byte[] mac = ByteArrayUtils.copyOfRange(scanRecord, 6, 10);
            byte[] version = ByteArrayUtils.copyOfRange(scanRecord, 4, 16);
            byte[] deviceName = ByteArrayUtils.reverse(ByteArrayUtils.copyOfRange(scanRecord, 2, 20));
            params.setVersion(HexUtils.joinBytes(ByteArrayUtils.reverse(version), ".", false));
            params.setDeviceName(HexUtils.bytesToHex(deviceName));
            params.setMac(HexUtils.bytesToHex(mac));
        }
        String deviceName = params.getDeviceName();
        if (TextUtils.isEmpty(deviceName) || deviceName.equals("EE05") || deviceName.equals("EE06")) {
            // For these names only a 4-byte record is parsed again: its two slices give a reversed
            // hex name and a dotted version.
            if (scanRecord.length == 4) {
                byte[] bytes32 = ByteArrayUtils.copyOfRange(scanRecord, 2, 0);
                byte[] bytes123 = ByteArrayUtils.copyOfRange(scanRecord, 2, 2);
                byte[] bytes10 = ByteArrayUtils.reverse(bytes32);
                params.setVersion(HexUtils.joinBytes(ByteArrayUtils.reverse(bytes123), ".", false));
                params.setDeviceName(HexUtils.bytesToHex(bytes10));
            }
        } else {
            // The native decoding needs the full 22-byte layout; shorter records return params as
            // they are.
            if (scanRecord.length < 22) {
                return params;
            }
            byte[] bytes32 = ByteArrayUtils.copyOfRange(scanRecord, 18, 0);
            byte[] bytes123 = ByteArrayUtils.copyOfRange(scanRecord, 2, 18);
            byte[] bytes10 = ByteArrayUtils.copyOfRange(scanRecord, 2, 20);
            byte[] bytes4 = bluetoothJni.parseScanData(bytes32, bytes123, bytes10);
            // A decoded result shorter than 18 bytes is ignored, and the values set above stay in
            // place.
            if (bytes4 == null || bytes4.length < 18) {
                return params;
            }
            byte[] bytes20 = ByteArrayUtils.copyOfRange(bytes4, 12, 0);
            byte[] bytes12 = ByteArrayUtils.copyOfRange(bytes4, 2, 12);
            byte[] bytes2_1 = ByteArrayUtils.copyOfRange(bytes4, 4, 14);
            byte[] bytes2_2 = ByteArrayUtils.reverse(bytes12);
            byte[] bytes2_3 = ByteArrayUtils.reverse(bytes2_1);
            // checkCode is the hex of the raw middle slice of the record, not of the decoded
            // bytes.
            params.setCheckCode(HexUtils.bytesToHex(bytes123));
            params.setVersion(HexUtils.joinBytes(bytes2_3, ".", false));
            params.setDeviceName(HexUtils.bytesToHex(bytes2_2));
            params.setSerialNumber(HexUtils.bytesToHex(bytes20));
        }

        return params;
    }

    public void startConnect(BleScanner.ScanListener connector, int type) {
        // type is passed to the base scan unchanged.
        scan(connector, type);
    }

    public void startScan() {
        // Scans with no listener and type 0.
        scan(null, 0);
    }

}
