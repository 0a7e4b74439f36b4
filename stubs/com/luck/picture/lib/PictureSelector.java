/*
 * Stand-in for the PictureSelector v2 gallery library (not served): it hands the pick to the
 * system's image picker and turns the picked item back into LocalMedia (a content item is copied
 * to the app's cache so that callers get a file path).
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import appcontext.AppContextHolder;

public final class PictureSelector {
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }

    /** The selection of a result: the list this library put in, or the item the system picker sent. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> list = new ArrayList<>();
        if (data == null) return list;
        Object extra = data.getSerializableExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        if (extra instanceof List) return (List<LocalMedia>) extra;
        Uri uri = data.getData();
        if (uri == null) return list;
        LocalMedia media = new LocalMedia();
        media.setFileName(uri.getLastPathSegment());
        if ("file".equals(uri.getScheme())) {
            media.setOriginalPath(uri.getPath());
        } else {
            ContentResolver resolver = AppContextHolder.getContext().getContentResolver();
            try (Cursor c = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst()) media.setFileName(c.getString(0));
            } catch (Exception ignored) {
            }
            File out = new File(AppContextHolder.getContext().getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + media.getFileName());
            try (InputStream in = resolver.openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
                media.setOriginalPath(out.getAbsolutePath());
            } catch (Exception e) {
                return list;
            }
        }
        list.add(media);
        return list;
    }
}
