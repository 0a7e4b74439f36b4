package base;

import androidx.lifecycle.ViewModel;

/** Base of the program's view models. */
public class BaseViewModel extends ViewModel {
}
