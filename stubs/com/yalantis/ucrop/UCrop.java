/*
 * Stand-in for uCrop (library not served): there is no crop screen; start copies the source picture
 * unchanged to the destination and answers the fragment with RESULT_OK and the output uri.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public final class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    private final Uri source, destination;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public void setImageEngine(UCropImageEngine engine) {
    }

    /**
     * The options are dropped, so no aspect ratio applies to the copy.
     */
    public UCrop withOptions(Options options) { return this; }

    public void start(Activity activity, Fragment fragment, int requestCode) {
        // A failed open or copy leaves RESULT_CANCELED, yet the intent still carries the
        // destination uri.
        int result = Activity.RESULT_CANCELED;
        try (InputStream in = activity.getContentResolver().openInputStream(source);
             OutputStream out = activity.getContentResolver().openOutputStream(destination)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            result = Activity.RESULT_OK;
        } catch (Exception ignored) {
        }
        fragment.onActivityResult(requestCode, result, new Intent().putExtra(EXTRA_OUTPUT_URI, destination));
    }

    public static final class Options {
        public void withAspectRatio(float x, float y) {
        }
    }
}
