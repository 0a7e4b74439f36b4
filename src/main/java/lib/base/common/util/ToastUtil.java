package lib.base.common.util;

import android.widget.Toast;

import appcontext.AppContextHolder;

public class ToastUtil {
    public static void show(String msg) {
        Toast.makeText(AppContextHolder.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
