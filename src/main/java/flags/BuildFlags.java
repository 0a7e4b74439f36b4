package flags;

/** Build switches of the app. */
public final class BuildFlags {

    public static final BuildFlags instance = new BuildFlags();

    private BuildFlags() {
    }

    /** This build starts the late services (events, Bmob, preloading) with the app. */
    public boolean isLateInitEnabled() {
        return true;
    }
}
