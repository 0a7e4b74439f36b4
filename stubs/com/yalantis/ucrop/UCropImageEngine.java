/* Stand-in for uCrop's image engine hook (library not served; see UCrop). */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    void loadImage(Context context, String url, ImageView imageView);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
