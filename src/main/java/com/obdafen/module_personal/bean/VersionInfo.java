/*
 * Holds one version-check record, the type PersonalApi.getNewestVersion replies with, and lets it
 * travel between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor must handle the same nine fields in the same order. CREATOR is the entry point
 * Android uses to rebuild an instance from a Parcel. Setters return this so several values can be
 * set in one chained expression.
 */
package com.obdafen.module_personal.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class VersionInfo implements Parcelable {

    private String id;
    private String type;
    private String versionNo;
    private int newstVersionCode;
    private int mustVersionCode;
    private long createTime;
    private String description;
    private boolean isNewest;
    private String link;

    /**
     * Leaves every field at its Java default: null strings, zero numbers and false.
     */
    public VersionInfo() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so reordering or adding a field on one side only makes every later value land in the
     * wrong field.
     */
    private VersionInfo(Parcel in) {
        id = in.readString();
        type = in.readString();
        versionNo = in.readString();
        newstVersionCode = in.readInt();
        mustVersionCode = in.readInt();
        createTime = in.readLong();
        description = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        isNewest = in.readByte() != 0;
        link = in.readString();
    }

    /**
     * Required by the Parcelable contract: Android calls createFromParcel when unparcelling and
     * newArray when it needs a typed array of this class.
     */
    public static final Creator<VersionInfo> CREATOR = new Creator<VersionInfo>() {
        @Override
        public VersionInfo createFromParcel(Parcel in) {
            return new VersionInfo(in);
        }

        @Override
        public VersionInfo[] newArray(int size) {
            return new VersionInfo[size];
        }
    };

    public long getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public int getMustVersionCode() {
        return mustVersionCode;
    }

    public int getNewstVersionCode() {
        return newstVersionCode;
    }

    public String getType() {
        return type;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public boolean isNewest() {
        return isNewest;
    }

    public VersionInfo setCreateTime(long createTime) {
        this.createTime = createTime;
        return this;
    }

    public VersionInfo setDescription(String description) {
        this.description = description;
        return this;
    }

    public VersionInfo setId(String id) {
        this.id = id;
        return this;
    }

    public VersionInfo setLink(String link) {
        this.link = link;
        return this;
    }

    public VersionInfo setMustVersionCode(int mustVersionCode) {
        this.mustVersionCode = mustVersionCode;
        return this;
    }

    public VersionInfo setNewest(boolean newest) {
        isNewest = newest;
        return this;
    }

    public VersionInfo setNewstVersionCode(int newstVersionCode) {
        this.newstVersionCode = newstVersionCode;
        return this;
    }

    public VersionInfo setType(String type) {
        this.type = type;
        return this;
    }

    public VersionInfo setVersionNo(String versionNo) {
        this.versionNo = versionNo;
        return this;
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled form holds no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(versionNo);
        dest.writeInt(newstVersionCode);
        dest.writeInt(mustVersionCode);
        dest.writeLong(createTime);
        dest.writeString(description);
        dest.writeByte((byte) (isNewest ? 1 : 0));
        dest.writeString(link);
    }
}
