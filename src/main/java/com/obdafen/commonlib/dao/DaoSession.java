/*
 * Holds one DAO per entity type for a single session. Each DAO gets its own clone of the master's
 * DaoConfig, so its identity-scope cache belongs to this session alone. registerDao maps each
 * entity class to its DAO, which lets the generic session methods send an entity to the right
 * table.
 */
package com.obdafen.commonlib.dao;

import com.obdafen.commonlib.bean.vo.DoorRecord;
import com.obdafen.commonlib.bean.vo.MatchDoorVo;
import com.obdafen.commonlib.bean.vo.RoleModulePermissionVo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {


    private final RoleModulePermissionVoDao roleModulePermissionVoDao;
    private final DoorRecordDao doorRecordDao;
    private final MatchDoorVoDao matchDoorVoDao;


    private final DaoConfig roleModulePermissionIdentityScope;
    private final DaoConfig doorRecordIdentityScope;
    private final DaoConfig matchDoorVoIdentityScope;


    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configMap) {
        super(db);

        // configMap must hold an entry for each of the three DAO classes, which DaoMaster's
        // constructor registers; otherwise get returns null and clone throws. All three scopes are
        // set up before the DAOs that receive these configs are constructed.
        roleModulePermissionIdentityScope = configMap.get(RoleModulePermissionVoDao.class).clone();
        roleModulePermissionIdentityScope.initIdentityScope(type);

        doorRecordIdentityScope = configMap.get(DoorRecordDao.class).clone();
        doorRecordIdentityScope.initIdentityScope(type);

        matchDoorVoIdentityScope = configMap.get(MatchDoorVoDao.class).clone();
        matchDoorVoIdentityScope.initIdentityScope(type);

        roleModulePermissionVoDao = new RoleModulePermissionVoDao(roleModulePermissionIdentityScope, this);
        doorRecordDao = new DoorRecordDao(doorRecordIdentityScope, this);
        matchDoorVoDao = new MatchDoorVoDao(matchDoorVoIdentityScope, this);

        // Keys are entity classes, so passing a DoorRecord to a session-level insert or delete
        // reaches doorRecordDao.
        registerDao(RoleModulePermissionVo.class, roleModulePermissionVoDao);
        registerDao(DoorRecord.class, doorRecordDao);
        registerDao(MatchDoorVo.class, matchDoorVoDao);
    }

    public DoorRecordDao getDoorRecordDao() {
        return doorRecordDao;
    }

    public MatchDoorVoDao getMatchDoorVoDao() {
        return matchDoorVoDao;
    }


    public RoleModulePermissionVoDao getRoleModulePermissionVoDao() {
        return roleModulePermissionVoDao;
    }
}
