/*
 * Sends byte arrays as UDP broadcast datagrams. open creates the socket once and enables
 * broadcasting, then each send resolves the host and port from AppConfig.miniDevBroadcastAddress
 * and transmits one packet. open must run before send, because send uses the socket that open
 * creates. Failures are printed and reported as a false return.
 */
package com.obdafen.module_personal.broadcast;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.obdafen.commonlib.config.AppConfig;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;

/**
 * Sends raw datagrams to the broadcast address of the settings (AppConfig.miniDevBroadcastAddress,
 * 255.255.255.255:8008).
 */
public class UdpBroadcaster {
    private static final String TAG = "c";
    /**
     * Fallback destination port for send, taken from open's second argument; it is not the port
     * the socket is bound to.
     */
    private int port = 0;
    private DatagramSocket socket = null;

    static {
        Environment.getExternalStorageDirectory().getPath();
    }

    public UdpBroadcaster(Context context) {
    }

    public boolean open(int port, int mUdpPort) {
        Log.d(TAG, "open UDP broadcast.");
        this.port = mUdpPort;
        try {
            // A second open keeps the existing socket, so its port argument is then ignored,
            // though the broadcast and reuse flags are set again.
            if (socket == null) {
                socket = new DatagramSocket(port);
            }
            Log.d(TAG, "Socket is created.");
            socket.setBroadcast(true);
            socket.setReuseAddress(true);
            return true;
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean send(byte[] data) {
        // host:port of the settings; its port is the one given to open() unless the settings name another
        String[] target = AppConfig.getInstance().miniDevBroadcastAddress.split(":");
        InetAddress address = null;
        try {
            address = InetAddress.getByName(target[0]); // 指定广播地址
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
        Log.d(TAG, "address: " + address);

        // 定义数据包
        DatagramPacket packet = new DatagramPacket(data, data.length);
        packet.setAddress(address);
        packet.setPort(target.length > 1 ? Integer.parseInt(target[1]) : port);

        // 发送数据包
        try {
            socket.send(packet);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
