/*
 * Maps the integer error codes passed to finishStage in BluetoothLockManager, and others, to fixed
 * Chinese messages through one static switch. Unlisted codes fall back to a message that includes
 * the code, so the method never returns null. It keeps no state and can be called from any thread.
 */
package com.renteria.bluetoothsdklib;

/**
 * Helper class that maps internal SDK error codes to human-readable messages.
 */
public class BluetoothErrorMessages {

    /**
     * Returns a human-readable message for the given error code.
     *
     * @param errorCode SDK error code
     * @return message describing the error
     */
    public static String getErrorMessage(int errorCode) {
        // Case order does not matter here: the 9xxx codes sit among the 10xxx ones, and each code
        // appears only once.
        switch (errorCode) {
            case -1:    return "内部错误，不是证书不是模块";

            case 10002: return "解析回应包失败";
            case 10003: return "读取回应包失败";
            case 10004: return "生成开门请求失败";
            case 10005: return "生成设置数据失败";
            case 10006: return "生成获取锁类型数据失败";
            case 10007: return "生成黑名单数据失败";
            case 10008: return "生成滴声响数据失败";
            case 10009: return "生成升级模式数据失败";
            // Codes 10010 to 10012 match the type-one reply status bytes in BluetoothLockManager:
            // 0x01, 0x02 and any other value besides 0x00.
            case 10010: return "错误码0x1";
            case 10011: return "错误码0x2";
            case 10012: return "未知错误";
            case 10013: return "开门密码错误";
            case 10014: return "开门未知错误";
            case 10015: return "分包写数据参数无效";
            case 10016: return "分包写数据未知错误";
            case 10017: return "身份验证不通过";
            case 10018: return "设置数据保存失败";
            case 10019: return "参数CRC错误";
            case 10020: return "设置未知错误";
            case 10021: return "获取锁类型未知错误";
            case 10022: return "获取黑名单操作失败";
            case 10023: return "获取黑名单未知错误";
            case 10024: return "进入初始化模式失败";
            case 10025: return "初始化底层接口失败";
            case 10026: return "读取特征值失败";
            case 10027: return "超时，未收到回应";
            case 10028: return "超时，数据未发送";
            case 10029: return "超时，连接失败";
            case 10030: return "超时，没有收到读取特征值的回应数据";
            case 10031: return "没有位置权限";
            case 9001:  return "蓝牙未打开，请打开蓝牙";
            case 9002:  return "初始化蓝牙失败";
            case 9003:  return "扫描蓝牙失败";
            case 9503:  return "蓝牙内部错误";
            case 9504:  return "设备不支持";
            case 9505:  return "蓝牙内部硬件错误";
            case 10032: return "没有开启位置服务";
            case 9501:  return "蓝牙已经开始扫描，请勿重复操作";
            case 9502:  return "蓝牙注册失败";

            default:
                // Unlisted codes, such as 0 or 10001, get a fixed prefix followed by the decimal
                // value.
                return "未知错误码：" + errorCode;
        }
    }
}
