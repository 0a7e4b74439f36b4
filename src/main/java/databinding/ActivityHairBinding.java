/*
 * View binding for hair_activity_try. inflate() creates the layout without a parent, and the
 * constructor resolves every widget by id exactly once. Each field therefore points at a view in
 * that tree, or is null when the id is absent. Nothing is attached to a window here, so callers
 * must add getRoot() to their own screen. A field whose declared type doesn't match the view in
 * the layout throws ClassCastException at construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import androidx.viewpager.widget.ViewPager;
import com.camerakit.CameraKitView;
import com.drameria.yee.common.ui.imageload.ImageLoadSuccessView;
import com.ixvolia.meifaxj.R;
import net.lucode.hackware.magicindicator.MagicIndicator;
import widget.ShareButton;

/** View binding of layout hair_activity_try. */
public final class ActivityHairBinding {
    private final View root;
    public final CameraKitView cameraView;
    public final ImageLoadSuccessView ivPhoto;
    public final ImageView ivTakeDelete;
    /**
     * The photo and album triggers are typed as plain View, so callers get only View methods such
     * as click listeners without a cast.
     */
    public final View ivTakePhoto;
    public final View ivTakeAlbum;
    public final View layHairTips;
    public final View ivLoading;
    public final ImageView ivHair;
    public final ShareButton shareButton;
    public final ViewPager viewPager;
    public final MagicIndicator magicIndicator;

    private ActivityHairBinding(View v) {
        root = (View) v;
        cameraView = v.findViewById(R.id.cameraView);
        ivPhoto = v.findViewById(R.id.ivPhoto);
        ivTakeDelete = v.findViewById(R.id.ivTakeDelete);
        ivTakePhoto = v.findViewById(R.id.ivTakePhoto);
        ivTakeAlbum = v.findViewById(R.id.ivTakeAlbum);
        layHairTips = v.findViewById(R.id.layHairTips);
        ivLoading = v.findViewById(R.id.ivLoading);
        ivHair = v.findViewById(R.id.ivHair);
        shareButton = v.findViewById(R.id.shareButton);
        viewPager = v.findViewById(R.id.viewPager);
        magicIndicator = v.findViewById(R.id.magicIndicator);
    }

    public static ActivityHairBinding inflate(LayoutInflater inflater) {
        return new ActivityHairBinding(inflater.inflate(R.layout.hair_activity_try, null, false));
    }

    public View getRoot() {
        return root;
    }
}
