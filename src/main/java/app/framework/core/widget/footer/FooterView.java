package app.framework.core.widget.footer;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** The last row of a paged list: more can be loaded, or there is no more. */
public class FooterView extends TextView {

    public FooterView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setNoMore(false);
    }

    public void setNoMore(boolean noMore) {
        setText(noMore ? "没有更多了" : "上拉加载更多");
    }
}
