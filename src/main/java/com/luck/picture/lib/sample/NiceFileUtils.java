/*
 * Copies bundled drawable resources into the shared picture directory as image files and asks the
 * media scanner to index them. add checks the context and the write-storage permission, then runs
 * saveDrawable for each resource id. saveDrawable derives the target file name from the resource
 * name, leaves any existing file alone, decodes the resource and compresses it into the new file.
 */
package com.luck.picture.lib.sample;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import modules.common.base.util.PathUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class NiceFileUtils {

    private static boolean saveDrawable(Context context, int i) {
        String fileName = context.getResources().getResourceName(i) + ".webp";
        // Keeps the name from the sample prefix onward, e.g.
        // "com.luck.picture.lib:drawable/picture_sample1.webp" becomes "picture_sample1.webp"; a
        // resource name without the prefix makes indexOf return -1 and substring throw.
        String fileName2 = fileName.substring(fileName.indexOf(NiceSampleUtils.FILE_DRAWABLE_START));
        String dir = PathUtils.getPictureDir();

        File file = new File(dir);
        File file2 = new File(file, fileName2);
        FileOutputStream fileOutputStream = null;
        // An existing file counts as success and is not rewritten.
        if (file2.exists()) {
            return true;
        } else {
            try {
                file2.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                fileOutputStream = new FileOutputStream(file2);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            // A failed createNewFile is only logged; whether the stream opened decides success.
            if (fileOutputStream == null)
                return false;
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), i);
            if (bitmap == null)
                return false;
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                fileOutputStream.flush();
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Lets the media scanner index the new file so it can appear in galleries.
            context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file2)));
            return true;
        }
    }

    public static boolean add(Context context, int... ints) {
        boolean result = false;
        if (context != null && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // result is overwritten on each pass, so only the last id decides the return value; an
            // empty id list returns false.
            for (int id : ints) {
                result = saveDrawable(context, id);
            }
        }
        return result;
    }
}
