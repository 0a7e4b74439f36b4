/*
 * Lets the user pick women's or men's styles from a two-item dialog and reports the choice to an
 * OnSelectListener as a boolean. The static show adds the dialog and returns it, and the caller
 * then sets the listener. This works because the answer comes only when an item is tapped.
 */
package app.modules.hair.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** Asks for a gender: women's or men's styles. */
public class InformationSelectSexDialog extends DialogFragment {

    public interface OnSelectListener {
        void onSelect(boolean female);
    }

    /**
     * May be null; a tap then does nothing beyond closing the dialog.
     */
    private OnSelectListener listener;

    public static InformationSelectSexDialog show(FragmentManager fm) {
        InformationSelectSexDialog dialog = new InformationSelectSexDialog();
        dialog.show(fm, "select_sex");
        return dialog;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setItems(new String[]{"女士发型", "男士发型"}, (d, which) -> {
            // Item 0 is women's styles, so which == 0 means female and item 1 means male.
            if (listener != null) listener.onSelect(which == 0);
        }).create();
    }
}
