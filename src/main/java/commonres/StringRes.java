package commonres;

import com.ixvolia.meifaxj.R;

/** String ids shared by the modules. */
public final class StringRes {

    public static final int appName = R.string.app_name;
    public static final int loginTarget = R.string.str_login_target;

    private StringRes() {
    }
}
