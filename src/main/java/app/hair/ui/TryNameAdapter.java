/*
 * Binds TryHair items into item_try_name rows. Each row loads the item's first image over one of
 * two backgrounds and passes row clicks, with the bound item, to the TryHairSelectListener.
 */
package app.hair.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import isay.bmoblib.appmm.hair.TryHair;

import kotlin.Unit;

import viewutils.ViewClickUtils;

import kotlin.jvm.functions.Function1;

import image.ImageLoader;

import adapter.HairListAdapter;

import hair.R;

public final class TryNameAdapter extends HairListAdapter<TryHair, BaseViewHolder> {

    public TryHairSelectListener listener;

    /**
     * Compared with each item's name through TextUtils.equals, which treats two nulls as equal.
     */
    public String selectedName;

    public final Integer[] backgrounds;

    public TryNameAdapter(String selectedName, TryHairSelectListener listener) {
        // mask 2: the initial data list takes its default value
        super(R.layout.item_try_name, null, 2, null);
        this.selectedName = selectedName;
        this.listener = listener;
        backgrounds = new Integer[] { R.drawable.item_try_name_bg_1, R.drawable.item_try_name_bg_2 };
    }

    @Override
    public void convert(BaseViewHolder holder, TryHair item) {
        ImageView imageView = holder.getView(R.id.ivTryNameImage);
        // The second background marks a row only when it sits at adapter position 0 and its name
        // matches; a match at position 2 still gets the first background.
        imageView.setBackgroundResource(holder.getAdapterPosition() == 0 && TextUtils.equals(selectedName, item.getName()) ? backgrounds[1] : backgrounds[0]);
        ImageLoader.load(imageView, item.getImageFirst());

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
