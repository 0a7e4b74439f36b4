/*
 * Pays for a VIP plan. The backend creates an order for the plan, the returned pay fields are
 * copied into a WeChat PayReq, and the request is sent through the WeChat API. The order is kept
 * in the static pendingOrder so the later pay answer can be matched. A failed order or an
 * unavailable WeChat shows a toast.
 */
package app.module.user.ui.presenter;

import com.drameria.yee.common.bean.RechargeInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import account.AccountRepository;
import app.framework.core.base.BasePresenter;
import app.framework.core.util.ToastUtils;

/** Starts a VIP order on the backend and hands its pay parameters to WeChat. */
public class VipPresenter extends BasePresenter<VipView> {

    /** The order whose pay answer is awaited. */
    public static RechargeInfo pendingOrder;

    public VipPresenter(VipView view) {
        super(view);
    }

    public void pay(int plan, float price, int count, String planInfo) {
        // Only plan goes to the backend.
        new AccountRepository().createVipOrder(plan).observeForever(result -> {
            // A failed result and a successful one without an order both stop here with the
            // backend message.
            if (!result.isSuccessful() || result.getBean() == null) {
                ToastUtils.show(result.getMsg());
                return;
            }
            RechargeInfo info = result.getBean();
            // Set before the request is sent, so the order is known when the pay answer comes
            // back.
            pendingOrder = info;
            PayReq req = new PayReq();
            req.appId = info.appid;
            req.partnerId = info.partnerid;
            req.prepayId = info.prepayid;
            req.packageValue = info.packageValue;
            req.nonceStr = info.noncestr;
            req.timeStamp = info.timestamp;
            req.sign = info.sign;
            // An API object is made on each call, registered with the order's appid.
            IWXAPI api = WXAPIFactory.createWXAPI(view.getActivityContext(), info.appid, true);
            // sendReq runs only when WeChat is installed. Either failure shows the same toast.
            if (!api.isWXAppInstalled() || !api.sendReq(req)) {
                ToastUtils.show("请先安装微信");
            }
        });
    }
}
