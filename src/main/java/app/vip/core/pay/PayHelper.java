package app.vip.core.pay;

import com.drameria.yee.common.bean.RechargeInfo;

import app.framework.core.util.ToastUtils;
import payment.PaySession;

/** Checks a pay answer against the backend: the order counts only once the backend has it paid. */
public final class PayHelper {

    private PayHelper() {
    }

    public static void handlePayResult(RechargeInfo order) {
        if (order == null) {
            return;
        }
        VipInfoHelper.queryVipInfo((isVip, beginTime, endTime) -> {
            PaySession.instance.setPaid(isVip);
            if (isVip) {
                ToastUtils.show("开通成功");
            } else {
                ToastUtils.show("支付未完成");
            }
        });
    }
}
