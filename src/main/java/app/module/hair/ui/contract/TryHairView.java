package app.module.hair.ui.contract;

import java.util.List;

public interface TryHairView {
    void showTypes(List<String> tabs);

    /** A hair style (its picture) was chosen to lay over the photo. */
    void onPhotoLoaded(Object hairImage, float[] crop, int[] centerFace);
}
