/*
 * Screen side of MineBillPresenter: a page of bills, or an error.
 */
package app.module.user.ui.presenter;

import com.drameria.yee.common.bean.MineBillInfo;

import java.util.List;

public interface MineBillView {
    void showError(int code, String message);

    void showBills(List<MineBillInfo> bills);

    void refreshEmptyView();
}
