/*
 * Shows a complaint notice. The confirm button opens the report screen with a complaint title, and
 * the cancel button only closes the dialog.
 */
package userlib.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.ixvolia.userlib.ui.activity.ReportActivity;

/** How to complain: the in-app report form. */
public class ComplaintDialog extends DialogFragment {

    public static void show(FragmentManager manager) {
        new ComplaintDialog().show(manager, "complaint");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireContext is called again when the button is clicked, so the dialog must still be
        // attached at that time.
        return new AlertDialog.Builder(requireContext()).setTitle("投诉")
                .setMessage("如对我们的服务有任何不满，请通过举报表单提交，我们会在 24 小时内处理。")
                .setPositiveButton("去提交", (d, w) -> ReportActivity.startWithTitle(requireContext(), "投诉"))
                .setNegativeButton("取消", null).create();
    }
}
