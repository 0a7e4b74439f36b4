/*
 * Screen side of TryHairMorePresenter: ends the refresh and shows one page.
 */
package app.module.hair.ui.contract;

import java.util.List;

import isay.bmoblib.appmm.hair.TryHair;

public interface TryHairMoreView {
    void hideRefresh();

    void showHairList(List<TryHair> data, int page);
}
