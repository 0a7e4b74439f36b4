/*
 * Shows hair styles of one type and gender in a three-column grid through ItemGridFragment. The
 * type and gender travel in the fragment arguments, and load reads them to query the backend. A
 * tap on a style opens the try-on screen through HairRouter.
 */
package app.modules.hair.ui.fragment;

import android.os.Bundle;

import com.torrilia.hairlib.ui.activity.HairListActivity;

import app.module.hair.router.HairRouter;
import isay.bmoblib.appmm.hair.TryHair;
import isay.bmoblib.appmm.hair.TryHairHelper;

/** Hair styles of one type and gender; a tap opens the try-on. */
public class HairFragment extends ItemGridFragment<TryHair> {

    public static HairFragment newInstance(String type) {
        HairFragment fragment = new HairFragment();
        // The gender is read from HairListActivity.isFemale when the fragment is made, 0 for
        // female and 1 otherwise. A later change to the flag does not reach a fragment already
        // made.
        fragment.setArguments(args(type, HairListActivity.isFemale ? 0 : 1));
        return fragment;
    }

    /**
     * The keys written here are the ones load and open read back. Subclasses reuse this to pass
     * their own gender.
     */
    protected static Bundle args(String type, int gender) {
        Bundle args = new Bundle();
        args.putString("key_type", type);
        args.putInt("key_gender", gender);
        return args;
    }

    @Override
    int spanCount() {
        return 3;
    }

    @Override
    Object image(TryHair item) {
        return item.getImageFirst();
    }

    @Override
    String title(TryHair item) {
        return item.getHair();
    }

    @Override
    protected void open(TryHair item) {
        HairRouter.openTryHair(requireActivity(), requireArguments().getString("key_type"), item);
    }

    @Override
    void load() {
        // The fragment itself is the listener, so results go to ItemGridFragment's onSuccess and
        // onError.
        TryHairHelper.queryTypeHair(requireArguments().getString("key_type"), requireArguments().getInt("key_gender"), this);
    }
}
