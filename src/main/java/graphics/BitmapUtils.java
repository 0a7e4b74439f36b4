/*
 * Turns encoded image bytes into a Bitmap.
 */
package graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapUtils {
    public static Bitmap Bytes2Bimap(byte[] bytes) {
        // Null or empty bytes give null without calling the decoder; BitmapFactory also returns
        // null for bytes it cannot decode.
        return bytes == null || bytes.length == 0 ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
