package com.obdafen.module_parking_payment.bean;

import java.io.Serializable;

/**
 * One pay way row: its name, its icon resource and whether it is chosen.
 */
public class PayTypeBean implements Serializable {
    public String payTypeName;
    public int payTypeImage;
    public boolean isSelected;
}
