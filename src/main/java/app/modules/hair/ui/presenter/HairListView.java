/*
 * Screen side of HairListPresenter: the type names of a gender.
 */
package app.modules.hair.ui.presenter;

import java.util.List;

public interface HairListView {
    void showHairList(List<String> typeNames);
}
