/*
 * Holds only a messageType int, defaulting to 0, in a Serializable, non-final bean.
 */
package com.obdafen.commonlib.bean;

import java.io.Serializable;

public class MessageCenterBaseBean implements Serializable {
    public int messageType;
}
