/*
 * Serves as the local offline cache for hairstyles, hairstyle types, articles, article types and
 * photos, stored through greenDAO. One shared instance is created on first use and keeps a single
 * DaoSession. The read methods build sorted, filtered queries. Most save methods first delete the
 * cached rows that the matching read would return and then insert the fresh list, so each filter's
 * cache is replaced rather than added to. TryHairHelper calls the save methods from its network
 * callbacks.
 */
package isay.bmoblib.appmm.hair;

import android.text.TextUtils;

import cn.bmob.v3.helper.GsonUtil;

import appcontext.AppContextHolder;
import lib.base.common.util.LogUtil;

import remote.common.query.PageConfig;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/**
 * greenDao帮助类，用于离线缓存
 */
public class GreenDaoHelper {
    /**
     * Set only inside getInstance, so every other method depends on getInstance having run first.
     */
    private DaoSession mDaoSession;
    private static GreenDaoHelper sInstance;

    public static GreenDaoHelper getInstance() {
        if (sInstance == null) {
            sInstance = new GreenDaoHelper();

            // Opens the writable database "hair-db" with greenDAO's DevOpenHelper, which drops and
            // recreates all tables when the schema version changes. Cached data does not survive
            // such an upgrade.
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(AppContextHolder.getContext(), "hair-db");
            Database db = helper.getWritableDb();
            DaoSession daoSession = new DaoMaster(db).newSession();
            sInstance.mDaoSession = daoSession;
        }
        return sInstance;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    //根据条件
    public List<TryHair> getHairByWhere(int recomment, int gender, String name, int nextPage) {
        // Each of the first three arguments takes -1 to mean "do not filter". The where calls add
        // up, so they are joined with AND. Results always come back ordered by Sort and capped at
        // one page.
        QueryBuilder qb = mDaoSession.queryBuilder(TryHair.class);
        //设置排序
        qb.orderAsc(new Property[]{TryHairDao.Properties.Sort});
        // Any value other than -1, not only 1, limits the result to rows whose Recomment column is
        // true.
        if (recomment != -1)
            qb.where(TryHairDao.Properties.Recomment.eq(true), new WhereCondition[0]);
        if (gender != -1)
            qb.where(TryHairDao.Properties.Gender.eq(gender), new WhereCondition[0]);
        if (!TextUtils.isEmpty(name))
            qb.where(TryHairDao.Properties.Name.eq(name), new WhereCondition[0]);

        // nextPage counts from 0: with a page size of 20, page 2 passes 40 to offset and page 0
        // passes 0; -1 makes no offset call.
        int limit = PageConfig.getPageSize();
        qb.limit(limit);

        //按页码偏移
        if (nextPage != -1) {
            qb.offset(nextPage * limit);
        }

        return qb.list();
    }

    //获取推荐头型
    public List<TryHair> getHairRecommend() {
        // Passing nextPage -1 skips the offset, so this returns only the first page of recommended
        // rows, ordered by Sort.
        return this.getHairByWhere(1, -1, null, -1);
    }

    //根据条件查询头型
    public List<TryHair> getHairSexAndType(int gender, String type) {
        // The type is matched against the Name column. This is the same pair of columns that
        // saveHairSexAndType deletes by, so saving and reading use one cache key.
        return this.getHairByWhere(-1, gender, type, -1);
    }

    //保存推荐头型：替换缓存中的推荐行
    public void saveHairRecommend(List<TryHair> hairs) {
        TryHairDao dao = mDaoSession.getTryHairDao();
        // Deletes the cached recommended rows before inserting, so rows that are no longer
        // recommended disappear. Both steps run in their own transactions.
        dao.deleteInTx(dao.queryBuilder().where(TryHairDao.Properties.Recomment.eq(true)).list());
        // The insert replaces rows by primary key. Rows with a null id get a new id.
        dao.insertOrReplaceInTx(hairs);
    }

    //保存某性别某类型的头型：替换缓存中该性别该类型的行
    public void saveHairSexAndType(int gender, String type, List<TryHair> hairs) {
        TryHairDao dao = mDaoSession.getTryHairDao();
        dao.deleteInTx(dao.queryBuilder().where(TryHairDao.Properties.Gender.eq(gender), TryHairDao.Properties.Name.eq(type)).list());
        dao.insertOrReplaceInTx(hairs);
    }

    //保存头型
    public void saveHair(List<TryHair> hairs) {
        // With a null or empty list the cache is left untouched rather than wiped, so a failed or
        // empty fetch keeps the old rows.
        if (hairs != null && hairs.size() > 0) {
            mDaoSession.getTryHairDao().deleteAll();
            mDaoSession.getTryHairDao().insertInTx(hairs);
        }
    }

    //获取头型总数
    public long getHairCount() {
        return mDaoSession.getTryHairDao().count();
    }

    /**
     * Returns every cached hairstyle type, ordered by Sort, with no paging.
     */
    public List<TryHairType> getHairType() {
        QueryBuilder qb = mDaoSession.queryBuilder(TryHairType.class);
        //设置排序
        qb.orderAsc(new Property[]{TryHairTypeDao.Properties.Sort});

        return qb.list();
    }

    public void insertOrReplaceHair(TryHair info) {
        if (info != null) {
            mDaoSession.getTryHairDao().insertOrReplace(info);
        }
    }

    //保存文章分类
    public void saveInformationsType(List<InformationType> types) {
        // Wipes all article types, so the cache holds only the latest list.
        mDaoSession.getInformationTypeDao().deleteAll();
        mDaoSession.getInformationTypeDao().insertOrReplaceInTx(types);
    }


    public void saveInformations(String type, List<Information> informations) {
        // Reads the cached rows for this type with the same filter that getInformations uses, then
        // deletes exactly those rows. Other types stay cached.
        List<Information> cached = this.getInformations(type);
        mDaoSession.getInformationDao().deleteInTx(cached);
        mDaoSession.getInformationDao().insertOrReplaceInTx(informations);
    }

    //获取分类列表
    public List<InformationType> getInformationsType() {
        QueryBuilder qb = mDaoSession.queryBuilder(InformationType.class);
        //设置排序
        qb.orderAsc(new Property[]{InformationTypeDao.Properties.Sort});
        return qb.list();
    }

    //获取某分类下的文章列表
    public List<Information> getInformations(String type) {
        QueryBuilder qb = mDaoSession.queryBuilder(Information.class);
        //设置排序
        qb.orderAsc(new Property[]{InformationDao.Properties.Sort});
        qb.where(InformationDao.Properties.Type.eq(type), new WhereCondition[0]);
        return qb.list();
    }

    public void clearHair() {
        mDaoSession.getTryHairDao().deleteAll();
    }

    public void saveHairType(List<TryHairType> types) {
        LogUtil.log("saveHairType:" + GsonUtil.toJson(types));
        mDaoSession.getTryHairTypeDao().deleteAll();
        // Uses saveInTx, which inserts or updates each row depending on whether it already has a
        // key.
        mDaoSession.getTryHairTypeDao().saveInTx(types);
    }

    public void savePhotos(int type, List<Photos> list) {
        // Uses the same delete-then-insert pattern as saveInformations, keyed by the photo type.
        List<Photos> cached = this.getHairPhotos(type);
        mDaoSession.getPhotosDao().deleteInTx(cached);
        mDaoSession.getPhotosDao().insertOrReplaceInTx(list);

    }


    /**
     * Returns every cached photo of this type, ordered by Sort and not paged.
     */
    public List<Photos> getHairPhotos(int type) {
        QueryBuilder qb = mDaoSession.queryBuilder(Photos.class);
        //设置排序
        qb.orderAsc(new Property[]{PhotosDao.Properties.Sort});
        qb.where(PhotosDao.Properties.Type.eq(type), new WhereCondition[0]);
        return qb.list();
    }
}
