/*
 * Pages the user's orders on the client. Each call fetches the full list from AccountRepository
 * and cuts out one page of PAGE_SIZE entries for the view. A user who is not logged in gets an
 * empty list and no request is made.
 */
package app.module.user.ui.presenter;

import com.drameria.yee.common.bean.MineBillInfo;

import java.util.ArrayList;
import java.util.List;

import account.AccountRepository;
import app.framework.core.base.BasePresenter;
import user.UserSession;

/** Pages of the user's orders (the backend answers the newest 100; pages are cut here). */
public class MineBillPresenter extends BasePresenter<MineBillView> {

    private static final int PAGE_SIZE = 10;

    public MineBillPresenter(MineBillView view) {
        super(view);
    }

    public int getPageSize() {
        return PAGE_SIZE;
    }

    public void loadPage(int page) {
        if (!UserSession.instance.isLoggedIn()) {
            view.showBills(new ArrayList<>());
            return;
        }
        new AccountRepository().getOrderBills().observeForever(result -> {
            // A failed result goes to showError with code -1 and no page is shown.
            if (!result.isSuccessful()) {
                view.showError(-1, result.getMsg());
                return;
            }
            // A null bean is treated as no orders, so the page comes out empty.
            List<MineBillInfo> all = result.getBean() != null ? result.getBean() : new ArrayList<>();
            // Pages start at 1. With 15 orders, page 2 gives from = 10 and the cut is 10 to 15, 5
            // rows. Page 3 gives from = 15, an empty page that ends paging.
            int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
            view.showBills(new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE))));
        });
    }
}
