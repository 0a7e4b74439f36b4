package lib.home.app.ui.splash;

/** The splash screen, as its presenter sees it. */
public interface SplashView {
}
