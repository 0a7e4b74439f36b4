/*
 * Loads the configuration list from AccountRepository, saves to ConfigStore the items whose code
 * starts with the current plan prefix or "common_", and publishes the whole list through configs.
 * loadConfig first runs needsUpdate, which may write a value under the current plan code and set
 * the session update flag. It then observes the repository's answer once and hands that answer to
 * onConfigResult.
 */
package app.config;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.base.framework.http.bean.ResponseResult;
import com.drameria.yee.common.bean.ConfigInfo;

import java.util.List;

import base.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

import config.ConfigStore;

import pricing.PlanPrices;

import account.AccountRepository;

import user.UserSession;

import text.StringUtils;

import util.AppOps;

public final class ConfigViewModel extends BaseViewModel {

    public final AccountRepository repository = new AccountRepository();
    public final MediatorLiveData<List<ConfigInfo>> configs = new MediatorLiveData<>();

    public static final void onConfigResult(ConfigViewModel this$0, ResponseResult response) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (response.isSuccessful()) {
            String prefix = PlanPrices.current.getPrefix();
            Object bean = response.getBean();
            Intrinsics.checkNotNullExpressionValue(bean, "it.bean");
            for (ConfigInfo item : (Iterable<ConfigInfo>) bean) {
                // A null code is replaced by an empty string so the prefix checks never receive
                // null.
                String code = item.getParamcode();
                if (code == null) {
                    code = "";
                } else {
                    Intrinsics.checkNotNullExpressionValue(code, "item.paramcode ?: \"\"");
                }
                if (StringUtils.startsWith(code, prefix, false, 2, null) || StringUtils.startsWith(code, "common_", false, 2, null)) {
                    ConfigStore.store.save(item);
                }
            }
        }
        ((MutableLiveData) this$0.configs).setValue(response.getBean());
    }

    public final void loadConfig() {
        if (needsUpdate()) {
            ConfigStore.store.putString(PlanPrices.current.getCode(), "abcdefghijklmnopqrstuvwxyz3");
        }
        final ConfigViewModel self = this;
        // observeForever is tied to no lifecycle, so the observer removes itself at the answer.
        final LiveData<ResponseResult<List<ConfigInfo>>> answer = AccountRepository.getConfigList$default(repository, null, 1, null);
        answer.observeForever(new Observer<ResponseResult<List<ConfigInfo>>>() {
            @Override
            public void onChanged(ResponseResult<List<ConfigInfo>> result) {
                // Removing the observer before handling means only the first emission is
                // processed, even if the LiveData emits again.
                answer.removeObserver(this);
                onConfigResult(self, result);
            }
        });
    }

    public final boolean needsUpdate() {
        String nowStr = AppOps.getDateFormatCurrentYYYYMMDDD();
        Intrinsics.checkNotNullExpressionValue(nowStr, "getDateFormatCurrentYYYYMMDDD()");
        final long nowMillis = AppOps.getSecondsFromNumbers(AppOps.DateUnit.DD, nowStr);
        final long configMillis = AppOps.getSecondsFromNumbers(AppOps.DateUnit.DD, PlanPrices.current.getDate());

        // 3 * 24 * 3600 * 1000 is 259,200,000, which is three days counted in milliseconds. Any
        // smaller gap between today and the plan date, including a negative one, returns true and
        // sets the session update flag.
        if (nowMillis - configMillis < 3 * 24 * 3600 * 1000L) {
            UserSession.instance.setUpdateFlag(true);
            return true;
        }
        return false;
    }

    public final MediatorLiveData<List<ConfigInfo>> getConfigs() {
        return configs;
    }

}
