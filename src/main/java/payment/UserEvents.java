package payment;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/** Tells the screens that the user has paid, logged in or out. */
public final class UserEvents {

    public static final UserEvents instance = new UserEvents();
    public static final UserEvents INSTANCE = instance;

    private final MutableLiveData<Boolean> paid = new MutableLiveData<>();
    private final MutableLiveData<Boolean> login = new MutableLiveData<>();

    private UserEvents() {
    }

    public void notifyPaid(boolean value) {
        paid.postValue(value);
    }

    public void notifyLogin(boolean loggedIn) {
        login.postValue(loggedIn);
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        paid.observe(owner, observer);
    }

    public static void observeLogin(LifecycleOwner owner, Observer<Boolean> observer) {
        instance.login.observe(owner, observer);
    }
}
