package app.framework.core.widget.tab;

import android.graphics.drawable.Drawable;

/** One tab of a bottom bar: its title and its icons when selected and not. */
public class TabItem {
    final String title;
    final Drawable selected, normal;

    public TabItem(String title, Drawable selected, Drawable normal) {
        this.title = title;
        this.selected = selected;
        this.normal = normal;
    }
}
