package framework.base;

/** Presenter of a framework page. */
public class BasePresenter {
}
