/*
 * Binds each Information item into an item_information row. It loads the item's first image into
 * the row's ImageView, fills the title and content text, and sets a delayed click on the whole row
 * that passes the bound item to the InformationClickListener.
 */
package app.hair.ui;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import isay.bmoblib.appmm.hair.Information;

import kotlin.Unit;

import viewutils.ViewClickUtils;

import kotlin.jvm.functions.Function1;

import image.ImageLoader;

import adapter.HairListAdapter;

import hair.R;

public final class InformationAdapter extends HairListAdapter<Information, BaseViewHolder> {

    /**
     * Read when a click fires rather than at bind time, so replacing it later redirects clicks on
     * rows already bound; it may be null.
     */
    public InformationClickListener listener;

    public InformationAdapter(InformationClickListener listener) {
        // mask 2: the initial data list takes its default value
        super(R.layout.item_information, null, 2, null);
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, Information item) {
        ImageView imageView = holder.getView(R.id.ivInformationImage);
        ImageLoader.load(imageView.getContext(), imageView, item.getImageFirst());

        holder.setText(R.id.tvTitle, item.getTitleStr());
        holder.setText(R.id.tvContent, item.getContent());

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
