/*
 * Loads moment lists for the circle tabs and publishes each result through the moments LiveData.
 * It also deletes single moments by object id and reports the outcome with a toast. Each load
 * replaces the previous value rather than appending to it, whatever page is requested.
 */
package app.home.circle;

import androidx.lifecycle.MediatorLiveData;

import com.common.bmob.BmobListener;
import com.common.bmob.moment.MomentBmobHelper;
import com.common.bmob.moment.MomentInfo;
import com.drameria.yee.home.ui.face.circle.bean.CircleConstants;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import base.BaseViewModel;

import user.UserSession;

public final class CircleViewModel extends BaseViewModel {
    public final MediatorLiveData<List<MomentInfo>> moments;

    public CircleViewModel() {
        this.moments = new MediatorLiveData();
    }

    public final MediatorLiveData<List<MomentInfo>> getMoments() {
        return this.moments;
    }

    public final void loadMoments(int type, int page) {
        BmobListener<List<MomentInfo>> listener = new BmobListener<List<MomentInfo>>() {
            @Override
            public void onFailed(String str) {
                // Failure publishes null, so observers must treat null as a failed load rather
                // than as an empty list.
                getMoments().setValue(null);
            }

            @Override
            public void onSuccess(List<MomentInfo> list) {
                getMoments().setValue(list);
            }
        };
        // The type is matched against the three CircleConstants tabs; any other value starts no
        // query and leaves moments unchanged.
        if (type == CircleConstants.TYPE_NEWEST_LIST.getType()) {
            MomentBmobHelper.INSTANCE.queryNewestList(page, listener);
        } else if (type == CircleConstants.TYPE_SCORE_LIST.getType()) {
            MomentBmobHelper.INSTANCE.queryMonthScore(page, listener);
        } else if (type == CircleConstants.TYPE_MINE_LIST.getType()) {
            MomentBmobHelper.INSTANCE.queryMineList(page, UserSession.INSTANCE.getUserId(), listener);
        }
    }

    public final void deleteMoment(MomentInfo momentInfo) {
        Intrinsics.checkNotNullParameter(momentInfo, "item");
        MomentBmobHelper helper = MomentBmobHelper.INSTANCE;
        String objectId = momentInfo.getObjectId();
        Intrinsics.checkNotNullExpressionValue(objectId, "item.objectId");
        // moments is not changed here; DeleteCallback only shows a toast for the result.
        helper.delete(objectId, new DeleteCallback());
    }
}
