package com.obdafen.prevent_loss.bean;

import java.util.List;

/**
 * One page of anti-loss alarms: who was stopped, where, when, the snapshots (comma-separated URLs)
 * and whether it was handled (status 0 = new).
 */
public class WarningAlarmListBean {
    public List<ListBean> list;

    public static class ListBean {
        public String suspectedName;
        public String address;
        public String startTime;
        public String imageUrl;
        public int status;
    }
}
