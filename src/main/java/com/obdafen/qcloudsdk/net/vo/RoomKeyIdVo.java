/*
 * Plain holder for a room id and its privateMapKey string. Both setters return the object so the
 * two values can be set in one chained call.
 */
package com.obdafen.qcloudsdk.net.vo;

/**
 * file describe: 腾讯云需要的房间信息对象
 */
public class RoomKeyIdVo {

    private String privateMapKey;
    /**
     * 0 until setRoomId is called.
     */
    private int roomId;//进入的房间Id

    public String getPrivateMapKey() {
        return privateMapKey;
    }

    public int getRoomId() {
        return roomId;
    }

    public RoomKeyIdVo setPrivateMapKey(String privateMapKey) {
        this.privateMapKey = privateMapKey;
        return this;
    }

    public RoomKeyIdVo setRoomId(int roomId) {
        this.roomId = roomId;
        return this;
    }
}
