package app.module.hair.ui.fragment;

import app.module.hair.ui.contract.TryHairView;
import app.modules.hair.ui.fragment.HairFragment;

/** Hair styles of one type inside the try-on screen; a tap lays the style over the photo. */
public class TryHairFragment extends HairFragment {

    public static TryHairFragment newInstance(String tab, int gender, Object hair) {
        TryHairFragment fragment = new TryHairFragment();
        fragment.setArguments(args(tab, gender));
        return fragment;
    }

    @Override
    protected void open(isay.bmoblib.appmm.hair.TryHair item) {
        ((TryHairView) requireActivity()).onPhotoLoaded(item.getImageFirst(), null, null);
    }
}
