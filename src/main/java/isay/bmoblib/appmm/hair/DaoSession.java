/*
 * Holds one DAO for each of the five cached tables, built from copies of the configs the DaoMaster
 * registered. Each DAO is registered against its entity class so that session-wide calls made with
 * an entity find the right DAO. All five share the session's database and identity scope type.
 */
package isay.bmoblib.appmm.hair;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/** Session of the hair cache: one DAO per table. */
public class DaoSession extends AbstractDaoSession {
    private final TryHairDao tryHairDao;
    private final TryHairTypeDao tryHairTypeDao;
    private final InformationDao informationDao;
    private final InformationTypeDao informationTypeDao;
    private final PhotosDao photosDao;

    /**
     * configs is the DaoMaster's map. Its entries are only cloned, never changed, so one master
     * can make several sessions.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs) {
        super(db);
        tryHairDao = new TryHairDao(config(configs, TryHairDao.class, type), this);
        tryHairTypeDao = new TryHairTypeDao(config(configs, TryHairTypeDao.class, type), this);
        informationDao = new InformationDao(config(configs, InformationDao.class, type), this);
        informationTypeDao = new InformationTypeDao(config(configs, InformationTypeDao.class, type), this);
        photosDao = new PhotosDao(config(configs, PhotosDao.class, type), this);
        // registerDao maps each entity class to its DAO, so generic session calls such as
        // insert(entity) pick the DAO by the entity's class.
        registerDao(TryHair.class, tryHairDao);
        registerDao(TryHairType.class, tryHairTypeDao);
        registerDao(Information.class, informationDao);
        registerDao(InformationType.class, informationTypeDao);
        registerDao(Photos.class, photosDao);
    }

    /**
     * Clones the registered config and gives the clone its own identity scope of the given type.
     * configs.get returns null for a DAO class the master never registered, and clone() then
     * throws, so each DAO built above must also be registered in DaoMaster.
     */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> configs, Class<?> dao, IdentityScopeType type) {
        DaoConfig c = configs.get(dao).clone();
        c.initIdentityScope(type);
        return c;
    }

    public TryHairDao getTryHairDao() { return tryHairDao; }
    public TryHairTypeDao getTryHairTypeDao() { return tryHairTypeDao; }
    public InformationDao getInformationDao() { return informationDao; }
    public InformationTypeDao getInformationTypeDao() { return informationTypeDao; }
    public PhotosDao getPhotosDao() { return photosDao; }
}
