package lib.home.app.ui.splash;

import com.luck.picture.lib.sample.NiceSampleUtils;

import app.framework.core.base.BasePresenter;
import appcontext.AppContextHolder;

/** Work done on the way from the splash to the main screen. */
public class SplashPresenter extends BasePresenter<SplashView> {

    public SplashPresenter(SplashView view) {
        super(view);
    }

    /** Offers the sample pictures to the gallery (once, where the device allows it). */
    public static void prepare() {
        NiceSampleUtils.initSampleDrawable(AppContextHolder.getContext());
    }
}
