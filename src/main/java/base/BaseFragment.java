/*
 * Fragment base whose subclasses build the view and override only the later setup steps they need;
 * those steps all default to doing nothing.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base page: the view comes from initViewBinding, then initData, initView and loadDataAfterView run in that order.
 */
public abstract class BaseFragment extends Fragment {

    public abstract View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view returned here is the one Fragment passes to onViewCreated, so a null view means
        // the later hooks never run.
        return initViewBinding(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initView(view);
        loadDataAfterView();
    }

    public void initData() {
    }

    public void initView(View view) {
    }

    public void loadDataAfterView() {
    }
}
