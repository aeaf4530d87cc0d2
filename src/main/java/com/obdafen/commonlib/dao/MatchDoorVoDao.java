/*
 * Maps MatchDoorVo entities to the bleDoors table, which holds a key, a door list stored as text,
 * open data and a project code. MatchDoorVo.ListConverter turns the entity's list into a single
 * string on write and back into a list on read. The key is declared as a primitive long, so it is
 * always bound and is read without null checks.
 */
package com.obdafen.commonlib.dao;

import com.obdafen.commonlib.bean.vo.MatchDoorVo;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class MatchDoorVoDao extends AbstractDao<MatchDoorVo, Long> {

    public static final String TABLENAME = "bleDoors";

    /**
     * Properties of entity MatchDoorVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property DoorList = new Property(1, String.class, "doorList", false, "DOOR_LIST");
        public final static Property OpenData = new Property(2, String.class, "openData", false, "OPEN_DATA");
        public final static Property ProjectCode = new Property(3, String.class, "projectCode", false, "PROJECT_CODE");
    }

    /**
     * bindValues and readEntity both use this converter instance, so stored text is parsed by the
     * same converter type that wrote it.
     */
    private final MatchDoorVo.ListConverter bleDoorsConverter = new MatchDoorVo.ListConverter();

    public MatchDoorVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Here the key column is declared NOT NULL as well as AUTOINCREMENT.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," +      // 0: id
                "\"DOOR_LIST\" TEXT," + // 1: doorList
                "\"OPEN_DATA\" TEXT," + // 2: openData
                "\"PROJECT_CODE\" TEXT);"); // 3: projectCode
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MatchDoorVo entity) {
        stmt.clearBindings();
        // The id is always bound, so an insert stores the entity's current id value as the row
        // key.
        stmt.bindLong(1, entity.getId());
        // A null list stays unbound after clearBindings and is stored as NULL; readEntity maps a
        // NULL column back to a null list without calling the converter.
        if (entity.getDoorList() != null) {
            stmt.bindString(2, bleDoorsConverter.convertToDatabaseValue(entity.getDoorList()));
        }
        if (entity.getOpenData() != null) {
            stmt.bindString(3, entity.getOpenData());
        }
        if (entity.getProjectCode() != null) {
            stmt.bindString(4, entity.getProjectCode());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MatchDoorVo entity) {
        bindValues(new org.greenrobot.greendao.database.StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check, since the key column is NOT NULL.
        return cursor.getLong(offset);
    }

    @Override
    public MatchDoorVo readEntity(Cursor cursor, int offset) {
        MatchDoorVo entity = new MatchDoorVo();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MatchDoorVo entity, int offset) {
        // Each field reads offset plus its property ordinal; for example, OPEN_DATA is read at
        // offset + 2.
        entity.setId(cursor.getLong(offset));
        entity.setDoorList(cursor.isNull(offset + 1) ? null : bleDoorsConverter.convertToEntityProperty(cursor.getString(offset + 1)));
        entity.setOpenData(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProjectCode(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(MatchDoorVo entity, long rowId) {
        // Overwrites the id with the row id that SQLite reports for the insert.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MatchDoorVo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(MatchDoorVo entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
