/*
 * Loads pages of hair photos of one type through TryHairHelper into one LiveData. On error, page 0
 * is read from GreenDaoHelper's cache and later pages publish null. Successful pages are not
 * written to the cache here.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import base.BaseViewModel;
import isay.bmoblib.appmm.hair.GreenDaoHelper;
import isay.bmoblib.appmm.hair.Photos;
import isay.bmoblib.appmm.hair.TryHairHelper;
import remote.common.query.QueryListener;

/** Pages of hair photos of one type (0 women, 1 men, 2 children); page 0 falls back to the cache. */
public class PhotoViewModel extends BaseViewModel {
    private final MutableLiveData<List<Photos>> photos = new MutableLiveData<>();
    private int page;

    public LiveData<List<Photos>> getPhotos() { return photos; }

    public boolean isFirstPage() { return page == 0; }

    public void loadPage(int type, int page) {
        TryHairHelper.queryPhoto(type, page, new QueryListener<Photos>() {
            public void onSuccess(List<Photos> list) {
                // Set when the answer arrives, so isFirstPage follows the last answered page.
                PhotoViewModel.this.page = page;
                photos.setValue(list);
            }

            public void onError(String msg) {
                PhotoViewModel.this.page = page;
                photos.setValue(page == 0 ? GreenDaoHelper.getInstance().getHairPhotos(type) : null);
            }
        });
    }
}
