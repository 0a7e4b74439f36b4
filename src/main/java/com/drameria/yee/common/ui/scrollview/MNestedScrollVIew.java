/*
 * A NestedScrollView whose own scrolling can be switched off at run time through the intercept
 * flag, so that touches go to its children instead.
 */
package com.drameria.yee.common.ui.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class MNestedScrollVIew extends NestedScrollView {

    public boolean intercept= false;
    public MNestedScrollVIew( Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent( MotionEvent ev) {
        // With intercept set, the view never claims the gesture from its children, and the next
        // method also refuses the events that reach it, so the view does not scroll.
        if (intercept){
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent( MotionEvent ev) {
        if (intercept){
            return false;
        }
        return super.onTouchEvent(ev);
    }


    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }


}
