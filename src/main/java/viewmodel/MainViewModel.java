package viewmodel;

import base.BaseViewModel;

/** View model of the home screen. */
public class MainViewModel extends BaseViewModel {
}
