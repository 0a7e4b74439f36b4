/*
 * Screen side of VipPresenter: gives the context for the WeChat API.
 */
package app.module.user.ui.presenter;

import android.content.Context;

public interface VipView {
    Context getActivityContext();
}
