/*
 * Maps DoorRecord entities to the DOOR_RECORD table with twelve columns. bindValues writes an
 * entity into a statement using 1-based parameter indexes, and readEntity fills one from a cursor
 * using 0-based offsets. The Properties ordinals tie the two together: property n sits at
 * statement index n+1 and at cursor offset+n. The id is a nullable Long, so an entity without an
 * id is inserted with the key left to SQLite, and updateKeyAfterInsert writes the new row id back.
 */
package com.obdafen.commonlib.dao;

import com.obdafen.commonlib.bean.vo.DoorRecord;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class DoorRecordDao extends AbstractDao<DoorRecord, Long> {

    public static final String TABLENAME = "DOOR_RECORD";

    /**
     * Each Property's ordinal is its column position, and readEntity's cursor offsets follow the
     * same order as the CREATE TABLE columns.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ProjectCode = new Property(1, String.class, "projectCode", false, "PROJECT_CODE");
        public final static Property ProjectName = new Property(2, String.class, "projectName", false, "PROJECT_NAME");
        public final static Property ClientType = new Property(3, int.class, "clientType", false, "CLIENT_TYPE");
        public final static Property Source = new Property(4, String.class, "source", false, "SOURCE");
        public final static Property UserCode = new Property(5, String.class, "userCode", false, "USER_CODE");
        public final static Property UserName = new Property(6, String.class, "userName", false, "USER_NAME");
        public final static Property DoorId = new Property(7, String.class, "doorId", false, "DOOR_ID");
        public final static Property DoorName = new Property(8, String.class, "doorName", false, "DOOR_NAME");
        public final static Property OpenStatus = new Property(9, int.class, "openStatus", false, "OPEN_STATUS");
        public final static Property OpenTime = new Property(10, String.class, "openTime", false, "OPEN_TIME");
        public final static Property ManufacturerId = new Property(11, String.class, "manufacturerId", false, "MANUFACTURER_ID");
    }


    public DoorRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
    
    /** 创建表 */
    public static void createTable(Database db, boolean ifNotExists) {
        // CLIENT_TYPE and OPEN_STATUS are NOT NULL because they back primitive ints; the text
        // columns accept NULL for null fields. With ifNotExists false, an existing table makes the
        // statement fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOOR_RECORD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PROJECT_CODE\" TEXT," + // 1: projectCode
                "\"PROJECT_NAME\" TEXT," + // 2: projectName
                "\"CLIENT_TYPE\" INTEGER NOT NULL ," +
                "\"SOURCE\" TEXT," +
                "\"USER_CODE\" TEXT,\"USER_NAME\" TEXT,\"DOOR_ID\" TEXT,\"DOOR_NAME\" TEXT," +
                "\"OPEN_STATUS\" INTEGER NOT NULL ,\"OPEN_TIME\" TEXT,\"MANUFACTURER_ID\" TEXT);");
    }

    /** 删除表 */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOOR_RECORD\"";
        db.execSQL(sql);
    }

    /**
     * Bindings are cleared first so a reused statement carries nothing from the previous entity; a
     * null field is then left unbound and stored as NULL. Example: clientType is property 3, so it
     * binds at index 4.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DoorRecord entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        // With no id, index 1 stays unbound, the INTEGER PRIMARY KEY receives NULL and SQLite
        // assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        bindString(stmt, 2, entity.getProjectCode());
        bindString(stmt, 3, entity.getProjectName());
        stmt.bindLong(4, entity.getClientType());
        bindString(stmt, 5, entity.getSource());
        bindString(stmt, 6, entity.getUserCode());
        bindString(stmt, 7, entity.getUserName());
        bindString(stmt, 8, entity.getDoorId());
        bindString(stmt, 9, entity.getDoorName());
        stmt.bindLong(10, entity.getOpenStatus());
        bindString(stmt, 11, entity.getOpenTime());
        bindString(stmt, 12, entity.getManufacturerId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DoorRecord entity) {
        bindValues(new org.greenrobot.greendao.database.StandardDatabaseStatement(stmt), entity);
    }

    /**
     * A null string is skipped rather than bound, so the cleared parameter stores NULL.
     */
    private static void bindString(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    /**
     * Checks isNull so that a NULL key reads as null rather than whatever getLong gives for NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public DoorRecord readEntity(Cursor cursor, int offset) {
        DoorRecord entity = new DoorRecord();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DoorRecord entity, int offset) {
        // offset is where this entity's columns start in the cursor row, and each field reads
        // offset plus its property ordinal.
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setProjectCode(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProjectName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // CLIENT_TYPE and OPEN_STATUS are declared NOT NULL, so they are read with no null check.
        entity.setClientType(cursor.getInt(offset + 3));
        entity.setSource(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDoorId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setDoorName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setOpenStatus(cursor.getInt(offset + 9));
        entity.setOpenTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setManufacturerId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(DoorRecord entity, long rowId) {
        // Copies the row id that SQLite assigned back into the entity, so later updates and
        // deletes by key find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DoorRecord entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DoorRecord entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
