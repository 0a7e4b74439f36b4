package userlib.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/** A gate in front of a feature: its message and one action (log in, or open VIP). */
public class GateDialog extends DialogFragment {
    private String message;
    private Runnable action;

    public static GateDialog show(FragmentManager fm, String message, Runnable action) {
        GateDialog dialog = new GateDialog();
        dialog.message = message;
        dialog.action = action;
        dialog.show(fm, "gate");
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setMessage(message)
                .setPositiveButton("确定", (d, w) -> action.run()).setNegativeButton("取消", null).create();
    }
}
