/*
 * Declares the account HTTP endpoints as a Retrofit interface: two GET calls, one taking the open
 * id as a query parameter, and three POST calls that take a prebuilt JSON RequestBody. Each method
 * returns LiveData wrapping a ResponseResult, so the Retrofit instance that creates this interface
 * needs a call adapter for LiveData. The bodies are built by AccountRepository, not here.
 */
package account;

import androidx.lifecycle.LiveData;

import com.base.framework.http.bean.ResponseResult;
import com.drameria.yee.common.bean.ConfigInfo;
import com.drameria.yee.common.bean.MineBillInfo;
import com.drameria.yee.common.bean.RechargeInfo;
import com.drameria.yee.common.bean.UserInfo;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApi {
  /** 获取app配置列表 */
  @GET("/application/param/getParamAll")
  @Headers("Content-type:application/json;charset=UTF-8")
  LiveData<ResponseResult<List<ConfigInfo>>> getConfigList(@Query("openId") String openId);

  /** 获取服务器时间 */
  @GET("application/user/getNowTime")
  @Headers("Content-type:application/json;charset=UTF-8")
  LiveData<ResponseResult<Long>> getServerTime();

  /** code登录 */
  @POST("application/user/registerlogin")
  @Headers("Content-type:application/json;charset=UTF-8")
  LiveData<ResponseResult<UserInfo>> login(@Body RequestBody param);

  /** 获取订单信息 */
  @POST("application/order/getOrderInfo")
  @Headers("Content-type:application/json;charset=UTF-8")
  LiveData<ResponseResult<List<MineBillInfo>>> getOrderList(@Body RequestBody param);

  /** 创建支付订单 */
  @POST("application/weixin/payNew")
  @Headers("Content-type:application/json;charset=UTF-8")
  LiveData<ResponseResult<RechargeInfo>> createPayment(@Body RequestBody param);

}
