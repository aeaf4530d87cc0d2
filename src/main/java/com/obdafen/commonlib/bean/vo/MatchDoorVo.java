/*
 * Holds one door record: its id, project, open data and the list of doors. Door carries each
 * door's identity, keys, Bluetooth details and on-screen state. ListConverter turns the list into
 * Gson JSON text for the database column and back, so every non-transient Door field, including
 * checked, is saved with the record.
 */
package com.obdafen.commonlib.bean.vo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The doors a user may open (server door lists, Bluetooth doors), kept in the local table
 * "bleDoors": the door list is stored as JSON text through ListConverter.
 */
public class MatchDoorVo {

    public long id;
    /**
     * Starts empty, but the four-argument constructor and setDoorList store whatever list they are
     * given, null included.
     */
    public List<Door> doorList = new ArrayList<>();
    public String openData;
    public String projectCode;

    public MatchDoorVo() {
    }

    public MatchDoorVo(long id, List<Door> doorList, String openData, String projectCode) {
        this.id = id;
        this.doorList = doorList;
        this.openData = openData;
        this.projectCode = projectCode;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public List<Door> getDoorList() {
        return doorList;
    }

    public void setDoorList(List<Door> doorList) {
        this.doorList = doorList;
    }

    public String getOpenData() {
        return openData;
    }

    public void setOpenData(String openData) {
        this.openData = openData;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    /**
     * One door: identity, names, Bluetooth keys and state. checked and clickTime are screen state.
     */
    public static class Door implements Serializable {
        private String doorID;
        private String doorName;
        private String doorPath;
        private String keyID;
        private String connectionKey;
        private String openData;
        private OtherInfo otherInfo;
        private int status;
        private String personId;
        private String name;
        private String doorType;
        private String manufacturerId;
        private String manufacturerDoorId;
        private boolean checked;
        /**
         * Transient, so neither Java serialization nor Gson keeps it: it always returns as 0 after
         * a round trip.
         */
        public transient long clickTime;

        public Door() {
        }

        /**
         * Fields this constructor does not take (name, doorType, the manufacturer ids) stay null,
         * and checked stays false.
         */
        public Door(String doorID, String doorName, String doorPath, String keyID, String connectionKey,
                    String openData, OtherInfo otherInfo, int status, String personId) {
            this.doorID = doorID;
            this.doorName = doorName;
            this.doorPath = doorPath;
            this.keyID = keyID;
            this.connectionKey = connectionKey;
            this.openData = openData;
            this.otherInfo = otherInfo;
            this.status = status;
            this.personId = personId;
        }

        public String getDoorID() {
            return doorID;
        }

        public String getDoorName() {
            return doorName;
        }

        /** The setters let fastjson fill a door list that a server answer carries (HttpHandler). */
        public void setDoorID(String doorID) {
            this.doorID = doorID;
        }

        public void setDoorName(String doorName) {
            this.doorName = doorName;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDoorPath() {
            return doorPath;
        }

        public String getKeyID() {
            return keyID;
        }

        public String getConnectionKey() {
            return connectionKey;
        }

        public String getOpenData() {
            return openData;
        }

        public OtherInfo getOtherInfo() {
            return otherInfo;
        }

        public int getStatus() {
            return status;
        }

        public String getPersonId() {
            return personId;
        }

        public String getName() {
            return name;
        }

        public String getDoorType() {
            return doorType;
        }

        public void setDoorType(String doorType) {
            this.doorType = doorType;
        }

        public String getManufacturerId() {
            return manufacturerId;
        }

        public void setManufacturerId(String manufacturerId) {
            this.manufacturerId = manufacturerId;
        }

        /**
         * Only written here, yet Gson still stores the field in the JSON text and restores it.
         */
        public void setManufacturerDoorId(String manufacturerDoorId) {
            this.manufacturerDoorId = manufacturerDoorId;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * Bluetooth details of a door: its MAC address and the password of the lock.
         */
        public static class OtherInfo implements Serializable {
            /**
             * No setters: both values arrive only through deserialization, which fills the fields
             * directly.
             */
            private String mac;
            private String passWord;

            public String getMac() {
                return mac;
            }

            public String getPassWord() {
                return passWord;
            }
        }
    }

    /**
     * Stores the door list as JSON text in the database.
     */
    public static class ListConverter implements PropertyConverter<List<Door>, String> {
        private final Gson gson = new Gson();

        @Override
        public List<Door> convertToEntityProperty(String databaseValue) {
            // A null column reads as a new empty list rather than null.
            if (databaseValue == null) {
                return new ArrayList<>();
            }
            // The anonymous TypeToken subclass keeps the full ArrayList<Door> type that erasure
            // would otherwise lose, so the elements come back as Door objects.
            Type type = new TypeToken<ArrayList<Door>>() {
            }.getType();
            // For example, [{"doorID":"A1","checked":true}] gives one Door with doorID A1 and
            // checked true; every other field is null or 0.
            return gson.fromJson(databaseValue, type);
        }

        @Override
        public String convertToDatabaseValue(List<Door> entityProperty) {
            // A null list is written as the text "null", which reads back as null instead of an
            // empty list.
            return gson.toJson(entityProperty);
        }
    }
}
