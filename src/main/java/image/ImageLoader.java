package image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Glide image loading: a URL, a file path or a drawable id. */
public final class ImageLoader {
    public static void load(ImageView view, Object source) {
        if (view != null) load(view.getContext(), view, source);
    }

    public static void load(Context context, ImageView view, Object source) {
        if (view != null && source != null) Glide.with(context).load(source).into(view);
    }
}
