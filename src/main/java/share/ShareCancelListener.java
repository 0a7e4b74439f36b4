package share;

/** Answer of the share sheet's publish (cancel) button. */
public interface ShareCancelListener {
    void onPublish();

    default void onCancel() {
        onPublish();
    }
}
