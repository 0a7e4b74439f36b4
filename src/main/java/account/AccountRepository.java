/*
 * Builds requests for the account endpoints and hands them to a lazily created UserApi, returning
 * the LiveData each call produces. Login and order creation put encrypted app values and plain
 * fields into a map, serialize it to JSON and wrap it as a UTF-8 JSON request body. The bill query
 * does the same with fixed paging, while the config and server time calls pass straight through.
 * The current open id comes from UserSession, and price, plan name and day count all come from
 * PlanPrices, looked up by the same plan type.
 */
package account;

import androidx.lifecycle.LiveData;

import com.base.framework.http.bean.ResponseResult;
import com.drameria.yee.common.bean.ConfigInfo;
import com.drameria.yee.common.bean.MineBillInfo;
import com.drameria.yee.common.bean.RechargeInfo;
import com.drameria.yee.common.bean.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import app.config2.AppConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

import appcontext.AppContextHolder;

import pricing.PlanPrices;

import commonres.StringRes;

import utils.JsonUtils;

import crypto.Encryptor;

import user.UserSession;

public final class AccountRepository {
  /**
   * Created on the first getValue() through ApiInitializer, so the API client is built only when
   * the first request needs it and is then reused.
   */
  public final Lazy apiHolder = LazyKt.lazy(ApiInitializer.instance);

  /** 登录，获取用户信息 */
  public final LiveData<ResponseResult<UserInfo>> loginWithCode(String appCode){
    Map<String, String> param = new HashMap<>(3);
    // A null code is left out of the body rather than encrypted, while appId and appRand are
    // always sent.
    if (appCode != null) {
      param.put("appCode", Encryptor.encrypt(appCode));
    }
    AppConfig config = AppConfig.instance;
    param.put("appId", Encryptor.encrypt(config.getWechatAppId()));
    param.put("appRand", Encryptor.encrypt(config.getBuildToken()));
    String json = JsonUtils.toJson(param);
    RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json;charset=UTF-8"), json);
    return getApi().login(body);
  }

  /** 查询配置参数 */
  public final LiveData<ResponseResult<List<ConfigInfo>>> getConfigList(String openId) {
    return getApi().getConfigList(openId);
  }

  /** 查询服务器时间 */
  public final LiveData<ResponseResult<Long>> getServerTimeValue() {
    return getApi().getServerTime();
  }

  /** 生成购买订单 */
  public final LiveData<ResponseResult<RechargeInfo>> createVipOrder(int vipType) {
    String openId = UserSession.instance.getOpenId();
    Map<String, Object> param = new HashMap<>();
    String appName = AppContextHolder.getContext().getString(StringRes.appName);
    PlanPrices plans = PlanPrices.instance;
    // vipType also indexes the two arrays read next, so it must be a valid index into
    // getPlanNames() and getDays(), or the array access throws.
    float price = plans.getPrice(true, vipType);
    String planName = plans.getPlanNames()[vipType];
    int days = plans.getDays()[vipType];
    param.put("openId", openId);
    param.put("price", price);
    // For example, app name "X", plan name "Y" and 30 days give the description "X-开通Y-30天".
    param.put("desc", appName + "-开通" + planName + "-" + days + "天");
    param.put("appName_commodity", appName + "-开通VIP");
    param.put("appId", Encryptor.encrypt(AppConfig.instance.getWechatAppId()));
    String json = JsonUtils.toJson(param);
    RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json;charset=UTF-8"), json);
    return getApi().createPayment(body);
  }

  /** 查询订单信息 */
  public final LiveData<ResponseResult<List<MineBillInfo>>> getOrderBills() {

    Map<String, Object> param = new HashMap<>(3);
    // Always asks for page 1 with a page size of 100, and no later page is requested here.
    param.put("page", 1);
    param.put("pageSize", 100);
    param.put("openId", UserSession.instance.getOpenId());

    String json = JsonUtils.toJson(param);
    RequestBody body = RequestBody.Companion.create(MediaType.Companion.parse("application/json;charset=UTF-8"), json);

    return getApi().getOrderList(body);
  }

  /** Kotlin 默认参数桥接：mask 第 0 位置位时 openId 取空串 */
  public static LiveData<ResponseResult<List<ConfigInfo>>> getConfigList$default(AccountRepository repository, String openId, int mask, Object marker) {
    // Only bit 0 of mask is tested, and marker is ignored, so an explicitly passed openId survives
    // whenever that bit is clear.
    if ((mask & 1)!= 0) {
      openId = "";
    }
    return repository.getConfigList(openId);
  }

  /**
   * Each call returns the single instance held by apiHolder, and the cast relies on ApiInitializer
   * producing a UserApi.
   */
  public final UserApi getApi() {
    return (UserApi)apiHolder.getValue();
  }

}
