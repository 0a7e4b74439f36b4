/*
 * Empty view model that CircleFragment obtains for itself; it adds nothing to BaseViewModel.
 */
package app.home.circle;

import base.BaseViewModel;

public final class CircleTabViewModel extends BaseViewModel {
}
