package app.face.res;

import com.ixvolia.meifaxj.R;

/** View ids of the face screen. */
public final class ResId {
    public static final int view_scanning = R.id.view_scanning;
    public static final int view_un_lock_mask = R.id.view_un_lock_mask;
    public static final int view_head = R.id.view_head;
}
