/*
 * Deletes every stored MatchDoorVo and RoleModulePermissionVo row through the application's shared
 * DaoSession, and leaves DoorRecord rows in place.
 */
package com.obdafen.commonlib.dao;

import com.obdafen.commonlib.app.BaseApplication;

public class DaoInitializer {
    public static void initialize() {
        DaoSession session = BaseApplication.getInstance().getDaoSession();
        session.getMatchDoorVoDao().deleteAll();
        session.getRoleModulePermissionVoDao().deleteAll();
    }
}
