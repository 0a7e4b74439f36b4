/*
 * Shows a three-column grid of hair styles for the type name and gender that newInstance stores in
 * its arguments. initData creates the view model, and initView wires the adapter and observes the
 * view model's list. loadDataAfterView then asks the view model to load, and the result reaches
 * the grid through that observer. initView and loadDataAfterView both use the view model, so
 * initData must run first.
 */
package hairlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.hair.ui.TryHairAdapter;
import app.router.RouterRegistry;
import app.ui.binding.FragmentTryHairListBinding;
import base.BaseFragment;
import viewmodel.TryHairViewModel;

/** The hair styles of one type for one gender, in a grid; a click opens the try-on. */
public final class HairListFragment extends BaseFragment {
    /**
     * Static holder for the factory, called as HairListFragment.companion.newInstance(...).
     */
    public static final Companion companion = new Companion();
    private FragmentTryHairListBinding binding;
    private TryHairViewModel viewModel;
    private TryHairAdapter adapter;

    @Override
    public View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTryHairListBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        // The view model is scoped to this fragment, so each instance has its own view model and
        // list.
        viewModel = new ViewModelProvider(this).get(TryHairViewModel.class);
    }

    @Override
    public void initView(View view) {
        // The type name stored under key_type also serves as the title handed to the try-on
        // screen.
        String title = requireArguments().getString("key_type");
        // A tap opens the try-on page through the app router, passing the hosting activity, that
        // title and the tapped item.
        adapter = new TryHairAdapter(item -> RouterRegistry.INSTANCE.getHairRouter().openTryHair(getActivity(), title, item));
        binding.rvTryHairList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvTryHairList.setAdapter(adapter);
        // The list is observed with the view's lifecycle, so updates stop when the view is
        // destroyed and never reach the adapter of a dead view.
        viewModel.getHairList().observe(getViewLifecycleOwner(), list -> adapter.setData(list));
    }

    @Override
    public void loadDataAfterView() {
        // Loads with the same key_type and key_gender that newInstance stored. requireArguments()
        // throws if the fragment was built without any arguments.
        viewModel.loadHairList(requireArguments().getString("key_type"), requireArguments().getInt("key_gender"));
    }

    public static final class Companion {
        /**
         * The values go in a Bundle because fragment arguments survive recreation of the fragment,
         * and constructor parameters do not.
         */
        public HairListFragment newInstance(String title, int gender) {
            HairListFragment fragment = new HairListFragment();
            Bundle args = new Bundle();
            args.putString("key_type", title);
            args.putInt("key_gender", gender);
            fragment.setArguments(args);
            return fragment;
        }
    }
}
