/*
 * Loads one page of hair styles for a type and gender through TryHairHelper and hands the result
 * to the view. On either outcome the view's refresh indicator is ended first. A failure shows the
 * backend's message as a toast.
 */
package app.module.hair.ui.contract;

import java.util.List;

import app.framework.core.base.BasePresenter;
import app.framework.core.util.ToastUtils;
import isay.bmoblib.appmm.hair.TryHair;
import isay.bmoblib.appmm.hair.TryHairHelper;
import remote.common.query.QueryListener;

/** Pages of the hairs of one type and gender. */
public class TryHairMorePresenter extends BasePresenter<TryHairMoreView> {

    public TryHairMorePresenter(TryHairMoreView view) {
        super(view);
    }

    public void loadHair(int gender, String type, int page) {
        TryHairHelper.queryMoreHair(gender, type, page, new QueryListener<TryHair>() {
            @Override
            public void onSuccess(List<TryHair> list) {
                // Runs before the list is shown, so the refresh state ends even if showing the
                // page fails.
                view.hideRefresh();
                view.showHairList(list, page);
            }

            @Override
            public void onError(String msg) {
                view.hideRefresh();
                ToastUtils.show(msg);
            }
        });
    }
}
