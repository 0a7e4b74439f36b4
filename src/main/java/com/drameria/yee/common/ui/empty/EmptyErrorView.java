package com.drameria.yee.common.ui.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** Shown when a list is empty or failed to load; a tap on it retries. */
public class EmptyErrorView extends TextView {
    public EmptyErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(0xFF999999);
        setText("暂无内容，点击重试");
    }

    public void show(View.OnClickListener retry) {
        setOnClickListener(retry);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
