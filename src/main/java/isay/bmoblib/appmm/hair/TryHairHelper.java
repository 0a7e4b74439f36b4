/*
 * Runs Bmob cloud queries for hairstyles, hairstyle types, articles, article types and photos, and
 * hands the results to a QueryListener. Paged queries skip limit × nextPage rows, with pages
 * counted from 0. Some callbacks also refresh the GreenDaoHelper cache and record an update time
 * in UpdateTimeUtil. Every result arrives asynchronously in a Bmob listener.
 */
package isay.bmoblib.appmm.hair;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.UpdateListener;

import lib.base.common.util.ToastUtil;
import lib.base.common.util.cache.UpdateTimeUtil;

import remote.common.query.PageConfig;
import remote.common.query.QueryListener;
import remote.common.util.ErrorConverter;

import java.util.List;

public class TryHairHelper {
    /**
     * 修改试型
     */
    public static void modifyHair(TryHair hair) {
        if (hair != null) {
            // Updates the cloud row identified by objectId with this object's current fields, and
            // shows a success or failure toast when it finishes.
            hair.update(hair.getObjectId(), new UpdateListener() {
                @Override
                public void done(BmobException e) {
                    ToastUtil.show(e == null ? "修改成功" : "修改失败");
                }
            });
        }
    }

    /**
     * Pages through articles of one type ordered by sort. For example, with a page size of 20,
     * nextPage 2 skips 40 rows. Results are passed on but never cached.
     */
    public static void queryInformation(String type, final int nextPage, QueryListener listener) {
        BmobQuery<Information> query = new BmobQuery<Information>();
        query.addWhereEqualTo("type", type);
        query.order("sort");

        int limit = PageConfig.getPageSize();
        query.setLimit(limit);
        // nextPage must be 0 or more. -1 has no special meaning here, unlike in
        // GreenDaoHelper.getHairByWhere.
        query.setSkip(limit * nextPage);
        query.findObjects(new FindListener<Information>() {
            @Override
            public void done(List<Information> list, BmobException e) {
                if (listener != null) {
                    if (e == null) {
                        listener.onSuccess(list);
                    } else {
                        listener.onError(ErrorConverter.convert(e));
                    }
                }
            }
        });
    }

    /**
     * Fetches every article type with no filter or order, and caches nothing.
     */
    public static void queryInformationType(final QueryListener listener) {
        BmobQuery<InformationType> query = new BmobQuery<InformationType>();
        query.findObjects(new FindListener<InformationType>() {
            @Override
            public void done(List<InformationType> list, BmobException e) {
                if (listener != null) {
                    if (e == null) {
                        listener.onSuccess(list);
                    } else {
                        listener.onError(ErrorConverter.convert(e));
                    }
                }
            }
        });
    }

    /**
     * 根据classify筛选试型数据
     */
    public static void queryMoreHair(final int gender, final String classify, final int nextPage, final QueryListener listener) {
        // Filters by both category and gender, which are the same keys that
        // GreenDaoHelper.saveHairSexAndType uses for the cache.
        BmobQuery<TryHair> query = new BmobQuery<TryHair>();
        query.addWhereEqualTo("name", classify);
        query.addWhereEqualTo("gender", gender);
        query.order("sort");

        //分页
        int limit = PageConfig.getPageSize();
        query.setLimit(limit);
        // For example, a page size of 20 and nextPage 1 skip the first 20 rows.
        query.setSkip(limit * nextPage);

        query.findObjects(new FindListener<TryHair>() {
            @Override
            public void done(List<TryHair> list, BmobException ex) {
                // The listener is told first. Only page 0 replaces the cache for this gender and
                // category, because later pages would wipe out the earlier rows. The update time
                // is saved after the cache write.
                if (ex == null) {
                    if (listener != null)
                        listener.onSuccess(list);

                    //第一页保存到本地
                    if (nextPage == 0) {
                        //保存到本地
                        GreenDaoHelper.getInstance().saveHairSexAndType(gender, classify, list);
                        //保存更新时间
                        UpdateTimeUtil.saveUpdateTime(UpdateTimeUtil.Type.HAIR_SEX_TYPE);
                    }

                } else {
                    if (listener != null) {
                        listener.onError(ErrorConverter.convert(ex));
                    }
                }
            }
        });

    }

    /**
     * Pages through photos of one type ordered by sort, and caches page 0 only.
     */
    public static void queryPhoto(final int type, final int nextPage, final QueryListener listener) {
        BmobQuery<Photos> query = new BmobQuery<Photos>();
        query.addWhereEqualTo("type", type);
        query.order("sort");
        //分页
        int limit = PageConfig.getPageSize();
        query.setLimit(limit);
        query.setSkip(limit * nextPage);

        query.findObjects(new FindListener<Photos>() {
            @Override
            public void done(List<Photos> list, BmobException ex) {
                if (ex == null) {
                    if (listener != null)
                        listener.onSuccess(list);

                    //第一页保存到本地
                    if (nextPage == 0) {
                        // The update time is recorded per photo type and is saved before the cache
                        // write, unlike in queryMoreHair.
                        UpdateTimeUtil.saveUpdateTimeFor(UpdateTimeUtil.Type.PHOTO, type);
                        //保存到本地
                        GreenDaoHelper.getInstance().savePhotos(type, list);
                    }
                } else {
                    if (listener != null) {
                        listener.onError(ErrorConverter.convert(ex));
                    }
                }
            }
        });

    }

    /**
     * Fetches all recommended hairstyles ordered by sort, with no paging and no caching. The
     * listener is called without a null check, so callers must pass one.
     */
    public static void queryTryHairRecommend(final QueryListener listener) {
        BmobQuery<TryHair> query = new BmobQuery<TryHair>();
        query.addWhereEqualTo("recomment", true);
        query.order("sort");

        query.findObjects(new FindListener<TryHair>() {
            @Override
            public void done(List<TryHair> list, BmobException e) {
                if (e == null) {
                    listener.onSuccess(list);
                } else {
                    listener.onError(ErrorConverter.convert(e));
                }
            }
        });
    }

    /**
     * Fetches all hairstyle types ordered by sort.
     */
    public static void queryTryHairType(final QueryListener listener) {
        BmobQuery<TryHairType> query = new BmobQuery<TryHairType>();
        query.order("sort");

        query.findObjects(new FindListener<TryHairType>() {
            @Override
            public void done(List<TryHairType> list, BmobException e) {
                if (e == null) {

                    // Only a non-empty result replaces the cached types, because saveHairType
                    // wipes the table first. An empty result leaves the old cache and update time
                    // as they are.
                    if (list != null && list.size() > 0) {

                        //保存分类表到本地
                        GreenDaoHelper.getInstance().saveHairType(list);
                        UpdateTimeUtil.saveUpdateTime(UpdateTimeUtil.Type.HAIR_TYPE);
                    }

                    // The listener is called after the cache write, so it can already read the new
                    // types locally.
                    if (listener != null) {
                        listener.onSuccess(list);
                    }

                } else {
                    if (listener != null) {
                        listener.onError(ErrorConverter.convert(e));
                    }
                }
            }
        });
    }

    /**
     * Fetches every hairstyle for one category and gender, unpaged.
     */
    public static void queryTypeHair(final String name, final int gender, final QueryListener listener) {
        BmobQuery<TryHair> query = new BmobQuery<TryHair>();
        query.addWhereEqualTo("name", name);
        query.addWhereEqualTo("gender", gender);
        query.order("sort");

        query.findObjects(new FindListener<TryHair>() {
            @Override
            public void done(List<TryHair> list, BmobException e) {
                if (listener != null) {
                    if (e == null) {
                        listener.onSuccess(list);
                    } else {
                        listener.onError(ErrorConverter.convert(e));
                    }
                }
                // Because the query is not paged, every successful result replaces the cached rows
                // for this gender and category. The cache is updated even when no listener was
                // passed.
                if (e == null) {
                    GreenDaoHelper.getInstance().saveHairSexAndType(gender, name, list);
                    UpdateTimeUtil.saveUpdateTime(UpdateTimeUtil.Type.HAIR_SEX_TYPE);
                }
            }
        });
    }

}
