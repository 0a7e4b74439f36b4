/*
 * Subclasses must supply getLayoutId and init. Every other hook has a default: createPresenter
 * returns null, loadData does nothing, and the EventBus, status-bar, toolbar and header switches
 * are off or null. The presenter is built after setContentView, and init runs only after the
 * presenter and any EventBus registration are in place.
 */
package app.framework.core.base;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;

/** Base screen of the MVP family: layout, presenter, then init() and loadData(). */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTransparentStatusBar()) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(getLayoutId());
        presenter = createPresenter();
        // Either flag turns on registration; EventBus then requires the subclass to declare at
        // least one @Subscribe method, or register throws.
        if (isRegisterEventBus() || useEventBus()) {
            EventBus.getDefault().register(this);
        }
        init();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // The check lets activities that never registered be destroyed without an unregister call.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    public P createPresenter() {
        return null;
    }

    protected abstract void init();

    protected void loadData() {
    }

    protected boolean isRegisterEventBus() {
        return false;
    }

    protected boolean useEventBus() {
        return false;
    }

    private android.app.ProgressDialog loading;

    /**
     * The dialog is kept so that hideLoading can dismiss it; hideLoading does nothing if
     * showLoading never ran.
     */
    protected void showLoading(String message) {
        loading = android.app.ProgressDialog.show(this, null, message);
    }

    protected void hideLoading() {
        if (loading != null) loading.dismiss();
    }

    protected boolean shouldUseToolbar() {
        return false;
    }

    protected boolean isTransparentStatusBar() {
        return false;
    }

    public HeadConfig getHeadConfig() {
        return null;
    }
}
