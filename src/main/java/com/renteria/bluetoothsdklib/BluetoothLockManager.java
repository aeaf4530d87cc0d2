/*
 * Runs the lock's BLE protocol on top of the BaseBleConnector callbacks. As the characteristics
 * become ready, it stores them. A type-one lock gets a certificate open request as soon as it can
 * be written to. A type-two lock has its notify characteristic read after the descriptor write,
 * and a completed write on FFF3 seeds a native session, which is followed by an idle request.
 * Notifications are decoded by BluetoothJni and handed to handleResponse, which matches the reply
 * token against the base class command fields and sends the next request for the current stage.
 * Results go out through completeWithSuccess or through finishStage with codes listed in
 * BluetoothErrorMessages.
 */
package com.renteria.bluetoothsdklib;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.util.Log;

import java.util.Arrays;

/**
 * Concrete BLE lock manager that implements the actual communication protocol
 * with the lock hardware (cert-based handshake for TYPE_ONE, command/response
 * protocol for TYPE_TWO).
 */
public class BluetoothLockManager extends BaseBleConnector {

    /**
     * Log tag, used only by the update-mode trace in handleResponse.
     */
    private static final String TAG = "n";

    /**
     * Index of the next 10-byte slice of sessionKey to send. handleResponse resets it to 0 in
     * stage 1, and writeNextPacket advances it after each data packet.
     */
    private int packetIndex;
    /**
     * Created lazily by getInstance. It is volatile so that the double-checked locking never
     * publishes an instance that is only partly built.
     */
    private static volatile BluetoothLockManager instance;
    private BluetoothJni bluetoothJni;

    /**
     * Only the context from the first call is used; later calls return the same instance whatever
     * argument they pass.
     */
    public static BluetoothLockManager getInstance(Context context) {
        if (instance == null) {
            synchronized (BluetoothLockManager.class) {
                if (instance == null) {
                    instance = new BluetoothLockManager(context);
                }
            }
        }
        return instance;
    }

    public BluetoothLockManager(Context context) {
        super(context);
        // Each manager has its own BluetoothJni, which builds the outgoing requests and decodes
        // the replies.
        this.bluetoothJni = new BluetoothJni();
    }

    /**
     * Sends the pending setting data in packets of 10 bytes and sends the
     * finish request once everything has been written.
     */
    private void writeNextPacket() {
        // Called once from stage 1 of handleResponse, then again on each readCommand reply with
        // status 0, so only one packet is in flight at a time.
        int index = this.packetIndex;
        byte[] data = this.sessionKey;
        // overflow is how far the end of this packet would run past the data. For 25 bytes: index
        // 0 gives -15 and index 1 gives -5, both full packets; index 2 gives 5, a 5-byte tail;
        // index 3 gives 15, which sends the finish request.
        int overflow = (index + 1) * 10 - data.length;
        // With 20 bytes, index 1 gives exactly 0 and still sends a full packet. A length that is a
        // multiple of 10 therefore never takes the short-packet branch.
        if (overflow <= 0) {
            connection.writeCharacteristic(writeCharacteristic,
                    bluetoothJni.makeWriteRequest((byte) (index * 10), (byte) 10,
                            ByteArrayUtils.copyOfRange(data, 10, index * 10)));
            this.packetIndex++;
        } else if (overflow < 10) {
            // Bytes left in the final short packet, always 1 to 9.
            int length = 10 - overflow;
            connection.writeCharacteristic(writeCharacteristic,
                    bluetoothJni.makeWriteRequest((byte) (index * 10), (byte) length,
                            ByteArrayUtils.copyOfRange(data, length, index * 10)));
            this.packetIndex++;
        } else {
            // packetIndex is not advanced here, so another call in this state sends the finish
            // request again.
            connection.writeCharacteristic(writeCharacteristic, bluetoothJni.makeFinishRequest());
        }
    }

    @Override
    public void connect(OperationCallback callback, ConnectParams connectParams, String deviceMac, long timeoutMs) {
        super.connect(callback, connectParams, deviceMac, timeoutMs);
    }

    @Override
    @Deprecated
    public void connectLegacy(OperationCallback callback, String deviceName,
                               byte[] authCode, byte[] cipherKey, byte[] attachData,
                               long timeout) {
        super.connectLegacy(callback, deviceName, authCode, cipherKey, attachData, timeout);
    }

    @Override
    public void disconnect() {
        super.disconnect();
    }

    @Override
    protected void onReadReady(BluetoothGattCharacteristic characteristic) {
        // no action required on read-ready for this protocol
    }

    @Override
    protected void onWriteReady(BluetoothGattCharacteristic characteristic) {
        // Kept for every later write made by handleResponse, writeNextPacket and
        // onCharacteristicWrite.
        this.writeCharacteristic = characteristic;

        // A type-one lock starts the certificate handshake as soon as the write characteristic is
        // known; its reply arrives in onCharacteristicChanged.
        if (isTypeOneModel()) {
            byte[] setTwoData = bluetoothJni.makeCertOpenRequest(authCode, cipherKey, attachData);
            if (setTwoData != null && setTwoData.length > 0) {
                connection.writeCharacteristic(writeCharacteristic, setTwoData);
                ready = true;
            } else {
                finishStage(10004);
            }
        }

        // This check does not depend on the model branch above. Stage 4 writes one data packet and
        // reports success without waiting for any reply.
        if (stage == 4) {
            byte[] diData = bluetoothJni.makeDiData();
            if (diData != null && diData.length > 0) {
                connection.writeCharacteristic(writeCharacteristic, diData);
                paired = true;
                completeWithSuccess();
            } else {
                finishStage(10008);
            }
        }
    }

    /**
     * Builds the setting data; the extended form is used when a command is set.
     */
    protected byte[] computeStatusCode() {
        byte[] staffIdBytes = buildPaddedPayload();
        byte[] tagBytes = buildFrame();
        byte[] createTimeBytes = HexUtils.hexToBytes(deviceKey);
        byte[] realTagBytes = HexUtils.hexToBytes(hardwareVersion);
        byte[] lengthBytes = HexUtils.intToBytes(packetLength, 2);
        // -1 means no previous command. Any other value selects makeSetData2, which also takes
        // errorCode and lastCommand, each as 2 bytes.
        if (lastCommand != -1) {
            byte[] errorTypeBytes = HexUtils.intToBytes(errorCode, 2);
            byte[] commandCodeBytes = HexUtils.intToBytes(lastCommand, 2);
            return bluetoothJni.makeSetData2(staffIdBytes, tagBytes, createTimeBytes,
                    realTagBytes, lengthBytes, errorTypeBytes, commandCodeBytes);
        }
        return bluetoothJni.makeSetData(staffIdBytes, tagBytes, createTimeBytes,
                realTagBytes, lengthBytes);
    }

    @Override
    protected void onCharacteristicWrite(final BluetoothGatt gatt,
                                         final BluetoothGattCharacteristic characteristic,
                                         final int status) {
        // The base handler runs first. After that, only a completed write on the FFF3
        // characteristic moves the session setup on.
        super.onCharacteristicWrite(gatt, characteristic, status);

        if (characteristic.getUuid().equals(BleConnection.CHARACTERISTIC_FFF3_UUID)) {
            byte[] readData = characteristic.getValue();
            if (readData != null && readData.length > 0) {
                // Codes 10024, 10025 and 10026 cover, in turn, a failed idle request build, a
                // failed native initialization and an empty characteristic value.
                if (initializeSession(readData)) {
                    byte[] sendData = bluetoothJni.makeIdleRequest();
                    if (sendData != null && sendData.length > 0) {
                        connection.writeCharacteristic(writeCharacteristic, sendData);
                        paired = true;
                    } else {
                        finishStage(10024);
                    }
                } else {
                    finishStage(10025);
                }

            } else {
                finishStage(10026);
            }
        }
    }

    /**
     * Builds a 16-byte buffer with the MAC bytes first and the first 10 bytes of the hex device
     * name right after them, then passes it with readData to the native initialization. A 6-byte
     * MAC fills the buffer exactly. A name shorter than 10 bytes, or a MAC longer than 6 bytes,
     * makes System.arraycopy throw; that exception is caught and the method returns false.
     */
    protected boolean initializeSession(byte[] readData) {
        try {
            byte[] snBytes = HexUtils.macToBytes(deviceMac);
            byte[] nameBytes = HexUtils.hexToBytes(deviceName);
            byte[] advScanBytes = new byte[16];
            System.arraycopy(snBytes, 0, advScanBytes, 0, snBytes.length);
            System.arraycopy(nameBytes, 0, advScanBytes, snBytes.length, 10);
            return bluetoothJni.initialization(readData, advScanBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        super.onDescriptorWrite(gatt, descriptor, status);

        // Only type-two locks read notifyCharacteristic here, so onNotifyReady must have stored it
        // before the descriptor write completes.
        if (isTypeTwoModel()) {
            connection.readCharacteristic(notifyCharacteristic);
        }
    }

    @Override
    protected void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] readData = characteristic.getValue();
        if (readData != null && readData.length > 0) {
            // If the lock is neither type, this stays empty and the reply ends with error 10002.
            byte[] resultData = new byte[0];
            if (isTypeOneModel()) {
                resultData = bluetoothJni.parseCertResponseData(readData, attachData);
            } else if (isTypeTwoModel()) {
                resultData = bluetoothJni.parseResponseData(readData);
            }
            if (resultData != null && resultData.length > 0) {
                handleResponse(resultData);
            } else {
                finishStage(10002);
            }
        } else {
            finishStage(10003);
        }

    }

    @Override
    protected void onNotifyReady(BluetoothGattCharacteristic characteristic) {
        this.notifyCharacteristic = characteristic;
    }

    protected void handleResponse(byte[] resultData) {
        // The length check covers the reads of indexes 1 to 3 below.
        if (resultData == null || resultData.length < 4) {
            finishStage(10002);
            return;
        }

        if (isTypeOneModel()) {

            // A type-one reply is acted on only when byte 1 is 0x16, and byte 3 then holds the
            // status. Any other byte-1 value produces no callback.
            if (resultData[1] == (byte) 0x16) {

                if(resultData[3] == (byte) 0x00) {
                    completeWithSuccess();
                }else if(resultData[3] == (byte) 0x01){
                    finishStage(10010);
                }else if(resultData[3] == (byte)0x02){
                    finishStage(10011);
                }else {
                    finishStage(10012);
                }
            }

        } else if (isTypeTwoModel()) {
            // The copied token is compared in turn with the command tokens held by the base class,
            // and the first match picks the handler.
            byte[] token = ByteArrayUtils.copyOfRange(resultData, 2, 0);

            if (Arrays.equals(token, connectCommand)) {
                // After a connect reply, the stage picks the next request. Stage 4 is handled in
                // onWriteReady, and any stage without a case here sends nothing.
                switch (stage) {
                    case 0:
                        byte[] openData = bluetoothJni.makeOpenRequest(HexUtils.hexToBytes(userId));

                        if (openData != null && openData.length > 0) {
                            connection.writeCharacteristic(writeCharacteristic, openData);
                        } else {
                            finishStage(10004);
                        }
                        break;

                    case 1:
                        byte[] setTwoData = computeStatusCode();

                        // The setting data is kept in sessionKey so that writeNextPacket can cut
                        // it into 10-byte slices across later acknowledgements.
                        sessionKey = setTwoData;
                        // Reset before the first packet so the transfer starts at offset 0.
                        this.packetIndex = 0;

                        if (setTwoData != null && setTwoData.length > 0) {
                            writeNextPacket();
                        } else {
                            finishStage(10005);
                        }
                        break;

                    case 2:
                        byte[] getLockTypeData = bluetoothJni.makeGetLockTypeRequest();
                        if (getLockTypeData != null && getLockTypeData.length > 0) {
                            connection.writeCharacteristic(writeCharacteristic, getLockTypeData);
                        } else {
                            finishStage(10006);
                        }
                        break;

                    case 3:
                        // The cmdType sent here may be the one stored by the disconnectCommand
                        // branch below.
                        byte[] timestampData = HexUtils.longToBytes(lastTimestamp);
                        byte[] setBlackListData = bluetoothJni.makeSetBlackListRequest(cmdType, timestampData);
                        if (setBlackListData != null && setBlackListData.length > 0) {
                            connection.writeCharacteristic(writeCharacteristic, setBlackListData);
                        } else {
                            finishStage(10007);
                        }
                        break;
                    case 5:
                        byte[] intoUpdateData = bluetoothJni.makeIntoUpdateData();
                        if (intoUpdateData != null && intoUpdateData.length > 0) {
                            Log.v(TAG, "into data: " + HexUtils.bytesToHex(intoUpdateData));
                            connection.writeCharacteristic(writeCharacteristic, intoUpdateData);
                            // Success is reported right after the write, without waiting for a
                            // reply from the lock.
                            completeWithSuccess();
                        } else {
                            finishStage(10009);
                        }
                        break;
                }
            } else if (Arrays.equals(token, scanCommand)) {
                // Status 0x01 maps to 10013, the wrong-password message, and any other nonzero
                // value maps to 10014.
                if (resultData[3] == (byte) 0x00) {
                    completeWithSuccess();
                } else if (resultData[3] == (byte) 0x01) {
                    finishStage(10013);
                } else {
                    finishStage(10014);
                }
            } else if (Arrays.equals(token, readCommand)) {
                // Each acknowledged packet triggers the next one, until writeNextPacket runs out
                // of data and sends the finish request.
                if (resultData[3] == (byte) 0x00) {
                    writeNextPacket();
                } else if (resultData[3] == (byte) 0x01) {
                    finishStage(10015);
                } else {
                    finishStage(10016);
                }
            } else if (Arrays.equals(token, writeCommand)) {
                // Status bytes 0x01, 0x02 and 0x03 map to 10017, 10018 and 10019; any other
                // nonzero value maps to 10020.
                if (resultData[3] == (byte) 0x00) {
                    completeWithSuccess();
                } else if (resultData[3] == (byte) 0x01) {
                    finishStage(10017);
                } else if (resultData[3] == (byte) 0x02) {
                    finishStage(10018);
                } else if (resultData[3] == (byte) 0x03) {
                    finishStage(10019);
                } else {
                    finishStage(10020);
                }
            } else if (Arrays.equals(token, notifyCommand)) {
                // Byte 3 is stored as slotIndex before it is checked, so it is kept even when the
                // reply ends in error 10021.
                slotIndex = resultData[3];
                if (resultData[3] == (byte) 0x00) {
                    completeWithSuccess();
                } else if (resultData[3] == (byte) 0x01) {
                    completeWithSuccess();
                } else {
                    finishStage(10021);
                }
            } else if (Arrays.equals(token, disconnectCommand)) {
                // Unlike the other tokens, this reply uses byte 2 as its status and byte 3 as the
                // type.
                if (resultData[2] == (byte) 0x00) {
                    this.cmdType = resultData[3];
                    if (this.cmdType == 0) {
                        // Type 0 needs at least 8 bytes before subCode is decoded; any other type
                        // sets subCode to -1.
                        if (resultData.length < 8) {
                            finishStage(10002);
                            return;
                        }
                        subCode = HexUtils.bytesToInt(ByteArrayUtils.copyOfRange(resultData, 2, 6));
                    } else {
                        subCode = -1;
                    }
                    completeWithSuccess();
                } else if (resultData[2] == (byte) 0x01) {
                    finishStage(10022);
                } else {
                    finishStage(10023);
                }
            }
        }
    }
}
