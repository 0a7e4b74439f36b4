package res;

import com.ixvolia.meifaxj.R;

/** The colours of the permission and privacy dialogs. */
public final class ColorResIds {
    public static final int contentColor = R.color.regular_content;
    public static final int okColor = R.color.colorPrimary;

    private ColorResIds() {
    }
}
