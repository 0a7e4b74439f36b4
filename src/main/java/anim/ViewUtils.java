package anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public final class ViewUtils {
    /** Fades and scales the view in to the given scale over duration ms. */
    public static void animate(View view, float scale, int duration, Animator.AnimatorListener listener) {
        view.setAlpha(0f);
        view.setScaleX(scale * 0.8f);
        view.setScaleY(scale * 0.8f);
        view.animate().alpha(1f).scaleX(scale).scaleY(scale).setDuration(duration).setListener(listener).start();
    }

    public static void shake(View view) {
        ObjectAnimator.ofFloat(view, "translationX", 0, 20, -20, 10, -10, 0).setDuration(400).start();
    }
}
