/*
 * Describes a project entry that a picker can show, using proName as its label, and that Android
 * components can pass around as a Parcelable. writeToParcel writes eight strings, then
 * isWorkstation, talkbackType, personTripH5 and isCheck, and the Parcel constructor reads them
 * back in that same order, so the selection flag survives the round trip. Booleans travel as
 * single bytes, 1 for true and 0 for false.
 */
package com.obdafen.commonlib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.obdafen.commonlib.view.picker.model.PickerItem;

public class Project implements Parcelable, PickerItem {


    /**
     * 项目名称
     */
    private String proName;
    /**
     * 项目code
     */
    private String code;
    /**
     * 项目nodeCode
     */
    private String projectCode;
    /**
     * 节点type
     */
    private String nodeType;
    /**
     * 节点编码
     */
    private String nodeID;
    /**
     * 园区名称
     */
    private String divisionName;
    private String proId;
    /**
     * 项目入口
     */

    private String entranceCode;
    /**
     * Selection state kept on the bean itself; setCheck changes it, and it is carried through the
     * parcel like the other fields.
     */
    private boolean isCheck;
    /**
     * Exposed through two getter names (getIsWorkstation, isWorkstation) and two setter names
     * (setIsWorkstation, setWorkstation), all acting on this one field.
     */
    private boolean isWorkstation;
    private int talkbackType;
    private boolean personTripH5;


    /**
     * Reads in writeToParcel's order: eight strings, then a byte, an int, a byte and a byte. Any
     * byte other than 0 becomes true.
     */
    protected Project(Parcel in) {
        proName = in.readString();
        code = in.readString();
        projectCode = in.readString();
        nodeType = in.readString();
        nodeID = in.readString();
        divisionName = in.readString();
        proId = in.readString();
        entranceCode = in.readString();
        isWorkstation = in.readByte() != 0;
        talkbackType = in.readInt();
        personTripH5 = in.readByte() != 0;
        isCheck = in.readByte() != 0;
    }

    public static final Creator<Project> CREATOR = new Creator<Project>() {
        @Override
        public Project createFromParcel(Parcel in) {
            return new Project(in);
        }

        @Override
        public Project[] newArray(int size) {
            return new Project[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getDivisionName() {
        return divisionName;
    }

    public String getEntranceCode() {
        return entranceCode;
    }

    public boolean getIsWorkstation() {
        return isWorkstation;
    }

    public String getNodeID() {
        return nodeID;
    }

    public String getNodeType() {
        return nodeType;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isPersonTripH5() {
        return personTripH5;
    }

    public boolean isWorkstation() {
        return isWorkstation;
    }

    public String getProId() {
        return proId;
    }

    public String getProName() {
        return proName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public int getTalkbackType() {
        return talkbackType;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDivisionName(String divisionName) {
        this.divisionName = divisionName;
    }

    public void setEntranceCode(String entranceCode) {
        this.entranceCode = entranceCode;
    }

    public void setIsWorkstation(boolean workstation) {
        this.isWorkstation = workstation;
    }

    public void setNodeID(String nodeID) {
        this.nodeID = nodeID;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setPersonTripH5(boolean personTripH5) {
        this.personTripH5 = personTripH5;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setTalkbackType(int talkbackType) {
        this.talkbackType = talkbackType;
    }

    /**
     * Same effect as setIsWorkstation.
     */
    public void setWorkstation(boolean workstation) {
        isWorkstation = workstation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(proName);
        dest.writeString(code);
        dest.writeString(projectCode);
        dest.writeString(nodeType);
        dest.writeString(nodeID);
        dest.writeString(divisionName);
        dest.writeString(proId);
        dest.writeString(entranceCode);
        // The non-string values follow the strings. Changing an order or a type here without the
        // same change in the constructor misreads every later value; reading talkbackType as a
        // byte, for instance, would shift personTripH5 and isCheck.
        dest.writeByte((byte) (isWorkstation ? 1 : 0));
        dest.writeInt(talkbackType);
        dest.writeByte((byte) (personTripH5 ? 1 : 0));
        dest.writeByte((byte) (isCheck ? 1 : 0));
    }

    /**
     * No-argument constructor: all strings start null, the booleans false and talkbackType 0.
     */
    public Project() {
    }

    /**
     * The picker label is proName itself, so it is null when proName was never set.
     */
    @Override
    public String getPickerViewText() {
        return proName;
    }
}
