package navigation;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** Carries requests to show a home tab, by its tag, to the home screen. */
public final class TabNavigator {

    public static final TabNavigator instance = new TabNavigator();

    private final MutableLiveData<String> requests = new MutableLiveData<>();

    private TabNavigator() {
    }

    public void requestTab(String tag) {
        requests.setValue(tag);
    }

    public void observeTabRequests(LifecycleOwner owner, Observer<String> observer) {
        requests.observe(owner, observer);
    }
}
