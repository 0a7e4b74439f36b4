/*
 * Shows hair photos of one kind in a two-column grid through ItemGridFragment. The kind is stored
 * as an int in the fragment arguments and read by load. A tap opens the photo in PhotosActivity.
 */
package app.modules.hair.ui.fragment;

import android.os.Bundle;

import com.torrilia.hairlib.ui.activity.PhotosActivity;

import isay.bmoblib.appmm.hair.Photos;
import isay.bmoblib.appmm.hair.TryHairHelper;

/** Hair photos of one kind (0 women, 1 men, 2 children); a tap opens the gallery. */
public class PhotosFragment extends ItemGridFragment<Photos> {

    public static PhotosFragment newInstance(int type) {
        PhotosFragment fragment = new PhotosFragment();
        Bundle args = new Bundle();
        args.putInt("key_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    int spanCount() {
        return 2;
    }

    @Override
    Object image(Photos item) {
        return item.getImageFirst();
    }

    @Override
    String title(Photos item) {
        // No title, so each cell's text view stays empty.
        return null;
    }

    @Override
    void open(Photos item) {
        PhotosActivity.start(requireActivity(), item);
    }

    @Override
    void load() {
        // This fragment is the listener, so the photos arrive through the base class's onSuccess.
        TryHairHelper.queryPhoto(requireArguments().getInt("key_type"), 0, this);
    }
}
