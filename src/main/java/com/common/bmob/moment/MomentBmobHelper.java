/*
 * Runs Bmob reads and writes on MomentInfo rows and turns each Bmob callback into a BmobListener
 * call. On success the listener gets the list, the saved object id or the deleted id; on failure
 * it gets the exception message. The three list queries share find, which pages them by
 * PageConfig's page size.
 */
package com.common.bmob.moment;

import com.common.bmob.BmobListener;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import remote.common.query.PageConfig;

/** Bmob queries of the moments table: newest, this month's best scores, one user's, save, delete. */
public final class MomentBmobHelper {
    public static final MomentBmobHelper INSTANCE = new MomentBmobHelper();

    public final void queryNewestList(int page, BmobListener<List<MomentInfo>> listener) {
        find(new BmobQuery<MomentInfo>().order("-createdAt"), page, listener);
    }

    public final void queryMonthScore(int page, BmobListener<List<MomentInfo>> listener) {
        // The pattern keeps the current year and month but fixes day 01 at midnight, giving the
        // first instant of this month in the device's time zone as the lower bound.
        String month = new SimpleDateFormat("yyyy-MM-01 00:00:00", Locale.CHINA).format(new Date());
        // The minus signs mean descending: highest score first, and ties go to the newest.
        find(new BmobQuery<MomentInfo>().addWhereGreaterThanOrEqualTo("createdAt", month).order("-score,-createdAt"), page, listener);
    }

    public final void queryMineList(int page, String userId, BmobListener<List<MomentInfo>> listener) {
        find(new BmobQuery<MomentInfo>().addWhereEqualTo("userId", userId).order("-createdAt"), page, listener);
    }

    /**
     * page is zero-based: with a page size of 20, page 0 skips 0 rows, and page 2 skips 40 and
     * returns up to 20.
     */
    private void find(BmobQuery<MomentInfo> query, int page, BmobListener<List<MomentInfo>> listener) {
        int limit = PageConfig.getPageSize();
        query.setLimit(limit).setSkip(limit * page).findObjects(new FindListener<MomentInfo>() {
            @Override
            public void done(List<MomentInfo> list, BmobException e) {
                if (e == null) listener.onSuccess(list);
                else listener.onFailed(e.getMessage());
            }
        });
    }

    public final void save(String userId, String avatar, String nick, String imageName, String scoreJson, double score,
                           BmobListener<String> listener) {
        new MomentInfo(userId, avatar, nick, imageName, scoreJson, score).save(new SaveListener<String>() {
            @Override
            public void done(String objectId, BmobException e) {
                if (e == null) listener.onSuccess(objectId);
                else listener.onFailed(e.getMessage());
            }
        });
    }

    public final void delete(String objectId, BmobListener<String> listener) {
        // An empty MomentInfo is enough here, because the row to delete is picked by objectId.
        new MomentInfo().delete(objectId, new UpdateListener() {
            @Override
            public void done(BmobException e) {
                if (e == null) listener.onSuccess(objectId);
                else listener.onFailed(e.getMessage());
            }
        });
    }
}
