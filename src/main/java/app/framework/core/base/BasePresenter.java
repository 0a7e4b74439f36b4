package app.framework.core.base;

/** Presenter of the MVP family; holds its view. */
public class BasePresenter<V> {

    protected final V view;

    public BasePresenter(V view) {
        this.view = view;
    }
}
