/*
 * Opens the picture selector for a single image, sends the picked image through a UCrop crop step
 * and delivers the outcome through ResultListener to a PickerResultListener. The crop frame is
 * square for pickImage. When openGallery is allowed to change the ratio, the frame follows the
 * screen width against the stored camera height. getFirstPath then chooses which file of a result
 * to use.
 */
package image.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import java.util.ArrayList;

import utils.DensityUtils;

public final class ImagePicker {

    public static final ImagePicker instance = new ImagePicker();

    public final void pickImage(Context context, PickerResultListener listener) {
        openGallery(context, false, listener);
    }

    /**
     * The crop lambda captures canChangeRatio, so each openGallery call fixes the ratio for its
     * own picking session.
     */
    public final void openGallery(Context context, boolean canChangeRatio, PickerResultListener listener) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideImageEngine.getInstance())
                .setMaxSelectNum(1)
                .setCropEngine((fragment, sourceUri, destinationUri, dataSource, requestCode)
                        -> ImagePicker.startCrop(canChangeRatio, fragment, sourceUri, destinationUri, dataSource, requestCode))
                .forResult(new ResultListener(listener));
    }

    /**
     * Returns an empty string for an empty list. Only the first item counts, which matches the
     * single-selection limit set in openGallery. The result can still be null if the original path
     * is null.
     */
    public final String getFirstPath(ArrayList<LocalMedia> result) {
        String path = "";
        if (!result.isEmpty()) {
            // prefer the cropped file, then the compressed one, then the original
            path = result.get(0).getCutPath();
            if (path == null || path.length() == 0) {
                path = result.get(0).getCompressPath();
            }
            if (path == null || path.length() == 0) {
                path = result.get(0).getOriginalPath();
            }
        }
        return path;
    }

    /**
     * With canChangeRatio, a 1080 px wide screen and a stored camera height of 1900 give a
     * 1080:1900 crop frame; otherwise the frame is 1:1.
     */
    public final UCrop.Options buildCropOptions(boolean canChangeRatio) {
        UCrop.Options options = new UCrop.Options();
        if (canChangeRatio) {
            options.withAspectRatio(DensityUtils.getScreenWidth(), CameraHeightStore.instance.getCameraHeight());
        } else {
            options.withAspectRatio(1.0f, 1.0f);
        }
        return options;
    }

    /**
     * Does nothing when either URI is null, so no crop screen opens. requireActivity throws if the
     * fragment is not attached.
     */
    public static final void startCrop(boolean canChangeRatio, Fragment fragment, Uri sourceUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        if (sourceUri != null && destinationUri != null) {
            UCrop ucrop = UCrop.of(sourceUri, destinationUri, dataSource);
            UCropImageEngine imageEngine = new UCropImageEngine(){
                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                }

                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                }
            };
            ucrop.setImageEngine(imageEngine);
            UCrop.Options options = instance.buildCropOptions(canChangeRatio);
            ucrop.withOptions(options);
            // Passing the fragment lets the crop result come back to it under requestCode.
            ucrop.start(fragment.requireActivity(), fragment, requestCode);
        }
    }

}
