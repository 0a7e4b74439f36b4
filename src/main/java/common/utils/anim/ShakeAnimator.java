/*
 * Plays a 400 ms sideways shake through offsets of 0, 12, -12, 8, -8 and 0 pixels.
 */
package common.utils.anim;

import android.animation.ObjectAnimator;
import android.view.View;

public final class ShakeAnimator {

    private ShakeAnimator() {
    }

    public static void shake(View view) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, 12, -12, 8, -8, 0).setDuration(400).start();
    }
}
