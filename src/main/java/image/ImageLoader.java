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

    /** A round avatar, showing the placeholder until (or unless) it loads. */
    public static void loadAvatar(ImageView view, String url, int placeholder) {
        Glide.with(view.getContext()).load(url).placeholder(placeholder).error(placeholder).circleCrop().into(view);
    }

    public static void loadImage(ImageView view, String url) {
        load(view.getContext(), view, url);
    }
}
