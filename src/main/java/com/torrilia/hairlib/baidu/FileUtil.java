/*
 * Helpers that move image data between files, byte arrays, Base64 strings and Bitmaps for the
 * face-merge flow. One reads a file fully into memory, one decodes Base64 into a Bitmap, and one
 * encodes a drawable resource as JPEG Base64. The methods share no state.
 */
package com.torrilia.hairlib.baidu;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileUtil {
    public static Bitmap getBitmapByBase64(String imgStr) {
        // 对字节数组字符串进行Base64解码并生成图片
        byte[] b = Base64.decode(imgStr, Base64.DEFAULT);
        // decodeByteArray returns null, rather than throwing, when the bytes are not a supported
        // image, so callers must handle a null Bitmap.
        Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
        return bitmap;
    }

    /**
     * 返回二进制字节数组
     *
     */
    public static byte[] readFileByBytes(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        } else {
            // The buffer is presized to the file length, so for a typical image it never has to
            // grow while bytes are copied.
            ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
            BufferedInputStream in = null;
            try {
                in = new BufferedInputStream(new FileInputStream(file));
                int buf_size = 1024;
                byte[] buffer = new byte[buf_size];
                int len = 0;
                // read returns -1 at end of stream. Each chunk of up to 1024 bytes is appended
                // using the count actually read, so a short read does not add stale bytes.
                while (-1 != (len = in.read(buffer, 0, buf_size))) {
                    bos.write(buffer, 0, len);
                }
                return bos.toByteArray();
            } finally {
                // An error while closing the input is only printed, so the bytes already collected
                // are still returned.
                try {
                    if (in != null) {
                        in.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bos.close();
            }
        }
    }

    /**
     * JPEG quality 40. Base64.DEFAULT wraps the output with a newline every 76
     * characters.
     */
    public static String drawableToBase64(Context context, int resId){
        Bitmap bitmap= BitmapFactory.decodeResource(context.getResources(), resId);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        // Base64.decode ignores the wrapping newlines, so getBitmapByBase64 can read this output
        // back.
        return Base64.encodeToString(byteArray, Base64.DEFAULT);
    }
}
