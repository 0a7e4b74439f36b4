package payment;

import android.os.Looper;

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
        send(paid, value);
    }

    public void notifyLogin(boolean loggedIn) {
        send(login, loggedIn);
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        paid.observe(owner, observer);
    }

    public static void observeLogin(LifecycleOwner owner, Observer<Boolean> observer) {
        instance.login.observe(owner, observer);
    }

    /** On the main thread the observers hear it at once; from elsewhere it is posted to the main thread. */
    private static void send(MutableLiveData<Boolean> event, boolean value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }
}
