/*
 * One shared dialog fragment lists girl then boy. A tap stores the row index under key_gender and
 * tells the callback, and defaultGender() reads the same key back.
 */
package genderdialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import prefs.SpHelper;

/** The girl/boy choice; the choice is kept as the default gender (0 girl, 1 boy). */
public final class GenderHelper extends DialogFragment {
    public static final GenderHelper dialog = new GenderHelper();
    private GenderCallback callback;

    public GenderHelper show(FragmentManager fm) {
        // isAdded() skips showing while this shared instance is already attached, so repeated
        // calls don't add it twice.
        if (!isAdded()) show(fm, "gender");
        return this;
    }

    public void setCallback(GenderCallback callback) { this.callback = callback; }

    public int defaultGender() { return SpHelper.getInt("key_gender", 0); }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Item order sets the stored value: row 0 is 女 (girl) and row 1 is 男 (boy).
        return new AlertDialog.Builder(requireContext()).setItems(new String[]{"女", "男"}, (d, which) -> {
            SpHelper.putInt("key_gender", which);
            // which == 0 maps the girl row to true.
            if (callback != null) callback.onGenderChosen(which == 0);
        }).create();
    }
}
