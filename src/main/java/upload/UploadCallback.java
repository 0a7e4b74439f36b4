package upload;

/** Answer of an image upload: the stored name, or "" when it failed. */
public interface UploadCallback {
    default void onResult(String content) {
    }

    final class DefaultImpls {
        public static void onResult(UploadCallback callback, String content) {
        }
    }
}
