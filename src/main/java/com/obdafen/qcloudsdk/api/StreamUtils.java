package com.obdafen.qcloudsdk.api;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class StreamUtils {
    //将InputStream转换成字符串
    public static String readToString(InputStream inputStream) throws Exception {
        InputStream input = inputStream;
        // Buffers the whole body in memory and decodes it as UTF-8, whatever charset the response
        // declares. The stream is closed once reading ends, whether or not it succeeds.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        //输入流转换成输出流
        byte[] buffer = new byte[1024];
        int len = 0;     //一次读取到buff中的数据长度
        try {
            while ((len = input.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
        } finally {
            input.close();
        }

        return new String(outputStream.toByteArray(), "utf-8");
    }
}
