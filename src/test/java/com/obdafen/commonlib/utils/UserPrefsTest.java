/*
 * Checks under Robolectric that logout wipes the stored token and user and empties the local door
 * table. It fills all three first and confirms a door row reads back, then calls logout once.
 */
package com.obdafen.commonlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obdafen.commonlib.app.BaseApplication;
import com.obdafen.commonlib.bean.User;
import com.obdafen.commonlib.bean.WyUser;
import com.obdafen.commonlib.bean.vo.MatchDoorVo;
import com.obdafen.commonlib.dao.DaoSession;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserPrefsTest {

    @Test
    public void logout2_clearsTokenUserAndLocalDoors() {
        UserPrefs.INSTANCE.setToken("token-1");
        User user = new User();
        user.wyUser = new WyUser();
        user.wyUser.name = "张三";
        UserPrefs.INSTANCE.setUser(user);
        DaoSession session = BaseApplication.getInstance().getDaoSession();
        List<MatchDoorVo.Door> doors = new ArrayList<>();
        doors.add(new MatchDoorVo.Door("d1", "1栋大门", null, "k1", null, null, null, 1, null));
        session.getMatchDoorVoDao().insert(new MatchDoorVo(1, doors, "", "P001"));
        // Reading the door back before logout proves the insert reached the table, so the later
        // count of zero comes from logout and not from a failed insert.
        assertEquals("1栋大门", session.getMatchDoorVoDao().load(1L).getDoorList().get(0).getDoorName());

        UserPrefs.INSTANCE.logout();

        assertEquals("", UserPrefs.INSTANCE.getToken());
        assertNull(UserPrefs.INSTANCE.getUser());
        // The user is also looked up straight in KvStore under new_sp_key_user, so the stored copy
        // must be gone, not only the getter's answer.
        assertNull(KvStore.INSTANCE.getParcelable("new_sp_key_user", User.class));
        assertEquals(0, session.getMatchDoorVoDao().count());
    }
}
