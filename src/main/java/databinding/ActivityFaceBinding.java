/*
 * Hand-written binding for activity_face. inflate() creates the layout with no parent, and the
 * constructor looks up the face-scanning view and the VIP lock by id once. A field is null if its
 * id is missing. The root stays unattached until a caller adds getRoot().
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.drameria.yee.home.ui.face.score.view.ScaningFaceView;
import com.drameria.yee.home.ui.recharge.RechargeView;

import res.R;

/** View binding of activity_face. */
public final class ActivityFaceBinding {
    private final View root;
    public final ScaningFaceView faceView;
    public final RechargeView vipDialog;

    private ActivityFaceBinding(View root) {
        this.root = root;
        faceView = root.findViewById(R.id.face_view);
        vipDialog = root.findViewById(R.id.vip_dialog);
    }

    public static ActivityFaceBinding inflate(LayoutInflater inflater) {
        return new ActivityFaceBinding(inflater.inflate(R.layout.activity_face, null, false));
    }

    public View getRoot() {
        return root;
    }
}
