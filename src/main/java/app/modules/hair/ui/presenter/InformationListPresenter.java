/*
 * Loads article types from the backend and keeps a local copy through GreenDaoHelper. On success
 * the list is saved and then shown. When the backend fails, the saved copy is shown if it has any
 * entries. Otherwise the error message is shown as a toast.
 */
package app.modules.hair.ui.presenter;

import app.framework.core.base.BasePresenter;
import app.framework.core.util.ToastUtils;
import isay.bmoblib.appmm.hair.GreenDaoHelper;
import isay.bmoblib.appmm.hair.InformationType;
import isay.bmoblib.appmm.hair.TryHairHelper;
import remote.common.query.QueryListener;

import java.util.List;

/** Article types: from the backend, kept offline; the offline copy when the backend fails. */
public class InformationListPresenter extends BasePresenter<InformationListView> {

    public InformationListPresenter(InformationListView view) {
        super(view);
    }

    public void loadTypes() {
        TryHairHelper.queryInformationType(new QueryListener<InformationType>() {
            @Override
            public void onSuccess(List<InformationType> list) {
                // Saved before showing, so the local copy matches what the screen displays.
                GreenDaoHelper.getInstance().saveInformationsType(list);
                view.showTypes(list);
            }

            @Override
            public void onError(String msg) {
                List<InformationType> cached = GreenDaoHelper.getInstance().getInformationsType();
                // An empty local copy means there is nothing to fall back to, so only the error
                // reaches the user.
                if (cached.isEmpty()) ToastUtils.show(msg);
                else view.showTypes(cached);
            }
        });
    }
}
