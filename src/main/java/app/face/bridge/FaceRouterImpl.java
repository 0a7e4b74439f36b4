package app.face.bridge;

import android.app.Activity;

import com.drameria.yee.home.ui.face.score.FaceActivity;

import app.router.FaceRouter;

/** Face module router (key 2): opens the face-score screen for a photo. */
public final class FaceRouterImpl implements FaceRouter {
    @Override
    public void startPhotoCrop(Activity activity, String path) {
        if (path != null && !path.isEmpty()) {
            FaceActivity.Companion.start(activity, path);
        }
    }
}
