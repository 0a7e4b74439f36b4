/*
 * Custom view base whose content is a layout inflated straight into this FrameLayout.
 */
package com.base.framework.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/** Inflates getLayoutId() into itself, then runs initViews() and initData(). */
public abstract class BaseView extends FrameLayout {
    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These calls run inside the BaseView constructor, before any subclass field initializers,
        // so overrides must not rely on subclass fields.
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        initViews();
        initData();
    }

    public abstract int getLayoutId();

    public void initViews() {
    }

    public void initData() {
    }
}
