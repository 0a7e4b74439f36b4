/*
 * Binds the hair_dialog_copy layout. inflate builds the view tree, and the constructor finds the
 * phone text view and the copy button by id and keeps the root for getRoot.
 */
package app.copy.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import com.ixvolia.meifaxj.R;

/** View binding of layout hair_dialog_copy. */
public final class CopyDialogBinding {
    private final View root;
    public final TextView tvPhone;
    public final View btnCopy;

    private CopyDialogBinding(View v) {
        root = (View) v;
        tvPhone = v.findViewById(R.id.tvPhone);
        btnCopy = v.findViewById(R.id.btnCopy);
    }

    public static CopyDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout parameters from the XML are
        // not applied, and the caller attaches the root.
        return new CopyDialogBinding(inflater.inflate(R.layout.hair_dialog_copy, null, false));
    }

    public View getRoot() {
        return root;
    }
}
