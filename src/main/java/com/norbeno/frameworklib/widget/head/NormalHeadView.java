/*
 * A title bar made by inflating a fixed layout into this LinearLayout, with a title, a back button
 * and an optional right-hand button. XML attributes are read once in initView and decide which
 * parts show and which colors they use. Later calls change the title and the right button. A back
 * tap calls the registered OnBackListener if there is one, and otherwise finishes the host
 * Activity.
 */
package com.norbeno.frameworklib.widget.head;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.norbeno.frameworklib.widget.text.util.size.SizeUtils;

import app.framework.core.Colors;
import app.framework.core.Drawables;
import app.framework.core.Ids;
import app.framework.core.Layouts;
import app.framework.core.Styleables;

/**
 * 自定义头部
 */
public class NormalHeadView extends LinearLayout implements View.OnClickListener{
    private TextView titleView;
    private TextView rightView;
    private OnBackListener backListener;

    public NormalHeadView(Context context) {
        super(context);
        initView(null);
    }

    public NormalHeadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * These defaults apply when the view is built in code with no attributes: no title text, back
     * button, divider and dark back icon shown, top margin kept, white tint off.
     */
    private void initView(@Nullable AttributeSet attrs) {
        String titleString = null;
        boolean backShow = true;
        boolean lineShow = true;
        boolean blackShow = true;
        boolean marginTop = true;
        boolean white = false;

        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleables.NormalHeadView);
            titleString = typedArray.getString(Styleables.NormalHeadView_head_title);
            backShow = typedArray.getBoolean(Styleables.NormalHeadView_head_back, true);
            lineShow = typedArray.getBoolean(Styleables.NormalHeadView_head_line, true);
            blackShow = typedArray.getBoolean(Styleables.NormalHeadView_head_color_black, true);
            marginTop = typedArray.getBoolean(Styleables.NormalHeadView_head_margin_top, true);
            white = typedArray.getBoolean(Styleables.NormalHeadView_head_white, false);
            // The TypedArray is recycled right after reading, before any view lookups.
            typedArray.recycle();
        }

        // The layout must be inflated before any findViewById below, because all the child views
        // come from it.
        inflate(getContext(), Layouts.view_head_normal, this);
        if (!marginTop) {
            // This assumes the inflated root's layout params are margin params; only the top
            // margin is set to zero and the other margins stay.
            ViewGroup.MarginLayoutParams inflateParams = (ViewGroup.MarginLayoutParams) getChildAt(0).getLayoutParams();
            inflateParams.topMargin = 0;
        }

        titleView = findViewById(Ids.tv_title);
        rightView = findViewById(Ids.tv_right);
        titleView.setText(titleString);
        View iv_back = findViewById(Ids.lay_back);
        iv_back.setOnClickListener(this);

        if (!backShow) {
            iv_back.setVisibility(GONE);
        }

        if (blackShow) {
            ImageView back = findViewById(Ids.iv_back);
            back.setBackgroundResource(Drawables.ic_go_back);
        }

        if (!lineShow) {
            findViewById(Ids.view_head_line).setVisibility(GONE);
        }

        // White mode tints the title, the right text and the back icon. When blackShow is also on,
        // the dark icon is set first and then filtered white.
        if (white) {
            titleView.setTextColor(Color.WHITE);
            rightView.setTextColor(Color.WHITE);

            ImageView iv = findViewById(Ids.iv_back);
            iv.setColorFilter(Color.WHITE);
        }
    }

    /**
     * 右侧按钮显示
     */
    public NormalHeadView setRightButton(@DrawableRes int id, String text, @DrawableRes int backgroundId, OnClickListener onClickListener) {
        rightView.setText(text);
        // A backgroundId of -1 keeps the current background, size and text color. Any other value
        // turns the right text into a filled button 25 dp high, 20 dp from the right edge, with
        // white text.
        if (backgroundId != -1) {
            rightView.setBackgroundResource(backgroundId);
            // The cast requires the right text view to sit inside a RelativeLayout in the inflated
            // layout.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rightView.getLayoutParams();
            if (lp != null) {
                lp.height = SizeUtils.dp2px(25.0F);
                lp.rightMargin = SizeUtils.dp2px(20.0F);
            }
            rightView.setCompoundDrawables(null, null, null, null);
            rightView.setTextColor(ContextCompat.getColor(getContext(), Colors.white));
        }
        if (id != -1) {
            Drawable icon = AppCompatResources.getDrawable(getContext(), id);
            int width = SizeUtils.dp2px(15.0F);
            // setCompoundDrawables draws with the drawable's own bounds, so a 15 dp square is set
            // here; without bounds the icon would draw at zero size.
            icon.setBounds(0, 0, width, width);
            rightView.setCompoundDrawables(icon, null, null, null);
        } else {
            // An id of -1 removes any left icon.
            rightView.setCompoundDrawables(null, null, null, null);
        }
        rightView.setOnClickListener(onClickListener);

        return this;
    }

    /**
     * 右侧按钮显示
     */
    public NormalHeadView setRightButtonDefault(@DrawableRes int id, String text, OnClickListener onClickListener) {
        // Passes -1 as the background so the right button keeps the look set in the layout.
        setRightButton(id, text, -1, onClickListener);
        return this;
    }

    /**
     * 右侧文字
     */
    public NormalHeadView setRightText(String text) {
        rightView.setText(text);
        return this;
    }

    /**
     * 标题
     */
    public void showTitle(Activity activity, CharSequence titleStr) {
        titleView.setText(titleStr);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Only the back area is handled here; the right button uses the listener passed to
        // setRightButton.
        if (viewId == Ids.lay_back) {
            // With no listener the context is cast to Activity and finished, so in that case the
            // view must be hosted directly by an Activity.
            if (backListener != null) {
                backListener.onBack();
            } else {
                ((Activity) getContext()).finish();
            }
        }
    }

    public void setListener(OnBackListener listener) {
        this.backListener = listener;
    }

    public void setTitle(CharSequence titleStr) {
        titleView.setText(titleStr);
    }

    public interface OnBackListener {
        void onBack();
    }

}
