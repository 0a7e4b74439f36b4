package preload;

/** Warm-up at start; this build has nothing to load ahead. */
public final class Preloader {

    public static final Preloader instance = new Preloader();

    private boolean started;

    private Preloader() {
    }

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }
}
