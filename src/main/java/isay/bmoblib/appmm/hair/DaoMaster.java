/*
 * Sets up the local hair cache database. The open helper creates all five tables the first time
 * the file is opened. A DaoMaster on an open database registers the five DAO classes, so every
 * DaoSession it makes gets one configured DAO per table. The same schema version goes to both the
 * helper and the master.
 */
package isay.bmoblib.appmm.hair;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Master of the hair cache schema (greenDAO). */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Version of the table layout; the open helper stores it in the database and compares it on
     * each open.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * With ifNotExists true, each statement gets IF NOT EXISTS, so the call can run on a database
     * that already has the tables. onCreate passes false because the file is new.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        TryHairDao.createTable(db, ifNotExists);
        TryHairTypeDao.createTable(db, ifNotExists);
        InformationDao.createTable(db, ifNotExists);
        InformationTypeDao.createTable(db, ifNotExists);
        PhotosDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        // registerDaoClass builds each DAO's config from its Properties class. DaoSession later
        // copies these configs, so every DAO it builds must be registered here.
        super(db, SCHEMA_VERSION);
        registerDaoClass(TryHairDao.class);
        registerDaoClass(TryHairTypeDao.class);
        registerDaoClass(InformationDao.class);
        registerDaoClass(InformationTypeDao.class);
        registerDaoClass(PhotosDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Session identity scope: a row loaded twice within one session comes back as the same
        // object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
}
