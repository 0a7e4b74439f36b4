// Stand-in for MagicIndicator's SimplePagerTitleView (not served): a tab title that shows the selected or normal colour.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import ui.tab.TabScrollListener;

public class SimplePagerTitleView extends TextView implements TabScrollListener {
    protected int sttvwv;
    protected int tsvtvtw;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void vtvwssrz(int index, int count) {
        setTextColor(sttvwv);
    }

    @Override
    public void wtvvvrvz(int index, int count) {
        setTextColor(tsvtvtw);
    }

    @Override
    public void rsswrtwz(int index, int count, float percent, boolean leftToRight) {
    }

    @Override
    public void wtttstz(int index, int count, float percent, boolean leftToRight) {
    }
}
