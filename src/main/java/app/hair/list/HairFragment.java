/*
 * Builds the hair tab: initViewBinding inflates and stores the binding, initData creates both view
 * models, and initView wires five banner clicks, the try-hair list and two LiveData observers tied
 * to the view lifecycle. The try-hair observer feeds the list adapter, while the info-type
 * observer rebuilds the ViewPager tabs and indicator from the loaded types. initView throws if the
 * binding or the view models are not set yet, so initViewBinding and initData must have run before
 * it. Tapping a try-hair item opens a camera-permission dialog and, on success, a delayed route to
 * the try-hair screen. Resume and pause start and stop the banner's background animation.
 */
package app.hair.list;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.comm.regular.listener.DialogCallback;
import isay.bmoblib.appmm.hair.InformationType;
import isay.bmoblib.appmm.hair.TryHair;
import com.drameria.yee.common.ui.tabadaper.IndicatorCommonNavigator;
import com.module.hair.ui.activity.HairListActivity;
import com.module.hair.ui.activity.InformationListActivity;
import com.module.hair.ui.activity.PhotoActivity;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.hair.ui.TryHairAdapter;
import app.hair.ui.TryHairClickListener;
import base.BaseFragment;
import callback.DialogCallbackDispatch;
import viewutils.ViewClickUtils;
import config.ConfigStore;
import databinding.FragmentHairBinding;
import com.comm.regular.DialogUtils;
import feature.FeatureGate;
import ui.pager.IndicatorPagerBinder;
import permission.PermissionChecker;
import app.dialog.PermissionDialogs;
import adapter.HairListAdapter;
import res.StringRes;
import app.router.RouterRegistry;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.tabs.TabPagerAdapter;
import kotlin.jvm.functions.Function1;
import util.PayTextUtil;
import viewmodel.HairViewModel;
import viewmodel.TryHairViewModel;

/**
 * 发型页：入口横幅、试发型列表和资讯分类标签
 */
public final class HairFragment extends BaseFragment {
    /**
     * Shared factory; create() returns a fresh instance and sets no arguments.
     */
    public static final Factory factory = new Factory(null);

    /**
     * True when rvTryHair uses a LinearLayoutManager; set in setupTryHairList and passed,
     * inverted, to the view model as the auto-refresh flag.
     */
    public boolean isLinearLayout;
    /**
     * Set only in initViewBinding; each access checks it and throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public FragmentHairBinding binding;
    /**
     * Created in initData; initView throws if it reads this or infoViewModel before then.
     */
    public TryHairViewModel viewModel;
    /**
     * Supplies the information types that become the ViewPager tabs.
     */
    public HairViewModel infoViewModel;
    /**
     * Style handed to IndicatorCommonNavigator.setStyle; it stays 0 unless the try-hair list is
     * linear, in which case it becomes styleWide.
     */
    public int indicatorMode;
    /**
     * Null until setupTryHairList runs, so updateTryHairs drops any list that arrives before then.
     */
    public TryHairAdapter tryHairAdapter;
    /**
     * Started in onResume and stopped in onPause through setAnimationPlaying.
     */
    public AnimationDrawable bgAnimation;
    /**
     * Main-looper handler used for the 100 ms delayed route after camera permission is granted.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void initData() {
        super.initData();
        // Both view models are scoped to this fragment, not to its Activity.
        this.viewModel = new ViewModelProvider(this).get(TryHairViewModel.class);
        this.infoViewModel = new ViewModelProvider(this).get(HairViewModel.class);
        TryHairViewModel tryHairViewModel = this.viewModel;
        if (tryHairViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            tryHairViewModel = null;
        }
        tryHairViewModel.init();
    }

    @Override
    public void initView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Every binding read repeats this null check, so calling initView before initViewBinding
        // throws instead of dereferencing null.
        FragmentHairBinding fragmentHairBinding = this.binding;
        if (fragmentHairBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentHairBinding = null;
        }
        LinearLayout linearLayout = fragmentHairBinding.hairBannerIn.layInOne;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.hairBannerIn.layInOne");
        // One shared handler instance: it logs, then picks a photo for the face screen.
        ViewClickUtils.click$default(linearLayout, 0L, FaceClickHandler.instance, 1, null);
        FragmentHairBinding fragmentHairBinding2 = this.binding;
        if (fragmentHairBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentHairBinding2 = null;
        }
        LinearLayout linearLayout2 = fragmentHairBinding2.hairBannerIn.layInTwo;
        // This local click function and the next two each open HairListActivity with -1, from
        // three different views; each captures the fragment.
        final class OpenHairListBanner extends Lambda implements Function1 {
            public OpenHairListBanner() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // requireActivity throws if the fragment is detached when the click arrives.
                HairListActivity.companion.start(HairFragment.this.requireActivity(), -1);
            }
        }
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "mBinding.hairBannerIn.layInTwo");
        ViewClickUtils.click$default(linearLayout2, 0L, new OpenHairListBanner(), 1, null);
        FragmentHairBinding fragmentHairBinding3 = this.binding;
        if (fragmentHairBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentHairBinding3 = null;
        }
        TextView textView = fragmentHairBinding3.tvTryRecommendMore;
        final class OpenHairListMore extends Lambda implements Function1 {
            public OpenHairListMore() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                HairListActivity.companion.start(HairFragment.this.requireActivity(), -1);
            }
        }
        Intrinsics.checkNotNullExpressionValue(textView, "mBinding.tvTryRecommendMore");
        ViewClickUtils.click$default(textView, 0L, new OpenHairListMore(), 1, null);
        FragmentHairBinding fragmentHairBinding4 = this.binding;
        if (fragmentHairBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentHairBinding4 = null;
        }
        ConstraintLayout constraintLayout = fragmentHairBinding4.hairBanner.viewHomeBanner;
        final class OpenHairListCard extends Lambda implements Function1 {
            public OpenHairListCard() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                HairListActivity.companion.start(HairFragment.this.requireActivity(), -1);
            }
        }
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "mBinding.hairBanner.viewHomeBanner");
        ViewClickUtils.click$default(constraintLayout, 0L, new OpenHairListCard(), 1, null);
        FragmentHairBinding fragmentHairBinding5 = this.binding;
        if (fragmentHairBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentHairBinding5 = null;
        }
        LinearLayout linearLayout3 = fragmentHairBinding5.hairBannerIn.layInThree;
        // Banner three opens PhotoActivity and banner four opens InformationListActivity, both
        // passing getActivity().
        final class OpenPhotoAction extends Lambda implements Function1 {
            public OpenPhotoAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PhotoActivity.Companion.start(HairFragment.this.getActivity());
            }
        }
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "mBinding.hairBannerIn.layInThree");
        ViewClickUtils.click$default(linearLayout3, 0L, new OpenPhotoAction(), 1, null);
        FragmentHairBinding fragmentHairBinding6 = this.binding;
        if (fragmentHairBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentHairBinding6 = null;
        }
        LinearLayout linearLayout4 = fragmentHairBinding6.hairBannerIn.layInFour;
        final class OpenInformationListAction extends Lambda implements Function1 {
            public OpenInformationListAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                InformationListActivity.Companion.start(HairFragment.this.getActivity());
            }
        }
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "mBinding.hairBannerIn.layInFour");
        ViewClickUtils.click$default(linearLayout4, 0L, new OpenInformationListAction(), 1, null);
        // Builds and attaches the adapter before the observers below are registered, and sets
        // isLinearLayout before setAutoRefresh reads it.
        setupTryHairList();
        FragmentHairBinding fragmentHairBinding7 = this.binding;
        if (fragmentHairBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentHairBinding7 = null;
        }
        Drawable background = fragmentHairBinding7.hairBanner.ivAnimBg.getBackground();
        Intrinsics.checkNotNullExpressionValue(background, "mBinding.hairBanner.ivAnimBg.background");
        // Only an AnimationDrawable background is kept; any other drawable leaves bgAnimation
        // null, and starting or stopping it then does nothing.
        if (background instanceof AnimationDrawable) {
            this.bgAnimation = (AnimationDrawable) background;
        }
        TryHairViewModel tryHairViewModel = this.viewModel;
        if (tryHairViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            tryHairViewModel = null;
        }
        // Observing with the view lifecycle detaches the observer when the view is destroyed, so
        // recreating the view doesn't stack observers.
        tryHairViewModel.getTryHairs().observe(getViewLifecycleOwner(), list -> updateTryHairs(HairFragment.this, list));
        HairViewModel hairViewModel = this.infoViewModel;
        if (hairViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInfoModel");
            hairViewModel = null;
        }
        hairViewModel.getInfoTypes().observe(getViewLifecycleOwner(), list2 -> onInfoTypesChanged(HairFragment.this, list2));
        TryHairViewModel tryHairViewModel2 = this.viewModel;
        if (tryHairViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            tryHairViewModel2 = null;
        }
        // A linear list turns auto refresh off; any other layout manager turns it on.
        tryHairViewModel2.setAutoRefresh(!this.isLinearLayout);
        HairViewModel hairViewModel2 = this.infoViewModel;
        if (hairViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInfoModel");
            hairViewModel2 = null;
        }
        // Starts the info-type load, whose result reaches onInfoTypesChanged through the observer
        // above.
        hairViewModel2.loadInfoTypes();
    }

    /**
     * Ignores the list while the adapter is not built; otherwise it passes the list to setData as
     * it is.
     */
    public static final void updateTryHairs(HairFragment this$0, List list) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        HairListAdapter hairListAdapter = this$0.tryHairAdapter;
        if (hairListAdapter != null) {
            hairListAdapter.setData(list);
        }
    }

    /**
     * A null emission is ignored; a non-null one, even an empty list, rebuilds all the tabs from
     * scratch.
     */
    public static final void onInfoTypesChanged(HairFragment this$0, List list) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (list != null) {
            this$0.setupInformationTabs(list);
        }
    }

    @Override
    public View initViewBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent view; the binding is kept because every later view access goes
        // through it.
        FragmentHairBinding b = FragmentHairBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(b, "inflate(inflater)");
        this.binding = b;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            b = null;
        }
        CoordinatorLayout root = b.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the background animation while the fragment is paused.
        setAnimationPlaying(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts it; this does nothing when no AnimationDrawable was found.
        setAnimationPlaying(true);
    }

    /**
     * With bgAnimation null, both the start and the stop branch do nothing.
     */
    public final void setAnimationPlaying(boolean playing) {
        if (playing) {
            AnimationDrawable animationDrawable = this.bgAnimation;
            if (animationDrawable != null) {
                animationDrawable.start();
                return;
            }
            return;
        }
        AnimationDrawable animationDrawable2 = this.bgAnimation;
        if (animationDrawable2 != null) {
            animationDrawable2.stop();
        }
    }

    public final void setupTryHairList() {
        // The label is the current date, then the literal separator, then the updateSuffix string
        // resource.
        String currentDate = PayTextUtil.getCurrentDate();
        Intrinsics.checkNotNullExpressionValue(currentDate, "getCurrentDate()");
        FragmentHairBinding fragmentHairBinding = this.binding;
        if (fragmentHairBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentHairBinding = null;
        }
        fragmentHairBinding.tvUpdateTime.setText(currentDate + "更新，" + getString(StringRes.updateSuffix));
        // Item clicks go through handleTryHairClick to requestTryHair, which asks for camera
        // permission before routing.
        this.tryHairAdapter = new TryHairAdapter(new TryHairClickListener() {
            @Override
            public void onClick(TryHair item) {
                Intrinsics.checkNotNullParameter(item, "item");
                HairFragment.handleTryHairClick(HairFragment.this, item);
            }
        });
        FragmentHairBinding fragmentHairBinding2 = this.binding;
        if (fragmentHairBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentHairBinding2 = null;
        }
        // Checked before setAdapter. A linear manager switches the indicator to the wide style and
        // marks the adapter selected; otherwise isLinearLayout and indicatorMode keep their
        // defaults.
        if (fragmentHairBinding2.rvTryHair.getLayoutManager() instanceof LinearLayoutManager) {
            this.isLinearLayout = true;
            this.indicatorMode = IndicatorCommonNavigator.styleWide;
            TryHairAdapter tryHairAdapter = this.tryHairAdapter;
            if (tryHairAdapter != null) {
                tryHairAdapter.setSelected(true);
            }
        }
        FragmentHairBinding fragmentHairBinding3 = this.binding;
        if (fragmentHairBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentHairBinding3 = null;
        }
        fragmentHairBinding3.rvTryHair.setAdapter(this.tryHairAdapter);
    }

    public final void setupInformationTabs(List<? extends InformationType> types) {
        // A new adapter is built on every emission and only the current page is resumed; tab order
        // follows the list order.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        for (InformationType informationType : types) {
            String type = informationType.getType();
            Intrinsics.checkNotNullExpressionValue(type, "item.getType()");
            // Each type string serves both as the argument for the detail fragment and as its page
            // title.
            tabPagerAdapter.addFragment(HairDetailFragment.factory.newInstance(type), informationType.getType());
        }
        FragmentHairBinding fragmentHairBinding = this.binding;
        if (fragmentHairBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentHairBinding = null;
        }
        fragmentHairBinding.viewPager.setAdapter(tabPagerAdapter);
        // The titles are copied into a separate array for the indicator, so the rename below
        // changes only the indicator label, not the page title given to the adapter.
        int size = types.size();
        String[] titles = new String[size];
        int count = types.size();
        for (int i = 0; i < count; i++) {
            titles[i] = types.get(i).getType();
        }
        // 第一个标题匹配“推”和“荐”时替换为“热门资讯”
        if (!(size == 0)) {
            // Example: a first title of 推荐 starts with 推 and contains 荐, so it becomes 热门资讯, while
            // 最新推荐 doesn't start with 推 and stays as it is. A null first type throws at
            // checkNotNull.
            String str = titles[0];
            Intrinsics.checkNotNull(str);
            if (str.startsWith("推")) {
                String str2 = titles[0];
                Intrinsics.checkNotNull(str2);
                if (str2.contains("荐")) {
                    titles[0] = "热门资讯";
                }
            }
        }
        // The static style is set before the navigator is constructed, using this fragment's
        // indicatorMode.
        IndicatorCommonNavigator.setStyle(this.indicatorMode);
        FragmentHairBinding fragmentHairBinding2 = this.binding;
        if (fragmentHairBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentHairBinding2 = null;
        }
        MagicIndicator magicIndicator = fragmentHairBinding2.indicator;
        FragmentHairBinding fragmentHairBinding3 = this.binding;
        if (fragmentHairBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            fragmentHairBinding3 = null;
        }
        // The navigator instance is not kept; it gets the titles, the pager and the indicator, and
        // the binder then ties the indicator to the pager.
        new IndicatorCommonNavigator(getContext(), titles, fragmentHairBinding3.viewPager, magicIndicator);
        IndicatorPagerBinder.bind(magicIndicator, fragmentHairBinding3.viewPager);
    }

    public final void requestTryHair(final TryHair item) {
        // isTips is false only when both the HAIR feature and ConfigStore are enabled; if either
        // is off, it is true.
        boolean isTips = (FeatureGate.isEnabled(FeatureGate.Feature.HAIR) && ConfigStore.instance.isEnabled()) ? false : true;
        // Shows the camera dialog with that flag; routing happens only in onPermissionSuccess.
        DialogUtils.showDialog(getActivity(), PermissionDialogs.buildCameraDialog(getActivity()), isTips, new DialogCallback() {
            @Override // com.comm.regular.listener.DialogCallback
            public void onOkClick(View view) {
                // The OK button does nothing here beyond the null check.
                Intrinsics.checkNotNullParameter(view, "view");
            }

            @Override // com.comm.regular.listener.DialogCallback
            public void onPermissionSuccess() {
                Handler handler = HairFragment.this.handler;
                final HairFragment hairFragment = HairFragment.this;
                final TryHair tryHair = item;
                // Runs on the main-looper handler 100 ms after permission success, if the fragment
                // is still attached then.
                handler.postDelayed(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        if (hairFragment.isAdded()) RouterRegistry.INSTANCE.getHairRouter().openTryHair(hairFragment.requireActivity(), tryHair.getName(), tryHair);
                    }
                }, 100L);
            }

            @Override // com.comm.regular.listener.DialogCallback
            public void onPermissionFailure(List<String> permissions) {
                Intrinsics.checkNotNullParameter(permissions, "list");
                // A plain denial is reported with false; the never-ask-again case below is
                // reported with true.
                PermissionChecker.reportFailure(false, permissions);
            }

            @Override // com.comm.regular.listener.DialogCallback
            public void onPermissionFailureWithAskNeverAgain(List<String> permissions) {
                Intrinsics.checkNotNullParameter(permissions, "list");
                PermissionChecker.reportFailure(true, permissions);
            }

            @Override // com.comm.regular.listener.DialogCallback
            public void onNeverClick(View view) {
                // This callback and the ones after it forward to DialogCallbackDispatch, passing
                // this callback as the first argument.
                DialogCallbackDispatch.onNeverClick(this, view);
            }

            @Override // com.comm.regular.listener.DialogCallback
            public void onSuspendWindowStatus(boolean granted) {
                DialogCallbackDispatch.onSuspendWindowStatus(this, granted);
            }

            @Override // com.comm.regular.listener.DialogCallback
            public void onPolicyClick() {
                DialogCallbackDispatch.onPolicyClick(this);
            }

            @Override // com.comm.regular.listener.DialogCallback
            public void onProtocalClick() {
                DialogCallbackDispatch.onProtocalClick(this);
            }

            @Override // com.comm.regular.listener.DialogCallback
            public void onPermissionStatus(List permissions) {
                DialogCallbackDispatch.onPermissionStatus(this, permissions);
            }
        });
    }

    public static final void handleTryHairClick(HairFragment fragment, TryHair item) {
        // Static bridge used by the adapter's listener; it only forwards to requestTryHair.
        fragment.requestTryHair(item);
    }

    public static final class Factory {
        public Factory() {
        }

        /**
         * Constructor with a marker argument, used for the static field; it delegates to the
         * no-argument constructor.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final HairFragment create() {
            return new HairFragment();
        }
    }
}
