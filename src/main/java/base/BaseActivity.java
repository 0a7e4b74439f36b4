package base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base screen of the program: onCreate sets the layout, reads the extras and data, then sets up the views.
 * Subclasses override the hooks they use; the layout hook goes by several names in the screens.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContentView();
        bindLayout();
        inflateLayout();
        initBinding();
        initLayout();
        initParams(savedInstanceState);
        initData(savedInstanceState);
        initData();
        initObserver();
        initView();
        setupViews();
        bindListeners();
    }

    public void initContentView() {
    }

    public void bindLayout() {
    }

    public void inflateLayout() {
    }

    public void initBinding() {
    }

    public void initLayout() {
    }

    public void initParams(Bundle bundle) {
    }

    public void initData(Bundle bundle) {
    }

    public void initData() {
    }

    public void initObserver() {
    }

    public void initView() {
    }

    public void setupViews() {
    }

    public void bindListeners() {
    }
}
