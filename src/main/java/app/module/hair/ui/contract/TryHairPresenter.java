/*
 * Builds the tab names of the try-on screen by fetching every hair type and keeping the names of
 * those whose gender matches. The static queryTypes does the work and reports through the Names
 * callback, so other presenters can reuse it without a TryHairView. loadTypes is the instance path
 * that feeds the result to the view.
 */
package app.module.hair.ui.contract;

import java.util.ArrayList;
import java.util.List;

import app.framework.core.base.BasePresenter;
import app.framework.core.util.ToastUtils;
import isay.bmoblib.appmm.hair.TryHairHelper;
import isay.bmoblib.appmm.hair.TryHairType;
import remote.common.query.QueryListener;

/** The tabs of the try-on screen: the hair types of the hair's gender. */
public class TryHairPresenter extends BasePresenter<TryHairView> {

    public interface Names {
        void show(List<String> names);
    }

    public TryHairPresenter(TryHairView view) {
        super(view);
    }

    public void loadTypes(int gender) {
        // The view's showTypes method fits Names because both take a List<String>.
        queryTypes(gender, view::showTypes);
    }

    /** Names of the types of one gender, in the backend's order. */
    public static void queryTypes(int gender, Names names) {
        TryHairHelper.queryTryHairType(new QueryListener<TryHairType>() {
            @Override
            public void onSuccess(List<TryHairType> list) {
                List<String> result = new ArrayList<>();
                // The filter keeps the backend's order. For example, types (A, gender 0), (B,
                // gender 1), (C, gender 0) with gender 0 give [A, C]; no match gives an empty
                // list, which is still passed on.
                for (TryHairType type : list) if (type.getGender() == gender) result.add(type.getName());
                names.show(result);
            }

            @Override
            public void onError(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
