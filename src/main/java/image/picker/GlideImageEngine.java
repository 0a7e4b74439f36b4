/*
 * Supplies the picture selector with Glide-based loading for album covers, grid thumbnails and
 * previews, and lets it pause and resume loads. getInstance hands out one shared instance, created
 * when SingletonHolder is first loaded. Each load method returns early when ActivityCompatHelper
 * rejects the context, so no request starts for that context.
 */
package image.picker;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import res.ImageRes;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideImageEngine implements ImageEngine {
    public static final class SingletonHolder {
        public static final GlideImageEngine instance = new GlideImageEngine();
    }

    public GlideImageEngine() {
    }

    public static final GlideImageEngine getInstance() {
        return SingletonHolder.instance;
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // override(180, 180) combined with sizeMultiplier(0.5f) decodes at about 90×90 px. Center
        // crop runs before the 8 px rounded corners, so the corners are cut on the already square
        // bitmap.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f).transform(new CenterCrop(), new RoundedCorners(8)).placeholder(ImageRes.defaultImage).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells decode at 200×200 px and are center-cropped to fill the cell.
        Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(ImageRes.defaultImage).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        // Caps the decoded size at maxWidth × maxHeight so large previews are not decoded at full
        // resolution.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
