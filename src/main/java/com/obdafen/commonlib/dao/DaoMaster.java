/*
 * Ties the greenDAO schema at version 3 to its three tables. The constructor registers each DAO
 * class, and newSession hands the collected configs to DaoSession. createAllTables and
 * dropAllTables act on the same three tables. SchemaOpenHelper creates the tables on a fresh
 * database, while DevOpenHelper handles any version change by dropping and recreating every table,
 * which discards stored rows.
 */
package com.obdafen.commonlib.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {

    public static void createAllTables(Database db, boolean ifNotExists) {
        RoleModulePermissionVoDao.createTable(db, ifNotExists);
        DoorRecordDao.createTable(db, ifNotExists);
        MatchDoorVoDao.createTable(db, ifNotExists);

    }

    public static void dropAllTables(Database db, boolean ifExists) {
        RoleModulePermissionVoDao.dropTable(db, ifExists);
        DoorRecordDao.dropTable(db, ifExists);
        MatchDoorVoDao.dropTable(db, ifExists);

    }

    /**
     * Passes SCHEMA_VERSION to the platform helper, so a database stored at a lower version
     * triggers onUpgrade when it is opened.
     */
    public static abstract class SchemaOpenHelper extends DatabaseOpenHelper {

        public SchemaOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }


    public static class DevOpenHelper extends SchemaOpenHelper {

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true, so a table missing from the old schema does not make the DROP fail
            // before onCreate rebuilds everything.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    private static final int SCHEMA_VERSION = 3;


    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(RoleModulePermissionVoDao.class);
        registerDaoClass(DoorRecordDao.class);
        registerDaoClass(MatchDoorVoDao.class);
    }



    public DaoSession newSession() {
        // The default Session scope caches loaded entities by key, so repeated loads of one key
        // within a session return the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
}
