/*
 * Runs against the application that Robolectric builds. The first test checks that the
 * application's start has already filled CityDataManager. The other two write through the
 * GreenDao-backed managers and then read the rows straight from a DaoSession or a DaoMaster. Both
 * store tests clear GreenDaoManager.INSTANCE before touching any manager, so the session they
 * query is the one getINSTANCE() hands out during that test.
 */
package com.example.wx100_13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.sqlite.SQLiteConstraintException;


import com.example.wx100_13.db.ChatData;
import com.example.wx100_13.db.ChatDataManager;
import com.example.wx100_13.db.GreenDaoManager;
import com.example.wx100_13.db.MimiData;
import com.example.wx100_13.db.MimiDataManager;
import com.example.wx100_13.db.PingLunData;
import com.example.wx100_13.db.PingLunDataManager;
import com.example.wx100_13.db.PipeiBean;
import com.example.wx100_13.db.PipeiBeanManager;
import com.example.wx100_13.db.UserInfoData;
import com.example.wx100_13.db.UserInfoDataManager;
import com.example.wx100_13.greendao.db.ChatDataDao;
import com.example.wx100_13.greendao.db.MimiDataDao;
import com.example.wx100_13.greendao.db.PingLunDataDao;
import com.example.wx100_13.greendao.db.PipeiBeanDao;
import com.example.wx100_13.greendao.db.UserInfoDataDao;

import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dao.DaoMaster;
import app.dao.DaoSession;
import app.util.CityDataManager;

/** J1's start and J18's local store, as the application that Robolectric creates runs them. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    @Test
    public void startLoadsTheCityData() {
        // The city lists get no setup from this test, so the checks below tie their contents to
        // MyApplication's start and not to anything the test did.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        CityDataManager cities = CityDataManager.getInstance();
        assertFalse(cities.getProvinces().isEmpty());
        // There is one city-name entry per province: the two lists run in parallel by index.
        assertEquals(cities.getProvinces().size(), cities.getCityNames().size());
        assertFalse(cities.getCityNames().get(0).isEmpty());
    }

    @Test
    public void managersWriteRowsThatQueriesReadBack() {
        // Cleared so that the session below comes from getINSTANCE() during this test, not from a
        // manager that another test left in the field.
        GreenDaoManager.INSTANCE = null;
        DaoSession session = GreenDaoManager.getINSTANCE().getDaoSession();
        // A null id lets GreenDao assign the key. MimiData and UserInfoData pass fixed ids
        // instead, and the duplicate checks further down depend on those ids.
        ChatDataManager.getINSTANCE().insert(new ChatData(null, "小雨", 7, "l.png", "r.png", "im7", "你好", true));
        MimiDataManager.getINSTANCE().insert(new MimiData(1L, 26L, 3, "标题", "内容", "杭州"));
        PingLunDataManager.getINSTANCE().insert(new PingLunData(null, "阿明", 26L, "h.png", "评论"));
        PipeiBeanManager.getINSTANCE().insert(new PipeiBean(null, 9, "小林", 1, 22, "p.png", "签名", "im9"));
        // Id 5 is inserted twice with different passwords. The checks below expect a single row
        // holding secret2, so this manager's insert replaces a stored row.
        UserInfoDataManager.getINSTANCE().insert(new UserInfoData(5L, 13812345678L, "secret1", "阿明", 0L, "杭州"));
        UserInfoDataManager.getINSTANCE().insert(new UserInfoData(5L, 13812345678L, "secret2", "阿明", 0L, "杭州"));

        assertTrue(session.getChatDataDao().queryBuilder().where(ChatDataDao.Properties.Name.eq("小雨")).list().get(0).is_send);
        // MimiData and PingLunData were both stored with data id 26. unique() throws when more
        // than one row matches, so each of these queries also proves that exactly one row answers.
        assertEquals("内容", session.getMimiDataDao().queryBuilder().where(MimiDataDao.Properties.Data_id.eq(26L)).unique().context);
        assertEquals("评论", session.getPingLunDataDao().queryBuilder().where(PingLunDataDao.Properties.Data_id.eq(26L)).unique().ping_lun_context);
        assertEquals(22, session.getPipeiBeanDao().queryBuilder().where(PipeiBeanDao.Properties.U_id.eq(9)).unique().age);
        UserInfoData user = session.getUserInfoDataDao().queryBuilder()
                .where(UserInfoDataDao.Properties.Phone_number.eq(13812345678L)).unique();
        assertEquals("secret2", user.pass_word);
        assertEquals(1, session.getUserInfoDataDao().count());

        try {
            // Id 1 is reused with a new data id. Unlike UserInfoDataManager, this insert is
            // expected to fail on the key instead of replacing the row.
            MimiDataManager.getINSTANCE().insert(new MimiData(1L, 27L, 0, "再来", "重复", "杭州"));
            fail("an id already stored is refused");
        } catch (SQLiteConstraintException expected) {
        }
    }

    @Test
    public void upgradeLeavesEmptyTables() {
        GreenDaoManager.INSTANCE = null;
        PipeiBeanManager.getINSTANCE().insert(new PipeiBean(null, 9, "小林", 1, 22, "p.png", "签名", "im9"));
        // A second helper is opened on Ymsql and onUpgrade is called by hand for versions 1 to 2.
        // The generated DevOpenHelper drops and recreates every table, so the PipeiBean row
        // inserted just before must be gone.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(MyApplication.getAppContext(), "Ymsql", null);
        StandardDatabase db = new StandardDatabase(helper.getWritableDatabase());
        helper.onUpgrade(db, 1, 2);
        assertEquals(0, new DaoMaster(db).newSession().getPipeiBeanDao().count());
    }
}
