package navigation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** Carries requests to show a home tab, by its tag, to the home screen. */
public final class TabNavigator {

    public static final TabNavigator instance = new TabNavigator();

    private final MutableLiveData<String> requests = new MutableLiveData<>();

    private int sent;

    private TabNavigator() {
    }

    public void requestTab(String tag) {
        sent++;
        requests.setValue(tag);
    }

    /** Hands on the requests made from now on, so that a home screen made later does not jump. */
    public void observeTabRequests(LifecycleOwner owner, Observer<String> observer) {
        int before = sent;
        requests.observe(owner, tag -> {
            if (sent > before) {
                observer.onChanged(tag);
            }
        });
    }
}
