package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import base.BaseViewModel;
import isay.bmoblib.appmm.hair.GreenDaoHelper;
import isay.bmoblib.appmm.hair.TryHair;
import isay.bmoblib.appmm.hair.TryHairHelper;
import isay.bmoblib.appmm.hair.TryHairType;
import remote.common.query.QueryListener;

/** Hair styles: the recommended ones, those of one type and gender, and the type names per gender. */
public class TryHairViewModel extends BaseViewModel {
    private final MutableLiveData<List<TryHair>> tryHairs = new MutableLiveData<>();
    private final MutableLiveData<List<TryHair>> hairList = new MutableLiveData<>();

    public LiveData<List<TryHair>> getTryHairs() { return tryHairs; }

    public LiveData<List<TryHair>> getHairList() { return hairList; }

    public void init() {
        TryHairHelper.queryTryHairRecommend(new QueryListener<TryHair>() {
            public void onSuccess(List<TryHair> list) {
                GreenDaoHelper.getInstance().saveHairRecommend(list);
                tryHairs.setValue(list);
            }

            public void onError(String msg) {
                tryHairs.setValue(GreenDaoHelper.getInstance().getHairRecommend());
            }
        });
    }

    /** A grid (auto refresh) reloads the recommended styles now. */
    public void setAutoRefresh(boolean autoRefresh) {
        if (autoRefresh) init();
    }

    /** The type names of one gender (0 girl, 1 boy) in order; the type table is fetched once if not cached. */
    public List<String> getTabs(int gender) {
        if (GreenDaoHelper.getInstance().getHairType().isEmpty()) TryHairHelper.queryTryHairType(null);
        List<String> names = new ArrayList<>();
        for (TryHairType t : GreenDaoHelper.getInstance().getHairType()) {
            if (t.getGender() == gender) names.add(t.getName());
        }
        return names;
    }

    public void loadHairList(String type, int gender) {
        TryHairHelper.queryTypeHair(type, gender, new QueryListener<TryHair>() {
            public void onSuccess(List<TryHair> list) { hairList.setValue(list); }

            public void onError(String msg) {
                hairList.setValue(GreenDaoHelper.getInstance().getHairSexAndType(gender, type));
            }
        });
    }
}
