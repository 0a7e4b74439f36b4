package lib.face.res;

import com.ixvolia.meifaxj.R;

/** Layout of the face scan view. */
public final class Layouts {
    public static final int h_view_scaning = R.layout.h_view_scaning;
}
