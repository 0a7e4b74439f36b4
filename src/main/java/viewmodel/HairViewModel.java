/*
 * Loads article types and pages of articles through TryHairHelper and publishes each result to its
 * own LiveData. A successful type list and a successful page 0 are saved to GreenDaoHelper's
 * cache. On error, the types and page 0 are read back from that cache, while later pages publish
 * null. page keeps the number of the last answered request for isFirstPage.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import base.BaseViewModel;
import isay.bmoblib.appmm.hair.GreenDaoHelper;
import isay.bmoblib.appmm.hair.Information;
import isay.bmoblib.appmm.hair.InformationType;
import isay.bmoblib.appmm.hair.TryHairHelper;
import remote.common.query.QueryListener;

/** Article types and pages of articles, from Bmob; the local cache answers when Bmob fails. */
public class HairViewModel extends BaseViewModel {
    private final MutableLiveData<List<InformationType>> types = new MutableLiveData<>();
    private final MutableLiveData<List<Information>> informationList = new MutableLiveData<>();
    private int page;

    public LiveData<List<InformationType>> getInformationTypes() { return types; }

    /**
     * Returns the same LiveData as getInformationTypes.
     */
    public LiveData<List<InformationType>> getInfoTypes() { return types; }

    public LiveData<List<Information>> getInformationList() { return informationList; }

    public boolean isFirstPage() { return page == 0; }

    public void loadInfoTypes() { loadInformationTypes(); }

    public void loadInformationTypes() {
        TryHairHelper.queryInformationType(new QueryListener<InformationType>() {
            public void onSuccess(List<InformationType> list) {
                GreenDaoHelper.getInstance().saveInformationsType(list);
                types.setValue(list);
            }

            public void onError(String msg) {
                types.setValue(GreenDaoHelper.getInstance().getInformationsType());
            }
        });
    }

    public void loadInformation(String type, int page) {
        TryHairHelper.queryInformation(type, page, new QueryListener<Information>() {
            public void onSuccess(List<Information> list) {
                // Only page 0 is written, so the cache holds just the first page of each type.
                if (page == 0) GreenDaoHelper.getInstance().saveInformations(type, list);
                // page changes only when an answer arrives, so isFirstPage follows the last
                // answered request, not the last one asked for.
                HairViewModel.this.page = page;
                informationList.setValue(list);
            }

            public void onError(String msg) {
                HairViewModel.this.page = page;
                // A failed later page gives observers null; a failed page 0 gives them the cached
                // list for that type.
                informationList.setValue(page == 0 ? GreenDaoHelper.getInstance().getInformations(type) : null);
            }
        });
    }
}
