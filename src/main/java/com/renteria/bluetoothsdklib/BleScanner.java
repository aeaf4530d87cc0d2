/*
 * Abstract BLE scanner that reports devices whose advertised model matches deviceNameFilter;
 * subclasses decode their own manufacturer data in parseCustomData. scan() checks location
 * permission and location services on API 23 and later, gets the default adapter, stops any
 * earlier scan, optionally schedules a timeout, and calls startScan. Each advertisement passes
 * through onLeScan, where parseScanRecord collects the manufacturer-specific bytes for
 * parseCustomData to fill in a ConnectParams; a matching model is posted to the main thread for
 * the listener. Before API 21 the scan runs in cycles of 3000 ms scanning and 1500 ms pause until
 * a match clears keepScanning. All timers run on one main-looper handler.
 */
package com.renteria.bluetoothsdklib;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * 该类为BLE设备扫描连接类
 */
public abstract class BleScanner implements
        BluetoothAdapter.LeScanCallback {

    private Handler mainHandler = null;               // 主线程handler
    /**
     * Starts empty and is filled by subclasses; with an empty list no device is ever reported.
     */
    protected List<String> deviceNameFilter;   // 设备型号过滤
    private BluetoothAdapter bluetoothAdapter;                  // 系统蓝牙适配器
    private BluetoothLeScanner leScanner;                       // le扫描适配器 api >= 21
    private ScanCallback scanCallback;                          // le扫描回调 api >= 21
    private ScanListener scanListener;                          // 扫描回调接口
    private long scanPeriod = 1500;                             // 设备扫描间隔时间，间隔1.5秒重启扫描
    private Runnable cycleRunnable;                             // 循环扫描线程
    private Runnable startScanRunnable;
    private Runnable stopScanRunnable;                          // 停止扫描线程
    /**
     * Cleared on the first match and set again by scan(); only the pre-21 cycle reads it.
     */
    private boolean keepScanning = true;                        // 标记扫描状态
    private long scanDuration = 3000;                           // 扫描时长 ms
    /**
     * hasLocationPermission accepts either entry, so granting one of the two is enough.
     */
    private String[] requiredPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    private final Context context;

    /**
     * 构造方法
     *
     * @param context 用于判断权限
     */
    protected BleScanner(Context context) {
        this.context = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.deviceNameFilter = new ArrayList<>();
    }

    /**
     * Receives results from both scan paths: directly from the platform before API 21, and through
     * LollipopScanCallback from API 21.
     */
    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {

        ConnectParams connectParams = new ConnectParams();
        connectParams.setAddress(device.getAddress());
        connectParams.setName(device.getName());
        connectParams.setRssi(rssi);

        parseScanRecord(connectParams, scanRecord);
        String model = connectParams.getModel();
        if (!TextUtils.isEmpty(model)) {
            // A match clears keepScanning but does not stop the current scan, so further matching
            // advertisements are posted too until stopScan or the timeout.
            if (deviceNameFilter != null && deviceNameFilter.contains(model)) {

                // 过滤成功，停止扫描
                keepScanning = false;

                // 将结果返回
                if (scanListener != null) {
                    // The notifier holds the listener captured now, so the callback runs on the
                    // main thread even after finishScan clears the field.
                    mainHandler.post(new ResultNotifier(scanListener, connectParams));
                }

            }
        }

    }

    /**
     * api >= 21
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private class LollipopScanCallback extends ScanCallback {

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);

            // 错误码
            if (scanListener != null) {
                // Platform scan failure codes are shifted by 9500, so error 2 is reported as 9502.
                scanListener.onScanError(9500 + errorCode);
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {

            // 基本信息
            BluetoothDevice device = result.getDevice();
            ScanRecord scanRecord = result.getScanRecord();

            // Results without an advertisement record are dropped before parsing.
            if (scanRecord == null) {
                return;
            }

            // 回调扫描结果
            onLeScan(device, result.getRssi(), scanRecord.getBytes());

        }

    }

    /**
     * 开始蓝牙扫描
     */
    private void startScan() {

        // From API 21, scans with an empty filter list, so every advertisement reaches onLeScan
        // and filtering happens there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // 开始扫描
            leScanner = bluetoothAdapter.getBluetoothLeScanner();
            // getBluetoothLeScanner returns null when Bluetooth is off; the pending timeout is
            // also cancelled, so no onScanStopped follows this error.
            if (leScanner == null) {

                if (scanListener != null) {
                    scanListener.onScanError(9003);
                }

                if (stopScanRunnable != null) {
                    mainHandler.removeCallbacks(stopScanRunnable);
                    stopScanRunnable = null;
                }
                return;
            }

            // 创建扫描回调对象
            scanCallback = new LollipopScanCallback();

            // 扫描设置
            ScanSettings settings;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                settings = new ScanSettings.Builder()
                        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)    // 发现所有设备
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)            // 低延时
                        .build();
            } else {
                settings = new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)            // 低延时
                        .build();
            }

            // 扫描过滤
            List<ScanFilter> filters = new ArrayList<>();

            // 开始扫描
            leScanner.startScan(filters, settings, scanCallback);

        } else {

            // Before API 21: if the start fails, the error path matches the one above; otherwise
            // the cycle timers are set up.
            if (!bluetoothAdapter.startLeScan(this)) {

                if (scanListener != null) {
                    scanListener.onScanError(9003);
                }

                if (stopScanRunnable != null) {
                    mainHandler.removeCallbacks(stopScanRunnable);
                    stopScanRunnable = null;
                }
                return;
            }

            // Each restart runs startScan again, which builds fresh runnables and posts the next
            // cycle.
            startScanRunnable = new Runnable() {
                @Override
                public void run() {
                    startScan();
                }
            };

            // 循环扫描线程
            cycleRunnable = new Runnable() {
                @Override
                public void run() {

                    // While no match has been seen, a cycle is 3000 ms of scanning then a 1500 ms
                    // pause before restarting, 4500 ms per round.
                    if (keepScanning) {

                        // 停止扫描
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            if (leScanner != null) {
                                leScanner.stopScan(scanCallback);
                            }
                        } else {
                            bluetoothAdapter.stopLeScan(BleScanner.this);
                        }

                        // 循环限时扫描
                        mainHandler.postDelayed(startScanRunnable, scanPeriod);

                    } else {

                        // 停止扫描
                        bluetoothAdapter.stopLeScan(BleScanner.this);

                        // 停止循环扫描
                        if (cycleRunnable != null) {
                            mainHandler.removeCallbacks(cycleRunnable);
                            cycleRunnable = null;
                        }

                        if (startScanRunnable != null) {
                            mainHandler.removeCallbacks(startScanRunnable);
                            startScanRunnable = null;
                        }
                    }

                }

            };

            mainHandler.postDelayed(cycleRunnable, scanDuration);
        }

    }

    /**
     * 定位服务（网络或GPS）是否打开
     */
    private boolean isLocationEnabled(Context context) {
        // Either the network or the GPS provider counts as enabled; a missing manager or an
        // exception gives false.
        LocationManager locationManager = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        if (locationManager != null) {
            try {
                boolean isNetWorkLocation = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);    // 移动网络定位
                boolean isGPSLocation = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);            // GPS定位
                if (isNetWorkLocation || isGPSLocation) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 是否包含位置信息(地理位置)权限
     */
    private boolean hasLocationPermission(Context context) {
        // True as soon as any one listed permission is granted.
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * Timeout path: stops scanning, then tells the listener once that the scan ended.
     */
    private void finishScan() {
        stopScan();

        // The field is cleared before the callback, so a scan() started inside onScanStopped keeps
        // its new listener.
        ScanListener listener = scanListener;
        scanListener = null;

        if (listener != null) {
            listener.onScanStopped();
        }
    }

    /**
     * 开始扫描，seconds 大于0时在该延时（毫秒）后停止扫描
     */
    protected void scan(ScanListener listener, int seconds) {

        // 可以扫描了
        keepScanning = true;

        // 保存回调
        this.scanListener = listener;

        // 权限检查：6.0情况下判断地理位置权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // 是否具备地理位置权限
            if (!hasLocationPermission(context)) {
                // On API 23 and later these checks run before the adapter is touched, and scan()
                // returns without scanning.
                scanListener.onScanError(10031);
                return;
            }

            // 系统定位是否打开
            if (!isLocationEnabled(context)) {
                scanListener.onScanError(10032);
                return;
            }
        }

        // 第一步：获取蓝牙适配器
        if (bluetoothAdapter == null) {
            // The default adapter is looked up once and cached for later scans; keepScanning and
            // the listener are already reset above for this scan.
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }

        if (bluetoothAdapter != null) {

            // With the adapter on, any earlier scan and its timers are stopped first; seconds is a
            // delay in milliseconds, so 5000 calls finishScan after 5 s, while 0 or less scans
            // until stopScan is called.
            if (bluetoothAdapter.isEnabled()) {

                // 停止之前的扫描
                stopScan();

                // 是否设置了扫描超时
                if (seconds > 0) {

                    // 停止扫描线程
                    stopScanRunnable = new Runnable() {
                        @Override
                        public void run() {
                            finishScan();
                        }
                    };

                    // 开启限时任务
                    mainHandler.postDelayed(stopScanRunnable, seconds);
                }

                // 开始扫描
                startScan();

            } else {
                if (this.scanListener != null) {
                    this.scanListener.onScanError(9001);
                }
            }
        } else {

            // 当蓝牙设配器不支持的时候：通知
            if (this.scanListener != null) {
                this.scanListener.onScanError(9002);
            }
        }

    }


    /**
     * 扫描结果回调
     */
    public interface ScanListener {
        /**
         * 发现设备
         */
        void onDeviceFound(ConnectParams device);

        /**
         * 扫描异常
         */
        void onScanError(int errorCode);

        /**
         * 停止扫描
         */
        void onScanStopped();
    }


    /**
     * 结果通信类：handler.post 调用
     */
    private class ResultNotifier implements Runnable {

        /**
         * Holds its own copies so a later change of scanListener cannot redirect a result already
         * posted.
         */
        private ScanListener listener;
        private ConnectParams device;

        private ResultNotifier(ScanListener listener, ConnectParams device) {
            this.listener = listener;
            this.device = device;
        }

        @Override
        public void run() {
            if (device != null && listener != null) {
                listener.onDeviceFound(device);
            }
            // References are dropped after delivery so the posted object holds neither the
            // listener nor the device.
            listener = null;
            device = null;
        }
    }

    /**
     * 停止扫描
     */
    protected void stopScan() {

        // 停止扫描
        if (bluetoothAdapter != null) {
            // Stops the platform scan and cancels all three timers; unlike finishScan it keeps the
            // listener and sends no onScanStopped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (leScanner != null) {
                    leScanner.stopScan(scanCallback);
                }
            } else {
                bluetoothAdapter.stopLeScan(this);
            }
        }

        // 停止handler计时业务
        if (stopScanRunnable != null) {
            mainHandler.removeCallbacks(stopScanRunnable);
            stopScanRunnable = null;
        }

        if (cycleRunnable != null) {
            mainHandler.removeCallbacks(cycleRunnable);
            cycleRunnable = null;
        }

        if (startScanRunnable != null) {
            mainHandler.removeCallbacks(startScanRunnable);
            startScanRunnable = null;
        }
    }


    /**
     * 解析扫描中自定义数据
     */
    protected abstract ConnectParams parseCustomData(ConnectParams connectParams, byte[] scanRecord);

    /**
     * Returns null for null or empty input, and otherwise a buffer over the same array starting at
     * index 0.
     */
    private ByteBuffer toLittleEndianBuffer(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        ByteBuffer buf = ByteBuffer.wrap(data).order(
                ByteOrder.LITTLE_ENDIAN);
        ((Buffer) buf).position(0);
        return buf;
    }

    /**
     * Cap on collected manufacturer bytes; bytes past it are still read from the record but
     * discarded.
     */
    private static final int MAX_ADVERTISING_DATA_BYTES = 22;

    /**
     * 解析扫描过滤数据
     */
    private ConnectParams parseScanRecord(ConnectParams connectParams, byte[] scanRecord) {

        // 制造商原始数据
        ByteBuffer originData = ByteBuffer
                .allocate(MAX_ADVERTISING_DATA_BYTES).order(
                        ByteOrder.LITTLE_ENDIAN);

        // The record is a run of AD structures, each [length][type][length-1 data bytes]; for
        // example 03 FF AA BB 00 yields manufacturer data {AA, BB}, and the zero length then ends
        // the walk.
        ByteBuffer buf = toLittleEndianBuffer(scanRecord);
        // At least three bytes must remain: a length, a type and one data byte.
        while (buf.remaining() > 2) {

            // The length byte is read signed, so 0 (trailing padding) and any value of 0x80 or
            // more end the walk.
            int length = buf.get();
            if (length <= 0) {
                break;
            }

            // 长度内容不合法
            if (length > buf.remaining()) {
                // A structure claiming more bytes than remain is treated as the end of the record.
                break;
            }

            byte type = buf.get();
            // From here length counts only the data bytes after the type.
            length -= 1;

            // Type 0xFF is manufacturer-specific data; several such structures are appended one
            // after another, and every other type is skipped by moving the position past its data.
            if (type == (byte) 0xFF) {
                for (int i = 0; i < length; i++) {
                    byte value = buf.get();
                    if (originData.position() < MAX_ADVERTISING_DATA_BYTES) { // 避免越界
                        originData.put(value);
                    }
                }
                // 制造商数据已读取，无需再跳过
                length = 0;
            }
            ((Buffer) buf).position(buf.position() + length);

        }

        // 收集数据
        int pos = originData.position();
        // Only the bytes written so far are copied out, so data is between 0 and 22 bytes long.
        byte[] data = new byte[pos];
        ((Buffer) originData).position(0);
        for (int j = 0; j < pos; j++) {
            data[j] = originData.get();
        }

        // 解析
        parseCustomData(connectParams, data);

        // parseCustomData fills the given object in place; its return value is not used here.
        return connectParams;
    }

}
