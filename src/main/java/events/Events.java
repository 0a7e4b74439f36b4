/*
 * A single shared listener list. register adds a listener once, skipping any that equals one
 * already held. post calls each listener in registration order on the caller's thread.
 */
package events;

import java.util.ArrayList;
import java.util.List;

import listeners.Listener;

/** App-wide event hooks: listeners registered at start hear each event posted. */
public final class Events {

    public static final Events instance = new Events();

    private final List<Listener> listeners = new ArrayList<>();

    private Events() {
    }

    public void register(Listener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void post(String event) {
        for (Listener listener : listeners) {
            listener.onEvent(event);
        }
    }

    /**
     * Returns the live list, not a copy, so changes made through it affect later posts.
     */
    public List<Listener> getListeners() {
        return listeners;
    }
}
