/*
 * Base for custom views: both constructors end in the two-argument one, which inflates the
 * subclass layout as children of this FrameLayout and then calls initView().
 */
package framework.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/** A view that inflates getLayoutId() into itself, then calls initView(). */
public abstract class BaseLayout extends FrameLayout {

    public BaseLayout(Context context) {
        this(context, null);
    }

    public BaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getLayoutId() and initView() run inside the superclass constructor, before the
        // subclass's own field initialisers, so they must not rely on those fields.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();
}
