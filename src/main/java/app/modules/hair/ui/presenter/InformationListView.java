/*
 * Screen side of InformationListPresenter: the article types.
 */
package app.modules.hair.ui.presenter;

import isay.bmoblib.appmm.hair.InformationType;

import java.util.List;

public interface InformationListView {
    void showTypes(List<InformationType> typeList);
}
