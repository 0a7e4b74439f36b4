/*
 * Works out membership from the user's order bills. A signed-out user is answered at once with
 * false and null dates; otherwise the bills LiveData is observed, and the callback runs once, on
 * its first emission.
 */
package app.vip.core.pay;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.base.framework.http.bean.ResponseResult;
import com.drameria.yee.common.bean.MineBillInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import account.AccountRepository;
import framework.utils.DateUtils;
import user.UserSession;

/** The membership of the signed-in user, worked out from the paid orders the backend keeps. */
public final class VipInfoHelper {

    /**
     * One day in milliseconds, multiplied by an order's days.
     */
    private static final long DAY = 24L * 3600 * 1000;

    public interface Callback {
        /** beginTime and endTime are null when the user has no paid order. */
        void onResult(boolean isVip, String beginTime, String endTime);
    }

    private VipInfoHelper() {
    }

    public static void queryVipInfo(Callback callback) {
        if (!UserSession.instance.isLoggedIn()) {
            callback.onResult(false, null, null);
            return;
        }
        LiveData<ResponseResult<List<MineBillInfo>>> data = new AccountRepository().getOrderBills();
        data.observeForever(new Observer<ResponseResult<List<MineBillInfo>>>() {
            @Override
            public void onChanged(ResponseResult<List<MineBillInfo>> result) {
                // The observer was added with observeForever, so it removes itself first; that way
                // it answers once and does not stay registered.
                data.removeObserver(this);
                List<MineBillInfo> bills = result.isSuccessful() && result.getBean() != null ? result.getBean() : new ArrayList<>();
                long begin = 0;
                long end = 0;
                // Walking from the end, begin keeps the first paid time met, and end adds each
                // paid bill's days to the later of end and its pay time: 0 plus 30 days gives 30,
                // then pay time 10 plus 30 days gives max(30,10)+30 = 60.
                for (int i = bills.size() - 1; i >= 0; i--) {
                    MineBillInfo bill = bills.get(i);
                    if (!bill.isPaid()) {
                        continue;
                    }
                    long paid = DateUtils.toMillis(bill.getPayTime());
                    begin = begin == 0 ? paid : begin;
                    end = Math.max(end, paid) + bill.getDays() * DAY;
                }
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                callback.onResult(end > System.currentTimeMillis(), begin == 0 ? null : f.format(begin),
                        end == 0 ? null : f.format(end));
            }
        });
    }
}
