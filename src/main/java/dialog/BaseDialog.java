/*
 * Subclasses supply their view through the no-argument onCreateView() and wire it in setupViews(),
 * which runs once the view exists. In onStart, outside-touch dismissal follows isAllowDismiss(),
 * which is off by default. STYLE_BOTTOM pins the window to the bottom at full width, while the
 * default centre style leaves the window as it is.
 */
package dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

/** A dialog fragment built from onCreateView(); a bottom style sits at the foot of the screen at full width. */
public abstract class BaseDialog extends DialogFragment {
    public enum Style { STYLE_BOTTOM, STYLE_CENTER }

    public abstract View onCreateView();

    public abstract void setupViews();

    public Style getStyle() {
        return Style.STYLE_CENTER;
    }

    public boolean isAllowDismiss() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(isCancelable());
        setupViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().setCanceledOnTouchOutside(isAllowDismiss());
        Window window = getDialog().getWindow();
        if (window != null && getStyle() == Style.STYLE_BOTTOM) {
            window.setGravity(Gravity.BOTTOM);
            // The transparent background replaces the default window frame, so only the supplied
            // view's own background shows.
            window.setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
