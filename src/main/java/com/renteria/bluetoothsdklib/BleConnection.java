/*
 * Wraps a single BLE GATT client connection and forwards its platform callbacks to optional
 * listeners. init() must run first, because connect, disconnect and the read, write and notify
 * calls all return early while the adapter is null. A session runs connect, then discoverServices
 * once the connect listener reports connected, then setNotification on the wanted characteristic.
 * The gatt, deviceAddress and refreshPending fields are shared between the public calls and
 * gattCallback. close() releases the gatt, after which connect builds a new one.
 */
package com.renteria.bluetoothsdklib;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.UUID;

/**
 * 蓝牙连接流程：
 * 1-1：连接。connect(address)
 * 1-2：回调 gattCallback -》 onConnectionStateChange
 * 2-1：发现服务。discoverServices()
 * 2-2：回调 gattCallback -》 onServicesDiscovered
 * 3：开启通知。setNotification(characteristic, true)，并写入 Descriptor 2902
 */
public class BleConnection {
    private static final String TAG = "i";
    /**
     * Service and characteristic UUIDs in the standard 16-bit Bluetooth base form; none of the
     * shown methods look them up, so callers fetch the characteristics from the discovered
     * services themselves.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_FFF1_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_FFF2_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_FFF3_UUID = UUID.fromString("0000fff3-0000-1000-8000-00805f9b34fb");
    /**
     * Client Characteristic Configuration descriptor (0x2902); setNotification writes it so the
     * remote device starts or stops sending values.
     */
    public static final UUID DESCRIPTOR_CCC_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final Context context;
    private BluetoothManager bluetoothManager;
    private BluetoothAdapter bluetoothAdapter;
    private BluetoothGatt gatt;
    /**
     * Set only from onConnectionStateChange; states other than connected or disconnected leave the
     * last value in place.
     */
    private int connectionState;
    private String deviceAddress;

    private GattEventListener dataListener;
    private ConnectListener connectListener;
    private DisconnectListener disconnectListener;
    private RssiListener rssiListener;
    private ServiceDiscoverListener serviceDiscoverListener;

    /**
     * Set by connectAndRefreshCache and consumed by the next disconnect, so the cache refresh
     * happens at most once per request.
     */
    private boolean refreshPending = false;
    /**
     * A single callback object serves every gatt this class opens; each event goes to the listener
     * registered at that moment, and an event with no listener set is dropped.
     */
    private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            if (dataListener != null) {
                dataListener.onCharacteristicChanged(gatt, characteristic);
            }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (dataListener != null) {
                dataListener.onCharacteristicRead(gatt, characteristic, status);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            if (dataListener != null) {
                dataListener.onCharacteristicWrite(gatt, characteristic, status);
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connectionState = BluetoothProfile.STATE_CONNECTED;
                if (connectListener != null) {
                    connectListener.onConnectionChanged(gatt, status, newState);
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                connectionState = BluetoothProfile.STATE_DISCONNECTED;

                // The refresh runs before the disconnect listener is told, and it uses the field
                // gatt rather than the callback parameter.
                if (refreshPending) {
                    refreshPending = false;
                    boolean res = refreshDeviceCache(BleConnection.this.gatt);
                    Log.v(TAG, "refreshDeviceCache : " + res);
                }

                if (disconnectListener != null) {
                    disconnectListener.onDisconnected(gatt, status, newState);
                }
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (dataListener != null) {
                dataListener.onDescriptorWrite(gatt, descriptor, status);
            }
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);
            if (rssiListener != null) {
                rssiListener.onRssiRead(gatt, rssi, status);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (serviceDiscoverListener != null) {
                serviceDiscoverListener.onServicesDiscovered(gatt, status);
            }
        }
    };

    public BleConnection(Context context) {
        this.context = context;
    }

    public void setOnConnectListener(ConnectListener listener) {
        connectListener = listener;
    }

    public void setOnDataAvailableListener(GattEventListener listener) {
        dataListener = listener;
    }

    public void setOnDisconnectListener(DisconnectListener listener) {
        disconnectListener = listener;
    }

    public void setOnReadRemoteRssiListener(RssiListener listener) {
        rssiListener = listener;
    }

    public void setOnServiceDiscoverListener(ServiceDiscoverListener listener) {
        serviceDiscoverListener = listener;
    }

    /**
     * The flag is set after connect() whatever connect returns, so it waits for the next
     * disconnect of whichever link is current.
     */
    public void connectAndRefreshCache(String address) {
        connect(address);
        refreshPending = true;
    }

    public void discoverServices() {
        if (bluetoothAdapter != null && gatt != null) {
            gatt.discoverServices();
        }
    }

    /**
     * Returns false when the system has no Bluetooth service or no adapter; a manager found
     * earlier is reused on later calls.
     */
    public boolean init() {
        if (bluetoothManager == null) {
            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
            if (bluetoothManager == null) {
                return false;
            }
        }
        bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            return false;
        }
        return true;
    }

    /**
     * Returns true once a connection attempt is issued, not once connected; the outcome arrives
     * through the connect or disconnect listener.
     */
    public boolean connect(String address) {
        if (bluetoothAdapter == null || address == null) {
            return false;
        }

        // Same address with an existing gatt: reconnect that client instead of opening a new one.
        if (deviceAddress != null && address.equals(deviceAddress) && gatt != null) {
            if (gatt.connect()) {
                return true;
            } else {
                return false;
            }
        }

        final BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        if (device == null) {
            return false;
        }

        // The previous client is closed before a new one is opened, so at most one gatt stays
        // open.
        if (gatt != null) {
            gatt.close();
        }
        // autoConnect false asks for a direct connection attempt rather than waiting in the
        // background.
        if (Build.VERSION.SDK_INT >= 23) {
            // android6.0及以上指定使用LE传输方式
            gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            gatt = device.connectGatt(context, false, gattCallback);
        }

        // Remembered so the next connect to this address takes the reconnect path above.
        deviceAddress = address;
        return true;
    }

    /** Asks the connected device for its signal strength; the answer goes to the RSSI listener. */
    public void startRssiPolling() {
        if (gatt != null) {
            gatt.readRemoteRssi();
        }
    }

    /**
     * Replaces the remembered address, so a later connect with the old address builds a new gatt;
     * the current gatt stays open until close().
     */
    public void disconnect() {
        if (bluetoothAdapter == null || gatt == null) {
            return;
        }

        deviceAddress = "";
        gatt.disconnect();
    }

    /**
     * Calls the hidden refresh method on BluetoothGatt by reflection and returns its result; a
     * null gatt, a missing method or any thrown exception all give false.
     */
    public boolean refreshDeviceCache(BluetoothGatt gatt) {
        if (gatt != null) {
            try {
                final Method method = gatt.getClass().getMethod("refresh");
                if (method != null) {
                    return ((boolean) method.invoke(gatt));
                }
            } catch (Exception e) {
                Log.e(TAG, "An exception occured while refreshing device");
                e.printStackTrace();
            }
        }
        return false;
    }

    public void close() {
        if (gatt == null) {
            return;
        }
        gatt.close();
        // Cleared so discoverServices and the read and write calls become no-ops until connect
        // opens a new gatt.
        gatt = null;
    }

    public void readCharacteristic(BluetoothGattCharacteristic characteristic) {
        if (bluetoothAdapter == null || gatt == null) {
            return;
        }
        gatt.readCharacteristic(characteristic);
    }

    /**
     * The value is stored on the characteristic and then sent; the outcome comes back through
     * onCharacteristicWrite on the data listener.
     */
    public void writeCharacteristic(BluetoothGattCharacteristic characteristic, byte[] values) {
        if (bluetoothAdapter == null || gatt == null) {
            return;
        }
        characteristic.setValue(values);
        gatt.writeCharacteristic(characteristic);
    }

    /**
     * Enables or disables delivery locally, then writes the matching value to the remote CCC
     * descriptor; the outcome comes back through onDescriptorWrite.
     */
    public void setNotification(BluetoothGattCharacteristic characteristic, boolean enabled) {
        if (bluetoothAdapter == null || gatt == null) {
            return;
        }

        gatt.setCharacteristicNotification(characteristic, enabled);

        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(DESCRIPTOR_CCC_UUID);
        if (!enabled) {
            descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
        } else {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        }
        gatt.writeDescriptor(descriptor);
    }
}
