package listeners;

import android.util.Log;

/** The app's listener of app-wide events; it logs each one. */
public class Listener {

    public void onEvent(String event) {
        Log.i("Events", event);
    }
}
