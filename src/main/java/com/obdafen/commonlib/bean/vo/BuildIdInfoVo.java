/*
 * Holds three lists of the same Build entry type, each entry carrying code, id, name and phone.
 */
package com.obdafen.commonlib.bean.vo;

import java.util.List;

public class BuildIdInfoVo {


    public List<Build> buildingList;
    public List<Build> roomList;
    public List<Build> unitList;

    public class Build {

        public String code;
        public String id;
        public String name;
        public String phone;


    }

}
