/*
 * Registers the page with the default EventBus when it asks to, after the view exists and just
 * before initView(), and unregisters it when the view is destroyed. Subclasses opt in by
 * overriding isRegisterEventBus(), which is off by default.
 */
package framework.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;

/** Base page of the MVP family: inflates getLayoutId() into rootView, then initView(). */
public abstract class BaseFragment extends Fragment {

    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself; rootView is where subclasses look up their views.
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The isRegistered check stops a second registration when the view is created again, for
        // example on return from the back stack, which EventBus would reject with an exception.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    @Override
    public void onDestroyView() {
        // This check does not depend on isRegisterEventBus(), so a registration made anywhere else
        // is also removed with the view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    public abstract BasePresenter createPresenter();

    protected boolean isRegisterEventBus() {
        return false;
    }
}
