/*
 * Plain stand-in for the Baidu location SDK: the options of a LocationClient. They are kept, but
 * the stand-in gives one fix per start() whatever they say.
 */
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    private boolean openGps;
    private boolean needAddress;
    private String coorType = "gcj02";
    private boolean locationNotify;
    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private int scanSpan;

    public boolean getOpenGps() {
        return openGps;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public String getCoorType() {
        return coorType;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
