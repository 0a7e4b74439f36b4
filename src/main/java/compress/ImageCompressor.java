package compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Shrinks a photo above the upload limit to a JPEG of at most 1024 px a side; smaller files pass as they are. */
public final class ImageCompressor {
    public static final long MAX_BYTES = 2 * 1024 * 1024;

    public static File compress(File src) throws IOException {
        if (src.length() <= MAX_BYTES) return src;
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getPath(), o);
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 1024) o.inSampleSize *= 2;
        o.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(src.getPath(), o);
        if (bitmap == null) throw new IOException("not an image: " + src);
        File out = File.createTempFile("face", ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85, os);
        }
        return out;
    }
}
