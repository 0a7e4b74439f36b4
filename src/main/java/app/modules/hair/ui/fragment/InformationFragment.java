/*
 * Lists the articles of one type, one per row, through ItemGridFragment. The type is kept in the
 * fragment arguments, and load queries the articles with it. A tap opens the article in
 * InformationActivity.
 */
package app.modules.hair.ui.fragment;

import android.os.Bundle;

import com.torrilia.hairlib.ui.activity.InformationActivity;

import isay.bmoblib.appmm.hair.Information;
import isay.bmoblib.appmm.hair.TryHairHelper;

/** The articles of one type; a tap opens the article. */
public class InformationFragment extends ItemGridFragment<Information> {

    public static InformationFragment newInstance(String type) {
        InformationFragment fragment = new InformationFragment();
        Bundle args = new Bundle();
        args.putString("key_type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    int spanCount() {
        return 1;
    }

    @Override
    Object image(Information item) {
        return item.getImageFirst();
    }

    @Override
    String title(Information item) {
        return item.getTitle();
    }

    @Override
    void open(Information item) {
        InformationActivity.start(requireActivity(), item);
    }

    @Override
    void load() {
        // Results come back to the base class's onSuccess and onError, because this fragment is
        // the listener.
        TryHairHelper.queryInformation(requireArguments().getString("key_type"), 0, this);
    }
}
