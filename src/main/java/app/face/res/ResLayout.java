package app.face.res;

import com.ixvolia.meifaxj.R;

/** Layout of the face screen. */
public final class ResLayout {
    public static final int h_activity_face_new = R.layout.h_activity_face_new;
}
