package app.modules.hair.ui.presenter;

import app.framework.core.base.BasePresenter;
import app.module.hair.ui.contract.TryHairPresenter;

/** The hair types of a gender (0 women, 1 men), from the backend's type table. */
public class HairListPresenter extends BasePresenter<HairListView> {

    public HairListPresenter(HairListView view) {
        super(view);
    }

    public void loadHairList(int gender) {
        TryHairPresenter.queryTypes(gender, view::showHairList);
    }
}
