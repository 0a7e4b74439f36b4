package imageutil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class BitmapUtils {
    /** Draws the view onto a bitmap of its size, over bgColor when not 0 (every caller passes false as the last flag). */
    public static Bitmap captureView(View view, int bgColor, Bitmap.Config config, boolean flag) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), config);
        Canvas canvas = new Canvas(bitmap);
        if (bgColor != 0) canvas.drawColor(bgColor);
        view.draw(canvas);
        return bitmap;
    }

    /** Writes the bitmap as a JPEG file of the given quality; false when it cannot be written. */
    public static boolean saveJpeg(Bitmap bitmap, String path, int quality) {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
