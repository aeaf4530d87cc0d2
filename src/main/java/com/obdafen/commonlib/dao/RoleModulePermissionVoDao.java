/*
 * Maps RoleModulePermissionVo entities to the roleControl table, which has only a key and one text
 * column. RoleModulePermissionVo.ListConverter serializes the entity's list into that column on
 * write and parses it back on read. The key is reached through the public id field rather than a
 * getter. Because it is a primitive long, it is always bound and is read without null checks.
 */
package com.obdafen.commonlib.dao;

import com.obdafen.commonlib.bean.vo.RoleModulePermissionVo;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

public class RoleModulePermissionVoDao extends AbstractDao<RoleModulePermissionVo, Long> {

    public static final String TABLENAME = "roleControl";

    /**
     * Properties of entity RoleModulePermissionVo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, long.class, "id", true, "_id");
        public final static Property List = new Property(1, String.class, "list", false, "LIST");
    }

    private final RoleModulePermissionVo.ListConverter listConverter = new RoleModulePermissionVo.ListConverter();

    public RoleModulePermissionVoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"" + TABLENAME + "\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," +      // 0: id
                "\"LIST\" TEXT);"); // 1: list
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + TABLENAME + "\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RoleModulePermissionVo entity) {
        stmt.clearBindings();
        // Binding the id unconditionally means an insert stores the entity's current id as the row
        // key.
        stmt.bindLong(1, entity.id);
        // A null list is left unbound and stored as NULL; readEntity turns a NULL column back into
        // a null list without calling the converter.
        if (entity.getList() != null) {
            stmt.bindString(2, listConverter.convertToDatabaseValue(entity.getList()));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RoleModulePermissionVo entity) {
        bindValues(new org.greenrobot.greendao.database.StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset);
    }

    @Override
    public RoleModulePermissionVo readEntity(Cursor cursor, int offset) {
        return new RoleModulePermissionVo(cursor.getLong(offset),
                cursor.isNull(offset + 1) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 1)));
    }

    @Override
    public void readEntity(Cursor cursor, RoleModulePermissionVo entity, int offset) {
        entity.id = cursor.getLong(offset);
        entity.setList(cursor.isNull(offset + 1) ? null : listConverter.convertToEntityProperty(cursor.getString(offset + 1)));
    }

    @Override
    protected final Long updateKeyAfterInsert(RoleModulePermissionVo entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(RoleModulePermissionVo entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(RoleModulePermissionVo entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
