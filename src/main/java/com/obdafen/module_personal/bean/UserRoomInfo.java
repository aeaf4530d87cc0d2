/*
 * Holds the parsed room list. Each RowsBean names a room by code and name, names its project by
 * projectCode and projectName, and carries a check flag that only the bind screen sets.
 */
package com.obdafen.module_personal.bean;

import java.util.List;

/**
 * The user's rooms (v1/appBusiness/getUserRoomInfo), one row each, for binding an indoor device.
 */
public class UserRoomInfo {
    /**
     * Stays null until setRows is called, so readers must allow for a missing list.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * The project code and name repeat on every row, so rooms from several projects can share one
     * list.
     */
    public static class RowsBean {
        private String code;
        private String name;
        private String projectCode;
        private String projectName;
        /** Chosen on the bind screen; never sent. */
        private boolean check;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
