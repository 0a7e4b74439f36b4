/*
 * Binds TryHair items into item_try_hair rows in one of two looks, chosen by the adapter-wide
 * selected flag. Selected rows cycle through three backgrounds by adapter position and make the
 * view tagged tv_try_item_hair_0 visible. Unselected rows use the default background and set that
 * view's layout height to DensityUtils.dp(10). Every row passes its clicks to the
 * TryHairClickListener.
 */
package app.hair.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import isay.bmoblib.appmm.hair.TryHair;

import kotlin.Unit;

import viewutils.ViewClickUtils;

import kotlin.jvm.functions.Function1;

import util.DensityUtils;

import image.ImageLoader;

import adapter.HairListAdapter;

import hair.R;

public final class TryHairAdapter extends HairListAdapter<TryHair, BaseViewHolder> {

    public TryHairClickListener listener;

    /**
     * Read on every convert, so a change shows only in rows bound after it.
     */
    public boolean selected;

    public final int defaultBackground;
    /**
     * Indexed by adapter position modulo its length; position 4 gives 4 % 3 = 1, which is the
     * second drawable.
     */
    public final Integer[] backgrounds;

    public TryHairAdapter(TryHairClickListener listener) {
        // mask 2: the initial data list takes its default value
        super(R.layout.item_try_hair, null, 2, null);
        this.listener = listener;
        defaultBackground = R.drawable.item_try_default_bg;
        backgrounds = new Integer[] {
                R.drawable.item_try_bg_1,
                R.drawable.item_try_bg_2,
                R.drawable.item_try_bg_3
        };
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void convert(BaseViewHolder holder, TryHair item) {
        ImageView imageView = holder.getView(R.id.ivImage);

        // When there is no first image, nothing is loaded for this row.
        if (item.getImageFirst() != null) {
            ImageLoader.load(imageView, item.getImageFirst());
        }
        if (selected) {
            imageView.setBackgroundResource(backgrounds[holder.getAdapterPosition() % backgrounds.length]);
            View view = holder.itemView.findViewWithTag("tv_try_item_hair_0");
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            imageView.setBackgroundResource(defaultBackground);
            // The view is found by its tag, so a row whose layout lacks that tag skips this step.
            View view = holder.itemView.findViewWithTag("tv_try_item_hair_0");
            if (view != null) {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                if (layoutParams != null) {layoutParams.height = DensityUtils.dp(10);}
            }
        }
        // Clears any transition name the recycled view may still carry.
        imageView.setTransitionName(null);

        // mask 1: the click delay takes its default value
        ViewClickUtils.clickWithDelay(holder.itemView, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                // A null listener makes the click a no-op.
                if (listener != null) listener.onClick(item);
                return Unit.INSTANCE;
            }
        }, 1, null);
    }
}
