package com.obdafen.module_parking_payment.bean;

import java.io.Serializable;

/**
 * One preset recharge amount of the deposit card grid.
 */
public class PayMoneyBean implements Serializable {
    public String money;
    public boolean isSelected;
}
