/*
 * A text view that stays GONE from construction until setup gives it a top icon, a label and a
 * click action, and then shows it.
 */
package widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text button with an icon on top; hidden until set up. */
public class ShareButton extends AppCompatTextView {
    public ShareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setup(int icon, String text, Function1<View, Unit> onClick) {
        setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        setText(text);
        // The clicked view is passed to the Kotlin function, and its Unit result is dropped.
        setOnClickListener(onClick::invoke);
        setVisibility(VISIBLE);
    }
}
