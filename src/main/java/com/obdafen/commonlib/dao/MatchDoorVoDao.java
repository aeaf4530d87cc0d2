package com.obdafen.commonlib.dao;

import com.obdafen.commonlib.bean.vo.MatchDoorVo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO access for MatchDoorVo rows, stored in a table named "bleDoors" rather than after the
 * entity.
 */
public class MatchDoorVoDao extends AbstractDao<MatchDoorVo, Long> {

    public static final String TABLENAME = "bleDoors";

    /**
     * Properties of entity MatchDoorVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * A primitive long key can never be null, which matches the NOT NULL _id column.
         */
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property DoorList = new Property(1, String.class, "doorList", false, "DOOR_LIST");
        public final static Property OpenData = new Property(2, String.class, "openData", false, "OPEN_DATA");
        public final static Property ProjectCode = new Property(3, String.class, "projectCode", false, "PROJECT_CODE");
    }

    private final MatchDoorVo.ListConverter bleDoorsConverter = new MatchDoorVo.ListConverter();

    public MatchDoorVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes creation a no-op when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The name is built from TABLENAME, so create and drop always target the same table.
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," +      // 0: id
                "\"DOOR_LIST\" TEXT," + // 1: doorList
                "\"OPEN_DATA\" TEXT," + // 2: openData
                "\"PROJECT_CODE\" TEXT);"); // 3: projectCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Quoting the name keeps the mixed-case "bleDoors" exact.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

}
