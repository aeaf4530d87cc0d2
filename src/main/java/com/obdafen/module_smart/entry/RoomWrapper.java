/*
 * Wraps a single room bean from SmartInfoVo's family data behind a getter and setter. The room is
 * null until setRoom is called.
 */
package com.obdafen.module_smart.entry;

public class RoomWrapper {

    private SmartInfoVo.FamilysBean.RoomsBean room;

    public SmartInfoVo.FamilysBean.RoomsBean getRoom() {
        return room;
    }

    public void setRoom(SmartInfoVo.FamilysBean.RoomsBean room) {
        this.room = room;
    }
}
