/*
 * Binding for dialog_screenshot_share, resolved from res.R. The six buttons with ids share_wx
 * through share_cancel are found once and typed as plain View, so they serve only for listeners.
 * getRoot() is the unattached layout to place in a dialog.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import res.R;

public final class DialogBinding {
    private final View root;
    public final View wxButton, wxZoneButton, qqButton, qqZoneButton, saveImgButton, cancelButton;

    private DialogBinding(View root) {
        this.root = root;
        wxButton = root.findViewById(R.id.share_wx);
        wxZoneButton = root.findViewById(R.id.share_wx_zone);
        qqButton = root.findViewById(R.id.share_qq);
        qqZoneButton = root.findViewById(R.id.share_qq_zone);
        saveImgButton = root.findViewById(R.id.share_save_img);
        cancelButton = root.findViewById(R.id.share_cancel);
    }

    public static DialogBinding inflate(LayoutInflater inflater) {
        return new DialogBinding(inflater.inflate(R.layout.dialog_screenshot_share, null, false));
    }

    public View getRoot() {
        return root;
    }
}
