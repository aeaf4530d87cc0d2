/*
 * Serializable holder for a single public list of string rows.
 */
package com.obdafen.commonlib.bean.vo;

import java.io.Serializable;
import java.util.List;

public class NumVo implements Serializable {
    public List<String> rows;

}
