package app.face.score;

import com.common.bmob.BmobListener;

import app.framework.core.util.ToastUtils;

/**
 * Shows a toast with the result of saving a moment.
 */
public final class MomentSaveCallback implements BmobListener<String> {

/**
 * The result string is ignored; only success or failure is shown.
 */
@Override
public void onSuccess(String s) {
    ToastUtils.show("发布成功");
}

@Override
public void onFailed(String s) {
    ToastUtils.show("发布失败");
}
}
