/*
 * Serializable page of results: pageInfo carries the paging counters and records holds the rows,
 * each with its own public fields and an imgs string list. Both nested types are inner, non-static
 * Serializable classes with no logic.
 */
package com.obdafen.commonlib.bean.vo;

import java.io.Serializable;
import java.util.List;

public class PatrolVo implements Serializable {

    public PageInfo pageInfo;

    public class PageInfo implements Serializable {
        public int pageNumber;
        public int pageSize;
        public int total;
    }

    public List<PatrolRecords> records;

    public class PatrolRecords implements Serializable {
        public int id;

        public String personNames;

        public int patrolState;
        public String patrolTime;
        public String content;
        public String remark;

        public int renovationState;
        public int renovationID;

        public int checkTimes;
        public List<String> imgs;
    }

}
