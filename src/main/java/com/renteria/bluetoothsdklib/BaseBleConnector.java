/*
 * Base class that runs a BLE connection to a device and reports each operation's outcome through
 * one of six stage callbacks. A call such as connect checks busy, stores the device fields, and
 * sets the stage and callback. It then starts the connection through BleConnection and posts that
 * stage's timeout task on the main-thread handler. The inner listener classes update the shared
 * flags (connected, serviceDiscovered, rssiValue), reconnect after drops while state is 1, and
 * hand the target service's characteristics and data events to the subclass hooks. An operation
 * ends in completeWithSuccess or finishStage; both close the connection, fire the stage's callback
 * once, clear busy and cancel that stage's timeout.
 */
package com.renteria.bluetoothsdklib;

import android.Manifest;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.util.Iterator;
import java.util.UUID;

/**
 * BLE连接基类
 * 封装连接、服务发现、超时与结果回调的通用逻辑
 * 特征值的处理由子类实现
 */
public abstract class BaseBleConnector {
  private final static String logTag = "a";
  protected BleConnection connection;
  protected long lastTimestamp;
  protected boolean connected;         // 已连接
  protected boolean ready;
  protected boolean paired;
  protected boolean busy;              // 繁忙
  protected boolean serviceDiscovered; // 已发现服务
  protected byte[] attachData = new byte[0];
  protected String hexPayload;
  protected String modelCode;
  protected BluetoothGattCharacteristic writeCharacteristic;
  protected BluetoothGattCharacteristic notifyCharacteristic;
  protected String serialNumber;
  protected byte[] sessionKey;
  protected byte cmdType = 0;
  protected int packetLength;
  protected String userId;
  protected String deviceMac;
  protected String deviceName;
  protected int errorCode = -1;
  protected int lastCommand = -1;
  protected String hardwareVersion;
  protected int subCode = 0;
  protected int statusFlag = 0;
  protected String deviceKey;
  protected byte[] authCode = new byte[0];
  protected byte[] cipherKey = new byte[0];
  protected int slotIndex = 0;
  protected int mode = 1;
  /**
   * Selects which callback and timeout task completeWithSuccess and finishStage use, from 0 to 5.
   * Both connect methods set 0.
   */
  protected int stage = 0;
  /**
   * Lifecycle value. connect and connectLegacy set 1, completeWithSuccess sets 0, and finishStage
   * and disconnect set 2. DisconnectHandler reconnects only while it is 1.
   */
  protected int state = 0;
  /**
   * Reconnect attempts made by DisconnectHandler since the last connect call; attempts stop once
   * it reaches 10.
   */
  protected int retryCount = 0;
  /**
   * Results, timeouts and RSSI re-reads are posted here, so callbacks reach the caller on the main
   * thread.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());
  protected byte[] connectCommand = {0x01, 0x02};
  protected byte[] scanCommand = {0x02, 0x02};
  protected byte[] readCommand = {0x03, 0x02};
  protected byte[] writeCommand = {0x03, 0x04};
  protected byte[] notifyCommand = {0x03, 0x06};
  protected byte[] disconnectCommand = {0x03, 0x08};
  private final Context appContext;
  private OperationCallback resultCallback;
  private ConnectionCallback writeCallback;
  private ProgressListener commandCallback;
  private ReadCallback scanCallback;
  private StateCallback pairCallback;
  private ScanCallback notifyCallback;
  /**
   * Holding either one is enough; see hasLocationPermission.
   */
  private String[] locationPermissions = {
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION};
  /**
   * Stays 1 until an RSSI reading arrives. It is reset to 1 at each connect start and appears in
   * the stage-0 result text.
   */
  private int rssiValue = 1;

  /**
   * Stage timeout task: when it fires, it reports through finishStage the code that
   * computeStatusCode derives from the flags at that moment. startConnect posts the task it is
   * given; completeWithSuccess and finishStage remove the current stage's task.
   */
  private Runnable connectTask = new Runnable() {
    @Override
    public void run() {
      finishStage(computeStatusCode());
    }
  };
  private Runnable scanTask = new Runnable() {
    @Override
    public void run() {
      finishStage(computeStatusCode());
    }
  };
  private Runnable pairTask = new Runnable() {
    @Override
    public void run() {
      finishStage(computeStatusCode());
    }
  };
  private Runnable readTask = new Runnable() {
    @Override
    public void run() {
      finishStage(computeStatusCode());
    }
  };
  private Runnable writeTask = new Runnable() {
    @Override
    public void run() {
      finishStage(computeStatusCode());
    }
  };
  private Runnable notifyTask = new Runnable() {
    @Override
    public void run() {
      finishStage(computeStatusCode());
    }
  };

  /**
   * Routes every BleConnection event to an inner listener class; init runs before the listeners
   * are set.
   */
  public BaseBleConnector(Context context) {
    this.appContext = context;
    this.connection = new BleConnection(this.appContext);
    this.connection.init();
    this.connection.setOnConnectListener(new ConnectHandler());
    this.connection.setOnDisconnectListener(new DisconnectHandler());
    this.connection.setOnServiceDiscoverListener(new ServiceDiscoverHandler());
    this.connection.setOnDataAvailableListener(new DataListener());
    this.connection.setOnReadRemoteRssiListener(new RssiHandler());
  }

  private boolean hasLocationPermission(Context context) {
    for (String permission : locationPermissions) {
      if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
        return true;  // 一旦发现一个权限被授予，就立即返回
      }
    }
    return false;  // 所有权限都不满足
  }

  /**
   * Maps the flags to a code for timeouts. Not connected gives 10029. Connected type-one models
   * give 10027 if ready, else 10028. Connected type-two models give 10028 before service
   * discovery, then 10027 if paired, else 10030. A connected model of neither type keeps -1.
   * Example: connectLegacy forces EE04, so a connected device that never became ready times out
   * with 10028.
   */
  private int computeStatusCode() {
    int statusCode = -1;
    if (this.connected) {
      if (this.isTypeOneModel()) {
        if (this.ready) {
          statusCode = 10027;
        } else {
          statusCode = 10028;
        }
      } else if (this.isTypeTwoModel()) {
        if (this.serviceDiscovered) {
          if (this.paired) {
            statusCode = 10027;
          } else {
            statusCode = 10030;
          }
        } else {
          statusCode = 10028;
        }
      }
    } else {
      statusCode = 10029;
    }

    return statusCode;
  }

  /**
   * Builds a 16-byte frame. Bytes 0-9 hold serial bytes and are zero-filled when the serial is
   * shorter, byte 10 holds the low byte of slotIndex, byte 11 the low byte of mode, and bytes
   * 12-15 four random bytes. Example: a 6-byte serial fills bytes 0-5 and leaves 6-9 zero; a
   * slotIndex of 300 is written as 44.
   */
  protected byte[] buildFrame() {
    byte[] frame = new byte[16];
    byte[] serialBytes = HexUtils.hexToBytes(this.serialNumber);
    // Only 10 bytes of the copyOfRange result are copied into the frame.
    if (serialBytes.length > 10) {
      System.arraycopy(ByteArrayUtils.copyOfRange(serialBytes, 10, 0), 0, frame, 0, 10);
    } else if (serialBytes.length > 0) {
      System.arraycopy(serialBytes, 0, frame, 0, serialBytes.length);
    }

    byte[] nonceBytes = ByteArrayUtils.randomBytes(4);
    byte[] slotBytes = new byte[]{(byte) this.slotIndex};
    byte[] modeBytes = new byte[]{(byte) this.mode};
    System.arraycopy(slotBytes, 0, frame, 10, 1);
    System.arraycopy(modeBytes, 0, frame, 11, 1);
    System.arraycopy(nonceBytes, 0, frame, 12, 4);
    return frame;
  }

  /**
   * modelCode must be set before this runs, since equals is called on it; connect and
   * connectLegacy set it. EE03 and EE04 count as type one.
   */
  protected boolean isTypeOneModel() {
    boolean isTypeOne = false;
    if (this.modelCode.equals("EE03")) {
      isTypeOne = true;
    } else if (this.modelCode.equals("EE04")) {
      isTypeOne = true;
    }

    return isTypeOne;
  }

  /**
   * EE05, EE06, EE10 and EE11 count as type two; modelCode must be non-null, as in isTypeOneModel.
   */
  protected boolean isTypeTwoModel() {
    boolean isTypeTwo = false;
    if (this.modelCode.equals("EE05")) {
      isTypeTwo = true;
    } else if (this.modelCode.equals("EE06")) {
      isTypeTwo = true;
    } else if (this.modelCode.equals("EE10")) {
      isTypeTwo = true;
    } else if (this.modelCode.equals("EE11")) {
      isTypeTwo = true;
    }

    return isTypeTwo;
  }

  /**
   * 处理完毕
   */
  protected void completeWithSuccess() {
    // Runs on the main thread: sets state 0, closes the connection and gives the current stage its
    // success callback. The callback is nulled after one call, so a later timeout or error cannot
    // fire it again. busy is cleared only when a callback was still set. A stage outside 0-5 only
    // closes the connection.
    this.mainHandler.post(new Runnable() {
      @Override
      public void run() {
        state = 0;
        if (connection != null) {
          connection.close();
        }

        switch (stage) {
          case 0:
            if (resultCallback != null) {
              resultCallback.onSuccess();
              busy = false;
              // Stage 0 also gets a text with the phone model, Android version and last RSSI;
              // rssiValue is 1 if no reading arrived.
              resultCallback.onResult(String.format(new StringBuilder().append("手机型号：%s").append("，系统版本：%s").append("，RSSI：%s").toString(), new Object[]{
                DeviceInfo.getModel(),
                DeviceInfo.getAndroidVersion(),
                Integer.valueOf(rssiValue)
              }));
              resultCallback = null;
            }

            // Cancels the pending connect timeout so it does not later call finishStage for the
            // same operation.
            mainHandler.removeCallbacks(connectTask);
            break;
          case 1:
            if (scanCallback != null) {
              scanCallback.onReadStart();
              busy = false;
              scanCallback = null;
            }

            mainHandler.removeCallbacks(scanTask);
            break;
          case 2:
            if (pairCallback != null) {
              pairCallback.onStateChanged(slotIndex);
              busy = false;
              pairCallback = null;
            }

            mainHandler.removeCallbacks(pairTask);
            break;
          case 3:
            if (commandCallback != null) {
              commandCallback.onProgressUpdate(cmdType, subCode);
              busy = false;
              commandCallback = null;
            }

            mainHandler.removeCallbacks(readTask);
            break;
          case 4:
            if (writeCallback != null) {
              writeCallback.onConnected();
              busy = false;
              writeCallback = null;
            }

            mainHandler.removeCallbacks(writeTask);
            break;
          case 5:
            if (notifyCallback != null) {
              notifyCallback.onScanStarted();
              busy = false;
              notifyCallback = null;
            }

            mainHandler.removeCallbacks(notifyTask);
        }

      }
    });
  }

  /**
   * Always returns 20 bytes. Shorter input is zero-padded at the end, longer input is cut to its
   * first 20 bytes, and a 20-byte input is returned as the same array. Example: 5 bytes of input
   * give bytes 0-4 of data followed by 15 zeros.
   */
  protected byte[] buildPaddedPayload() {
    byte[] rawPayload = HexUtils.hexToBytes(HexUtils.normalizeHex(this.hexPayload));
    byte[] paddedPayload;
    if (rawPayload.length < 20) {
      int count = 20 - rawPayload.length;
      byte[] padding = new byte[count];
      paddedPayload = new byte[20];
      System.arraycopy(rawPayload, 0, paddedPayload, 0, rawPayload.length);
      System.arraycopy(padding, 0, paddedPayload, rawPayload.length, count);
      return paddedPayload;
    } else if (rawPayload.length == 20) {
      return rawPayload;
    } else {
      paddedPayload = new byte[20];
      System.arraycopy(rawPayload, 0, paddedPayload, 0, 20);
      return paddedPayload;
    }
  }

  /**
   * True if the network or GPS provider is enabled. Returns false when no LocationManager is
   * returned or the query throws.
   */
  private boolean isLocationEnabled(Context context) {
    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    if (locationManager == null) {
      return false;
    }
    try {
      // 检查GPS或网络定位是否已启用
      boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
      boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
      return isNetworkEnabled || isGpsEnabled;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  /**
   * Resets retryCount and sets state 1, so DisconnectHandler will retry reconnecting for this
   * operation.
   */
  private void applyConnectParams(ConnectParams params) {
    this.deviceMac = params.getAddress();
    this.deviceName = params.getDeviceName();
    this.modelCode = params.getModel();
    this.retryCount = 0;
    this.state = 1;
  }

  /**
   * Always uses the plain connect, never the cache-refreshing variant.
   */
  private void startConnect(String macAddress, Runnable timeoutTask, long delayMillis) {
    this.startConnectInternal(macAddress, timeoutTask, false, delayMillis);
  }

  private void startConnectInternal(String macAddress, Runnable timeoutTask, boolean targetType, long delayMillis) {
    // On API 23 and up, a missing location permission fails the current stage with 10031 and
    // disabled location fails it with 10032. Both checks run before the busy check, so the
    // callback the caller just stored gets the error.
    if (Build.VERSION.SDK_INT >= 23) {
      if (!this.hasLocationPermission(this.appContext)) {
        Log.e(logTag, "未获取定位权限！");
        this.finishStage(10031);
        return;
      }

      if (!this.isLocationEnabled(this.appContext)) {
        Log.e(logTag, "手机未打开定位服务！");
        this.finishStage(10032);
        return;
      }
    }

    // A second start while busy is dropped without any callback.
    if (this.busy) {
      Log.d(logTag, "当前设备正忙");
      return;
    }

    // Clears the flags left by the previous connection, so computeStatusCode and the RSSI text
    // reflect only this attempt.
    this.busy = true;
    this.connected = false;
    this.ready = false;
    this.paired = false;
    this.serviceDiscovered = false;
    this.rssiValue = 1;
    if (targetType) {
      this.connection.connectAndRefreshCache(macAddress);
    } else {
      this.connection.connect(macAddress);
    }

    // The timeout counts from the connect start and is removed when the stage finishes.
    this.mainHandler.postDelayed(timeoutTask, delayMillis);
  }

  /**
   * 异常结束：关闭连接并回调错误码
   */
  protected void finishStage(final int errorCode) {
    // Error counterpart of completeWithSuccess. It follows the same main-thread path but sets
    // state 2 and passes errorCode to the stage's failure callback. Timeout tasks land here with
    // the code from computeStatusCode.
    this.mainHandler.post(new Runnable() {
      @Override
      public void run() {
        state = 2;
        if (connection != null) {
          connection.close();
        }

        switch (stage) {
          case 0:
            if (resultCallback != null) {
              resultCallback.onError(errorCode);
              busy = false;
              // Stage 0 gets the same device and RSSI text after onError as it does on success.
              resultCallback.onResult(String.format("手机型号：%s，系统版本：%s，RSSI：%s", new Object[]{
                DeviceInfo.getModel(),
                DeviceInfo.getAndroidVersion(),
                Integer.valueOf(rssiValue)
              }));
              resultCallback = null;
            }

            mainHandler.removeCallbacks(connectTask);
            break;
          case 1:
            if (scanCallback != null) {
              scanCallback.onReadResult(errorCode);
              busy = false;
              scanCallback = null;
            }

            mainHandler.removeCallbacks(scanTask);
            break;
          case 2:
            if (pairCallback != null) {
              pairCallback.onProgress(errorCode);
              busy = false;
              pairCallback = null;
            }

            mainHandler.removeCallbacks(pairTask);
            break;
          case 3:
            if (commandCallback != null) {
              commandCallback.onStep(errorCode);
              busy = false;
              commandCallback = null;
            }

            mainHandler.removeCallbacks(readTask);
            break;
          case 4:
            if (writeCallback != null) {
              writeCallback.onConnectFailed(errorCode);
              busy = false;
              writeCallback = null;
            }

            mainHandler.removeCallbacks(writeTask);
            break;
          case 5:
            if (notifyCallback != null) {
              notifyCallback.onScanFailed(errorCode);
              busy = false;
              notifyCallback = null;
            }

            mainHandler.removeCallbacks(notifyTask);
        }

      }
    });
  }

  public void connect(OperationCallback callback, ConnectParams params, String userId, long timeoutMs) {
    // Checked before any field is written, so a rejected call leaves the running operation's
    // parameters and callback intact.
    if (this.busy) {
      Log.d(logTag, "当前设备正忙");
      return;
    }
    this.applyConnectParams(params);
    // Stage and callback are set before startConnect, so its permission and location failures
    // reach this callback.
    this.stage = 0;
    this.resultCallback = callback;
    this.userId = userId;
    this.startConnect(this.deviceMac, this.connectTask, timeoutMs);
  }

  /**
   * Same flow as connect, without ConnectParams. modelCode is fixed to EE04, a type-one model, so
   * timeouts depend on ready. The auth code, cipher key and attach data are kept in the protected
   * fields.
   */
  @Deprecated
  public void connectLegacy(OperationCallback callback, String deviceMac, byte[] authCode, byte[] cipherKey, byte[] attachData, long timeoutMs) {
    if (this.busy) {
      Log.d(logTag, "当前设备正忙");
      return;
    }
    this.deviceMac = deviceMac;
    this.retryCount = 0;
    this.state = 1;
    this.modelCode = "EE04";
    this.stage = 0;
    this.resultCallback = callback;
    this.authCode = authCode;
    this.cipherKey = cipherKey;
    this.attachData = attachData;
    this.startConnect(deviceMac, this.connectTask, timeoutMs);
  }

  public void disconnect() {
    // Set synchronously, so a reconnect already scheduled by DisconnectHandler sees state 2 and
    // disconnects instead. busy, the stage callback and any pending timeout are left as they are.
    this.state = 2;
    this.mainHandler.post(new Runnable() {
      @Override
      public void run() {
        if (connection != null) {
          connection.close();
        }

      }
    });
  }

  /**
   * Hands each matching characteristic of the service to its subclass hook. A null service and
   * unmatched UUIDs are skipped.
   */
  private void handleServices(BluetoothGattService serviceObj) {
    if (serviceObj != null) {
      Iterator iterator = serviceObj.getCharacteristics().iterator();

      while (iterator.hasNext()) {
        BluetoothGattCharacteristic item = (BluetoothGattCharacteristic) iterator.next();
        UUID itemUUID = item.getUuid();
        if (itemUUID.equals(BleConnection.CHARACTERISTIC_FFF1_UUID)) {
          this.onNotifyReady(item);
        } else if (itemUUID.equals(BleConnection.CHARACTERISTIC_FFF2_UUID)) {
          // 1 is WRITE_TYPE_NO_RESPONSE, so writes on this characteristic do not wait for a
          // response.
          item.setWriteType(1);
          this.onWriteReady(item);
        } else if (itemUUID.equals(BleConnection.CHARACTERISTIC_FFF3_UUID)) {
          // Notification is requested before onReadReady runs.
          this.connection.setNotification(item, true);
          this.onReadReady(item);
        }
      }
    }

  }

  /**
   * Called for each characteristic change received, through DataListener.
   */
  protected abstract void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic charObj);

  /**
   * Optional hooks that do nothing unless overridden.
   */
  protected void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic charObj, int writeStatus) {
  }

  protected void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descObj, int descStatus) {
  }

  /**
   * Called from handleServices once for each matching characteristic, after service discovery.
   */
  protected abstract void onNotifyReady(BluetoothGattCharacteristic notifyChar);

  protected abstract void onWriteReady(BluetoothGattCharacteristic writeChar);

  protected abstract void onReadReady(BluetoothGattCharacteristic readChar);

  /**
   * Each reading is stored, then another read is scheduled 100 ms later while connected, so RSSI
   * keeps refreshing until connected turns false. The status argument is not checked.
   */
  private class RssiHandler implements RssiListener {
    @Override
    public void onRssiRead(final BluetoothGatt gatt, int rssi, int status) {
      rssiValue = rssi;
      mainHandler.postDelayed(new Runnable() {
        @Override
        public void run() {
          if (connected) {
            gatt.readRemoteRssi();
          }

        }
      }, 100L);
    }
  }

  private class DisconnectHandler implements DisconnectListener {
    @Override
    public void onDisconnected(BluetoothGatt gatt, int connectedStatus, int disconnectedStatus) {
      // Each drop disconnects and, after 500 ms, reconnects if state is still 1, counting the
      // attempt. A new connect resets retryCount to 0, so counts 0 to 9 pass the check and allow
      // 10 reconnects; after that a drop only disconnects. Reconnects call connection.connect
      // directly, so busy, the flags and the timeout are not reset.
      connected = false;
      if (retryCount < 10) {
        connection.disconnect();
        mainHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            if (state == 1) {
              connection.connect(deviceMac);
              ++retryCount;
            } else if (connection != null) {
              connection.disconnect();
            }

          }
        }, 500L);
      } else if (connection != null) {
        connection.disconnect();
      }

    }
  }

  private class DataListener implements GattEventListener {
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic charObj) {
      // Forwards data events to the subclass hooks; characteristic reads are ignored.
      BaseBleConnector.this.onCharacteristicChanged(gatt, charObj);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic charObj, int writeStatus) {
      BaseBleConnector.this.onCharacteristicWrite(gatt, charObj, writeStatus);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descObj, int descStatus) {
      BaseBleConnector.this.onDescriptorWrite(gatt, descObj, descStatus);
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic charObj, int readStatus) {
    }
  }

  private class ServiceDiscoverHandler implements ServiceDiscoverListener {
    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int discoverStatus) {
      // Every discovered service UUID is logged under the tag ty.
      for (BluetoothGattService service : gatt.getServices()) {
        Log.i("ty", "uuid-->" + service.getUuid().toString());
      }

      // Set whether or not the target service exists and whatever discoverStatus is. After this,
      // type-two models report 10030 or 10027 on timeout rather than 10028.
      serviceDiscovered = true;
      BluetoothGattService targetService = gatt.getService(BleConnection.SERVICE_UUID);
      handleServices(targetService);
    }
  }

  private class ConnectHandler implements ConnectListener {
    @Override
    public void onConnectionChanged(BluetoothGatt gatt, int connectedStatus, int disconnectedStatus) {
      // Any call counts as connected; the status arguments are not checked. The first RSSI read
      // here starts RssiHandler's repeating loop.
      connected = true;
      gatt.readRemoteRssi();
      if (connection != null) {
        connection.startRssiPolling();
      }

    }
  }
}
