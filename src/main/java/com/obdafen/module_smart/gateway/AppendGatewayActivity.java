/*
 * Searches the local network for gateways by sending one UDP broadcast probe to the configured
 * host and port, then collecting replies on a background thread. Replies are parsed as
 * GatewayDevice, de-duplicated by id, and handed to the UI thread, which replaces the adapter's
 * list. Tapping a gateway starts AppendGatewayActivity_two with the full list and the chosen
 * position, then closes this screen. The scan starts once, at the end of setListeners.
 */
package com.obdafen.module_smart.gateway;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.obdafen.commonlib.base.BaseFuncActivity;
import com.obdafen.commonlib.config.AppConfig;
import com.obdafen.commonlib.utils.LogUtils;
import com.obdafen.commonlib.utils.ToastUtils;
import com.obdafen.module_smart.adapter.GatewayListAdapter;
import com.obdafen.module_smart.databinding.ActivityAppendGatewayBinding;
import com.obdafen.module_smart.entry.GatewayDeviceList;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * 添加网关第一步：在局域网内用UDP广播搜索网关，列出搜到的网关，点选后进入注册绑定
 */
public class AppendGatewayActivity extends BaseFuncActivity<ActivityAppendGatewayBinding> {
    /**
     * Milliseconds, used both as the socket receive timeout and as the length of the collection
     * window.
     */
    private static final int SCAN_TIME = 3000;

    /**
     * The same instance is given to the adapter; showResult replaces its contents in place.
     */
    private final ArrayList<GatewayDeviceList.GatewayDevice> devices = new ArrayList<>();
    private GatewayListAdapter adapter;

    @Override
    protected void initData() {
        adapter = new GatewayListAdapter(this, devices);
        binding.listItem.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {
        binding.gateBack.setOnClickListener(v -> finish());
        adapter.setOnItemClickListener((item, position) -> {
            Intent intent = new Intent(this, AppendGatewayActivity_two.class);
            // The whole list goes as a Serializable ArrayList, with the tapped index, so the next
            // screen can pick the chosen gateway.
            intent.putExtra("datas", devices);
            intent.putExtra("position", position);
            startActivity(intent);
            // Finishing here means Back from the next screen skips this search screen.
            finish();
        });
        scanGateways();
    }

    private void scanGateways() {
        binding.animationView.setVisibility(View.VISIBLE);
        // Socket work runs off the main thread; results gather in a local list and touch the
        // shared list only on the UI thread.
        new Thread(() -> {
            ArrayList<GatewayDeviceList.GatewayDevice> found = new ArrayList<>();
            // try-with-resources closes the socket on every exit, including timeouts and errors.
            try (DatagramSocket socket = new DatagramSocket()) {
                socket.setBroadcast(true);
                socket.setSoTimeout(SCAN_TIME);
                byte[] probe = "{\"method\":\"search\"}".getBytes(StandardCharsets.UTF_8);
                // The setting must read "host:port"; a value without a colon fails at address[1],
                // lands in the generic catch, and ends the scan with nothing found.
                String[] address = AppConfig.getInstance().gatewayScanAddress.split(":");
                socket.send(new DatagramPacket(probe, probe.length, InetAddress.getByName(address[0]), Integer.parseInt(address[1])));
                byte[] buffer = new byte[2048];
                // The loop test stops the scan while replies keep arriving, and the receive
                // timeout stops it on a quiet network. Because the test runs before a receive that
                // may wait a further 3000 ms, one scan can last nearly 6 seconds.
                long end = System.currentTimeMillis() + SCAN_TIME;
                while (System.currentTimeMillis() < end) {
                    // The buffer is reused; packet.getLength limits decoding to the current reply,
                    // and a reply longer than 2048 bytes is cut off.
                    DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                    socket.receive(packet);
                    String data = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                    LogUtils.info("udpData", data);
                    // A reply that is not valid JSON throws, ends the loop through the generic
                    // catch, and keeps only the gateways found so far.
                    GatewayDeviceList.GatewayDevice device = JSON.parseObject(data, GatewayDeviceList.GatewayDevice.class);
                    // Replies without an id, or repeating one already found, are dropped, so a
                    // gateway that answers twice is listed once.
                    if (device != null && device.getId() != null && !contains(found, device.getId())) {
                        found.add(device);
                    }
                }
            } catch (SocketTimeoutException e) {
                // 搜索时间到
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached on every exit path, so the result is always delivered.
            runOnUiThread(() -> showResult(found));
        }).start();
    }

    private static boolean contains(ArrayList<GatewayDeviceList.GatewayDevice> list, String id) {
        for (GatewayDeviceList.GatewayDevice device : list) {
            if (id.equals(device.getId())) {
                return true;
            }
        }
        return false;
    }

    private void showResult(ArrayList<GatewayDeviceList.GatewayDevice> found) {
        // The thread may finish after the user has left; a finishing activity is not updated.
        if (isFinishing()) {
            return;
        }
        binding.animationView.setVisibility(View.GONE);
        devices.clear();
        devices.addAll(found);
        adapter.notifyDataSetChanged();
        if (devices.isEmpty()) {
            ToastUtils.showShortToast("未搜索到网关，请确认网关已通电并与手机在同一网络");
        }
    }
}
