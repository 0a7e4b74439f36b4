/*
 * Binds Photos items into item_home_photo cells whose image heights follow a pattern that repeats
 * every ten positions. The base height comes once from BaseHeightProvider through a lazy field.
 * For each item, convert picks the base height, four-fifths of it or six-fifths of it from
 * layoutMode and the item's position. It then sets that height on the image, loads the first image
 * and passes row clicks to the PhotoClickListener.
 */
package app.hair.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import isay.bmoblib.appmm.hair.Photos;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import viewutils.ViewClickUtils;

import kotlin.jvm.functions.Function1;

import image.ImageLoader;

import adapter.HairListAdapter;

import hair.R;

public final class PhotoAdapter extends HairListAdapter<Photos, BaseViewHolder> {

    public int layoutMode;
    /**
     * Computed on the first getBaseHeight call, then reused for every later bind in this adapter.
     */
    public final Lazy<Integer> baseHeight = LazyKt.lazy(BaseHeightProvider.INSTANCE);
    public PhotoClickListener listener;

    public PhotoAdapter(int layoutMode, PhotoClickListener listener) {
        // mask 2: the initial data list takes its default value
        super(R.layout.item_home_photo, null, 2, null);
        this.layoutMode = layoutMode;
        this.listener = listener;
    }

    public final int getBaseHeight() {
        return baseHeight.getValue();
    }

    @Override
    public void convert(BaseViewHolder holder, Photos item) {
        ImageView imageView = holder.getView(R.id.iv_home_photo_image);
        int height = getBaseHeight();
        // modes 0 and 1 swap which positions in each run of ten get a shorter or taller cell
        int amplificationPosition;
        if (layoutMode == 0) {
            amplificationPosition = 1;
        } else if (layoutMode == 1) {
            amplificationPosition = 0;
        } else {
            // Any other mode is used directly as the offset; with 3, positions ending in 4 get
            // shorter and those ending in 8 get taller.
            amplificationPosition = layoutMode;
        }
        int itemType = getItemPosition(item) % 10;
        if (itemType == amplificationPosition + 1) {
            amplificationPosition = 1;
        } else if (itemType == amplificationPosition + 5) {
            amplificationPosition = 2;
        } else {
            amplificationPosition = 0;
        }
        switch (amplificationPosition) {
            case 1:
                // Integer division truncates here; a base of 500 gives 400, and case 2 gives 600.
                height = 4 * getBaseHeight() / 5;
                break;
            case 2:
                height = 6 * getBaseHeight() / 5;
                break;
        }
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        ImageLoader.load(imageView.getContext(), imageView, item.getImageFirst());

        // mask 1: the click delay takes its default value
        ViewClickUtils.clickWithDelay(holder.itemView, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                if (listener != null) listener.onClick(item);
                return Unit.INSTANCE;
            }
        }, 1, null);
    }
}
