package app.base;

/** The same base page as base.BaseFragment, under the name some pages import. */
public abstract class BaseFragment extends base.BaseFragment {
}
