/*
 * Opens the suit database and hands out sessions over it. A DaoMaster wraps an open Database and
 * registers the suit DAO, OpenHelper builds the table on a new database, and every session from
 * newSession shares the registered DAO configs.
 */
package air.hellopeople.nmfwv.makeoverdress.gen;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * 数据库入口：建表，并创建DaoSession
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Must come before newSession, since each session is built from daoConfigMap.
        registerDaoClass(SuitDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the SUIT table the first time the database is opened.
     */
    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Runs only when the database file is new, so creating the table without IF NOT EXISTS
            // never meets an existing one.
            SuitDao.createTable(db, false);
        }
    }
}
