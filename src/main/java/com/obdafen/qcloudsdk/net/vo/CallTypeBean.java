package com.obdafen.qcloudsdk.net.vo;

import java.io.Serializable;

/**
 * A signalling message of a call, sent as JSON text over the IM service (fastjson writes it, Gson
 * reads it: the names are the field names), and the call's details handed to the call screens.
 */
public class CallTypeBean implements Serializable {

    /**
     * Message types; the int code is what travels. The callee answers with ANSWER, REJECT or
     * CALL_OVER; the caller cancels before an answer with PRE_HANG_ON; TIMEOUT ends an unanswered
     * call on the other side.
     */
    public enum MsgTypeEnum {
        CALL_TO(1),
        PRE_HANG_ON(2),
        CALL_OVER(3),
        REJECT(4),
        ANSWER(5),
        TIMEOUT(10);

        private final int code;

        MsgTypeEnum(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    private int msgType;
    private String status;
    private String role;
    private String name;
    private String projectName;
    private String projectCode;
    private String roomCode;
    private String roomChannel;

    public int getMsgType() {
        return msgType;
    }

    public CallTypeBean setMsgType(MsgTypeEnum type) {
        this.msgType = type.getCode();
        return this;
    }

    public String getStatus() {
        return status;
    }

    public CallTypeBean setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getRole() {
        return role;
    }

    public CallTypeBean setRole(String role) {
        this.role = role;
        return this;
    }

    public String getName() {
        return name;
    }

    public CallTypeBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getProjectName() {
        return projectName;
    }

    public CallTypeBean setProjectName(String projectName) {
        this.projectName = projectName;
        return this;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public CallTypeBean setProjectCode(String projectCode) {
        this.projectCode = projectCode;
        return this;
    }

    public String getRoomCode() {
        return roomCode;
    }

    public CallTypeBean setRoomCode(String roomCode) {
        this.roomCode = roomCode;
        return this;
    }

    public String getRoomChannel() {
        return roomChannel;
    }

    public CallTypeBean setRoomChannel(String roomChannel) {
        this.roomChannel = roomChannel;
        return this;
    }
}
