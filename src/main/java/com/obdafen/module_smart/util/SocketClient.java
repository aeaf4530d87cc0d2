/*
 * TCP client for a gateway on the local network, created through SocketClientBuilder. connect
 * starts a thread that opens the socket with a 5-second timeout, then reads until the stream ends
 * or the client disconnects, passing each chunk to the listener. send writes on a new thread and
 * depends on connect having created the socket. The volatile connected flag is shared between
 * these threads and disconnect, which closes the socket and calls onStop once per connection.
 */
package com.obdafen.module_smart.util;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;

/**
 * 与局域网网关的TCP长连接：连接、发送数据、把收到的数据交给监听器
 */
public class SocketClient {
    private static final int CONNECT_TIMEOUT = 5000;

    private final String ip;
    private final int port;
    private final DeviceConnectionListener listener;
    private Socket socket;
    /**
     * Written by the reader thread and by disconnect and read from other threads; volatile makes
     * each change visible across them.
     */
    public volatile boolean connected;

    private SocketClient(SocketClientBuilder builder) {
        this.ip = builder.ip;
        this.port = builder.port;
        this.listener = builder.listener;
    }

    public void connect() {
        new Thread(() -> {
            // Listener callbacks run on these worker threads, not on the main thread.
            listener.onStart();
            try {
                socket = new Socket();
                socket.connect(new InetSocketAddress(ip, port), CONNECT_TIMEOUT);
                connected = true;
                listener.onConnected();
                InputStream in = socket.getInputStream();
                byte[] buffer = new byte[4096];
                int n;
                // read returns -1 at end of stream, which ends the loop; clearing connected stops
                // it after the current chunk.
                while (connected && (n = in.read(buffer)) > 0) {
                    // A copy trimmed to the bytes read is passed on, because the buffer is reused
                    // for the next read.
                    listener.onDataReceived(Arrays.copyOf(buffer, n));
                }
            } catch (java.net.SocketTimeoutException e) {
                // Reports a timeout while still connected or when the connection never opened.
                // After disconnect, connected is false and a closed socket still reports
                // isConnected true, so the exception caused by closing stays silent.
                if (connected || socket == null || !socket.isConnected()) {
                    listener.onTimeout();
                }
            } catch (Exception e) {
                if (connected || socket == null || !socket.isConnected()) {
                    listener.onError(String.valueOf(e.getMessage()));
                }
            } finally {
                // Runs on every exit; onStop fires only if the connection had been marked
                // connected.
                disconnect();
            }
        }).start();
    }

    public void send(byte[] data) {
        new Thread(() -> {
            try {
                // Each call uses its own thread, so the order of two quick sends is not
                // guaranteed.
                OutputStream out = socket.getOutputStream();
                out.write(data);
                out.flush();
            } catch (Exception e) {
                listener.onError(String.valueOf(e.getMessage()));
            }
        }).start();
    }

    /**
     * synchronized, so concurrent calls from the reader thread and a caller cannot both see
     * wasConnected true.
     */
    public synchronized void disconnect() {
        boolean wasConnected = connected;
        connected = false;
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (Exception ignored) {
        }
        // onStop fires only on the change from connected to disconnected; later calls do nothing.
        if (wasConnected) {
            listener.onStop();
        }
    }

    public static class SocketClientBuilder {
        private String ip;
        private int port;
        private DeviceConnectionListener listener;

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setPort(int port) {
            this.port = port;
        }

        public void setListener(DeviceConnectionListener listener) {
            this.listener = listener;
        }

        public SocketClient build() {
            return new SocketClient(this);
        }
    }
}
